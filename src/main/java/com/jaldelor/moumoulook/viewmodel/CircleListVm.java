/*
 * Holds the data for one entry of a feed list as a data-binding object: publisher and avatars,
 * advert and coupon details, location, likes, comments, nine single picture URLs plus a photo
 * array, money amounts, and image and video URLs. Most members are getter and setter pairs that
 * store and return values as given, with no checks or conversions. Three properties,
 * commentsCount, praised and showBottom, are @Bindable and their setters call
 * notifyPropertyChanged, so a bound layout refreshes when they change. Other fields reach the view
 * only when the binding is evaluated again. toString prints the fields on one line.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jaldelor.moumoulook.model.vo.PraisedList;
import com.jaldelor.moumoulook.model.vo.UserCommentList;

import java.util.Arrays;

/**
 * Extends BaseObservable so the three notifying setters can reach the listeners that a generated
 * binding registers. The plain setters do not use that mechanism at all.
 */
public class CircleListVm extends BaseObservable{
    //用户头像
    private String avatar;
    //发布者头像
    private String  publisherAvatar;
    //优惠券剩余个数
    private int overPlusCouponCount;
    //优惠券id
    private long businessCouponId;
    //优惠券名字
    private String businessCouponName;
    //优惠券详情
    private String businessCouponDetail;
    //优惠券打几折
    private double disCount;
    //手机经度
    private double longitude;
    //手机纬度
    private double latitude;
    //发布时间
    private long   publishTime;
    //是否点赞
    private boolean    isPraised;
    //点赞数
    private int    praisedCount;
    //点赞人用分割
    private String praisedUser;
    //点赞列表
    private PraisedList praisedList;
    //是否评论
    private boolean isComment;
    //评论数
    private int commentsCount;
    //广告类型
    private int advertType;
    //广告内容
    private String advertContent;
    //广告id
    private long advertId;
    //优惠券类型
    private int couponType;
    //优惠券类型
    private String couponTypeVal;
    //优惠券数量
    private String couponCount;
    //用户距离商家距离
    private String userAndAdvertDistance;
    //是否抓取消息
    private boolean  fetchFlag;
    /**
     * Stored as the int it receives. This class gives its values no meaning and checks no range.
     */
    private int publishUserCertificate;
    //广告投放数
    private int advertDeliveryCounts;
    /**
     * A long id that is stored and returned as is. It is held apart from advertId, commentUserId
     * and commentedUserId, and nothing here links them.
     */
    private long publishId;
    //广告投放者
    private String publishNickName;
    //使用期限
    private String valueTime;
    //商铺名称
    private String businessName;
    //领取者
    private String lingquName;
    //商家昵称
    private String zengzhiName;
    //赠送的基本金额
    private int basicMoney;
    //目前已赠送的总金额
    private int currentTotalMoney;
    //优惠券内容
    private String couponContent;
    //说说内容
    private String  shuoshuoContent;
    //商家地址
    private String businessAdress;
    //第一张图
    private String firstPic;
    //第二张图
    private String secondPic;
    //第三张图
    private String thirdPic;
    //第四张图
    private String fourPic;
    //第五张图
    private String fivePic;
    //第六张图
    private String sixPic;
    //第七张图
    private String sevenPic;
    //第八张图
    private String eightPic;
    //第九张图
    private String ninePic;

    //图片Url
    private String[] photo;
    //图片数量
    private int length;
    //用户评论
    private UserCommentList userCommentList;
    //底部内容
    private boolean showBottom;
    //是否关注广告发布者
    private boolean isFans;
    //是否开启获赠
    private  boolean isOpenRedPicket;
    //是否赠送金额
    private String addMoney;
    //是否领取金额
    private String getMoney;
    //评论者昵称
    private String commentNickName;
    //评论者id
    private long  commentUserId;
    //被评论者id
    private long commentedUserId;
    //被评论者昵称
    private String commentedNickName;
    //评论内容
    private String content;
    //发布者是否super
    private boolean publishUserIsSuper;
    //图片地址
    public String imageUrl;
    //视频地址
    public String VideoUrl;


