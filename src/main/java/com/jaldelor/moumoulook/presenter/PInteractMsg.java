/*
 * Builds requests for the unread interaction list, the unread square list, one post's detail and a
 * user's identity, and turns each JSON reply into data for a view callback. Each public method
 * fills the shared base parameters with the login key and its own fields, then calls doGet with a
 * numeric request code. handleResponse switches on that same code to choose the bean class to
 * parse and the callback to notify. Which callback is wired depends on the constructor used: list
 * and detail replies go to mVoInterface, square replies to iCirclePoint, and identity replies to
 * iQureyUserCerti. A detail reply is flattened into a CircleListVm whose fields depend on the
 * post's advert type.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ICirclePoint;
import com.jaldelor.moumoulook.model.view.IQureyUserCerti;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.CircleListBeans;
import com.jaldelor.moumoulook.model.vo.CirclePointBean;
import com.jaldelor.moumoulook.model.vo.InteractDetailBean;
import com.jaldelor.moumoulook.model.vo.InteractMsgBean;
import com.jaldelor.moumoulook.model.vo.LastRelay;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.PraisedList;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.UserCommentList;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.List;
import java.util.Map;

/**
 * ************************************
 * 互动消息P层
 * *************************************
 */

public class PInteractMsg extends PBase {

    /**
     * Receives parsed square message lists. Only the ICirclePoint constructor sets it, so
     * circleMsg replies need a presenter built that way.
     */
    private ICirclePoint iCirclePoint;
    /**
     * Receives identity lookups. It is set only when the activity passed to the VOInterface
     * constructor also implements IQureyUserCerti, and it is checked for null before use.
     */
    private IQureyUserCerti iQureyUserCerti;

    /**
     * Takes the view callback from the activity itself when the activity implements VOInterface;
     * otherwise mVoInterface keeps whatever PBase gives it. Neither iCirclePoint nor
     * iQureyUserCerti is set here.
     */
    public PInteractMsg(Activity activity) {
        this.mActivity = activity;
        if (activity instanceof VOInterface) {
            mVoInterface = (VOInterface) activity;
        }
    }

    /**
     * Sets neither mVoInterface nor iQureyUserCerti, so only circleMsg replies reach a view
     * through this presenter.
     */
    public PInteractMsg(Activity activity, ICirclePoint iCirclePoint) {
        this.mActivity = activity;
        this.iCirclePoint = iCirclePoint;

    }

    /**
     * Takes an explicit list and detail callback. If the activity also implements IQureyUserCerti,
     * identity lookups are wired to the activity as well.
     */
    public PInteractMsg(Activity activity, VOInterface voInterface) {
        this.mActivity = activity;
        this.mVoInterface = voInterface;
        if (activity instanceof IQureyUserCerti) {
            iQureyUserCerti = (IQureyUserCerti) activity;
        }
    }

    /**
     * 互动消息列表
     *
     * @param begin
     */
    public void interactMsg(int begin) {
        // begin is the paging offset and is sent as its decimal text. type 2 sets this list apart
        // from circleMsg's type 1 on the same unread endpoint, and code 10094 routes the reply to
        // its case in handleResponse.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("type", "2");
        params.put("begin",String.valueOf(begin));
        doGet(10094, "https://gw.example/social/Comment/notRead", params, false);
    }
    /**
     *广场消息列表
     * @param begin
     */
    public void circleMsg(int begin) {
        // Uses the same endpoint as interactMsg but with type 1. The reply comes back under 10096
        // and goes to iCirclePoint, not to mVoInterface.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("type", "1");
        params.put("begin", String.valueOf(begin));
        doGet(10096, "https://gw.example/social/Comment/notRead", params);
    }

    /**
     * 帖子详情
     *
     * @param commentId
     */
    public void interactMsgDetail(long commentId) {
        // commentId is sent as its decimal text. The reply is handled under 10093 and reduced to a
        // single CircleListVm.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("commentId", String.valueOf(commentId));
        doGet(10093, "https://gw.example/social/Comment/details", params);
    }

