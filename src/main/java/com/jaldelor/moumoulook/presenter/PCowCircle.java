/*
 * Drives the community feed screen. Each request method builds a parameter map from getParams()
 * plus the stored login key and sends one request tagged with a numeric code. handleResponse
 * switches on that same code, parses the JSON reply with fastjson and hands the result to the
 * matching VTenInferface callback. The feed reply is turned into one CircleListVm per advert, and
 * the fields filled in depend on the advert type. A 502 error on the feed request opens a blocking
 * dialog that loads a web page and calls logout1() when its button is pressed.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.app.Dialog;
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
import com.jaldelor.moumoulook.model.view.VTenInferface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.CircleListBean;
import com.jaldelor.moumoulook.model.vo.CircleListBeans;
import com.jaldelor.moumoulook.model.vo.GetCouponBeans;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;
import com.jaldelor.moumoulook.model.vo.LastRelay;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.PraisedList;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RelayLuckyBagVoBean;
import com.jaldelor.moumoulook.model.vo.UnReadMessage;
import com.jaldelor.moumoulook.model.vo.UserCommentList;
import com.jaldelor.moumoulook.model.vo.UserSPs;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Relies on mActivity and mVTenInferface from PBase; the constructor sets both, and the response
 * callbacks and messages use them.
 */
public class PCowCircle extends PBase {
    /**
     * Holds the most recent outage dialog built by tingFuDialog; each call replaces it.
     */
    private Dialog dialog1;

    public PCowCircle(Activity activity, VTenInferface tenInferface) {
        this.mActivity = activity;
        this.mVTenInferface = tenInferface;
    }

    /*获取牛圈列表*/
    public void getCircleListData(int begin, boolean isShow) {
        // begin is sent as a decimal string and isShow is passed through to doGet unchanged; the
        // reply is tagged 10025, so handleResponse builds the full list from it.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", String.valueOf(begin));
        doGet(10025, "https://api.example/social/communityAdvertList", params, isShow);
    }

    /*获取牛圈红点列表*/
    public void getCircleListDataPoint(int begin, boolean isShow) {
        // Same endpoint and parameters as getCircleListData. Only the code 100104 differs, and
        // handleResponse uses that code to read just the unread-message part of the reply and skip
        // building the list.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", String.valueOf(begin));
        doGet(100104, "https://api.example/social/communityAdvertList", params, isShow);
    }


    /*点赞*/
    public void dianZan(long sourceId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("sourceId", String.valueOf(sourceId));
        if(TextUtils.isEmpty(String.valueOf(sourceId))){
            return;
        }
        // Reply code 10049 reaches resultB only when result is 1, so a failed like produces no
        // callback.
        doGet(10049, "https://api.example/social/praise", params);
    }

