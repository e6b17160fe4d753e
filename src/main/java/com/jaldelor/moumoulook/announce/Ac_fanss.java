/*
 * Shows a tabbed ViewPager filled by the Ad_fans adapter with a tab strip bound to it, plus a back
 * row that closes the screen and Umeng page timing in onResume and onPause.
 */
package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.view.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.ac_fanss)
public class Ac_fanss extends BaseActivity {

	@ViewInject(R.id.tabs_fans)
	PagerSlidingTabStrip tabs_fans;
	@ViewInject(R.id.pager_fans)
	ViewPager pager_fans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ad_fans adapter = new Ad_fans(getSupportFragmentManager());
		pager_fans.setAdapter(adapter);
		// Bound after setAdapter so the strip can read the pager's tabs.
		tabs_fans.setViewPager(pager_fans);
	}

	/**
	 * Only the back row is registered, so the switch handles a single case.
	 */
	@Event(R.id.ll_back35)
	private void setOnEvent(View v) {
		switch (v.getId()) {
		case R.id.ll_back35:
			this.finish();
			break;
		}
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
