package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jaldelor.moumoulook.ui.BaseActivity;

/**
 * Picks the sex of the audience; the picked text goes back in "sex".
 */
public class Ac_Sex extends BaseActivity {
    private final String[] SEXES = {"男", "女", "不限"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("性别");
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SEXES));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("sex", SEXES[position]);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        setContentView(listView);
    }

    /**
     * Going back without a choice returns "不限".
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("sex", SEXES[2]);
        setResult(RESULT_OK, intent);
        finish();
    }
}
