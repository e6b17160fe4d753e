/*
 * Lists the comments for one ad and posts new ones. The ad id comes from the "adid" extra, or from
 * getAdvertId when that extra is absent. Pages are fetched by offset and appended to
 * userCommentLists, which the adapter shows. A pull-to-refresh clears the list and reloads from
 * offset 0, a push-up load fetches the next offset, and a successful post also reloads from 0. The
 * begin field tracks the current offset, and the list callback reads it to decide which loading
 * indicator to stop.
 */
package com.jaldelor.moumoulook.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.announce.Ad_UserComment;
import com.jaldelor.moumoulook.entity.UserCommentEntity;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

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

@ContentView(R.layout.activity_ac__user_comment)
public class Ac_UserComment extends BaseActivity {

    @ViewInject(R.id.listview_comment1)
    ListView listview_comment;//listview
    @ViewInject(R.id.popup)
    LinearLayout popup;
    @ViewInject(R.id.popup_editext)
    EditText popup_editext;
    @ViewInject(R.id.popup_cancle)
    TextView  popup_cancle;
    @ViewInject(R.id.popup_send)
    TextView popup_send;
    /**
     * Set to 2 when back hides the comment box. Back is intercepted only while the comment box
     * is shown; otherwise back behaves normally.
     */
    int tag;
    /**
     * Reused for every list request; each call overwrites the same three keys.
     */
    private HashMap<String,String> map;
    /**
     * Handed to the adapter in onCreate and again through setData after each load; it is cleared
     * before every reload from offset 0.
     */
    private ArrayList<UserCommentEntity> userCommentLists;//用户评论实体类
    private Ad_UserComment ad_userComment;
    String adid;
    @ViewInject(R.id.super_refresh)
    SuperSwipeRefreshLayout super_refresh;
    private HashMap<String,String> hashMap;
    /**
     * Offset of the last requested page: raised by 10 on load-more, reset to 0 on refresh or after
     * a post, and lowered by 10 after a failed load.
     */
    private int begin;
    @ViewInject(R.id.comment_write)
    Button comment_write;
    @Event(value = {R.id.ll_back_login, R.id.popup_cancle, R.id.popup_send,R.id.comment_write})
    private void setEvent(View v) {
        switch (v.getId()) {
            case R.id.ll_back_login://返回按钮
                finish();
                break;
            case R.id.comment_write://点击后显示评论框
                popup.setVisibility(View.VISIBLE);
                editMethod(popup_editext);
                break;
            case R.id.popup_cancle://取消评论
                popup_editext.setFocusable(false);
                popup.setVisibility(View.GONE);
                editHideMethod(popup_editext);
                showToastShort("取消评论");
                break;
            case R.id.popup_send://发送评论
                // Only truly empty text is refused, since isEmpty checks length, so text made only
                // of spaces is still sent.
                if (TextUtils.isEmpty(popup_editext.getText().toString())){
                    showToastShort("请输入评论内容");
                    return;
                }
                // The post reads the box text at this point, before the box is hidden.
                getUserCommentData();
                popup_editext.setFocusable(false);
                popup.setVisibility(View.GONE);
                editHideMethod(popup_editext);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adid = getIntent().getStringExtra("adid");
        map = new HashMap<>();
        hashMap=new HashMap<>();
        userCommentLists = new ArrayList<>();
        // Requests the first page at offset 0 while begin still holds its default of 0.
        getUserCommentListData(0);
        ad_userComment = new Ad_UserComment(userCommentLists,this);
        listview_comment.setAdapter(ad_userComment);
        setListener();
    }
    private void setListener() {
        //消息编辑框内容改变
        popup_editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send label turns grey while the box is empty and black once it has text.
                if (TextUtils.isEmpty(popup_editext.getText().toString())){
                    popup_send.setTextColor(getResources().getColor(R.color.qianhui2));
                }else {
                    popup_send.setTextColor(getResources().getColor(R.color.black));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //下拉刷新
        super_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onRefresh() {
                // Clearing and notifying first empties the list at once, so the reload does not
                // append to stale rows.
                userCommentLists.clear();
                ad_userComment.notifyDataSetChanged();
                getUserCommentListData(0);
                begin=0;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        //上拉加载
        super_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Worked trace: successive load-more pulls request offsets 10, 20, 30, and so on.
                begin=begin+10;
                getUserCommentListData(begin);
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
     * 处理back事件，隐藏评论框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the comment box is visible; in every other case it goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && popup.getVisibility() == View.VISIBLE) {
            tag = 2;
            popup_editext.setFocusable(false);
            popup.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
    /**
     * 获取广告评论列表
     */
    public void getUserCommentListData(int begin) {
        map.put("loginKey", getUidData());
        // The offset is sent as a decimal string, such as "0" or "10".
        map.put("begin", String.valueOf(begin));
        if (adid==null){
            map.put("parentId",getAdvertId());
        }else {
            map.put("parentId",adid);
        }
        userCommentList(map);
    }
    /**
     * 发送评论
     */
    public void getUserCommentData() {
        // Takes the login key from MainActivity's static instance, while list requests use
        // getUidData.
        hashMap.put("loginKey", MainActivity.mainActivity.getUidData());
        hashMap.put("content",popup_editext.getText().toString());
        // An empty title is always sent along with the comment text.
        hashMap.put("title","");
        if (adid==null){
            hashMap.put("parentId",getAdvertId());
            hashMap.put("sourceId",getAdvertId());
        }else {
            hashMap.put("parentId",adid);
            hashMap.put("sourceId",adid);
        }
        Log.e("sourceId", getAdvertId());
        userComment(hashMap);
    }
    /**
     * 获取用户广告评论列表
     */
    private void userCommentList(HashMap<String,String> map) {
        RequestParams propertysList = getparams(map, UrlCentre.usercommentList);
        x.http().get(propertysList, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("userCommentList",result);
                try {
                    JSONObject jsonObject= new JSONObject(result);
                    String result1 = jsonObject.getString("result");
                    // Only a result of "1" is handled, and any other value leaves the list and the
                    // indicators as they are.
                    switch (result1){
                        case "1"://成功

                            // Each entry must carry all five fields; a missing one throws
                            // JSONException, which is only logged, and the rows added before it
                            // stay in the list.
                            JSONArray jsonarray = jsonObject.getJSONArray("userCommentList");
                            for (int i=0;i<jsonarray.length();i++){
                                JSONObject data=jsonarray.getJSONObject(i);
                                UserCommentEntity userCommentEntity= new UserCommentEntity();
                                //评论内容
                                userCommentEntity.setText_usercomment(data.getString("content"));
                                //评论头像
                                userCommentEntity.setIv_usercomment(data.getString("userAvatar"));
                                //评论用户名
                                userCommentEntity.setName_usercomment(data.getString("nickName"));
                                //评论用户Id
                                userCommentEntity.setId_usercomment(data.getString("userId"));
                                //评论时间
                                userCommentEntity.setTime_usercomment(data.getString("createTime"));
                                userCommentLists.add(userCommentEntity);
                            }
                            ad_userComment.setData(userCommentLists);
                            ad_userComment.notifyDataSetChanged();
                            // The begin field tells a refresh (0) from a load-more, so only the
                            // matching indicator is stopped.
                            if (begin==0){
                                super_refresh.setRefreshing(false);
                            }else {
                                super_refresh.setLoadMore(false);
                            }
                            break;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super_refresh.setRefreshing(false);
                super_refresh.setLoadMore(false);
                showToastShort("加载失败");
                // Winding the offset back means the next load-more asks for the same page again;
                // for example, a failure at 20 leaves begin at 10, so the next pull requests 20
                // again.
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
     * 用户广告评论
     */
    private void userComment(HashMap<String,String> map) {
        RequestParams propertysList = getparams(map, UrlCentre.usercomment);
        // Sent as a POST; on success the list is cleared and reloaded from offset 0, so the new
        // comment appears.
        x.http().post(propertysList, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("userComment",result);
                try {
                    JSONObject jsonObject= new JSONObject(result);
                    String result1 = jsonObject.getString("result");
                    switch (result1){
                        case "1"://成功
                            showToastShort("评论成功!");
                            userCommentLists.clear();
                            ad_userComment.notifyDataSetChanged();
                            begin=0;
                            getUserCommentListData(0);
                            break;
                        case "0"://失败
                            showToastShort("评论失败");
                            break;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            // A failed post gives no feedback, and the box has already been hidden.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below for analytics session timing.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
