/*
 * Shows the user's payment records as a paged list. getData writes loginKey and an offset into a
 * shared map, and initData sends a GET and appends one row per order. Each row gets a label for
 * its payment channel and its state, and the price converted to yuan. Pull-to-refresh clears the
 * list and reloads from 0, and load-more moves begin on by 10. stopSpinner uses begin to choose
 * which indicator to stop, and a network error moves begin back by 10.
 */
package com.jaldelor.moumoulook.account;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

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

@ContentView(R.layout.frg_one)
public class Fragment_Pay extends BaseFragment {

    @ViewInject(R.id.listview_zhifu)
    ListView listview_zhifu;
    @ViewInject(R.id.zhifu_refresh)
    SuperSwipeRefreshLayout zhifu_refresh;
    /**
     * The adapter is built over list, which responses append to and refresh clears. The map is
     * reused for every request, and begin holds the offset of the latest load.
     */
    FragmentPayAdapter adapter;
    List<FinancialEntity_One> list;
    HashMap<String,String> map;
    int begin=0;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list = new ArrayList<>();
        map = new HashMap<>();

        adapter = new FragmentPayAdapter(getActivity(),list);

        getData(0);
        listview_zhifu.setAdapter(adapter);
        listview_zhifu.setSelection(130);
        setListener();

    }
    /**
     * Pull-to-refresh empties the list and asks for offset 0; load-more moves begin on by 10 and
     * asks for that page, so from 0 the next request is 10.
     */
    private void setListener(){
        zhifu_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                getData(0);
                begin=0;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        zhifu_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                begin+=10;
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
     * Parses the payment page on result "1". Channel and state codes outside the cases below leave
     * those fields unset on the row.
     */
    public void initData(HashMap<String, String> map) {

        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.zhifu);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("my支付", result);
                try {
                    JSONObject object = new JSONObject(result);
                    String res = object.getString("result");
                    switch (res){
                        case "1" :
                            JSONArray orderList = object.getJSONArray("orderList");
                            for (int i = 0; i < orderList.length(); i++) {
                                JSONObject jsonObject = orderList.getJSONObject(i);
                                FinancialEntity_One bean = new FinancialEntity_One();
                                int aInt = jsonObject.getInt("payChannel");
                                // Channel 1 and 2 get fixed labels. Channel 3 appends OrderDesc to
                                // its label, so that key must be present only for channel-3
                                // orders.
                                switch (aInt)
                                {
                                    case 1:
                                        bean.setModeOne("支付宝支付");
                                        break;
                                    case 2:
                                        bean.setModeOne("微信支付");
                                        break;
                                    case 3:
                                        bean.setModeOne("返现奖励"+jsonObject.getString("OrderDesc"));
                                        break;
                                }
                                // Only states 100 and 200 get a label.
                                aInt = jsonObject.getInt("orderState");
                                switch (aInt)
                                {
                                    case 100:
                                        bean.setState("未支付");
                                        break;
                                    case 200:
                                        bean.setState("支付成功");
                                        break;
                                }
                                String date = jsonObject.getString("createTime");
                                bean.setDate(date);
                                int money = jsonObject.getInt("payPirce");
                                // The price is treated as cents: 1999 becomes 19.99 and is stored
                                // as "19.99元".
                                double fmoney = (double)money/100;
                                bean.setMoney(fmoney+"元");
                                list.add(bean);
                            }
                            // An empty list shows a toast. The adapter update runs only when rows
                            // exist.
                            if (list.size()==0){
                                if (getActivity()!=null){
                                    Toast.makeText(getActivity(), "您还没有账单信息哦", Toast.LENGTH_SHORT).show();
                                }
                                stopSpinner();
                            }else {
                                adapter.setData(list);
                                // When there are rows, the list goes to the adapter and the
                                // spinner is stopped with the same rule stopSpinner uses.
                                if (begin==0){
                                    zhifu_refresh.setRefreshing(false);
                                }else {
                                    zhifu_refresh.setLoadMore(false);
                                }
                                break;
                            }

                            break;
                        case "0" :
                            // Result "0" only stops the spinner; the list is left as it was.
                            stopSpinner();
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Rows appended before the parse failure are still handed to the adapter.
                    adapter.setData(list);
                    stopSpinner();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The spinner is stopped before begin changes, so it matches the failed request.
                // After that, begin steps back only from 10 or more, so it never goes negative. A
                // failed load at 20 sets begin to 10, and the next load-more asks for 20 again.
                stopSpinner();
                if (begin>=10){
                    begin-=10;
                }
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
     * begin 0 means the request came from pull-to-refresh or the first load; any other value means
     * load-more.
     */
    private void stopSpinner(){
        if (begin==0){
            zhifu_refresh.setRefreshing(false);
        }else {
            zhifu_refresh.setLoadMore(false);
        }
    }

    /**
     * The parameter hides the field; callers update the field themselves. The shared map's
     * loginKey and begin entries are overwritten before each request.
     */
    private void getData(int begin){

        map.put("loginKey", MainActivity.mainActivity.getUidData());
        map.put("begin",String.valueOf(begin));
        initData(map);
    }


}
