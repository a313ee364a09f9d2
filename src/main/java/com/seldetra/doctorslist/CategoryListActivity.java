package com.seldetra.doctorslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the categories; a tap opens the screen that next() names with the category as the "title"
 * extra.
 */
public abstract class CategoryListActivity extends Activity {
    public String[] categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is called before any lookup, so every layout a subclass returns must hold a
        // ListView with id list.
        setContentView(layout());
        // Tap positions index into this same array, so the shown row and the title extra always
        // match.
        categories = getResources().getStringArray(R.array.categories);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), next());
                // The title is the category's display text; screens that need a number get it from
                // putExtras.
                i.putExtra("title", categories[position]);
                putExtras(i, position);
                startActivity(i);
            }
        });
    }

    protected int layout() {
        return R.layout.activity_categories;
    }

    /** The screen a tapped category opens. */
    protected abstract Class<? extends Activity> next();

    /** Extras beyond the title for the tapped category. */
    protected void putExtras(Intent i, int position) {
    }
}
