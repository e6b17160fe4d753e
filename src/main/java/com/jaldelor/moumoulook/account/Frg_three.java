/*
 * Lists the user's refund cash-flow entries in pages of ten, with pull-down to reload from the
 * start and push-up to fetch the next page. The field begin is the offset of the last page
 * requested; the callbacks and stopIndicator read it to decide which indicator to stop. Each
 * successful response first broadcasts "update", which makes Fragment_Qiandai refetch the balance,
 * then appends the parsed rows to the list the adapter was built with. A failed request rolls
 * begin back by ten so the same page is requested again on the next push.
 */
package com.jaldelor.moumoulook.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.FinancialEntity_Refund;
import com.jaldelor.moumoulook.ui.BaseFragment;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.frg_three)
public class Frg_three extends BaseFragment {
    @ViewInject(R.id.listview_tuikuan)
    ListView listview_tuikuan;
    @ViewInject(R.id.tuikuan_refresh)
    SuperSwipeRefreshLayout tuikuan_refresh;
    /**
     * Accumulates every page loaded since the last pull-down; the adapter is built on this same
     * list.
     */
    List<FinancialEntity_Refund> list;
    FragmentRefundAdapter adapter;
    /**
     * Offset of the most recent page request, stepping by 10; 0 means the first page and the
     * pull-down indicator.
     */
    int begin = 0;
    HashMap<String, String> map;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = new ArrayList<FinancialEntity_Refund>();
        map = new HashMap<String, String>();
        adapter = new FragmentRefundAdapter(getActivity(), list);
        // Starts with offset 0; the response arrives asynchronously, after the adapter below is
        // attached.
        init(begin);//请求网络
        listview_tuikuan.setAdapter(adapter);
        listview_tuikuan.setSelection(130);
        setListener();
    }

    private void setListener() {
        tuikuan_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are dropped before the reload so the first page is not appended after
                // them.
                list.clear();
                adapter.notifyDataSetChanged();
                init(0);
                // Reset after the call but before the response is handled, so the callback sees 0
                // and stops the pull-down indicator.
                begin = 0;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        tuikuan_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Next page offset, e.g. 0 then 10 then 20; onError undoes the step if that
                // request fails.
                begin = begin + 10;
                init(begin);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }


    //退款
    private void initRefund(HashMap<String, String> map) {
        // GET to the refund address; the map carries the login key and the page offset.
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.tuikuan);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Sent before the activity check, so the balance screen is asked to refresh even
                // when this fragment is no longer attached.
                Intent mIntent = new Intent("update");
                x.app().sendBroadcast(mIntent);
                Log.e("退款", result);
                // Without an activity, the toast, list and indicator updates are skipped.
                if (getActivity() == null) {
                    return;
                }
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    // Here result is read as an int, unlike the balance screen, which reads it as
                    // a string.
                    int result1 = object.getInt("result");
                    switch (result1) {
                        case 0:
                            // A 0 result stops the indicator and keeps the rows already shown.
                            MainActivity.mainActivity.showToastShort("退款失败");
                            stopIndicator();
                            break;
                        case 1:
                            JSONArray array = object.getJSONArray("userCashFlowList");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obiect1 = array.getJSONObject(i);
                                FinancialEntity_Refund financialEntity_refund = new FinancialEntity_Refund();
                                financialEntity_refund.setTime(obiect1.getString("createTime"));
                                financialEntity_refund.setTitle(obiect1.getString("cashFlowTitle"));

                                // The price is an integer divided by 100, e.g. 250 becomes "2.5元"
                                // and 1000 becomes "10.0元".
                                double payPirce = (double) obiect1.getInt("price") / 100;
                                financialEntity_refund.setPirce(payPirce + "元");
                                list.add(financialEntity_refund);
                            }
                            // The list holds every page loaded so far, so it is empty only when
                            // nothing has ever come back. In that case the active indicator is
                            // stopped as well.
                            if (list.size() == 0) {
                                Toast.makeText(getActivity(), "您还没有账单信息哦", Toast.LENGTH_SHORT).show();
                                stopIndicator();
                                break;
                            }
                            // Hands over the whole accumulated list, including pages loaded
                            // earlier.
                            adapter.setList(list);
                            if (begin == 0) {
                                tuikuan_refresh.setRefreshing(false);
                            } else {
                                tuikuan_refresh.setLoadMore(false);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    stopIndicator();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MainActivity.mainActivity.showToastShort("网络请求失败");
                stopIndicator();
                // Undoes the load-more step, e.g. a failed request at 20 sets begin to 10 so the
                // next push asks for 20 again; offset 0 is never lowered.
                if (begin > 0) {
                    begin -= 10;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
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
     * Chooses the indicator by begin: 0 means the first load or a pull-down refresh, anything
     * higher a push-up load.
     */
    private void stopIndicator() {
        if (begin == 0) {
            tuikuan_refresh.setRefreshing(false);
        } else {
            tuikuan_refresh.setLoadMore(false);
        }
    }

    /**
     * The parameter shadows the field, so this only sends the offset and does not change begin; a
     * new map is made for each request.
     */
    private void init(int begin) {
        map = new HashMap<String, String>();
        map.put("loginKey", MainActivity.mainActivity.getUidData());
        map.put("begin", String.valueOf(begin));
        initRefund(map);
    }
}
