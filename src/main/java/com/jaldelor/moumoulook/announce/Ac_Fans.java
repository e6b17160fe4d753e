/*
 * Shows the logged-in user's followers in a paged list with pull-to-refresh and push-to-load-more.
 * Each page is requested by offset through initFans and userFans, and the callback appends parsed
 * FansEntity items to the list that the adapter shows. The field begin holds the current offset:
 * refresh resets it to 0, load-more adds 10, and a failed load-more takes the 10 back. The
 * callbacks read begin to decide which spinner to stop.
 */
package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.FansEntity;
import com.jaldelor.moumoulook.ui.BaseActivity;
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

@ContentView(R.layout.ac_fans)
public class Ac_Fans extends BaseActivity {
    @ViewInject(R.id.listview_fans)
    ListView listview_fans;
    @ViewInject(R.id.tv_fans_number)
    TextView tv_fans_number;
    /**
     * list is shared with the adapter and only grows while paging. objectfans and bean are reused
     * for each parsed item.
     */
    FansAdapter adapter;
    HashMap<String, String> map;
    List<FansEntity> list;
    JSONObject objectfans;
    FansEntity bean;
    @ViewInject(R.id.fans_refresh)
    SuperSwipeRefreshLayout fans_refresh;
    /**
     * Offset of the last requested page, moving in steps of 10.
     */
    int begin = 0;

    @Event({R.id.ll_back7})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back7:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // list must exist before the adapter is built. The first request's callback arrives later
        // on the UI thread and appends to that same list.
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        map = new HashMap<>();
        Log.e("444", "444");
        initFans(0);
        adapter = new FansAdapter(this, list);
        listview_fans.setAdapter(adapter);
        listview_fans.setSelection(130);
        setListener();

    }

    private void setListener() {
        fans_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onRefresh() {

                // Clears the shown items before fetching offset 0. begin is reset after the
                // request is sent; that still takes effect, because the callback reads begin only
                // when the response arrives.
                list.clear();
                adapter.notifyDataSetChanged();
                initFans(0);
                begin = 0;

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        fans_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more asks for the next 10 items, so the offsets go 0, 10, 20.
                begin += 10;
                initFans(begin);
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
     * Builds a fresh parameter map on each call, with the login key and the offset; for example,
     * begin 20 sends "20". The parameter shadows the field, and only the passed value is sent.
     */
    private void initFans(int begin) {
        map = new HashMap<>();
        map.put("loginKey", getUidData());
        map.put("begin", String.valueOf(begin));
        userFans(map);
    }

    /**
     * A result of "1" sets the header from page.count and appends every entry of fansList. A
     * result of "0" shows a failure toast. Any other value does nothing.
     */
    private void userFans(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.userfans);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("userFans", result);
                try {
                    JSONObject json = new JSONObject(result);
                    String results = json.getString("result");
                    int tag = -1;
                    switch (results) {
                        case "0":
                            tag = 0;
                            break;
                        case "1":
                            tag = 1;
                            break;
                    }
                    switch (tag) {
                        case 0:
                            showToastShort("获取粉丝失败");
                            if (begin == 0) {
                                fans_refresh.setRefreshing(false);
                            } else {
                                fans_refresh.setLoadMore(false);
                            }
                            break;
                        case 1:
                            JSONObject ob = json.getJSONObject("page");
                            tv_fans_number.setText("已有【" + ob.getInt("count") + "】位粉丝关注了");
                            JSONArray objectFansList = json.getJSONArray("fansList");
                            for (int i = 0; i < objectFansList.length(); i++) {
                                objectfans = objectFansList.getJSONObject(i);
                                bean = new FansEntity();
                                bean.setFansUrl(objectfans.getString("relationUserAvatar"));
                                bean.setId(objectfans.getInt("relationUserId"));
                                bean.setName(objectfans.getString("relationUserNickName"));
                                // Sex 1 picks the boy icon and 2 the girl icon; other values leave
                                // the entity's default.
                                switch (objectfans.getInt("relationUserSex")) {
                                    case 1:
                                        bean.setSexUrl(R.mipmap.boy);
                                        break;
                                    case 2:
                                        bean.setSexUrl(R.mipmap.girl);
                                        break;
                                }
                                list.add(bean);
                            }
                            adapter.setData(list);
                            // Reads the field `begin` at response time. 0 stops the refresh
                            // spinner and anything else stops load-more.
                            if (begin == 0) {
                                fans_refresh.setRefreshing(false);
                            } else {
                                fans_refresh.setLoadMore(false);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToastShort("获取粉丝失败");
                // A failed load-more moves begin back by 10, so the next push retries the same
                // offset; a failed refresh keeps 0.
                if (begin == 0) {
                    fans_refresh.setRefreshing(false);
                } else {
                    fans_refresh.setLoadMore(false);
                    begin -= 10;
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
                // Returning false means responses are not taken from the cache.
                return false;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause for analytics session tracking.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
