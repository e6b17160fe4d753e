/*
 * Holds one entry of a circle listing as a plain data holder: the publisher's details, an advert
 * with its location, time window and red-packet or coupon figures, and the viewer's own state
 * toward it (fan, praised, commented, fetched), plus nested comment, praise and relay data. Every
 * accessor reads or writes its field directly, with no checks, conversion or derived values. Each
 * getter therefore returns whatever was last set, or the Java default (0, false or null) if
 * nothing was set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so writing an instance with Java serialization also writes the LastRelay list, the
 * UserCommentList and the PraisedList it references. When those are non-null, their classes must
 * be Serializable too, or writing fails with NotSerializableException.
 */
public class CircleListBeans implements Serializable {
    /**
     * Defaults to false; setFetchFlag is the only code that changes it, and isFetchFlag reports it
     * unchanged.
     */
    private boolean fetchFlag;
    //用户ID
    private long publishId;
    //用户昵称
    private String publishNickName;
    //广告ID
    private long advertId;
    //地址
    private String businessAddress;
    //认证等级
    private int publishUserCertificate;
    //发布时间
    private long publishTime;
    //当前领取广告红包数量
    private int currentTotalMoney;
    //开始时间
    private long startDate;
    //截至时间
    private long endDate;
    //关注符号
    private boolean isFans;

    /**
     * Returns the String stored by setPublishUserIsSuper unchanged; despite the is-prefix the
     * result is a String, so a value that was never set comes back null rather than false.
     */
    public String isPublishUserIsSuper() {
        return publishUserIsSuper;
    }

    public void setPublishUserIsSuper(String publishUserIsSuper) {
        this.publishUserIsSuper = publishUserIsSuper;
    }

    //是否大V
    private String publishUserIsSuper;

    /**
     * The avatar is kept as a String and returned unchanged; nothing here checks its format.
     */
    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public void setPublisherAvatar(String publisherAvatar) {
        this.publisherAvatar = publisherAvatar;
    }

    //用户头像
    private String publisherAvatar;
    //最新转发信息
    private List<LastRelay> lastRelayBagSummaryList;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public int getCurrentTotalMoney() {
        return currentTotalMoney;
    }

    public void setCurrentTotalMoney(int currentTotalMoney) {
        this.currentTotalMoney = currentTotalMoney;
    }

    /**
     * startDate and endDate are independent longs; no setter checks that the start comes before
     * the end, so callers must not rely on that order.
     */
    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public boolean isFans() {
        return isFans;
    }

    public void setFans(boolean fans) {
        isFans = fans;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to the
     * returned list show up in this object; null until set.
     */
    public List<LastRelay> getLastRelayBagSummaryList() {
        return lastRelayBagSummaryList;
    }

    public void setLastRelayBagSummaryList(List<LastRelay> lastRelayBagSummaryList) {
        this.lastRelayBagSummaryList = lastRelayBagSummaryList;
    }

    /**
     * advertDeliveryCounts, overPlusCouponCount and couponCount are separate ints with no link
     * between them. Setting one never adjusts another, so a remaining count is not derived from a
     * delivered count.
     */
    public int getAdvertDeliveryCounts() {
        return advertDeliveryCounts;
    }

    public void setAdvertDeliveryCounts(int advertDeliveryCounts) {
        this.advertDeliveryCounts = advertDeliveryCounts;
    }

    //数量
    private int advertDeliveryCounts;

    public int getBasicMoney() {
        return basicMoney;
    }

    public void setBasicMoney(int basicMoney) {
        this.basicMoney = basicMoney;
    }

    //基础红包金额
    private int basicMoney;

    public int getOverPlusCouponCount() {
        return overPlusCouponCount;
    }

    public void setOverPlusCouponCount(int overPlusCouponCount) {
        this.overPlusCouponCount = overPlusCouponCount;
    }

    //剩余数量
    private int overPlusCouponCount;

    public long getBusinessCouponId() {
        return businessCouponId;
    }

    public void setBusinessCouponId(long businessCouponId) {
        this.businessCouponId = businessCouponId;
    }

    //券信息
    private long businessCouponId;

    public String getBusinessCouponDetail() {
        return businessCouponDetail;
    }

    public void setBusinessCouponDetail(String businessCouponDetail) {
        this.businessCouponDetail = businessCouponDetail;
    }

    private String businessCouponDetail;

    public double getDisCount() {
        return disCount;
    }

    public void setDisCount(double disCount) {
        this.disCount = disCount;
    }

    //折扣0.8=8折
    private double disCount;


    /**
     * Coordinates are stored as given with no range check, so out-of-range values pass through
     * unchanged.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    //经度
    private double longitude;

    public boolean isPraised() {
        return isPraised;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }

    //是否赞
    private boolean isPraised;

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    //内容
    private String advertContent;

    /**
     * A single UserCommentList object is stored, not a java.util.List; null until set.
     */
    public UserCommentList getUserCommentList() {
        return userCommentList;
    }

    public void setUserCommentList(UserCommentList userCommentList) {
        this.userCommentList = userCommentList;
    }

    //评论列表
    private UserCommentList userCommentList;

    /**
     * couponType and couponTypeVal are set independently; changing the number does not refresh the
     * text.
     */
    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    //票据券种类
    private int couponType;

    public String getCouponTypeVal() {
        return couponTypeVal;
    }

    public void setCouponTypeVal(String couponTypeVal) {
        this.couponTypeVal = couponTypeVal;
    }

    //票据券内容
    private String couponTypeVal;

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    //票据券领取数量
    private int couponCount;

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }


    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    //是否评论
    private boolean isComment;

    /**
     * The distance is stored as supplied; it is not computed from latitude and longitude.
     */
    public double getUserAndAdvertDistance() {
        return userAndAdvertDistance;
    }

    public void setUserAndAdvertDistance(double userAndAdvertDistance) {
        this.userAndAdvertDistance = userAndAdvertDistance;
    }

    //广告与用户距离
    private double userAndAdvertDistance;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    //纬度
    private double latitude;

    public boolean isFetchFlag() {
        return fetchFlag;
    }

    public void setFetchFlag(boolean fetchFlag) {
        this.fetchFlag = fetchFlag;
    }

    public String getBusinessCouponName() {
        return businessCouponName;
    }

    public void setBusinessCouponName(String businessCouponName) {
        this.businessCouponName = businessCouponName;
    }

    //券信息描述
    private String businessCouponName;

    public int getPublishUserCertificate() {
        return publishUserCertificate;
    }

    public void setPublishUserCertificate(int publishUserCertificate) {
        this.publishUserCertificate = publishUserCertificate;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    //广告种类
    private int advertType;

    /**
     * Ids in this class are longs, while FansBean and FollowsBean hold relationUserId as an int.
     */
    public long getPublishId() {
        return publishId;
    }

    public void setPublishId(long publishId) {
        this.publishId = publishId;
    }

    public String getPublishNickName() {
        return publishNickName;
    }

    public void setPublishNickName(String publishNickName) {
        this.publishNickName = publishNickName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    //营业的名字
    private String businessName;

    //获赞用户
    private PraisedList praisedList;

    /**
     * Returns the stored PraisedList reference, which is null until set.
     */
    public PraisedList getPraisedList() {
        return praisedList;
    }

    public void setPraisedList(PraisedList praisedList) {
        this.praisedList = praisedList;
    }


}
