/*
 * Presenter for the social feed: each public method builds request parameters, mostly with the
 * stored login key, and sends them with doGet or doPost under a numeric request code.
 * handleResponse later switches on that code, parses the JSON reply with fastjson and hands the
 * outcome to a listener. Each code uses its own listener, so the constructor chosen decides which
 * replies can be delivered. List, like, comment, coupon-grab and lucky-bag replies use icircleList
 * or mVoInterface. Post and coupon publishing replies use mFdPublishView. Tip publishing and coin
 * query replies use mVtInterface.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.FdPublishView;
import com.jaldelor.moumoulook.model.view.IcircleList;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.CircleListBean;
import com.jaldelor.moumoulook.model.vo.CircleListBeans;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.PraisedList;
import com.jaldelor.moumoulook.model.vo.RelayLuckyBagVoBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.UserCommentList;
import com.jaldelor.moumoulook.model.vo.UserSPs;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PCircle extends PBase {

    /**
     * Receives the converted feed page from the 10025 reply; only the first constructor sets it.
     */
    private IcircleList icircleList;
    /**
     * Told of a successful coupon (10020) or post (10028) publish; only the second constructor
     * sets it.
     */
    private FdPublishView mFdPublishView;

    /**
     * Use this for the list (10025), for like, comment and coupon grabs (10049, 10050, 10056) and
     * for opening a tip lucky bag (10054). These cases call icircleList or mVoInterface; 10054
     * passes the parsed reply, the others their request code.
     */
    public PCircle(Activity context, IcircleList icircleList, VOInterface vo) {
        mActivity = context;
        this.icircleList = icircleList;
        mVoInterface = vo;
    }

    /**
     * Use this for publishing posts (10028) and coupons (10020), whose replies call mFdPublishView
     * and show a toast.
     */
    public PCircle(Activity context, FdPublishView fdPublishView) {
        mActivity = context;
        mFdPublishView = fdPublishView;
    }

    /**
     * Use this for tip publishing (10022) and the coin query (10042), whose replies go to
     * mVtInterface through resultT and resultO.
     */
    public PCircle(Activity context, VTInterface vt) {
        mActivity = context;
        mVtInterface = vt;
    }

    /**
     * Queries coins under code 10042, sending only loginKey in a fresh map rather than one from
     * getParams(); a reply with result 1 is passed whole to mVtInterface.resultO.
     */
    public void paypzRelay() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        doGet(10042, "https://api.example/mine/coinsSelect", params);
    }

    //朋友圈列表
    public void getCircleListData(int offset, boolean showProgress) {
        // The offset goes out as the begin parameter for paging, and showProgress is passed
        // straight to doGet; a result-1 reply is turned into CircleListVm items in handleResponse.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", String.valueOf
                (offset));
        doGet(10025, "https://api.example/social/communityAdvertList", params, showProgress);
    }

    //发表说说
    public void publishFD(Map<String, String> params) {
        // Posts, coupons and tips all go to the same publish endpoint and differ only in the
        // request code, which is what routes each reply to its own handling; the caller supplies
        // the full parameter map.
        doPost(10028, "https://api.example/social/advertPublish3", params);
    }

    //发表优惠券
    public void publishCircleCoupon(Map<String, String> params) {
        doPost(10020, "https://api.example/social/advertPublish3", params);
    }

    //发表打赏
    public void publishCircleRelay(Map<String, String> params) {
        doPost(10022, "https://api.example/social/advertPublish3", params);
    }

    //点赞
    public void dianZan(long sourceId) {
        // Sends a like for sourceId under 10049; a result-1 reply is reported to mVoInterface, any
        // other result is not reported.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("sourceId", String.valueOf(sourceId));
        if (!TextUtils.isEmpty(String.valueOf(sourceId))) {
            doGet(10049, "https://api.example/social/praise", params);
        }
    }

    //评论说说
    public void commentAdver(long sourceId, String content) {
        // An empty comment is stopped here with a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            T.showShort(mActivity, "请输入评论内容");
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("content", content);
        params.put("sourceId", String.valueOf(sourceId));
        doGet(10050, "https://api.example/social/addComment", params);
    }

    //回复朋友圈评论
    public void comment(long sourceId, long parentId, String content) {
        if (TextUtils.isEmpty(content)) {
            T.showShort(mActivity, "请输入评论内容");
            return;
        }
        // Same as commentAdver plus parentId, the comment being replied to; both share code 10050,
        // so one reply handler serves both and shows the same success toast.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("content", content);
        params.put("sourceId", String.valueOf(sourceId));
        params.put("parentId", String.valueOf(parentId));
        doGet(10050, "https://api.example/social/addComment", params);
    }


    //拆开打赏红包
    public void openLuckyBag(long advertId, int openAmount) {
        if (TextUtils.isEmpty(String.valueOf(openAmount))) {
            T.showShort(mActivity, "请输入金额");
        }
        // Both numbers go as decimal strings; the 10054 reply is handed to mVoInterface whatever
        // its result, so the listener must check it.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        params.put("openAmount", String.valueOf(openAmount));
        doGet(10054, "https://api.example/social/unseamRelayLuckyBag", params);
    }

    //领取优惠券
    public void toGetCoupon(long advertId) {
        // Unlike the other calls this sends userId, not loginKey, together with the advert id; a
        // result-1 reply under 10056 is reported to mVoInterface.
        Map<String, String> params = getParams();
        params.put("userId", UserPref.getUserId());
        params.put("advertId", String.valueOf(advertId));
        doGet(10056, "https://api.example/social/robBusinessCoupon", params);
    }

    //删除评论
    public void deleteComment(long advertId, long commentId) {
        // The advert goes as sourceId alongside commentId; code 10055 has no case in
        // handleResponse, so its reply falls to default and no listener is called.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("sourceId", String.valueOf(advertId));
        params.put("commentId", String.valueOf(commentId));
        doGet(10055, "https://api.example/social/deleteComment", params);
    }

    @Override
    void handleResponse(int requestCode, String responseString) {
        // Each code given to doGet or doPost above arrives here with the raw JSON reply, and the
        // case picks the bean type and the listener for it.
        switch (requestCode) {
            case 10025:
                //处理列表数据
                CircleListBean circleListBean = JSON.parseObject(responseString, CircleListBean.class);
                // Only result 1 builds and delivers a list; any other result leaves icircleList
                // uncalled.
                int result1 = circleListBean.getResult();
                if (1 == result1) {
                    List<CircleListVm> circleListVms = new ArrayList<>();
                    List<CircleListBeans> adverList = circleListBean.getAdvertList();
                    // Each advert becomes one CircleListVm: fields shared by all advert types are
                    // copied first, then the advertType switch adds the type-specific ones.
                    for (int i = 0; i < adverList.size(); i++) {
                        CircleListBeans circleBean = adverList.get(i);
                        CircleListVm circleListVm = new CircleListVm();
                        circleListVm.setPublishId(circleBean.getPublishId());
                        circleListVm.setPublishNickName(circleBean.getPublishNickName());
                        circleListVm.setAdvertType(circleBean.getAdvertType());
                        circleListVm.setPublishNickName(circleBean.getPublishNickName());
                        circleListVm.setPublishUserCertificate(circleBean.getPublishUserCertificate());
                        circleListVm.setPublishTime(circleBean.getPublishTime());
                        circleListVm.setPraised(circleBean.isPraised());
                        circleListVm.setComment(circleBean.isComment());
                        circleListVm.setAdvertId(circleBean.getAdvertId());
                        UserCommentList userCommentList = circleBean.getUserCommentList();
                        circleListVm.setUserCommentList(userCommentList);
                        // A missing comment or praise list counts as zero, so the view model gets
                        // a count in both branches.
                        if (null != userCommentList) {
                            int commentsCount = userCommentList.getCommentsCount();
                            circleListVm.setCommentsCount(commentsCount);
                        } else {
                            circleListVm.setCommentsCount(0);
                        }
                        PraisedList praisedList = circleBean.getPraisedList();
                        circleListVm.setPraisedList(praisedList);
                        if (null != praisedList) {
                            int praisedCount = praisedList.getPraisedCount();
                            circleListVm.setPraisedCount(praisedCount);
                        } else {
                            circleListVm.setPraisedCount(0);
                        }

                        String advertContent = circleBean.getAdvertContent();
                        // Types 9 (post), 3 (coupon) and 4 (tip) are handled here; any other type
                        // keeps only the shared fields.
                        switch (circleBean.getAdvertType()) {
                            case 9:
                                //说说
                                if (!TextUtils.isEmpty(advertContent)) {
                                    // Content containing photo is parsed as JSON holding text and
                                    // photos; other content is shown as plain text. The photo
                                    // array and its length are set only when the array is present,
                                    // so three photos give length 3.
                                    if (advertContent.contains("photo")) {
                                        PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                        circleListVm.setShuoshuoContent(picJson.getContent());
                                        String[] photo = picJson.getPhoto();
                                        if (null != photo) {
                                            int length = photo.length;
                                            circleListVm.setLength(length);
                                            circleListVm.setPhoto(photo);
                                        }

                                    } else {
                                        circleListVm.setShuoshuoContent(advertContent);
                                    }
                                }
                                break;
                            case 3:
                                //优惠券
                                if (!TextUtils.isEmpty(advertContent)) {
                                    // Coupon content is unwrapped the same way, but its photos are
                                    // not copied.
                                    if (!advertContent.contains("photo")) {
                                        circleListVm.setCouponContent(advertContent);
                                    } else {
                                        PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                        circleListVm.setCouponContent(picJson.getContent());
                                    }
                                }
                                circleListVm.setCouponType(circleBean.getCouponType());
                                circleListVm.setCouponTypeVal(circleBean.getCouponTypeVal());
                                circleListVm.setBusinessName(circleBean.getBusinessName());
                                // The total is stored with a leading slash, so 50 coupons become
                                // "/50".
                                circleListVm.setCouponCount("/" + String.valueOf(circleBean.getCouponCount()));
                                circleListVm.setOverPlusCouponCount(circleBean.getOverPlusCouponCount());
                                circleListVm.setFetchFlag(circleBean.isFetchFlag());
                                // The distance is stored as its string form with km appended.
                                circleListVm.setUserAndAdvertDistance(String.valueOf(circleBean.getUserAndAdvertDistance() + "km"));
                                circleListVm.setBusinessCouponDetail(circleBean.getBusinessCouponDetail());
                                circleListVm.setBusinessAdress(circleBean.getBusinessAddress());

                                break;
                            case 4:
                                //  打赏
                                circleListVm.setBasicMoney(circleBean.getBasicMoney());
                                circleListVm.setAdvertDeliveryCounts(circleBean.getAdvertDeliveryCounts());
                                circleListVm.setFetchFlag(circleBean.isFetchFlag());
                                break;
                        }
                        circleListVms.add(circleListVm);
                    }
                    // The whole page goes to the view in one call, after every advert has been
                    // converted.
                    icircleList.circleListData(circleListVms);
                }
                break;
            case 10020:

                // Result 1 notifies mFdPublishView and toasts success; error code 300102 gets the
                // daily coupon-limit toast, and any other failure gets a generic publish-failed
                // toast.
                ResultBean resultBean = JSON.parseObject(responseString, ResultBean.class);
                if (10020 == requestCode) {
                    if (1 == resultBean.getResult()) {
                        mFdPublishView.publishSuccess();
                        T.showShort(MoAplication.sContext, "发送成功！");
                    } else if (300102 == resultBean.getErrorCode()) {
                        T.showShort(MoAplication.sContext, "当天发布优惠券次数已达上限！");
                    } else {
                        T.showShort(MoAplication.sContext, "发布失败！");
                    }

                }
                break;
            case 10028:
                //发表说说
                ResultBean result = JSON.parseObject(responseString, ResultBean.class);
                if (10028 == requestCode) {
                    if (1 == result.getResult()) {
                        mFdPublishView.publishSuccess();
                        T.showShort(MoAplication.sContext, "发送成功！");
                    } else if (300102 == result.getErrorCode()) {
                        T.showShort(MoAplication.sContext, "当天发布说说次数已达上限！");
                    } else {
                        T.showShort(MoAplication.sContext, "发布失败！");
                    }
                }
                Log.e("markType==1111","advertPublish3");
                break;
            case 10022:
                //发表打赏
                ResultBean r = JSON.parseObject(responseString, ResultBean.class);
                if (10022 == requestCode) {
                    // On result 1 the whole bean goes to mVtInterface.resultT; error code 200101
                    // gets the not-enough-ad-coins toast.
                    if (1 == r.getResult()) {
                        mVtInterface.resultT(r);
                        T.showShort(mActivity, "发送成功！");
                    } else if (r.getErrorCode() == 200101) {
                        T.showShort(mActivity, "广告币不足！");
                    } else {
                        T.showShort(mActivity, "发布失败！");
                    }
                }
                Log.e("markType==1111","publishRelayAdvert");
                break;
            case 10049:
                UserSPs userSPs = JSON.parseObject(responseString, UserSPs.class);
                int result2 = userSPs.getResult();
                // Only result 1 reaches the listener, so a failed like shows nothing.
                if (1 == result2) {
                    mVoInterface.resultT(requestCode);
                }
                break;
            case 10050:
                BaseBean baseBean = JSON.parseObject(responseString, BaseBean.class);
                int result3 = baseBean.getResult();
                // A successful comment also toasts; a failed one shows nothing.
                if (1 == result3) {
                    mVoInterface.resultT(requestCode);
                    T.showShort(mActivity, "评论成功");
                }
                break;
            case 10042:
                PayPzData bean = JSON.parseObject(responseString, PayPzData.class);
                // The coin reply goes to resultO, which keeps it apart from the tip publish reply
                // sent to resultT on the same listener.
                if (bean.getResult() == 1) {
                    mVtInterface.resultO(bean);
                }
                break;
            case 10054:
                //拆打赏红包
                RelayLuckyBagVoBean relayLuckyBagVoBean = JSON.parseObject(responseString, RelayLuckyBagVoBean.class);
                // The lucky bag reply is forwarded without a result check, so failed openings
                // reach the listener too.
                mVoInterface.resultT(relayLuckyBagVoBean);
                break;
            case 10056:
                BaseBean baseBean1 = JSON.parseObject(responseString, BaseBean.class);
                int result4 = baseBean1.getResult();
                // A successful grab is reported by code only; the bean itself is not passed on.
                if (1 == result4) {
                    mVoInterface.resultT(requestCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    void handleError(String errorMessage, int requestCode) {

    }

}
