/*
 * Shows the statistics of one advertisement passed in as the "bean" intent extra: a summary of red
 * envelopes sent and remaining, the ad's targeting fields, and a paged list of recipients.
 * onCreate fires two requests: statisticsAD fills the summary and stores it, while getData feeds
 * statisticsADdetail, which appends rows to the shared list shown by the adapter. The pull and
 * push listeners drive paging through the begin offset, which steps by 10. refreshCount lets
 * responses from before a pull-to-refresh drop their results. The map built in initstatisticsAD is
 * reused by getData, so it must run first.
 */
package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BeanStatisticalDetails;
import com.jaldelor.moumoulook.entity.BeanStatistics;
import com.jaldelor.moumoulook.entity.StatisticsListMoney;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout.OnPullRefreshListener;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout.OnPushLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback.CacheCallback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_statistical_details)
public class Ac_Statistical_Details extends BaseActivity {

	@ViewInject(R.id.listview_statiatics_details)
	ListView listview_statiatics_details;
	@ViewInject(R.id.tv_statistics_ad1)
	TextView tv_statistics_ad1;
	@ViewInject(R.id.tv_statistics_ad2)
	TextView tv_statistics_ad2;
	@ViewInject(R.id.tv_statistics_ad3)
	TextView tv_statistics_ad3;
	@ViewInject(R.id.tv_statistics_ad4)
	TextView tv_statistics_ad4;
	@ViewInject(R.id.tv_statistics_age)
	TextView tv_statistics_age;
	@ViewInject(R.id.tv_statistics_time)
	TextView tv_statistics_time;
	@ViewInject(R.id.tv_statistics_sex)
	TextView tv_statistics_sex;
	@ViewInject(R.id.tv_hunfou)
	TextView tv_hunfou;
	@ViewInject(R.id.tv_yuexin)
	TextView tv_yuexin;
	@ViewInject(R.id.tv_ad_biaoti)
	TextView tv_ad_biaoti;
	@ViewInject(R.id.statiatics_details_refresh)
	SuperSwipeRefreshLayout statiatics_details_refresh;

	StatisticalDetailsAdapter adapter;
	BeanStatisticalDetails bean;
	List<BeanStatisticalDetails> list;
	BeanStatistics beanStatistics;

