/*
 * Hosts a tabbed ViewPager whose pages come from Ad_YingXiaoPager, links the tab strip to it, and
 * publishes itself in the static ac_yingxiao so other code can reach the live instance.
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

@ContentView(R.layout.ac_yingxiao)
public class Ac_Yingxiao extends BaseActivity {

	@ViewInject(R.id.pager_yingxiao)
	ViewPager pager_yingxiao;
	@ViewInject(R.id.tabs_yingxiao)
	PagerSlidingTabStrip tabs_yingxiao;
	/**
	 * Set on every onCreate and cleared when that instance is destroyed, so this points to the most
	 * recently created instance while it is alive.
	 */
	public static Ac_Yingxiao ac_yingxiao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ac_yingxiao = this;
		Ad_YingXiaoPager adapter = new Ad_YingXiaoPager(getSupportFragmentManager());
		pager_yingxiao.setAdapter(adapter);
		// The strip reads its tabs from the pager, so it is bound after the adapter is set.
		tabs_yingxiao.setViewPager(pager_yingxiao);
	}

	@Event(R.id.ll_back11)
	private void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back11:
			Ac_Yingxiao.this.finish();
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

	@Override
	public void onDestroy() {
		// The identity check keeps a newer instance's reference intact when an older instance is
		// destroyed after the newer one was created.
		if (ac_yingxiao == this) {
			ac_yingxiao = null;
		}
		super.onDestroy();
	}
}
