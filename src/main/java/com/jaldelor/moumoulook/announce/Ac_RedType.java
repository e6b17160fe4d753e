/*
 * Lets the user pick a red envelope type before sending: spellLuck opens Ac_send with redType "1",
 * equal opens it with redType "2", and back111 closes the screen. On creation the activity stores
 * itself in the static ac_redType.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 发红包的时候：选择红包类型
 */
@ContentView(R.layout.activity_ac__red_type)
public class Ac_RedType extends BaseActivity {
    public static Ac_RedType ac_redType;
    /**
     * One Intent serves both choices; each tap overwrites the redType extra, so Ac_send gets the
     * latest choice.
     */
    private Intent intent = new Intent();

    @Event(value = {R.id.back111, R.id.spellLuck, R.id.equal})
    private void setOnEvent(View v) {
        switch (v.getId()) {
            case R.id.back111:
                finish();
                break;
            case R.id.spellLuck:
                intent.putExtra("redType","1");
                openActivityIntent(Ac_send.class, intent);
                break;
            case R.id.equal:
                intent.putExtra("redType","2");
                openActivityIntent(Ac_send.class, intent);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac_redType = this;
    }
}
