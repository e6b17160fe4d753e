/*
 * Sends the home-page requests (adverts, award lookup and share, banner, comments, news cycle,
 * bill info, user add) and routes each parsed reply to a view callback. Every request method
 * starts from getParams(), adds the stored login key and its own fields, and calls doGet or doPost
 * with an integer code. handleResponse branches on those same codes, parses the reply with
 * fastjson and forwards the bean. Most branches call their callback without a null check, so the
 * constructor used must set the callback the later requests reply to. Two server conditions open
 * dialogs that end in logout handlers.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.ICommentAdver;
import com.jaldelor.moumoulook.model.view.IHomeView;
import com.jaldelor.moumoulook.model.view.INewsList1;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.AdversBeans;
import com.jaldelor.moumoulook.model.vo.BannerBeans;
import com.jaldelor.moumoulook.model.vo.ConsumerOrderApprBean;
import com.jaldelor.moumoulook.model.vo.HomeAdBeans;
import com.jaldelor.moumoulook.model.vo.HomeShareBeans;
import com.jaldelor.moumoulook.model.vo.NewsCycleListBean;
import com.jaldelor.moumoulook.model.vo.PingLuBean;
import com.jaldelor.moumoulook.model.vo.UserCom;
import com.jaldelor.moumoulook.model.vo.UserCommentEntity;
import com.jaldelor.moumoulook.model.vo.UserCommentEntitys;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class PAdaverise extends PBase {

    /**
     * Built by sethonorDialog; each call replaces it with a new Dialog instead of reusing the old
     * one.
     */
    private Dialog dialog;
    /**
     * Built by tingFuDialog; like dialog, it is replaced on every call.
     */
    private Dialog dialog1;
    /**
     * Set only by the Activity-only constructor, and only when that activity implements
     * ICommentAdver; the 10050 branch skips it when it is null.
     */
    private ICommentAdver iCommentAdver;

    /**
     * Receives the 10007 advert reply, so getAllAdverts needs one of the first two constructors,
     * the only ones that set it.
     */
    private IHomeView iHomeView;
    /**
     * Receives the 100111 news reply; only the four-argument constructor sets it, so newsCycleList
     * needs that constructor.
     */
    private INewsList1 iNewsList;

    public PAdaverise(Activity self, IHomeView resultTInterface, VOInterface hintDialog, INewsList1 newsList1) {
        mVoInterface = hintDialog;
        iHomeView = resultTInterface;
        this.iNewsList = newsList1;
        mActivity = self;
    }

    public PAdaverise(Activity self, IHomeView resultTInterface) {
        iHomeView = resultTInterface;
        mActivity = self;
    }

    /**
     * Use this one for queryBillInfo, whose 1000172 reply goes to resultCallBack.
     */
    public PAdaverise(Activity self, ResultCallBack resultCallBack) {
        mActivity = self;
        this.resultCallBack = resultCallBack;
    }

    /**
     * Suits banner(), whose 10053 reply goes to mVoInterface.
     */
    public PAdaverise(Activity self, VOInterface hintInterface) {
        mVoInterface = hintInterface;
        mActivity = self;
    }

    /**
     * Suits getGomeAd, shareAward, getUserCommentList and the comment calls, whose replies go to
     * mVtInterface.
     */
    public PAdaverise(Activity self, VTInterface hintInterface) {
        mVtInterface = hintInterface;
        mActivity = self;
    }

    public PAdaverise(Activity self) {
        mActivity = self;
        if (self instanceof ICommentAdver) {
            iCommentAdver = (ICommentAdver) self;
        }
    }

    /**
     * 添加用户
     */
    public void addUser() {
        // Reads the nickname and avatar from UserPref.getUser(), so a user must already be stored
        // before this is called.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", UserPref.getUserId());
        params.put("nickName", UserPref.getUser().getNickName());
        params.put("avatar", UserPref.getUser().getAvatar());
        doGet(1000128, UrlConstants.RequestURL.addUser, params, false);
    }

    /**
     * The region codes come from UserPref unless cy is non-blank; only cy decides, so p and co are
     * ignored whenever cy is blank.
     */
    public void getAllAdverts(String loginKey, int begin, String type, String group, String p, String cy, String co) {
        Map<String, String> params = getParams();
        params.put("loginKey", loginKey);
        params.put("begin", begin + "");
        params.put("type", type);
        // label is added only for a non-blank group, so a blank group sends no label key at all.
        if (StringUtils.isNotBlank(group)) {
            params.put("label", group);
        }
        String provinceCode = UserPref.getProCode();
        String cityCode = UserPref.getCityCode();
        String countyCode = UserPref.getAdCode();
        // Example: cy "" keeps the stored province, city and county codes; cy "全国" sends all three
        // as empty strings; any other cy sends p, cy and co as given, even if co is blank.
        if (StringUtils.isNotBlank(cy)) {
            if ("全国".equals(cy)) {
                provinceCode = "";
                cityCode = "";
                countyCode = "";
            } else {
                provinceCode = p;
                cityCode = cy;
                countyCode = co;
            }
        }
        Log.d("lxs", "getAllAdverts: p" + provinceCode + " cy: " + cityCode + " co: " + countyCode);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        // Stored coordinates are sent on every call, whichever region branch was taken.
        params.put("longitude", UserPref.getLongitude());
        params.put("latitude", UserPref.getLatitude());
        doGet(10007, "https://api.example/homepage/getHomePageAdverts", params, false);
    }

    public void getGomeAd(int advertId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // The int id is sent as its decimal string; the reply goes to mVtInterface.resultT.
        params.put("advertId", String.valueOf(advertId));
        doGet(10061, "https://api.example/homepage/getHomePageAward", params, false);
    }

    public void shareAward(String id) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // The reply is forwarded through mVtInterface.resultO, and only when its result is 1.
        params.put("advertId", id);
        doGet(100107, "https://api.example/homepage/shareHomePageAward", params, false);
    }

    public void banner() {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // The reply reaches mVoInterface.resultT whatever its result field holds.
        doGet(10053, "https://api.example/homepage/bannerAdvert", params, false);
    }

    //添加评论
    public void comment(String sourceId, long parentId, String content) {
        // TextUtils.isEmpty is true for null or "", so nothing is sent then, but whitespace-only
        // content still goes through.
        if (TextUtils.isEmpty(content)) {
            T.showShort(mActivity, "请输入评论内容");
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("content", content);
        params.put("sourceId", sourceId);
        // A long parentId is sent as its decimal string, for example 42 becomes "42".
        params.put("parentId", String.valueOf(parentId));
        doGet(10050, "https://api.example/social/addComment", params);
    }

    //添加评论
    public void commentAdver(String advertId, String content) {
        // Same endpoint and code 10050 as comment but with no parentId, so both replies land in
        // the same handleResponse branch.
        if (TextUtils.isEmpty(content)) {
            T.showShort(mActivity, "请输入评论内容");
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("content", content);
        params.put("sourceId", advertId);
        doGet(10050, "https://api.example/social/addComment", params);
    }

    public void getUserCommentList(int num, String advertId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // num is sent as begin; the mapped reply reaches mVtInterface.resultO.
        params.put("begin", String.valueOf(num));
        params.put("sourceId", advertId);
        doGet(10068, "https://api.example/social/list/query", params);
    }

    /**
     * 最新消息
     */
    public void newsCycleList() {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // Sent with doPost rather than doGet, unlike the advert and comment calls.
        doPost(100111, "https://api.example/homepage/newsCycle/list", params, false);
    }

    /**
     * 查询账单信息
     */
    public void queryBillInfo(String userId, String businessShopId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", userId);
        params.put("businessShopId", businessShopId);
        doPost(1000172, "https://api.example/consumer/money/queryBillInfo", params, true);
    }

    @Override
    void handleResponse(int type, String result) {
        if (type == 10007) {
            AdversBeans adversBeans = JSON.parseObject(result, AdversBeans.class);
            // A result of 1 means success; the advert list and the user info are then delivered
            // separately.
            if (adversBeans.getResult() == 1) {
                iHomeView.getAllAdverts(adversBeans.getAdvertList());
                iHomeView.getUserVo(adversBeans.getUserVo());
            } else if (adversBeans.getErrorCode() == 100101) {
                logout();
            } else if (adversBeans.getErrorCode() == 100103) {
                sethonorDialog();
            } else {
                // Any other failure hands the view a null list, so getAllAdverts on the view must
                // accept null.
                iHomeView.getAllAdverts(null);
            }
        } else if (type == 1000172) {
            ConsumerOrderApprBean consumerOrderApprBeans = JSON.parseObject(result, ConsumerOrderApprBean.class);
            // The payload field is itself a JSON string, so it is parsed a second time into the
            // same class; this happens before the result check.
            ConsumerOrderApprBean consumerOrderApprBean = JSON.parseObject(consumerOrderApprBeans.getConsumerOrderApprVo(), ConsumerOrderApprBean.class);
            if (consumerOrderApprBeans.getResult() == 1) {
                resultCallBack.result(type, consumerOrderApprBean);
            } else {
                T.showShort(mActivity, consumerOrderApprBeans.getErrorMsg());
            }
        } else if (type == 10053) {
            BannerBeans bannerBeans = JSON.parseObject(result, BannerBeans.class);
            // No result check here: the bean goes to the view as parsed.
            mVoInterface.resultT(bannerBeans);
        } else if (type == 10061) {
            HomeAdBeans homeAdBeans = JSON.parseObject(result, HomeAdBeans.class);
            mVtInterface.resultT(homeAdBeans);
        } else if (type == 100107) {
            HomeShareBeans homeShareBeans = JSON.parseObject(result, HomeShareBeans.class);
            if (homeShareBeans.getResult() == 1) {
                mVtInterface.resultO(homeShareBeans);
            }
        } else if (type == 10050) {
            PingLuBean pingLuBean = JSON.parseObject(result, PingLuBean.class);
            // Both receivers are optional, and either or both may get the same PingLuBean.
            if (mVtInterface != null)
                mVtInterface.resultT(pingLuBean);
            if (iCommentAdver != null)
                iCommentAdver.commentAdver(pingLuBean);
        } else if (type == 10068) {
            UserCommentEntitys userCommentEntitys = JSON.parseObject(result, UserCommentEntitys.class);
            if (userCommentEntitys.getResult() == 1) {
                UserCom userCom = userCommentEntitys.getUserCommentList();
                List<UserCommentEntity> commentsList = userCom.getCommentList();
                //转换为CircleListVm集合
                List<CircleListVm> circleListVmAll = new ArrayList<>();
                // Each server comment becomes one CircleListVm; an empty list yields an empty
                // result that is still delivered.
                for (int i = 0; i < commentsList.size(); i++) {
                    UserCommentEntity userCommentEntity = commentsList.get(i);
                    CircleListVm circleListVm = new CircleListVm();
                    // The total comment count is copied onto every item, not just the first.
                    circleListVm.setCommentsCount(userCom.getCommentsCount());
                    circleListVm.setShowBottom(true);
                    circleListVm.setCommentUserId(userCommentEntity.getCommentUserId());
                    circleListVm.setCommentedUserId(userCommentEntity.getCommentedUserId());
                    circleListVm.setCommentedNickName(userCommentEntity.getCommentedNickName());
                    circleListVm.setContent(userCommentEntity.getContent());
                    circleListVm.setPublishTime(userCommentEntity.getCommentTime());
                    circleListVm.setCommentNickName(userCommentEntity.getCommentNickName());
                    circleListVm.setAvatar(userCommentEntity.getCommentAvatar());
                    circleListVmAll.add(circleListVm);
                }
                mVtInterface.resultO(circleListVmAll);
            }
        } else if (100111 == type) {
            NewsCycleListBean newsCycleListBean = JSON.parseObject(result, NewsCycleListBean.class);
            if (newsCycleListBean.getResult() == 1) {
                iNewsList.getNewsContent(newsCycleListBean.getNewsCycleList(), newsCycleListBean.getAdvertPackageSum());
            }
        }
    }

    @Override
    void handleError(String error, int type) {
        // Only a "502" error on the advert request opens the service-stop dialog; other errors are
        // ignored.
        if (type == 10007 && error.equals("502")) {
            tingFuDialog();
        }
    }

    /**
     * 荣誉榜弹出dialog
     */
    private void sethonorDialog() {
        // The dialog is shown only when AppPref.getIsFirstIntoMain() returns false; otherwise
        // nothing happens on this error.
        boolean isFirst = AppPref.getIsFirstIntoMain();
        if (!isFirst) {
            dialog = new Dialog(mActivity, R.style.senddialog);
            View viewview = LayoutInflater.from(mActivity).inflate(R.layout.weigui_dialog, null);
            dialog.setContentView(viewview);
            //设置窗口背景黑暗度
            T.backgroundAlpha(mActivity, 0.3f);
            Button btn_queren = (Button) viewview.findViewById(R.id.btn_queren111);
            Button btn_quxiao = (Button) viewview.findViewById(R.id.btn_quxiao111);
            btn_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                }
            });
            btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yichang();
                }
            });
            dialog.show();
        }
    }

    /**
     * 服务停止时弹出的dialog
     */
    private void tingFuDialog() {
        boolean isFirst = AppPref.getIsFirstIntoMain();
        if (!isFirst) {
            dialog1 = new Dialog(mActivity, R.style.senddialog);
            View viewview = LayoutInflater.from(mActivity).inflate(R.layout.tingfu_dialog, null);
            dialog1.setContentView(viewview);
            // Not cancelable, so Back cannot dismiss it and the button, which calls logout1(), is
            // the only way out.
            dialog1.setCancelable(false);
            //设置窗口背景黑暗度
            T.backgroundAlpha(mActivity, 0.3f);
            Button btn_queren222 = (Button) viewview.findViewById(R.id.btn_queren222);
            WebView wb_tf = (WebView) viewview.findViewById(R.id.wb_tf);
            WebSettings wSet = wb_tf.getSettings();
            // JavaScript, DOM storage and no caching let the stop page run its scripts and load
            // fresh each time it is shown.
            wSet.setJavaScriptEnabled(true);
            wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
            wSet.setDomStorageEnabled(true);
            wb_tf.loadUrl("https://api.example/static/H5-3.0/stop_server.html");
            btn_queren222.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout1();
                }
            });
            dialog1.show();
        }
    }
}
