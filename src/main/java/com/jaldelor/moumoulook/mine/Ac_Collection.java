/*
 * Loads the user's collected ads from the server page by page and shows them in a list that can be
 * refreshed and extended. getData puts the login key and the offset `begin` into the shared map,
 * and usercollect sends a GET whose callback turns each "collectList" entry into a BeanCollection
 * appended to `list`. A pull refresh clears the list and asks again from offset 0. A push
 * load-more adds 10 to `begin`, and onFinished takes those 10 back if no row arrived. Tapping a
 * row opens Ac_CollectionDetail with that row's fields as extras.
 */
package com.jaldelor.moumoulook.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BeanCollection;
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

@ContentView(R.layout.ac_collection)
public class Ac_Collection extends BaseActivity implements AdapterView.OnItemClickListener{

    @ViewInject(R.id.listview_collection)
    ListView listview_collection;
    @ViewInject(R.id.collection_refresh)
    SuperSwipeRefreshLayout collection_refresh;

    //请求数据
    List<BeanCollection> list;
    /**
     * Built over the same `list` instance, so adding to or clearing `list` followed by
     * notifyDataSetChanged is enough to update the rows.
     */
    CollectionAdapter adapter;
    /**
     * Reused by every request; "loginKey" and "begin" are overwritten each time rather than the
     * map being rebuilt.
     */
    HashMap<String,String> map;
    /**
     * Holds the array of the most recent successful page only; earlier pages live in `list`.
     */
    JSONArray objectlist ;
    Intent intent;

    /**
     * Set while each item is parsed, so after a page they hold the last item's content and id;
     * per-row values are kept in the beans.
     */
    String adver;
    int adId;



    @Event(R.id.ll_back8)
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_back8:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //实例化集合对象
        list = new ArrayList<BeanCollection>();
        map = new HashMap<String, String>();
        //设置适配器
        adapter = new CollectionAdapter(this,list);
        // Setting the adapter before the first getData means rows show as soon as the first page
        // is parsed.
        listview_collection.setAdapter(adapter);

        setListener();
        listview_collection.setOnItemClickListener(this);

        //初始化数据
        getData(0);
    }



    //刷新
    private void setListener() {
        collection_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first means the refreshed page replaces the old rows instead of being
                // appended after them.
                list.clear();
                adapter.notifyDataSetChanged();

                getData(0);
                // The request already carries 0 through its parameter; the field is reset so that
                // onFinished takes the refresh branch and the next load-more asks for 10.
                begin = 0;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        collection_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //更新数据

                begin = begin + 10;
                getData(begin);
                listview_collection.setSelection(130);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    //获得用户收藏列表
    private void getData(int begin) {
        // Both values are written again before each request, so the map only ever holds the
        // current page's parameters.
        map.put("loginKey", getUidData());
        map.put("begin", String.valueOf(begin));
        usercollect(map);
    }
    /**
     * Offset of the most recently requested page. For example, at 20 a load-more sends 30; if no
     * rows come back, onFinished sets it to 20 again.
     */
    int begin = 0;

    //用户收藏列表
    private void usercollect(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.usercollect);
        // List size before this request, captured so onFinished can tell whether the page added
        // any row.
        final int shown = list.size();
        x.http().get(params, new Callback.CacheCallback<String>() {
            private String result = null;
            private boolean hasError = false;
            @Override
            public void onSuccess(String s) {
                Log.e("用户收藏列表",s);
                try {
                    JSONObject object = new JSONObject(s);
                    // Only "1" fills the list. "0" or any other code leaves it unchanged;
                    // onFinished stops the indicator either way.
                    switch (object.getString("result")) {
                        case "0":

                            break;
                        case "1":
                            //如果链接成功。解析数据
                            objectlist =	object.getJSONArray("collectList");

                            // Each entry's fields are read by name; any missing key ends the loop
                            // through the catch below.
                            for (int i = 0; i < objectlist.length(); i++) {
                                JSONObject jsonObject = objectlist.getJSONObject(i);
                                BeanCollection bean = new BeanCollection();
                                bean.setTimeCollection(jsonObject.getString("createTime"));
                                bean.setTitleCollection(jsonObject.getString("advertName"));
                                adId = jsonObject.getInt("advertId");
                                adver = jsonObject.getString("advertContent");

                                bean.setAdverContent(adver);
                                // The ad content is itself a JSON object whose "photo" field is a
                                // JSON array written as a string; the first photo becomes the row
                                // image, and an empty string is used when there are none.
                                JSONObject object1 = new JSONObject(adver);
                                String img = "";
                                JSONArray jsonArray = new JSONArray(object1.getString("photo"));
                                if (jsonArray.length()>0) {
                                    img = (String) jsonArray.get(0);
                                }
                                bean.setUrlCollection(img);
                                String businessLogo ="";
                                // A missing key or malformed nested JSON throws JSONException.
                                // Items already added stay in the list; onFinished shows them and
                                // stops the indicator.
                                if (!TextUtils.isEmpty(objectlist.getJSONObject(i).getString("businessLogo"))) {
                                    businessLogo =objectlist.getJSONObject(i).getString("businessLogo");
                                }
                                bean.setLogoCollection(businessLogo);
                                bean.setWangzhi(objectlist.getJSONObject(i).getString("webSite"));

                                // businessId is kept as a string, while adId is kept as an int
                                // read with getInt.
                                bean.setBusinessId(objectlist.getJSONObject(i).getString("businessId"));
                                bean.setAdId(adId);
                                list.add(bean);
                            }
                            // Hands the adapter the same list it already holds; onFinished then
                            // calls notifyDataSetChanged.
                            adapter.setData(list);
                            break;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only a failed request shows this toast; onFinished still runs afterwards and
                // stops the indicator.
                showToastShort("获取收藏失败");
            }
            @Override
            public void onCancelled(Callback.CancelledException e) {}
            @Override
            public void onFinished() {
                // Runs after every answer (a page, "0", a bad item, an error): the rows added so
                // far are shown and the indicator stops. A load-more that added no row gives its
                // offset back, so the next one asks for the same page.
                adapter.notifyDataSetChanged();
                //收藏刷新停止
                if (begin == 0) {
                    collection_refresh.setRefreshing(false);
                } else {
                    collection_refresh.setLoadMore(false);
                    if (list.size() == shown) {
                        begin -= 10;
                    }
                }
            }
            @Override
            public boolean onCache(String s) {
                return false;}
        });
    }

    //条目的点击
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int positon, long id) {
        // Each extra is read from the tapped row's bean; adId goes out as a string, matching the
        // getStringExtra call on the detail screen.
        intent = new Intent(this, Ac_CollectionDetail.class);
        intent.putExtra("adver",list.get(positon).getAdverContent());
        intent.putExtra("wangzhi",list.get(positon).getWangzhi());
        intent.putExtra("adId",""+list.get(positon).getAdId());
        intent.putExtra("businessId",list.get(positon).getBusinessId());
        intent.putExtra("title",list.get(positon).getTitleCollection());
        openActivityIntent(Ac_CollectionDetail.class,intent);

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
