/*
 * Holds one collected listing: its pictures, collect flag and count, coupon type and value,
 * business name, address and phone, validity times, coordinates, poster details and link target.
 * Every field is a plain value with a getter and setter except role, which is set as a string but
 * read back as a boolean.
 */
package com.jaldelor.moumoulook.model.vo;

public class MyCollectionBean {
    private String photo;//图片
    private String preferredPic;
    /**
     * isCollect is an int flag, not a boolean, and its getter and setter pass the number through
     * unchanged.
     */
    private int isCollect;//是否收藏
    private int collectCount ;
    private int couponType;//优惠卷类型 0优惠卷 1优惠价 2打折
    /**
     * couponTypeVal is kept as text, so reading its sign means parsing the string; nothing in this
     * class converts it.
     */
    private String couponTypeVal;//打折是正值 减钱是负值
    private String businessAddress;//商家地址
    private String title;//商家名字
    private int relationId;//优惠卷id或者活动id
    private int userId;
    private int advertId;//广告id
    private String businessTel;//手机号
    /**
     * startTime and endTime are stored as plain strings exactly as set; nothing here parses them
     * or checks that the start comes before the end.
     */
    private String startTime;//起始时间
    private String endTime;//结束时间
    /**
     * role is exposed only through getRole as a boolean; no accessor returns the raw string.
     */
    private String  role;//是否为  Super 达人
    /**
     * longitude and latitude are doubles that default to 0.0 when never set, and 0.0 is a real
     * coordinate, not a sign that the value is missing.
     */
    private double longitude;
    private double latitude;//纬度
    private int advertType;//0 商户广告/优惠卷    1自定义广告/优惠卷
    private String createTime;//创建时间
    /**
     * redEnvelopeAmount is an int, and nothing in this class scales or formats it.
     */
    private int redEnvelopeAmount;//金额
    private String nickName;//名字
    /**
     * viewTime is an int that reads 0 until it is set.
     */
    private int viewTime;
    private String avatar;//头像
    private int userCertifcateLevel;//1  店家 2，3普通用户
    private String advertContent;//跳转链接

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPreferredPic() {
        return preferredPic;
    }

    public void setPreferredPic(String preferredPic) {
        this.preferredPic = preferredPic;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public String getBusinessTel() {
        return businessTel;
    }

    public void setBusinessTel(String businessTel) {
        this.businessTel = businessTel;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCouponTypeVal() {
        return couponTypeVal;
    }

    public void setCouponTypeVal(String couponTypeVal) {
        this.couponTypeVal = couponTypeVal;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns true only when role equals "SUPER" exactly. The comparison is case-sensitive, so
     * "Super" or "super" give false, and a null role gives false because the null check runs
     * before equals.
     */
    public boolean getRole() {
        if(role!=null&& role.equals("SUPER")){
            return true;
        }
        return false;
    }

    /**
     * setRole takes the raw string while getRole gives back a boolean, so setting a value and
     * reading it back does not return the same value.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserCertifcateLevel() {
        return userCertifcateLevel;
    }

    public void setUserCertifcateLevel(int userCertifcateLevel) {
        this.userCertifcateLevel = userCertifcateLevel;
    }

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }
}
