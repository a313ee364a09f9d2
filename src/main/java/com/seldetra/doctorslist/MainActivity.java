package com.seldetra.doctorslist;

/**
 * The hub's view screen: a category opens its list.
 */
public class MainActivity extends CategoryListActivity {

    @Override
    protected Class<Main2Activity> next() {
        // Tapping a category opens its list of entries, titled with the category.
        return Main2Activity.class;
    }
}
