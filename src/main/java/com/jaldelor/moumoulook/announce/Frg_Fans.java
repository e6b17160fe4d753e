/*
 * Lists entries from the userfans endpoint in a paged, pull-to-refresh list and shows the server's
 * total count above it. initFans builds a new parameter map with the login key and offset, and
 * userFans sends it. The success callback turns each fansList entry into a FansEntity, saves the
 * fan's id, nickname and avatar through the history message service, and stops the spinner that
 * the field begin points to. Pull-down clears the list and restarts at offset 0, push-up adds 10
 * to begin, and onError steps begin back after a failed load-more. Tapping an entry starts
 * ChatActivity unless both ids in it match.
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
import com.jaldelor.moumoulook.entity.FansEntity;
import com.jaldelor.moumoulook.huanxin.ChatActivity;
import com.jaldelor.moumoulook.im.HistoryMessageImpl;
import com.jaldelor.moumoulook.im.IHistoryMessageService;
import com.jaldelor.moumoulook.ui.BaseFragment;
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
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_fans)
public class Frg_Fans extends BaseFragment {


    @ViewInject(R.id.listview_fans)
    ListView listview_fans;
    FansAdapter adapter;
    List<FansEntity> list;
    @ViewInject(R.id.tv_fans_number)
    TextView tv_fans_number;
    JSONObject objectfans;
    FansEntity bean;
    @ViewInject(R.id.fans_refresh)
    SuperSwipeRefreshLayout fans_refresh;
    HashMap<String, String> map;
    int begin = 0;
    /**
     * Every fan parsed from a page is passed to this service through savePersionEntity.
     */
    private IHistoryMessageService messageService = new HistoryMessageImpl();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both are created before the first request, because initFans and the success callback use
        // them.
        list = new ArrayList<>();
        map = new HashMap<>();
        initFans(0);
        adapter = new FansAdapter(getActivity(), list);
        listview_fans.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        fans_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows disappear at once, then offset 0 is requested; begin is reset right after,
                // before any reply, so the callback treats the reply as a refresh.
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
                // The offset rises before the request, e.g. 10 for the second page; onError lowers
                // it again on failure.
                begin += 10;
                initFans(begin);
                listview_fans.setSelection(130);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });

        listview_fans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly; no header rows are added to this list view here.
                FansEntity fansEntity = list.get(position);
                //不是用户本身时才能聊天
                if (fansEntity.getUserId() != fansEntity.getRelationUserId()) {
                    Intent intent = new Intent();
                    // The chat screen gets the fan's relationUserId as a string extra named
                    // userId.
                    intent.putExtra("userId", "" + fansEntity.getRelationUserId());
                    gotoFragmentActivityIntent(ChatActivity.class, intent);
                } else {
                    MainActivity.mainActivity.showToastShort("您不能和自己聊天");
                }

            }
        });
    }

    private void initFans(int begin) {
        // A new map is built for every request, so the parameters of an earlier request are never
        // changed afterwards.
        map = new HashMap<>();
        map.put("loginKey", MainActivity.mainActivity.getUidData());
        map.put("begin", String.valueOf(begin));
        userFans(map);
    }

    private void userFans(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.userfans);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("userFans", result);
                try {
                    JSONObject object = new JSONObject(result);
                    switch (object.getString("result")) {

                        // Result "0" shows a failure toast and stops the spinner matching begin;
                        // values other than "0" and "1" match no case and leave the spinner
                        // running.
                        case "0":
                            MainActivity.mainActivity.showToastShort("获取粉丝失败");
                            if (begin == 0) {
                                fans_refresh.setRefreshing(false);
                            } else {
                                fans_refresh.setLoadMore(false);
                            }
                            break;
                        case "1":
                            JSONObject ob = object.getJSONObject("page");
                            // The total comes from page.count, not from the rows loaded so far, so
                            // it can differ from the number of visible entries while paging.
                            tv_fans_number.setText("已有【" + ob.getInt("count") + "】位粉丝关注了");
                            JSONArray objectFansList = object.getJSONArray("fansList");
                            for (int j = 0; j < objectFansList.length(); j++) {
                                objectfans = objectFansList.getJSONObject(j);
                                bean = new FansEntity();
                                bean.setFansUrl(objectfans.getString("relationUserAvatar"));
                                bean.setRelationUserId(objectfans.getInt("relationUserId"));
                                bean.setUserId(objectfans.getInt("userId"));
                                bean.setName(objectfans.getString("relationUserNickName"));
                                // Codes 1 and 2 pick the boy and girl icons; any other code leaves
                                // the entity's sex icon unset.
                                switch (objectfans.getInt("relationUserSex")) {
                                    case 1:
                                        bean.setSexUrl(R.mipmap.boy);
                                        break;
                                    case 2:
                                        bean.setSexUrl(R.mipmap.girl);
                                        break;
                                }
                                list.add(bean);

                                // relationUserId is passed twice, first read as an int and turned
                                // into a string, then read directly as a string, along with the
                                // nickname and avatar.
                                messageService.savePersionEntity(objectfans.getInt("relationUserId") + "", objectfans.getString("relationUserNickName"),
                                        objectfans.getString("relationUserId") + "", objectfans.getString("relationUserAvatar"));
                            }
                            // setData receives the same list the adapter was built with, now
                            // holding every page loaded since the last refresh.
                            adapter.setData(list);
                            if (begin == 0) {
                                fans_refresh.setRefreshing(false);
                            } else {
                                fans_refresh.setLoadMore(false);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    // A parse failure keeps the entries added so far in list, but neither setData
                    // nor the spinner stop runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the load-more branch lowers begin, so the next push-up asks for the failed
                // offset again; e.g. a failed request at 20 returns begin to 10, and the next
                // push-up requests 20.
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
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this fragment's resume, paired with onPause below, to Umeng analytics using the
        // host activity.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
