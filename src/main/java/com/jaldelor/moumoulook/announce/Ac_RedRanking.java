/*
 * Shows a friends' ranking of red envelope totals: a two-image local banner that turns every 5
 * seconds, the current user's own rank card and a paged list of other users. getData(page) writes
 * loginKey and currentPage into the shared map, and redenvelope sends it as a GET to
 * UrlCentre.paihangbang. A "1" response refreshes the card and appends that page's entries to
 * list, which the adapter shows. Pull-to-refresh clears the list and asks for page 1,
 * push-to-load-more advances the counter begin, and stopLoading reads that counter to pick which
 * spinner to stop.
 */
package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.RedRankEntity;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.utils.Share;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.CircleImageView;
import com.jaldelor.moumoulook.view.LocalImageHolderView;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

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
 * 红包排行榜
 */
@ContentView(R.layout.activity_red_ranking)
public class Ac_RedRanking extends BaseActivity {
    @ViewInject(R.id.image)
    CircleImageView image;
    @ViewInject(R.id.rank_mine)
    TextView rank_mine;
    @ViewInject(R.id.nickName)
    TextView nickName;
    @ViewInject(R.id.moneyCount)
    TextView moneyCount;
    @ViewInject(R.id.listview)
    ListView listView;
    @ViewInject(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @ViewInject(R.id.refresh)
    SuperSwipeRefreshLayout refresh;

    private Ad_RedRanking adapter;
    /**
     * Request parameters reused for every call; each getData overwrites both keys, so each request
     * carries only the latest page.
     */
    private HashMap<String, String> map;
    /**
     * Last page requested, 1-based. It is incremented before each load-more request, so a failed
     * response still leaves it advanced; a "0" response steps it back.
     */
    private int begin = 1;
    /**
     * Backing list handed to the adapter: refresh clears it and each successful page appends to
     * it.
     */
    private ArrayList<RedRankEntity> list;
    /**
     * Built once per activity instance, so every share from this screen carries the same code and
     * the timestamp from when the activity was constructed.
     */
    private String url = UrlCentre.url + "/static/niuniu/Redlist.html?code=" + getInventNo() + "&timestamp=" + System.currentTimeMillis();
    private String content = "发现一个抢红包神器-【牛牛福袋】,这是我的好友排行榜!";

    //--事件
    @Event(value = {R.id.backA, R.id.rr_share})
    private void setOnEvent(View v) {
        switch (v.getId()) {
            case R.id.backA:
                finish();
                break;
            case R.id.rr_share:
                Share.shareMethod(this, content, url);
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = new HashMap<>();
        list = new ArrayList<>();

        adapter = new Ad_RedRanking(list, this);
        //轮播图
        initBinner();
        // Requests page 1 while begin is already 1, so the first response stops the refresh
        // spinner.
        getData(1);
        listView.setAdapter(adapter);

        setListener();
    }

    //轮播图
    private void initBinner() {
        ArrayList<Integer> mlist = new ArrayList<>();
        mlist.add(R.mipmap.bnaner2);
        mlist.add(R.mipmap.bnaner1);
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, mlist)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
        convenientBanner.startTurning(5000);

    }

    private void setListener() {
        //刷新加载
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and the adapter notified right away, so old rows go even if
                // the page 1 request then fails.
                list.clear();
                getData(1);
                adapter.notifyDataSetChanged();
                // The callback checks the field begin, not the page it asked for, so this reset
                // makes the page 1 response stop the refresh spinner rather than the load-more
                // one.
                begin = 1;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 shown, begin is 2; this makes it 3 and requests page
                // 3.
                begin++;
                getData(begin);
                //直接滚动到列表下方
                listView.setSelection(130);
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
     * A begin of 1 means the pending request came from a refresh; anything higher means it came
     * from load-more.
     */
    private void stopLoading() {
        if (begin == 1) {
            refresh.setRefreshing(false);
        } else {
            refresh.setLoadMore(false);
        }
    }

    /**
     * The parameter shadows the field begin: only the map gets this value, while the response
     * handler reads the field.
     */
    private void getData(int begin) {
        map.put("loginKey", getUidData());
        map.put("currentPage", String.valueOf(begin));
        redenvelope(map);

    }

    private void redenvelope(HashMap<String, String> map) {
        RequestParams paramsGetList = getparams(map, UrlCentre.paihangbang);
        x.http().get(paramsGetList, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("红包排行榜", result);
                try {
                    JSONObject object = new JSONObject(result);
                    String aResult = object.getString("result");
                    // Only "1" updates the screen. "0" stops the spinner and steps the page back;
                    // any other value leaves refresh or load-more running.
                    switch (aResult) {
                        case "1":
                            //currentUserTop
                            JSONObject jsonObject = object.getJSONObject("currentUserTop");
                            // An empty avatar loads the default image, and a failed load of a
                            // given avatar falls back to the same image.
                            String userAvatar1 = jsonObject.getString("userAvatar");
                            if (TextUtils.isEmpty(userAvatar1)) {
                                Picasso.with(Ac_RedRanking.this).load(R.mipmap.moren).into(image);
                            } else {
                                Picasso.with(Ac_RedRanking.this).load(userAvatar1).error(R.mipmap.moren).into(image);
                            }
                            nickName.setText(jsonObject.getString("userNickName"));
                            // Without a topNum, the card shows rank 0 and an amount of 0, and
                            // amountSum is not read. With topNum "3" it shows 好友排名第3名 and the
                            // amountSum string.
                            if (TextUtils.isEmpty(jsonObject.getString("topNum"))) {
                                rank_mine.setText("好友排名" + "第0名");
                                moneyCount.setText("0");
                            } else {
                                rank_mine.setText("好友排名" + "第" + jsonObject.getString("topNum") + "名");
                                moneyCount.setText(String.valueOf(jsonObject.getString("amountSum")));
                            }
                            // Rows are appended, not replaced, so a refresh depends on onRefresh
                            // having cleared list first.
                            JSONArray array = object.getJSONArray("userRedEnvelopeList");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                String userAvatar = object1.getString("userAvatar");
                                String userNickName = object1.getString("userNickName");
                                // A non-numeric amountSum throws. That skips setData for the
                                // whole response.
                                double amountSum = object1.getDouble("amountSum");
                                RedRankEntity entity = new RedRankEntity();
                                entity.setAmout(amountSum);
                                entity.setUserAvatar(userAvatar);
                                entity.setUserNickName(userNickName);
                                list.add(entity);
                            }
                            adapter.setData(list);

                            // Same choice as stopLoading, made only after the rows are added.
                            if (begin == 1) {//下拉刷新：结束刷新状态
                                refresh.setRefreshing(false);
                            } else {//加载更多：结束加载状态
                                refresh.setLoadMore(false);
                            }
                            break;
                        // Example: load-more raises begin to 4, page 4 answers "0", begin goes
                        // back to 3, and the next load-more asks for page 4 again. On a refresh
                        // begin stays 1.
                        case "0":
                            stopLoading();
                            if (begin > 1) {
                                begin--;
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed or incomplete response still stops the active spinner; rows
                    // parsed before the failure stay in list.
                    stopLoading();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors stop whichever spinner begin points to.
                stopLoading();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


}
