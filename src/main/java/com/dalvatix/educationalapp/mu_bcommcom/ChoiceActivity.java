/*
 * Base of the list screens that lead to the subjects. A subclass's onCreate calls showChoices
 * once. That call sets the layout, the action bar's title and subtitle, and a plain list whose row
 * at position i starts the screen class at index i of screens.
 */
package com.dalvatix.educationalapp.mu_bcommcom;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A screen on the way to the subjects: it lists its choices in R.layout.paper, and a tap on a row
 * opens the screen given at the same position.
 */
public abstract class ChoiceActivity extends AppCompatActivity {

    /**
     * The three year rows shared by every course screen, which each pass exactly three year
     * classes in the same order.
     */
    static final String[] YEARS = {"2015", "2016", "2017"};

    /**
     * labels and screens must match in length and order, since a tap on row i starts screens[i].
     */
    void showChoices(String subtitle, String[] labels, final Class<?>... screens) {
        setContentView(R.layout.paper);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("MU - B.Com & M.Com");
        actionBar.setSubtitle(subtitle);

        ListView listView = findViewById(R.id.listViewPaper);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ChoiceActivity.this, screens[position]));
            }
        });
    }
}