    /**
     * imageUrl and VideoUrl are public, so code can read or write them directly as well as through
     * these methods. Neither setter sends a notice, so both routes have the same effect on bound
     * views.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    /**
     * The parameter is videoUrl and the field is VideoUrl. Java names are case-sensitive, so this
     * assigns the field without this. If the two names are made identical, the line becomes a
     * self-assignment and the field stays unchanged.
     */
    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public boolean isPublishUserIsSuper() {
        return publishUserIsSuper;
    }

    public void setPublishUserIsSuper(boolean publishUserIsSuper) {
        this.publishUserIsSuper = publishUserIsSuper;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentedNickName() {
        return commentedNickName;
    }

    public void setCommentedNickName(String commentedNickName) {
        this.commentedNickName = commentedNickName;
    }

    public long getCommentedUserId() {
        return commentedUserId;
    }

    public void setCommentedUserId(long commentedUserId) {
        this.commentedUserId = commentedUserId;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentNickName() {
        return commentNickName;
    }

    public void setCommentNickName(String commentNickName) {
        this.commentNickName = commentNickName;
    }

    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public void setPublisherAvatar(String publisherAvatar) {
        this.publisherAvatar = publisherAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isOpenRedPicket() {
        return isOpenRedPicket;
    }

    /**
     * The parameter name differs from the field name, which is why the plain assignment reaches
     * the field without this.
     */
    public void setOpenRedPicket(boolean openRedPicket) {
        isOpenRedPicket = openRedPicket;
    }

    /**
     * The getter name repeats "get" because the field itself is named getMoney. It returns the
     * stored String, which may be null.
     */
    public String getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
    }

    public String getAddMoney() {
        return addMoney;
    }

    public void setAddMoney(String addMoney) {
        this.addMoney = addMoney;
    }

    public int getCurrentTotalMoney() {
        return currentTotalMoney;
    }

    /**
     * Held independently of basicMoney. This class neither adds nor compares the two, so a total
     * has to be set explicitly.
     */
    public void setCurrentTotalMoney(int currentTotalMoney) {
        this.currentTotalMoney = currentTotalMoney;
    }

    public String getValueTime() {
        return valueTime;
    }

    public void setValueTime(String valueTime) {
        this.valueTime = valueTime;
    }

    /**
     * The reference is stored as given and may be null. In that case toString prints "null" for
     * it.
     */
    public PraisedList getPraisedList() {
        return praisedList;
    }

    public void setPraisedList(PraisedList praisedList) {
        this.praisedList = praisedList;
    }

    public boolean isFans() {
        return isFans;
    }

    public void setFans(boolean fans) {
        isFans = fans;
    }

    public UserCommentList getUserCommentList() {
        return userCommentList;
    }

    public void setUserCommentList(UserCommentList userCommentList) {
        this.userCommentList = userCommentList;
    }

    /**
     * Kept as one String. This class does not split it into separate names.
     */
    public String getPraisedUser() {
        return praisedUser;
    }

    public void setPraisedUser(String praisedUser) {
        this.praisedUser = praisedUser;
    }

    public String[] getPhoto() {
        return photo;
    }

    /**
     * Stores the array reference and makes no copy. Later changes to the caller's array elements
     * are therefore visible through getPhoto. Setting photo does not update length or firstPic
     * through ninePic.
     */
    public void setPhoto(String[] photo) {
        this.photo = photo;
    }

    public int getLength() {
        return length;
    }

    /**
     * Kept separately from photo.length, so the two can disagree. For example, setPhoto with three
     * URLs leaves length at 0 until setLength(3) is also called.
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * firstPic through ninePic are nine separate fields with no link to the photo array. Setting
     * one fills nothing in the other.
     */
    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public String getSecondPic() {
        return secondPic;
    }

    public void setSecondPic(String secondPic) {
        this.secondPic = secondPic;
    }

    public String getThirdPic() {
        return thirdPic;
    }

    public void setThirdPic(String thirdPic) {
        this.thirdPic = thirdPic;
    }

    public String getFourPic() {
        return fourPic;
    }

    public void setFourPic(String fourPic) {
        this.fourPic = fourPic;
    }

    public String getFivePic() {
        return fivePic;
    }

    public void setFivePic(String fivePic) {
        this.fivePic = fivePic;
    }

    public String getSixPic() {
        return sixPic;
    }

    public void setSixPic(String sixPic) {
        this.sixPic = sixPic;
    }

    public String getSevenPic() {
        return sevenPic;
    }

    public void setSevenPic(String sevenPic) {
        this.sevenPic = sevenPic;
    }

    public String getEightPic() {
        return eightPic;
    }

    public void setEightPic(String eightPic) {
        this.eightPic = eightPic;
    }

    public String getNinePic() {
        return ninePic;
    }

    public void setNinePic(String ninePic) {
        this.ninePic = ninePic;
    }

    @Bindable
    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
        // Sent after the field changes. For example, moving the count from 3 to 4 makes a bound
        // text read 4. Setting 4 again still sends a notice, because no comparison is made.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.commentsCount);
    }

    public int getPraisedCount() {
        return praisedCount;
    }

    /**
     * Unlike setCommentsCount, this sends no change notice. A view bound to the like count shows a
     * new value only when the binding is evaluated for another reason.
     */
    public void setPraisedCount(int praisedCount) {
        this.praisedCount = praisedCount;
    }

    public String getShuoshuoContent() {
        return shuoshuoContent;
    }

    public void setShuoshuoContent(String shuoshuoContent) {
        this.shuoshuoContent = shuoshuoContent;
    }

    public String getBusinessAdress() {
        return businessAdress;
    }

    public void setBusinessAdress(String businessAdress) {
        this.businessAdress = businessAdress;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    public String getLingquName() {
        return lingquName;
    }

    public void setLingquName(String lingquName) {
        this.lingquName = lingquName;
    }

    public String getZengzhiName() {
        return zengzhiName;
    }

    public void setZengzhiName(String zengzhiName) {
        this.zengzhiName = zengzhiName;
    }

    public int getAdvertDeliveryCounts() {
        return advertDeliveryCounts;
    }

    public void setAdvertDeliveryCounts(int advertDeliveryCounts) {
        this.advertDeliveryCounts = advertDeliveryCounts;
    }

    public int getBasicMoney() {
        return basicMoney;
    }

    public void setBasicMoney(int basicMoney) {
        this.basicMoney = basicMoney;
    }

    public int getOverPlusCouponCount() {
        return overPlusCouponCount;
    }

    public void setOverPlusCouponCount(int overPlusCouponCount) {
        this.overPlusCouponCount = overPlusCouponCount;
    }

    public long getBusinessCouponId() {
        return businessCouponId;
    }

    public void setBusinessCouponId(long businessCouponId) {
        this.businessCouponId = businessCouponId;
    }

    public String getBusinessCouponDetail() {
        return businessCouponDetail;
    }

    public void setBusinessCouponDetail(String businessCouponDetail) {
        this.businessCouponDetail = businessCouponDetail;
    }

    public double getDisCount() {
        return disCount;
    }

    /**
     * Stored as the double it receives, without rounding or a range check.
     */
    public void setDisCount(double disCount) {
        this.disCount = disCount;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The coordinates are stored as given. userAndAdvertDistance is a separate String, and nothing
     * here computes it from longitude and latitude.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Data binding derives the property name from the getter by dropping "is", so isPraised
     * becomes praised. That is why the setter notifies with BR.praised.
     */
    @Bindable
    public boolean isPraised() {
        return isPraised;
    }

    /**
     * The parameter is named praised and the field isPraised, so the plain assignment reaches the
     * field.
     */
    public void setPraised(boolean praised) {
        isPraised = praised;
        // Lets a bound like indicator update as soon as the flag flips, for example false to true
        // after a tap. praisedCount is not updated by this call.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.praised);
    }

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public int getCouponType() {
        return couponType;
    }

    /**
     * couponType (int) and couponTypeVal (String) are stored separately. This class does not map
     * one to the other.
     */
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponTypeVal() {
        return couponTypeVal;
    }

    public void setCouponTypeVal(String couponTypeVal) {
        this.couponTypeVal = couponTypeVal;
    }

    public String getCouponCount() {
        return couponCount;
    }

    /**
     * Held as a String, while overPlusCouponCount is an int. No conversion happens between them
     * here.
     */
    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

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

    /**
     * A String stored as given. It is not derived from latitude or longitude in this class.
     */
    public String getUserAndAdvertDistance() {
        return userAndAdvertDistance;
    }

    public void setUserAndAdvertDistance(String userAndAdvertDistance) {
        this.userAndAdvertDistance = userAndAdvertDistance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean isFetchFlag() {
        return fetchFlag;
    }

    /**
     * A plain flag with no notice. It defaults to false until it is set.
     */
    public void setFetchFlag(boolean fetchFlag) {
        this.fetchFlag = fetchFlag;
    }

    public String getBusinessCouponName() {
        return businessCouponName;
    }

    public void setBusinessCouponName(String businessCouponName) {
        this.businessCouponName = businessCouponName;
    }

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

    /**
     * Stored as a raw long with no formatting or unit conversion.
     */
    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    @Bindable
    public boolean isShowBottom() {
        return showBottom;
    }

    /**
     * Each call, with true or false, makes views bound to showBottom read the value again, whether
     * or not it changed.
     */
    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.showBottom);
    }

    /**
     * Builds one line of name=value pairs for logging. String fields are wrapped in single quotes,
     * so null prints as 'null' and an empty string as ''. Numbers and booleans print bare, for
     * example disCount=8.5.
     */
    @Override
    public String toString() {
        // photo goes through Arrays.toString, which gives "null" or a form like [a, b].
        // praisedList and userCommentList use their own toString, or print "null".
        return "CircleListVm{" +
                "avatar='" + avatar + '\'' +
                ", publisherAvatar='" + publisherAvatar + '\'' +
                ", overPlusCouponCount=" + overPlusCouponCount +
                ", businessCouponId=" + businessCouponId +
                ", businessCouponDetail='" + businessCouponDetail + '\'' +
                ", disCount=" + disCount +
                ", longitude=" + longitude +
                ", valueTime='" + valueTime + '\'' +
                ", isPraised=" + isPraised +
                ", praisedCount=" + praisedCount +
                ", praisedUser='" + praisedUser + '\'' +
                ", praisedList=" + praisedList +
                ", isComment=" + isComment +
                ", commentsCount=" + commentsCount +
                ", advertContent='" + advertContent + '\'' +
                ", couponType=" + couponType +
                ", couponTypeVal='" + couponTypeVal + '\'' +
                ", couponCount='" + couponCount + '\'' +
                ", advertId=" + advertId +
                ", userAndAdvertDistance='" + userAndAdvertDistance + '\'' +
                ", latitude=" + latitude +
                ", fetchFlag=" + fetchFlag +
                ", businessCouponName='" + businessCouponName + '\'' +
                ", publishUserCertificate=" + publishUserCertificate +
                ", advertDeliveryCounts=" + advertDeliveryCounts +
                ", advertType=" + advertType +
                ", publishId=" + publishId +
                ", publishNickName='" + publishNickName + '\'' +
                ", publishTime=" + publishTime +
                ", businessName='" + businessName + '\'' +
                ", lingquName='" + lingquName + '\'' +
                ", zengzhiName='" + zengzhiName + '\'' +
                ", basicMoney=" + basicMoney +
                ", currentTotalMoney=" + currentTotalMoney +
                ", couponContent='" + couponContent + '\'' +
                ", shuoshuoContent='" + shuoshuoContent + '\'' +
                ", businessAdress='" + businessAdress + '\'' +
                ", firstPic='" + firstPic + '\'' +
                ", secondPic='" + secondPic + '\'' +
                ", thirdPic='" + thirdPic + '\'' +
                ", fourPic='" + fourPic + '\'' +
                ", fivePic='" + fivePic + '\'' +
                ", sixPic='" + sixPic + '\'' +
                ", sevenPic='" + sevenPic + '\'' +
                ", eightPic='" + eightPic + '\'' +
                ", ninePic='" + ninePic + '\'' +
                ", photo=" + Arrays.toString(photo) +
                ", length=" + length +
                ", userCommentList=" + userCommentList +
                ", showBottom=" + showBottom +
                ", isFans=" + isFans +
                ", isOpenRedPicket=" + isOpenRedPicket +
                ", addMoney='" + addMoney + '\'' +
                ", getMoney='" + getMoney + '\'' +
                ", commentNickName='" + commentNickName + '\'' +
                ", commentUserId=" + commentUserId +
                ", commentedUserId=" + commentedUserId +
                ", commentedNickName='" + commentedNickName + '\'' +
                ", content='" + content + '\'' +
                ", publishUserIsSuper=" + publishUserIsSuper +
                ", imageUrl='" + imageUrl + '\'' +
                ", VideoUrl='" + VideoUrl + '\'' +
                '}';
    }
}
