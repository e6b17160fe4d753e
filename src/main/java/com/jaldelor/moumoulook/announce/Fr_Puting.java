/*
 * Shows a paged list of the user's adverts from the publishAdlist endpoint, keeping only rows
 * whose state is 1. onViewCreated asks for offset 0, then binds the shared list to an
 * Ad_ManageAdapter and sets up pull and push listeners. Pulling down clears and reloads from
 * offset 0, and pushing up moves the begin field on by 10 to fetch and append the next page. Each
 * row's state passes through MainActivity.mainActivity's setState and is filtered with getState.
 * The begin field tells the callbacks whether the pull or load-more indicator is running, and
 * tapping a row opens Ac_Manage_Details.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BeanManage;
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

//投放中
@ContentView(R.layout.fragment_friend)
public class Fr_Puting extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Given to the adapter at construction and again to setList, so it is the one list shown and
     * the one onItemClick reads by position.
     */
    List<BeanManage> list=new ArrayList<>();
    BeanManage bean;
    JSONObject objectManage;
    @ViewInject(R.id.listview)
    ListView listview_manage;
    Ad_ManageAdapter adapter;
    String adver1;
    Intent intent;
    @ViewInject(R.id.tv_friend_number)
    TextView tv_friend_number;
    /**
     * A single map reused for every request, with both keys overwritten on each getData call.
     */
    HashMap<String, String> map;
    @ViewInject(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    /**
     * Offset of the page being loaded, moving in tens; the callbacks check it to stop the right
     * indicator and to undo a failed load-more.
     */
    int begin=0;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_friend_number.setVisibility(View.GONE);
        map = new HashMap<>();
        // Sent with begin at 0, so the first response stops the pull indicator.
        getData(0);
        adapter = new Ad_ManageAdapter(getActivity(), list);
        listview_manage.setAdapter(adapter);
        listview_manage.setOnItemClickListener(this);
        setListener();
    }
    private void setListener() {
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptied first so the fresh page 0 replaces the old rows rather than being
                // appended.
                list.clear();
                adapter.notifyDataSetChanged();
                getData(0);
                // The request is only started by getData; resetting the field before the response
                // is handled makes the callback treat it as a pull refresh.
                begin=0;
            }
            @Override
            public void onPullDistance(int distance) {

            }
            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        //监听上拉时间
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Example: from 0 a push asks for begin=10; if that fails, onError sets begin back
                // to 0.
                begin+=10;
                getData(begin);
                listview_manage.setSelection(130);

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
         * The parameter shadows the field; the query gets the key from getUidData and this offset
         * as a string.
         */
        private void getData(int begin){
            map.put("loginKey", MainActivity.mainActivity.getUidData());
            map.put("begin",String.valueOf(begin));
            publishAdlist(map);
        }
    private void publishAdlist(HashMap<String, String> map) {
        // getparams combines the map with the publishAdlist URL; the GET response goes to the
        // callback below.
        RequestParams params=MainActivity.mainActivity.getparams(map, UrlCentre.publishAdlist);
        x.http().get(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("管理2",result);
                try {
                    JSONObject object = new JSONObject(result);

                    // On "0" or any other code the list does not change; onFinished stops the
                    // refresh indicator.
                    switch (object.getString("result")) {
                        case "0":
                            break;
                        case "1":
                            // Adverts of every state come back; the check at the end of the loop
                            // keeps only state 1, so a page may add fewer rows than it returned,
                            // or none.
                            JSONArray objectAdvertList = object.getJSONArray("advertList");
                            for (int i = 0; i < objectAdvertList.length(); i++) {
                                objectManage = objectAdvertList.getJSONObject(i);
                                BeanManage bean=new BeanManage();
                                bean.setTv_manage_ad1(objectManage.getString("advertName"));
                                bean.setTv_manage_ad2(objectManage.getString("startTime"));
                                MainActivity.mainActivity.setState(objectManage.getInt("state"));
                                String adverUrl="";
                                // advertContent is itself JSON, and its "photo" value is a
                                // JSON-encoded array; the first entry becomes the image URL, and
                                // adverUrl stays "" when the array is empty.
                                JSONObject object2 = new JSONObject(objectManage.getString("advertContent"));
                                JSONArray objectArray=new JSONArray(object2.getString("photo"));
                                if (objectArray.length()>0){
                                    adverUrl=(String)objectArray.get(0);
                                }
                                bean.setManageUrl(adverUrl);
                                // The raw advertContent string is stored whole so the detail
                                // screen receives it as sent.
                                adver1 = objectAdvertList.getJSONObject(i).getString("advertContent");
                                bean.setAdverContent1(adver1);
                                bean.setWangzhi1(objectAdvertList.getJSONObject(i).getString("website"));
                                // getState is read after setState was given this row's value.
                                if (MainActivity.mainActivity.getState()==1){
                                    list.add(bean);
                                }
                            }
                            adapter.setList(list);
                            if (begin==0){
                                refresh.setRefreshing(false);
                            }else {
                                refresh.setLoadMore(false);
                            }
                            break;
                        default:
                            break;
                    }

                } catch (JSONException e) {
                    // A missing key stops the loop. Rows added before it stay in the list, and
                    // onFinished shows them and stops the indicator.
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a failed load-more is rolled back: begin 10 returns to 0, so the next push
                // asks for 10 again. A failed first page is handled by onFinished stopping the
                // pull indicator.
                if (begin>0){
                    refresh.setLoadMore(false);
                    begin-=10;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs when the request ends, so rows parsed before an exception still show and
                // the indicator chosen by begin is stopped.
                adapter.setList(list);
                if (begin==0){
                    refresh.setRefreshing(false);
                }else {
                    refresh.setLoadMore(false);
                }
            }

            @Override
            public boolean onCache(String result) {
                // false turns the cached result down, so the list comes from the network response.
                return false;
            }
        });
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        intent=new Intent();
        // position indexes the shared list directly, which holds the adapter's rows in order.
        intent.putExtra("adver",list.get(position).getAdverContent1());
        intent.putExtra("wangzhi",list.get(position).getWangzhi1());
        intent.putExtra("adverName",list.get(position).getTv_manage_ad1());
        gotoFragmentActivityIntent(Ac_Manage_Details.class,intent);
    }

}
