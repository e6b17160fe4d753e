/*
 * Lets the user choose a marital status and returns it to the caller: the chosen button's text in
 * "marry" with its child index in "index", or an empty string with index 3 when the user backs
 * out. Every path finishes with RESULT_OK.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_ac_marry)
public class Ac_marry extends BaseActivity {
	private ArrayList<String> marryList;
	@ViewInject(R.id.marry_ll)
	LinearLayout marry_ll;
	/**
	 * Created in onCreate and filled by whichever path closes the screen.
	 */
	private Intent intent;

	@Event(value = { R.id.back_marry, R.id.marry11, R.id.marry12 })
	private void setOnEvent(View v) {
		switch (v.getId()) {
		case R.id.back_marry:
			intent.putExtra("marry", "");
			intent.putExtra("index", 3);
			setResult(RESULT_OK, intent);
			this.finish();
			break;
		case R.id.marry11:
			getdata(0);
			break;
		case R.id.marry12:
			getdata(1);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = new Intent();
	}

	private void getdata(int num) {
		// Assumes the child at num in marry_ll is a Button; the text shown on it becomes the
		// returned value.
		Button button = (Button) marry_ll.getChildAt(num);
		intent.putExtra("marry", button.getText().toString());
		intent.putExtra("index", num);
		setResult(RESULT_OK, intent);
		this.finish();
	}

	@Override
	public void onBackPressed() {
		intent.putExtra("marry", "");
		intent.putExtra("index", 3);
		setResult(RESULT_OK, intent);
		this.finish();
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
