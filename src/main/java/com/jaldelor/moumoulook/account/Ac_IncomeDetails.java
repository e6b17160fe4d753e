/*
 * Screen listing the income entries of one income record, passed in as the bean1 extra. getData
 * builds a request from the login key, an offset and the record id; incomedetaillist parses each
 * entry into the shared list, refreshes the adapter and stops whichever spinner is running. Pull
 * to refresh clears the list and restarts at offset 0, push to load more advances begin by 10, and
 * a network error steps begin back so the same page is asked for again.
 */
package com.jaldelor.moumoulook.account;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.announce.IncomeDetailsAdapter;
import com.jaldelor.moumoulook.entity.IncomeDetailsBean;
import com.jaldelor.moumoulook.entity.IncomeList;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 收益明细
 */
@ContentView(R.layout.ac_incomedetails)
public class Ac_IncomeDetails extends BaseActivity {
    @ViewInject(R.id.listview_income_details)//listView
            ListView listview_income_details;
    @ViewInject(R.id.income_details_refresh)
    SuperSwipeRefreshLayout income_details_refresh;
    /**
     * Backing list shared with the adapter; responses append to it and a pull refresh clears it.
     */
    List<IncomeDetailsBean> list;
    /**
     * getData calls bean.getId(), so the bean1 extra must be present before the first request.
     */
    IncomeList bean;
    IncomeDetailsAdapter adapter;
    HashMap<String, String> map;
    /**
     * Offset of the last requested page, moving in steps of 10. The callbacks also read it to
     * choose the spinner to stop: 0 means pull refresh, anything larger means load more.
     */
    int begin = 0;

    @Event(R.id.ll_back21)
    private void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back21:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        adapter = new IncomeDetailsAdapter(this, list);
        bean = (IncomeList) getIntent().getSerializableExtra("bean1");

        // The request is asynchronous, so the adapter set next is in place before the response
        // adds rows.
        getData(0);
        listview_income_details.setAdapter(adapter);
        listview_income_details.setSelection(130);
        setListener();
    }

    /**
     * 监听
     */
    private void setListener() {
        income_details_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // getData receives 0 directly, so setting begin afterwards still sends offset 0;
                // begin is back at 0 before the response arrives, so the callback stops the
                // refresh spinner.
                list.clear();
                adapter.notifyDataSetChanged();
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
        income_details_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, after two loads begin is 20 and the request asks for entries from
                // offset 20.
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

    /**
     * 收益详细访问服务器
     *
     * @param map 请求参数
     */
    public void incomedetaillist(HashMap<String, String> map) {
        // Parameters are built through the static MainActivity instance, so that activity must
        // already exist.
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.incomedetaillist);
        x.http().get(params, new Callback.CacheCallback<String>() {
            // Returning false means a cached response is not taken as the result.
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("每日收益明细", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String result1 = jsonObject.getString("result");
                    switch (result1) {
                        case "1":
                            JSONArray jsonArray = jsonObject.getJSONArray("userIncomeList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.getJSONObject(i);
                                IncomeDetailsBean incomeDetailsBean = new IncomeDetailsBean();
                                incomeDetailsBean.setAdvertName(json.getString("enventName"));//收益名称
                                incomeDetailsBean.setIncomeDate(json.getString("createTime"));//收益日期
                                // amout is an integer in hundredths; for example 1250 becomes
                                // 12.5.
                                double amount = json.getInt("amout") / 100.00;
                                incomeDetailsBean.setAmount(amount);
                                list.add(incomeDetailsBean);
                            }
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                            if (begin == 0) {
                                income_details_refresh.setRefreshing(false);
                            } else {
                                income_details_refresh.setLoadMore(false);
                            }
                            break;
                        default:
                            // Any result other than "1" only stops the spinner; begin is not
                            // stepped back here, unlike in onError.
                            stopLoading();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    stopLoading();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopLoading();
                // Undoes the step made by onLoadMore so the next push retries the same page; a
                // failed load at 20 returns begin to 10.
                if (begin > 0) {
                    begin -= 10;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Chooses the spinner by begin: pull refresh always runs at 0 and load more always above 0.
     */
    private void stopLoading() {
        if (begin == 0) {
            income_details_refresh.setRefreshing(false);
        } else {
            income_details_refresh.setLoadMore(false);
        }
    }

    /**
     * The parameter hides the begin field; callers pass the offset explicitly. Each call replaces
     * map.
     */
    private void getData(int begin) {
        map = new HashMap<>();
        map.put("loginKey", getUidData());
        map.put("begin", String.valueOf(begin));
        map.put("incomeId", String.valueOf(bean.getId()));
        incomedetaillist(map);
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
