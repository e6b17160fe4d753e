/*
 * Lets the user pick the red envelope type and hands it back in the "leixing" extra: 定额, 拼手气, or
 * an empty string from the back row, always with RESULT_OK.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.ac_type)
public class Ac_Type extends BaseActivity {

	/**
	 * Created in onCreate so each click handler can fill and return it.
	 */
	Intent intent;

	@Event({ R.id.ll_11, R.id.ll_22, R.id.ll_bac15 })
	private void onClick( View v) {
		switch (v.getId()) {
		case R.id.ll_11:
			intent.putExtra("leixing", "定额");
			setResult(RESULT_OK, intent);
			this.finish();
			break;
		case R.id.ll_22:
			intent.putExtra("leixing", "拼手气");
			setResult(RESULT_OK, intent);
			this.finish();
			break;
		// Backing out also reports RESULT_OK; callers tell it apart only by the empty value.
		case R.id.ll_bac15:
			intent.putExtra("leixing", "");
			setResult(RESULT_OK, intent);
			this.finish();
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = new Intent();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
