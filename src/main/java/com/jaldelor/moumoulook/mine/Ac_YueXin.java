/*
 * Shows a fixed list of six salary ranges; tapping one sends its label back as the result with
 * RESULT_OK and closes the screen.
 */
package com.jaldelor.moumoulook.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jaldelor.moumoulook.ui.BaseActivity;

/**
 * Picks the monthly salary; the picked text goes back in "yuexin". The back key returns no data.
 */
public class Ac_YueXin extends BaseActivity {
    /**
     * The order here is the order on screen; callers receive the label text itself, not an index,
     * so editing a label changes what they get back.
     */
    private final String[] SALARIES = {"2K以下", "2-4K", "4-6K", "6-8K", "8-10K", "10K以上"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("月薪");
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SALARIES));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes SALARIES directly, which holds because the adapter was built
                // from this same array.
                intent.putExtra("yuexin", SALARIES[position]);
                // The result is set before finish so that it is delivered to the calling screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        setContentView(listView);
    }
}
