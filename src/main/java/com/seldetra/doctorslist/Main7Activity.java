/*
 * Shows the category list on the activity_main7 layout and opens MadandHoActivity for a tapped
 * category. It also adds a hub button that starts Main6Activity.
 */
package com.seldetra.doctorslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main screen: a category opens its menu, and the button opens the hub.
 */
public class Main7Activity extends CategoryListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the parent sets the content view from layout(), and before that
        // findViewById(R.id.hub) would return null.
        super.onCreate(savedInstanceState);
        findViewById(R.id.hub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Main6Activity.class));
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_main7;
    }

    @Override
    protected Class<MadandHoActivity> next() {
        return MadandHoActivity.class;
    }
}
