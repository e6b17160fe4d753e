/*
 * Lists the user's withdrawal records in pages of ten, with pull-down to restart from offset 0 and
 * push-up to fetch the next page. The field begin holds the offset of the last page requested and
 * is sent with the login key through getData, which reuses one map by overwriting its two keys.
 * Each successful response is parsed into FinancialEntity_One rows, labelled by price type and
 * state, and appended to the list the adapter shows. onFinished stops both the refresh and
 * load-more indicators after any outcome, while onError only rolls begin back.
 */
package com.jaldelor.moumoulook.account;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.FinancialEntity_One;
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

@ContentView(R.layout.frg_two)
public class Frg_two extends BaseFragment {
    @ViewInject(R.id.listview_tixian)
    ListView listview_tixian;
    @ViewInject(R.id.tixian_refresh)
    SuperSwipeRefreshLayout tixian_refresh;
    /**
     * All rows loaded since the last pull-down; also handed to the adapter through setData.
     */
    List<FinancialEntity_One> list;
    HashMap<String, String> map;
    FragmentOneAdapter adapter;
    /**
     * Offset of the latest page request, in steps of 10; 0 is the first page.
     */
    int begin = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = new ArrayList<FinancialEntity_One>();
        map = new HashMap<String, String>();
        adapter = new FragmentOneAdapter(getActivity(), list);
        getData(begin);
        listview_tixian.setAdapter(adapter);
        listview_tixian.setSelection(130);
        setListener();
    }

    private void setListener() {
        tixian_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared and redrawn at once so the reloaded first page does not follow old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                getData(0);
                // The response is handled after this reset, so the callback sees offset 0.
                begin = 0;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        tixian_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // E.g. 10 becomes 20; onError returns it to 10 if that page fails.
                begin = begin + 10;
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


    public void initData(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.tixian);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("my提现", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Compared as text: only "1" loads rows, while "0" and other values change
                    // nothing besides the indicators stopped in onFinished.
                    String result1 = jsonObject.getString("result");
                    switch (result1) {
                        case "0":

                            break;
                        case "1":
                            JSONArray jsonArray = jsonObject.getJSONArray("withdrawalList");
                            // Rows of this response are built in a separate list and appended only
                            // after the whole array parses, so a JSONException partway through
                            // leaves the shown list unchanged.
                            List<FinancialEntity_One> page = new ArrayList<FinancialEntity_One>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                int state = data.getInt("state");
                                FinancialEntity_One entity_one = new FinancialEntity_One();
                                entity_one.setDate(data.getString("createTime"));
                                // Integer price divided by 100, e.g. 1999 shows as "19.99元".
                                double payPirce = (double) data.getInt("price") / 100;

                                entity_one.setMoney(payPirce + "元");
                                // Types 1 and 2 get a label; any other value leaves the label
                                // unset.
                                switch (data.getInt("priceType")) {
                                    case 1:
                                        entity_one.setModeOne("福袋:");
                                        break;
                                    case 2:
                                        entity_one.setModeOne("余额:");
                                        break;
                                    default:
                                        break;
                                }
                                // States 1 to 3 are the application, review and payout steps; any
                                // other state leaves the text unset.
                                switch (state) {
                                    case  1:
                                        entity_one.setState("提现申请成功(1-3个工作日到账)");
                                        break;
                                    case 2:
                                        entity_one.setState("提现审核成功");
                                        break;
                                    case 3:
                                        entity_one.setState("提现成功");
                                        break;
                                    default:
                                        break;
                                }
                                page.add(entity_one);
                            }
                            list.addAll(page);
                            // With no rows at all, the adapter is not updated here.
                            if (list.size() != 0) {
                                // Passes the same accumulated list, then notifyDataSetChanged
                                // redraws the rows.
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                                if (begin == 0) {
                                    tixian_refresh.setRefreshing(false);
                                } else {
                                    tixian_refresh.setLoadMore(false);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back a failed load-more, e.g. 30 back to 20, so the next push asks for 30
                // again; no message is shown.
                if (begin > 0) {
                    begin = begin - 10;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both indicators stop whatever the outcome, which covers errors and non-"1"
                // results that stop nothing themselves.
                tixian_refresh.setRefreshing(false);
                tixian_refresh.setLoadMore(false);
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * The parameter shadows the field, so begin is not changed here; the same map is reused and
     * its two keys overwritten on each call.
     */
    private void getData(int begin) {
        map.put("loginKey", MainActivity.mainActivity.getUidData());
        map.put("begin", String.valueOf(begin));
        initData(map);
    }
}