	StatisticsListMoney money;
	/**
	 * Offset sent as "begin": 0 for the first page, then 10, 20 and so on as load-more fires;
	 * callbacks also read it to pick which spinner to stop.
	 */
	int begin = 0;
	/**
	 * Bumped on each pull-to-refresh; a detail request remembers the value it started with and
	 * ignores its response if this has moved on.
	 */
	int refreshCount = 0;
	/**
	 * Request parameters shared by both requests; initstatisticsAD creates it, so getData would
	 * fail on a null map if called earlier.
	 */
	HashMap<String, String> map;
	DecimalFormat df;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Always two decimals with at least one integer digit, so 2.5 shows as "2.50" and 0.05 as
		// "0.05".
		df = new DecimalFormat("######0.00");
		list = new ArrayList<>();
		adapter = new StatisticalDetailsAdapter(this, list);
		listview_statiatics_details.setAdapter(adapter);
		listview_statiatics_details.setSelection(130);
		beanStatistics = (BeanStatistics) getIntent().getSerializableExtra(
				"bean");
		initstatisticsAD();
		getData(0);
		tv_ad_biaoti.setText(beanStatistics.getTv_ad_title());
		// Shows any summary stored earlier at once; the statisticsAD response overwrites these
		// texts when it arrives.
		money = getStatisticsListMoney();
		if (money != null) {
			tv_statistics_ad1.setText(df.format(money
					.getSendRedEnvelopeAmount()) + "元");
			tv_statistics_ad2.setText(money.getSendRedEnvelopeCount() + "个");
			// Remaining amount is the ad's budget minus what was sent, e.g. 100 minus 2.5 gives
			// "97.50元".
			tv_statistics_ad3.setText(df.format(beanStatistics.getTv_ad_money()
					- money.getSendRedEnvelopeAmount()) + "元");
			// The subtraction runs before the string join, so a total of 50 with 3 sent shows
			// "47个".
			tv_statistics_ad4.setText(beanStatistics.getTv_ad_number()
					- money.getSendRedEnvelopeCount() + "个");
		}
		tv_statistics_time.setText(beanStatistics.getTv_ad_time());
		tv_statistics_age.setText(beanStatistics.getTv_ad_age());
		tv_yuexin.setText(beanStatistics.getTv_ad_Salary());
		// "" and "0" both mean no restriction; any other value leaves the text as laid out.
		switch (beanStatistics.getTv_ad_sex()) {
		case "":
			tv_statistics_sex.setText("不限");
			break;
		case "0":
			tv_statistics_sex.setText("不限");
			break;
		case "1":
			tv_statistics_sex.setText("男");
			break;
		case "2":
			tv_statistics_sex.setText("女");
			break;
		}
		switch (beanStatistics.getTv_ad_hunfou()) {
		case "1":
			tv_hunfou.setText("未婚");

			break;
		case "2":
			tv_hunfou.setText("已婚");
			break;
		case "0":
			tv_hunfou.setText("不限");
			break;
		case "":
			tv_hunfou.setText("不限");
			break;
		}
		setListener();
	}

	private void setListener() {
		statiatics_details_refresh
				.setOnPullRefreshListener(new OnPullRefreshListener() {

					@Override
					public void onRefresh() {
						// Clearing first keeps the reloaded first page from being appended after
						// the old rows.
						list.clear();
						adapter.notifyDataSetChanged();
						refreshCount++;
						getData(0);
						begin = 0;
					}

					@Override
					public void onPullDistance(int distance) {

					}

					@Override
					public void onPullEnable(boolean enable) {

					}
				});

		statiatics_details_refresh
				.setOnPushLoadMoreListener(new OnPushLoadMoreListener() {

					@Override
					public void onLoadMore() {
						// Advances before requesting, so the first load-more asks for offset 10.
						begin += 10;
						getData(begin);
					}

					@Override
					public void onPushDistance(int distance) {

					}

					@Override
					public void onPushEnable(boolean enable) {

					}
				});
	}

	private void initstatisticsAD() {
		map = new HashMap<>();
		map.put("loginKey", getUidData());
		map.put("advertId", beanStatistics.getAd_id());
		statisticsAD(map);
	}

	/**
	 * Requests one page of recipients; result "1" parses and appends each entry to list, result
	 * "0" only stops the spinner.
	 */
	private void statisticsADdetail(HashMap<String, String> map) {
		RequestParams params = getparams(map, UrlCentre.statisticsADdetail);
		// Captured per request so the callback can tell whether a refresh started after it was
		// sent.
		final int requestRefresh = refreshCount;
		x.http().get(params, new CacheCallback<String>() {

			@Override
			public void onSuccess(String result) {
				Log.e("广告统计明细", result);
				// A stale response is discarded, only stopping the load-more spinner it may have
				// left running.
				if (requestRefresh != refreshCount) {
					statiatics_details_refresh.setLoadMore(false);
					return;
				}
				try {
					JSONObject json = new JSONObject(result);
					switch (json.getString("result")) {
					case "1":
						JSONArray redEnvelopeList = json
								.getJSONArray("redEnvelopeList");
						for (int i = 0; i < redEnvelopeList.length(); i++) {
							JSONObject redEnvelope = redEnvelopeList
									.getJSONObject(i);
							 bean = new BeanStatisticalDetails();
							bean.setPublisherId(redEnvelope.getInt("userId"));
							bean.setNickName(redEnvelope
									.getString("userNickName"));
							bean.setStatisticalDetailsUrl(redEnvelope
									.getString("userAvatar"));
							// The server sends the amount in cents, so 250 becomes 2.50.
							double amout = (redEnvelope.getInt("amout") / 100.0);
							bean.setMonkey(amout);
							// Sex values other than "1" and "2" leave the icon unset on the new
							// bean.
							switch (redEnvelope.getString("userSex")) {
							case "1":
								bean.setSex(R.mipmap.boy);
								break;
							case "2":
								bean.setSex(R.mipmap.girl);
								break;
							}
							list.add(bean);
						}
						adapter.setList(list);
						// This reads the field, not the offset this request was sent with, so it
						// reflects the latest page asked for.
						if (begin == 0) {
							statiatics_details_refresh.setRefreshing(false);
						} else {
							statiatics_details_refresh.setLoadMore(false);
						}
						break;
					case "0":
						stopLoading();
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				if (requestRefresh != refreshCount) {
					statiatics_details_refresh.setLoadMore(false);
					return;
				}
				stopLoading();
			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}

			@Override
			public boolean onCache(String result) {
				return false;
			}

		});

	}

	/**
	 * Requests the summary totals; on result "1" it rewrites the four summary texts and stores the
	 * totals, while "0" and errors leave the texts as they were.
	 */
	private void statisticsAD(HashMap<String, String> map) {
		RequestParams params = getparams(map, UrlCentre.statisticsAD);
		x.http().get(params, new CacheCallback<String>() {

			@Override
			public void onSuccess(String result) {
				Log.e("statisticsAD", result);
				try {
					JSONObject json = new JSONObject(result);
					switch (json.getString("result")) {
					case "1":
						JSONObject advertStatistics = json
								.getJSONObject("advertStatistics");
						money = new StatisticsListMoney();
						// Converted from cents by dividing by 100, like the detail amounts.
						money.setSendRedEnvelopeAmount(advertStatistics
								.getDouble("sendRedEnvelopeAmount") / 100);
						money.setSendRedEnvelopeCount(advertStatistics
								.getInt("sendRedEnvelopeCount"));
						tv_statistics_ad1.setText(df.format(money
								.getSendRedEnvelopeAmount()) + "元");
						tv_statistics_ad2.setText(money.getSendRedEnvelopeCount() + "个");
						tv_statistics_ad3.setText(df.format(beanStatistics
								.getTv_ad_money()
								- money.getSendRedEnvelopeAmount())
								+ "元");
						tv_statistics_ad4.setText(beanStatistics
								.getTv_ad_number()
								- money.getSendRedEnvelopeCount() + "个");
						// Stored through the base activity; onCreate reads it back with
						// getStatisticsListMoney.
						setStatisticsListMoney(money);
						break;
					case "0":
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}

			@Override
			public boolean onCache(String result) {
				return false;
			}

		});

	}

	private void stopLoading() {
		// Offset 0 means the first load or a pull-to-refresh, so the refresh spinner stops;
		// otherwise the load-more one does.
		if (begin == 0) {
			statiatics_details_refresh.setRefreshing(false);
		} else {
			statiatics_details_refresh.setLoadMore(false);
		}
	}

	private void getData(int begin) {
		map.put("loginKey", getUidData());
		Log.d("advertId", beanStatistics.getAd_id());
		// Overwrites the previous offset in the shared map; loginKey is put again on every page.
		map.put("begin", String.valueOf(begin));
		statisticsADdetail(map);
	}

	@Event(R.id.ll_back12)
	private void setOnEvent(View v) {
		switch (v.getId()) {
		case R.id.ll_back12:
			this.finish();
			break;
		}
	}

	/**
	 * The Umeng MobclickAgent calls are paired in onResume and onPause so analytics can time the
	 * visit.
	 */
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
