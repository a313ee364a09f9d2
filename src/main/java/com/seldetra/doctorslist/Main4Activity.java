package com.seldetra.doctorslist;

import android.content.Intent;

/**
 * The hub's add screen: a category opens its add form, with "titleid" = position + 1.
 */
public class Main4Activity extends CategoryListActivity {

    @Override
    protected Class<Main5Activity> next() {
        return Main5Activity.class;
    }

    @Override
    protected void putExtras(Intent i, int position) {
        // Ids count from 1: the first category, position 0, is sent as titleid 1.
        i.putExtra("titleid", position + 1);
    }
}