    /**
     * 查询用户身份
     *
     * @param userId
     */
    public void queryUserIdentity(long userId) {
        // The result goes to iQureyUserCerti under code 10081. Nothing is delivered if that
        // callback was not wired.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", String.valueOf(userId));
        doGet(10081, "https://gw.example/homepage/queryUserIdentity", params);

    }

    @Override
    void handleResponse(int requestType, String response) {
        // Dispatches on the code each request method passed to doGet and ignores any unlisted
        // code. Every case treats result == 1 as success.
        switch (requestType) {
            //互动消息列表
            case 10094:
                // On success the unread list goes to mVoInterface as it is. On any other result
                // the server's error message is shown as a short toast; this is the only case here
                // that tells the user about a failure.
                InteractMsgBean interactMsgBean = JSON.parseObject(response, InteractMsgBean.class);
                if (interactMsgBean.getResult() == 1) {//查询成功
                    mVoInterface.resultT(interactMsgBean.getNotReadList());
                } else {
                    com.jaldelor.moumoulook.utils.T.showShort(mActivity, interactMsgBean.getErrorMsg());
                }
                break;
            //广场消息列表
            case 10096:
                // A result other than 1 is dropped, with no toast and no callback.
                CirclePointBean circlePointBean = JSON.parseObject(response, CirclePointBean.class);
                if (circlePointBean.getResult() == 1) {
                    iCirclePoint.pointCircle(circlePointBean.getNotReadList());

                }
                break;
            //消息详情
            case 10093:
                // A result other than 1 sends nothing to the view.
                InteractDetailBean interactDetailBean = JSON.parseObject(response, InteractDetailBean.class);
                if (interactDetailBean.getResult() == 1) {
                    List<CircleListBeans> returnJsonList = interactDetailBean.getReturnJsonList();
                    // Only the first post is used. An empty list sends nothing to the view.
                    if (returnJsonList.size() > 0) {
                        CircleListBeans circleBean = returnJsonList.get(0);
                        //特殊解析
                        CircleListVm circleListVm = new CircleListVm();
                        // Fields common to every advert type are copied first, and the switch
                        // below adds the type-specific ones.
                        circleListVm.setFans(circleBean.isFans());
                        circleListVm.setPublishId(circleBean.getPublishId());
                        circleListVm.setPublishNickName(circleBean.getPublishNickName());
                        //广告类型（无广告:0  传统券:1 拆红包:2  领取优惠券:3   接力:4 公告：9）
                        circleListVm.setAdvertType(circleBean.getAdvertType());
                        circleListVm.setPublisherAvatar(circleBean.getPublisherAvatar());
                        circleListVm.setPublishUserCertificate(circleBean.getPublishUserCertificate());
                        circleListVm.setPublishTime(circleBean.getPublishTime());
                        circleListVm.setPraised(circleBean.isPraised());
                        circleListVm.setComment(circleBean.isComment());
                        circleListVm.setAdvertId(circleBean.getAdvertId());
                        circleListVm.setLongitude(circleBean.getLongitude());
                        circleListVm.setLatitude(circleBean.getLatitude());
                        //加一个标志
                        circleListVm.setShowBottom(true);
                        UserCommentList userCommentList = circleBean.getUserCommentList();
                        circleListVm.setUserCommentList(userCommentList);
                        // A missing comment block or praise block gives a count of 0 instead of
                        // leaving the count unset.
                        if (userCommentList != null) {
                            circleListVm.setCommentsCount(userCommentList.getCommentsCount());
                        } else {
                            circleListVm.setCommentsCount(0);
                        }
                        PraisedList praisedList = circleBean.getPraisedList();
                        circleListVm.setPraisedList(praisedList);
                        if (praisedList != null) {
                            circleListVm.setPraisedCount(praisedList.getPraisedCount());
                        } else {
                            circleListVm.setPraisedCount(0);
                        }

                        String advertContent = circleBean.getAdvertContent();//广告内容
                        // Types 0, 2 and 9 read text and media from the JSON in advertContent,
                        // types 1 and 3 build coupon fields, and type 4 builds relay summaries.
                        // Any other type keeps only the common fields, and the view model is still
                        // delivered.
                        switch (circleBean.getAdvertType()) {
                            case 0:
                                // Empty content skips parsing, so the text and media fields stay
                                // unset.
                                if (!TextUtils.isEmpty(advertContent)) {
                                    PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                    circleListVm.setShuoshuoContent(picJson.getContent());
                                    //读photo
                                    String[] photo = picJson.getPhoto();
                                    String imgUrl = picJson.getImgUrl();
                                    String videoUrl = picJson.getVideoUrl();
                                    // length records the photo count, for example 3 for an array
                                    // of three URLs. With no photo array, both length and photo
                                    // stay unset.
                                    if (photo != null) {
                                        circleListVm.setLength(photo.length);
                                        circleListVm.setPhoto(photo);
                                    }
                                    //读视频
                                    if (videoUrl != null && imgUrl != null) {
                                        // Video fields are filled only when both the cover image
                                        // URL and the video URL are present; either one alone is
                                        // ignored.
                                        circleListVm.setImageUrl(imgUrl);
                                        circleListVm.setVideoUrl(videoUrl);
                                    }

                                }

                                break;
                            case 1:

                                //券时间
                                String dateENStart = TimeUtils.getDateEN(circleBean.getStartDate());
                                String dateENEnd = TimeUtils.getDateEN(circleBean.getEndDate());
                                // The validity range keeps only the part before the first space
                                // and turns dashes into dots. A getDateEN result shaped like
                                // yyyy-MM-dd HH:mm becomes yyyy.MM.dd, and the start and end are
                                // then joined with a dash.
                                String[] splitStart = dateENStart.split(" ");
                                String[] splitEnd = dateENEnd.split(" ");
                                String replaceStart = splitStart[0].replace("-", ".");
                                String replaceEnd = splitEnd[0].replace("-", ".");

                                circleListVm.setValueTime(replaceStart + "-" + replaceEnd);
                                if (!TextUtils.isEmpty(advertContent)) {
                                    PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                    // The same parsed text fills both the post text and the coupon
                                    // text.
                                    circleListVm.setShuoshuoContent(picJson.getContent());
                                    circleListVm.setCouponContent(picJson.getContent());
                                }


                                circleListVm.setCouponType(circleBean.getCouponType());
                                circleListVm.setCouponTypeVal(circleBean.getCouponTypeVal());
                                circleListVm.setBusinessName(circleBean.getBusinessName());
                                // The total is stored with a leading slash, so a count of 20
                                // becomes "/20".
                                circleListVm.setCouponCount("/" + String.valueOf(circleBean.getCouponCount()));
                                int overPlusCouponCount = circleBean.getOverPlusCouponCount();
                                // A negative remaining count is stored as 0, so -3 becomes 0.
                                if (overPlusCouponCount < 0) {
                                    overPlusCouponCount = 0;

                                }
                                circleListVm.setOverPlusCouponCount(overPlusCouponCount);
                                //是否点击
                                circleListVm.setFetchFlag(circleBean.isFetchFlag());
                                //距离
                                circleListVm.setUserAndAdvertDistance(String.valueOf(circleBean.getUserAndAdvertDistance() + "km"));
                                circleListVm.setBusinessCouponDetail(circleBean.getBusinessCouponDetail());
                                //地址
                                circleListVm.setBusinessAdress(circleBean.getBusinessAddress());

                                break;
                            case 2:

                                // Type 2 parses content exactly as type 0 does.
                                if (!TextUtils.isEmpty(advertContent)) {
                                    PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                    circleListVm.setShuoshuoContent(picJson.getContent());
                                    //读photo
                                    String[] photo = picJson.getPhoto();
                                    String imgUrl = picJson.getImgUrl();
                                    String videoUrl = picJson.getVideoUrl();
                                    if (photo != null) {
                                        circleListVm.setLength(photo.length);
                                        circleListVm.setPhoto(photo);
                                    }
                                    //读视频
                                    if (videoUrl != null && imgUrl != null) {
                                        circleListVm.setImageUrl(imgUrl);
                                        circleListVm.setVideoUrl(videoUrl);
                                    }

                                }
                                break;
                            case 3:

                                // Type 3 repeats the type 1 coupon handling: the same date
                                // trimming, the slash-prefixed total and the clamping of the
                                // remaining count.
                                String dateENStart1 = TimeUtils.getDateEN(circleBean.getStartDate());
                                String dateENEnd1 = TimeUtils.getDateEN(circleBean.getEndDate());
                                String[] splitStart1 = dateENStart1.split(" ");
                                String[] splitEnd1 = dateENEnd1.split(" ");
                                String replaceStart1 = splitStart1[0].replace("-", ".");
                                String replaceEnd1 = splitEnd1[0].replace("-", ".");
                                circleListVm.setValueTime(replaceStart1 + "-" + replaceEnd1);
                                if (!TextUtils.isEmpty(advertContent)) {
                                    PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                    circleListVm.setShuoshuoContent(picJson.getContent());
                                    circleListVm.setCouponContent(picJson.getContent());
                                }


                                circleListVm.setCouponType(circleBean.getCouponType());
                                circleListVm.setCouponTypeVal(circleBean.getCouponTypeVal());
                                circleListVm.setBusinessName(circleBean.getBusinessName());
                                circleListVm.setCouponCount("/" + String.valueOf(circleBean.getCouponCount()));
                                int overPlusCouponCount1 = circleBean.getOverPlusCouponCount();
                                if (overPlusCouponCount1 < 0) {
                                    overPlusCouponCount1 = 0;

                                }
                                circleListVm.setOverPlusCouponCount(overPlusCouponCount1);
                                //是否点击
                                circleListVm.setFetchFlag(circleBean.isFetchFlag());
                                //距离
                                circleListVm.setUserAndAdvertDistance(String.valueOf(circleBean.getUserAndAdvertDistance() + "km"));
                                //优惠券详情
                                circleListVm.setBusinessCouponDetail(circleBean.getBusinessCouponDetail());
                                //地址
                                circleListVm.setBusinessAdress(circleBean.getBusinessAddress());

                                break;
                            case 4:

                                // For relay posts the content text fills both the post text and
                                // the coupon text. The money values, delivery count and fetch flag
                                // are copied unchanged.
                                if (!TextUtils.isEmpty(advertContent)) {
                                    PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                    circleListVm.setShuoshuoContent(picJson.getContent());
                                    circleListVm.setCouponContent(picJson.getContent());
                                }
                                circleListVm.setCurrentTotalMoney(circleBean.getCurrentTotalMoney());
                                circleListVm.setBasicMoney(circleBean.getBasicMoney());
                                circleListVm.setAdvertDeliveryCounts(circleBean.getAdvertDeliveryCounts());
                                circleListVm.setFetchFlag(circleBean.isFetchFlag());
                                List<LastRelay> lastRelayBagSummaryList = circleBean.getLastRelayBagSummaryList();
                                // Only lists with exactly one or two entries produce summary text.
                                // A null, empty or longer list leaves openRedPicket and both text
                                // fields unset.
                                if (lastRelayBagSummaryList != null) {
                                    LastRelay lastRelay = null;
                                    // With one entry, its text goes to addMoney and the sign of
                                    // its amount decides openRedPicket.
                                    if (lastRelayBagSummaryList.size() == 1) {
                                        lastRelay = lastRelayBagSummaryList.get(0);

                                        // A positive amount gives the "claimed the bag" text and
                                        // sets openRedPicket true. Zero or a negative amount gives
                                        // the "added value to the bag" text with the amount, and
                                        // sets openRedPicket false.
                                        if (lastRelay.getPartakeUserAmount() > 0) {
                                            circleListVm.setOpenRedPicket(true);
                                            //领取金额
                                            String addMoney = lastRelay.getPartakeUserNickName() + "领取福袋";
                                            circleListVm.setAddMoney(addMoney);
                                        } else {
                                            circleListVm.setOpenRedPicket(false);
                                            // The amount is taken as a magnitude in hundredths and
                                            // shown in yuan. Dividing by the double 100.00 keeps
                                            // the decimal part, so -250 gives "2.5" and -300 gives
                                            // "3.0".
                                            String addValue = lastRelay.getPartakeUserNickName() + "为福袋增值" + String.valueOf(Math.abs(lastRelay.getPartakeUserAmount()) / 100.00) + "元";
                                            circleListVm.setAddMoney(addValue);
                                        }


                                    }
                                    // With two entries, the first goes to getMoney and decides
                                    // openRedPicket. The second goes to addMoney and leaves
                                    // openRedPicket unchanged.
                                    if (lastRelayBagSummaryList.size() == 2) {
                                        lastRelay = lastRelayBagSummaryList.get(0);
                                        if (lastRelay.getPartakeUserAmount() > 0) {
                                            circleListVm.setOpenRedPicket(true);
                                            //领取金额
                                            String addMoney = lastRelay.getPartakeUserNickName() + "领取福袋";
                                            circleListVm.setGetMoney(addMoney);
                                        } else {
                                            circleListVm.setOpenRedPicket(false);
                                            String addValue = lastRelay.getPartakeUserNickName() + "为福袋增值" + String.valueOf(Math.abs(lastRelay.getPartakeUserAmount()) / 100.00) + "元";
                                            circleListVm.setGetMoney(addValue);
                                        }
                                        LastRelay lastRelay1 = lastRelayBagSummaryList.get(1);
                                        //领取金额
                                        if (lastRelay1.getPartakeUserAmount() > 0) {
                                            String addMoney1 = lastRelay1.getPartakeUserNickName() + "领取福袋";
                                            circleListVm.setAddMoney(addMoney1);
                                        } else {
                                            String addValue1 = lastRelay1.getPartakeUserNickName() + "为福袋增值" + String.valueOf(Math.abs(lastRelay1.getPartakeUserAmount()) / 100.00) + "元";
                                            circleListVm.setAddMoney(addValue1);
                                        }

                                    }


                                }


                                break;
                            case 9:

                                //公告
                                if (!TextUtils.isEmpty(advertContent)) {
                                    // Announcements parse content exactly as type 0 does.
                                    PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                                    circleListVm.setShuoshuoContent(picJson.getContent());
                                    //读photo
                                    String[] photo = picJson.getPhoto();
                                    String imgUrl = picJson.getImgUrl();
                                    String videoUrl = picJson.getVideoUrl();
                                    if (photo != null) {
                                        circleListVm.setLength(photo.length);
                                        circleListVm.setPhoto(photo);
                                    }
                                    //读视频
                                    if (videoUrl != null && imgUrl != null) {
                                        circleListVm.setImageUrl(imgUrl);
                                        circleListVm.setVideoUrl(videoUrl);
                                    }

                                }
                                break;
                            default:
                                break;
                        }
                        // The view model is delivered for every advert type, including types the
                        // switch does not list.
                        mVoInterface.resultT(circleListVm);

                    }
                }
                break;

            //查询用户身份
            case 10081:
                // A result other than 1 is dropped, and so is any reply when no identity callback
                // is wired.
                QueryUserInfoBean queryUserInfoBean = JSON.parseObject(response, QueryUserInfoBean.class);
                if (queryUserInfoBean.getResult() == 1) {//查询成功
                    if (iQureyUserCerti != null) {
                        iQureyUserCerti.queryData(queryUserInfoBean);
                    }

                }
                break;

            default:
                break;
        }

    }

    /**
     * Request failures are ignored here, so a view waiting on any of these calls gets no callback
     * when a request fails.
     */
    @Override
    void handleError(String message, int requestType) {

    }
}