    /*评论牛圈*/
    public void commentAdver(long sourceId, String content) {
        // Blank or null content returns before any parameters are built, so no request is sent.
        if(TextUtils.isEmpty(content)){
            T.showShort(mActivity,"请输入评论内容");
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("content", content);
        params.put("sourceId", String.valueOf(sourceId));
        // Shares code 10050 with comment(), so replies from both methods reach the view through
        // resultC.
        doGet(10050, "https://api.example/social/addComment", params);
    }

    /*评论*/
    public void comment(long sourceId, long parentId, String content) {
        if(TextUtils.isEmpty(content)){
            T.showShort(mActivity,"请输入评论内容");
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("content", content);
        params.put("sourceId", String.valueOf(sourceId));
        // parentId is the only parameter that sets this apart from commentAdver; both call the
        // same addComment endpoint.
        params.put("parentId", String.valueOf(parentId));
        doGet(10050, "https://api.example/social/addComment", params);
    }

    /*拆红包*/
    public void openLuckyBag(long advertId, double openAmount) {
        // A negative amount stops here with no request; zero is still sent.
        if(openAmount<0){
            return;
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        // The amount is multiplied by 100 and cast to int, which truncates toward zero: 1.5
        // becomes "150" and 2.345 becomes "234".
        params.put("openAmount", String.valueOf((int) (openAmount * 100)));
        doGet(10054, "https://api.example/social/unseamRelayLuckyBag", params);
    }


    /*领取优惠券*/
    public void toGetCoupon(long advertId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        // Reply code 10056. On success, getData() goes to resultD; error codes 10002, 10005, and
        // 10006 or 10007 each get their own message.
        doGet(10056, "https://api.example/social/robBusinessCoupon", params);
    }


    /*删除评论*/
    public void deleteComment(long advertId, long commentId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // The advert id is sent under the key sourceId, the same key that praise and addComment
        // use.
        params.put("sourceId", String.valueOf(advertId));
        params.put("commentId", String.valueOf(commentId));
        // The reply reaches resultF whatever its result field says.
        doGet(10055, "https://api.example/social/deleteComment", params);
    }

    /*成为好友*/
    public void becomeFnas(long followedUserId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("followedUserId", String.valueOf(followedUserId));
        // Same endpoint and parameters as guanzhu(). The code 10080 makes the reply parse as
        // BaseBean and go to resultG, instead of GuanzhuBean and resultJ.
        doGet(10080, "https://api.example/homepage/addOrRemoveRelationUser", params);
    }

    /*身份查询*/
    public void queryUserIdentity(long userId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", String.valueOf(userId));
        // Reply code 10081 reaches resultH only when result is 1.
        doGet(10081, "https://api.example/homepage/queryUserIdentity", params);
    }

    /*关注*/
    public void guanzhu(long followedUserId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("followedUserId", String.valueOf(followedUserId));
        // Code 10091 routes the reply to GuanzhuBean parsing and resultJ; error code 100104 in a
        // failed reply gets the cannot-follow-yourself message.
        doGet(10091, "https://api.example/homepage/addOrRemoveRelationUser", params);
    }


    @Override
    void handleResponse(int requestType, String response) {
        // Each case parses the raw JSON with the bean class for its request code; a reply whose
        // code has no case is dropped.
        switch (requestType) {
            case 100104://牛圈未读消息
                CircleListBean point = JSON.parseObject(response, CircleListBean.class);
                // Replies whose result is not 1 are ignored here, unlike in the full-list case.
                // Error code 100101 logs out even when result is 1.
                if (1 == point.getResult()) {
                    if (point.getErrorCode() == 100101) {
                        logout();
                    } else {
                        UnReadMessage unReadMessage = point.getUnReadMessage();
                        mVTenInferface.resultI(unReadMessage);
                    }
                }
                break;
            case 10025://牛圈列表
                CircleListBean bean = JSON.parseObject(response, CircleListBean.class);
                // As in the unread-only case, error code 100101 inside a result of 1 logs out
                // instead of building the list.
                if (1 == bean.getResult()) {
                    if (bean.getErrorCode() == 100101) {
                        logout();
                    } else {
                        List<CircleListVm> cs = new ArrayList<>();
                        // 获取列表所有数据
                        List<CircleListBeans> advertList = bean.getAdvertList();
                        //未读消息
                        UnReadMessage unReadMessage = bean.getUnReadMessage();
                        // The unread message goes to the view before the list, and it is sent even
                        // when advertList is null.
                        mVTenInferface.resultI(unReadMessage);
                        // A null advertList still leads to resultA, with an empty list.
                        if (advertList != null) {
                            for (int i = 0; i < advertList.size(); i++) {
                                CircleListBeans circleBean = advertList.get(i);
                                CircleListVm circleListVm = new CircleListVm();
                                //是否是粉丝,publishId
                                circleListVm.setFans(circleBean.isFans());
                                circleListVm.setPublishId(circleBean.getPublishId());
                                //发布者昵称,头像,证书

                                circleListVm.setPublishNickName(circleBean.getPublishNickName());
                                //判断牛圈 种类
                                circleListVm.setAdvertType(circleBean.getAdvertType());
                                circleListVm.setPublisherAvatar(circleBean.getPublisherAvatar());
                                circleListVm.setPublishUserCertificate(circleBean.getPublishUserCertificate());
                                //发布时间
                                circleListVm.setPublishTime(circleBean.getPublishTime());
                                //点赞
                                circleListVm.setPraised(circleBean.isPraised());
                                //评论
                                circleListVm.setComment(circleBean.isComment());
                                //获取牛圈id
                                circleListVm.setAdvertId(circleBean.getAdvertId());
                                //经度，纬度
                                circleListVm.setLongitude(circleBean.getLongitude());
                                circleListVm.setLatitude(circleBean.getLatitude());
                                //判断是否是超级用户
                                String publishUserIsSuper = circleBean.isPublishUserIsSuper();
                                // Only the exact string SUPER marks a super user; any other value,
                                // including a different letter case, gives false.
                                if (publishUserIsSuper.equals("SUPER")) {
                                    circleListVm.setPublishUserIsSuper(true);
                                } else {
                                    circleListVm.setPublishUserIsSuper(false);
                                }
                                //有效时间
                                String startTime = TimeUtils.getDateEN(circleBean.getStartDate());
                                String endTime = TimeUtils.getDateEN(circleBean.getEndDate());
                                // Only the text before the first space of each formatted date is
                                // kept, with its dashes turned into dots, and the two parts are
                                // joined by a dash: "A-B-C x" and "D-E-F y" give "A.B.C-D.E.F".
                                String[] start = startTime.split(" ");
                                String[] end = endTime.split(" ");
                                String date1 = start[0].replace("-", ".");
                                String date2 = end[0].replace("-", ".");
                                circleListVm.setValueTime(date1 + "-" + date2);
                                //回复
                                UserCommentList userCommentList = circleBean.getUserCommentList();
                                circleListVm.setUserCommentList(userCommentList);
                                // A missing comment list or praise list counts as zero, which
                                // feeds the showBottom check below.
                                if(userCommentList!=null){
                                    circleListVm.setCommentsCount(userCommentList.getCommentsCount());
                                }else{
                                    circleListVm.setCommentsCount(0);
                                }
                                //点赞
                                PraisedList praisedList = circleBean.getPraisedList();
                                circleListVm.setPraisedList(praisedList);
                                if(praisedList!=null){
                                    circleListVm.setPraisedCount(praisedList.getPraisedCount());
                                }else{
                                    circleListVm.setPraisedCount(0);
                                }
                                //每种不同数据获取
                                String advertContent = circleBean.getAdvertContent();
                                // The bottom area is hidden only when both counts are zero; a
                                // single comment or praise shows it.
                                if (circleListVm.getCommentsCount() == 0 && circleListVm.getPraisedCount() == 0) {
                                    circleListVm.setShowBottom(false);
                                } else {
                                    circleListVm.setShowBottom(true);
                                }
                                // Types other than 9, 3 and 4 keep only the common fields set
                                // above.
                                switch (circleBean.getAdvertType()) {
                                    //说说
                                    case 9:
                                        // advertContent is itself JSON and is parsed as PicJson;
                                        // when it is empty, the text and photos stay unset.
                                        if (!TextUtils.isEmpty(advertContent)) {
                                            PicJson pic = JSON.parseObject(advertContent, PicJson.class);
                                            circleListVm.setShuoshuoContent(pic.getContent());
                                            String[] photo = pic.getPhoto();
                                            // Length is set only when there is a photo array, so a
                                            // post without photos keeps the view model's default
                                            // length.
                                            if (photo != null) {
                                                circleListVm.setLength(photo.length);
                                                circleListVm.setPhoto(photo);
                                            }
                                        }
                                        break;
                                    //优惠券
                                    case 3:
                                        // Coupon posts and lucky-bag posts copy the same text into
                                        // both shuoshuoContent and couponContent.
                                        if (!TextUtils.isEmpty(advertContent)) {
                                            PicJson pic = JSON.parseObject(advertContent, PicJson.class);
                                            circleListVm.setShuoshuoContent(pic.getContent());
                                            circleListVm.setCouponContent(pic.getContent());
                                        }
                                        //优惠券类型
                                        circleListVm.setCouponType(circleBean.getCouponType());
                                        //优惠券类型量
                                        circleListVm.setCouponTypeVal(circleBean.getCouponTypeVal());
                                        //商家名
                                        circleListVm.setBusinessName(circleBean.getBusinessName());
                                        //优惠券总数
                                        circleListVm.setCouponCount("/" + String.valueOf(circleBean.getCouponCount()));
                                        //优惠券剩余量
                                        int overPlusCouponCount = circleBean.getOverPlusCouponCount();
                                        // The total count above is stored with a leading slash, so
                                        // 50 becomes "/50". A negative remaining count is clamped,
                                        // so -3 is stored as 0.
                                        if (overPlusCouponCount < 0) {
                                            overPlusCouponCount = 0;
                                        }
                                        circleListVm.setOverPlusCouponCount(overPlusCouponCount);
                                        circleListVm.setFetchFlag(circleBean.isFetchFlag());
                                        // Distance is stored as given with km appended, so 1.2
                                        // gives "1.2km".
                                        circleListVm.setUserAndAdvertDistance(circleBean.getUserAndAdvertDistance() + "km" + "");
                                        circleListVm.setBusinessCouponDetail(circleBean.getBusinessCouponDetail());
                                        circleListVm.setBusinessAdress(circleBean.getBusinessAddress());
                                        break;
                                    //福袋
                                    case 4:
                                        if (!TextUtils.isEmpty(advertContent)) {
                                            PicJson pic = JSON.parseObject(advertContent, PicJson.class);
                                            circleListVm.setShuoshuoContent(pic.getContent());
                                            circleListVm.setCouponContent(pic.getContent());
                                        }
                                        //设置福袋数据
                                        circleListVm.setCurrentTotalMoney(circleBean.getCurrentTotalMoney());
                                        circleListVm.setBasicMoney(circleBean.getBasicMoney());
                                        circleListVm.setAdvertDeliveryCounts(circleBean.getAdvertDeliveryCounts());
                                        circleListVm.setFetchFlag(circleBean.isFetchFlag());
                                        List<LastRelay> lastRelayBagSummaryList = circleBean.getLastRelayBagSummaryList();
                                        LastRelay lastRelay;
                                        // Only lists of exactly one or two entries set text; null,
                                        // empty or longer lists leave addMoney, getMoney and
                                        // openRedPicket untouched.
                                        if (lastRelayBagSummaryList != null) {
                                            if (lastRelayBagSummaryList.size() == 1) {
                                                lastRelay = lastRelayBagSummaryList.get(0);
                                                // A positive amount means the user took from the
                                                // bag. Zero or negative means they added to it,
                                                // shown as the absolute value divided by 100, so
                                                // -250 becomes 2.5 yuan.
                                                if (lastRelay.getPartakeUserAmount() > 0) {
                                                    circleListVm.setOpenRedPicket(true);
                                                    circleListVm.setAddMoney(lastRelay.getPartakeUserNickName() + "领取福袋");
                                                } else {
                                                    circleListVm.setOpenRedPicket(false);
                                                    circleListVm.setAddMoney(lastRelay.getPartakeUserNickName() + "为福袋增值" + String.valueOf(Math.abs(lastRelay.getPartakeUserAmount()) / 100.00) + "元");
                                                }
                                            }
                                            // With two entries, the first fills getMoney and sets
                                            // openRedPicket, and the second fills addMoney without
                                            // changing openRedPicket.
                                            if (lastRelayBagSummaryList.size() == 2) {
                                                lastRelay = lastRelayBagSummaryList.get(0);
                                                if (lastRelay.getPartakeUserAmount() > 0) {
                                                    circleListVm.setOpenRedPicket(true);
                                                    circleListVm.setGetMoney(lastRelay.getPartakeUserNickName() + "领取福袋");
                                                } else {
                                                    circleListVm.setOpenRedPicket(false);
                                                    circleListVm.setGetMoney(lastRelay.getPartakeUserNickName() + "为福袋增值" + String.valueOf(Math.abs(lastRelay.getPartakeUserAmount()) / 100.00) + "元");
                                                }
                                                lastRelay = lastRelayBagSummaryList.get(1);
                                                if (lastRelay.getPartakeUserAmount() > 0) {
                                                    circleListVm.setAddMoney(lastRelay.getPartakeUserNickName() + "领取福袋");
                                                } else {
                                                    circleListVm.setAddMoney(lastRelay.getPartakeUserNickName() + "为福袋增值" + String.valueOf(Math.abs(lastRelay.getPartakeUserAmount()) / 100.00) + "元");
                                                }
                                            }
                                        }
                                        break;
                                }
                                // The view models keep the same order as advertList.
                                cs.add(circleListVm);
                            }
                        }
                        mVTenInferface.resultA(cs);
                    }
                } else {
                    // On a failed result, code 100101 logs out and 100103 calls yichang(); any
                    // other code is ignored.
                    if (bean.getErrorCode() == 100101) {
                        logout();
                    }
                    if (bean.getErrorCode() == 100103) {
                        yichang();
                    }
                }
                break;
            case 10049://点赞
                BaseBean dianzanBean = JSON.parseObject(response, BaseBean.class);
                if (1 == dianzanBean.getResult()) {
                    mVTenInferface.resultB(dianzanBean);
                }
                break;

            case 10050://评论
                // Success sends the parsed UserSPs to resultC before the success message; a failed
                // comment produces no callback.
                UserSPs userSPs = JSON.parseObject(response, UserSPs.class);
                if (1 == userSPs.getResult()) {
                    mVTenInferface.resultC(userSPs);
                    T.showShort(mActivity, "评论成功");
                }
                break;
            case 10055://删除评论
                UserSPs userSPsd = JSON.parseObject(response, UserSPs.class);
                // Sent without checking result, so the view must read the outcome itself.
                mVTenInferface.resultF(userSPsd);
                break;
            case 10056:
                GetCouponBeans couponBeans = JSON.parseObject(response, GetCouponBeans.class);
                // Only a result of 1 passes data on; an error code other than the four listed gets
                // no message.
                if (couponBeans.getResult() == 1) {
                    mVTenInferface.resultD(couponBeans.getData());
                } else {
                    if (couponBeans.getErrorCode() == 10005) {
                        T.showShort(mActivity, "优惠券已领完!");
                    }
                    if (couponBeans.getErrorCode() == 10006 ||
                            couponBeans.getErrorCode() == 10007) {
                        T.showShort(mActivity, "领取优惠券失败!");
                    }
                    if (couponBeans.getErrorCode() == 10002) {
                        T.showShort(mActivity, "您已领取过该优惠券!");
                    }
                }
                break;
            case 10054://拆红包
                RelayLuckyBagVoBean relayLuckyBagVoBean = JSON.parseObject(response, RelayLuckyBagVoBean.class);
                // The open-bag reply goes to resultE whatever its result, failures included.
                mVTenInferface.resultE(relayLuckyBagVoBean);
                break;
            case 10080://加为好友
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getResult() == 1) {
                    mVTenInferface.resultG(baseBean);
                } else {
                    // Here 100104 is an error code in the reply, separate from the request code
                    // 100104 used for the unread-only feed.
                    if (100104 == baseBean.getErrorCode()) {
                        T.showShort(mActivity, "自己不能关注自己");
                    }
                }
                break;
            case 10081://用户身份查询
                QueryUserInfoBean queryUserInfoBean = JSON.parseObject(response, QueryUserInfoBean.class);
                if (queryUserInfoBean.getResult() == 1) {
                    mVTenInferface.resultH(queryUserInfoBean);
                }
                break;
            case 10091://加为关注
                GuanzhuBean guanzhubean = JSON.parseObject(response, GuanzhuBean.class);
                if (guanzhubean.getResult() == 1) {
                    mVTenInferface.resultJ(guanzhubean);
                } else {
                    if (100104 == guanzhubean.getErrorCode()) {
                        T.showShort(mActivity, "自己不能关注自己");
                    }
                }
                break;
        }

    }

    @Override
    void handleError(String error, int requestType) {
        // Only a 502 on the feed request opens the outage dialog; every other error, and a 502 on
        // any other request, is ignored.
        if(requestType==10025){
            if(error.equals("502")){
                tingFuDialog();
            }
        }

    }

    private void tingFuDialog() {
        // Skipped when AppPref.getIsFirstIntoMain() returns true, so no dialog appears in that
        // state.
        if (!AppPref.getIsFirstIntoMain()) {
            dialog1 = new Dialog(mActivity, R.style.senddialog);
            View viewview = LayoutInflater.from(mActivity).inflate(R.layout.tingfu_dialog, null);
            dialog1.setContentView(viewview);
            // Not cancelable, so the back key and taps outside do not close it; the button, which
            // calls logout1(), is the way out.
            dialog1.setCancelable(false);
            T.backgroundAlpha(mActivity, 0.3f);
            Button btn_queren222 = (Button) viewview.findViewById(R.id.btn_queren222);
            //停服公告页面
            WebView wb_tf = (WebView) viewview.findViewById(R.id.wb_tf);
            WebSettings wSet = wb_tf.getSettings();
            wSet.setJavaScriptEnabled(true);
            // JavaScript and DOM storage are turned on for the notice page, and LOAD_NO_CACHE
            // makes the WebView fetch a fresh copy every time.
            wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
            wSet.setDomStorageEnabled(true);
            wb_tf.loadUrl("https://api.example/static/H5-3.0/stop_server.html");
            btn_queren222.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logout1();
                }
            });
            // A new Dialog is built and replaces dialog1 on every call.
            dialog1.show();
        }
    }

}
