/*
 * Holds one coupon's fields as a data-binding bean that can also go through Java serialization.
 * Each getter marked @Bindable pairs with a setter that stores the value and then calls
 * notifyPropertyChanged with the generated BR id, so bound views re-read that getter. Every other
 * setter only stores its value. No field is worked out from another, so related values such as the
 * dates, valid, the distance and the arrow state each have to be set by the caller.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One coupon: the coupon list, the coupon pickers of the publish screens and my coupons bind it.
 * Title, type, discount, throw-in state, money, physical volume and valid period notify; the
 * lists rebind their rows after other changes. Money is in yuan here, valid reads
 * "2018.01.01-2018.02.01".
 */
public class CouponListVm extends BaseObservable implements Serializable {
    // 优惠券id
    private long id;
    // The id of the ad the coupon came with, used to delete and to write off a coupon.
    private long adverid;
    // 标题
    private String couponTitle;
    // 使用规则
    private String couponContent;
    // Type: 1 cash, 2 discount, 3 goods.
    private int couponType;
    // 现金券金额
    private int money;
    // 折扣
    private double discount;
    // 实物名称
    private String physicalVolume;
    // 开始日期
    private String startDate;
    // 结束日期
    private String endDate;
    // 有效期
    private String valid;
    // 投放状态
    private int isThrowIn;
    // 商户名称
    private String businessName;
    // 商户地址
    private String businessAddress;
    // 详细地址
    private String detailAddress;
    // 商户经度
    private double longitude;
    // 商户纬度
    private double latitude;
    // The distance, e.g. "1.2km".
    private String distance;
    // 商户头像
    private String userAvatar;
    // 1 usable, 0 expired.
    private int flag;
    // 1 once used.
    private int type;
    // 0 shows the details unfolded.
    private int detailVisible;
    // The arrow's direction, which follows detailVisible.
    private int jiantou;
    // The write-off QR code, shown to the merchant to scan.
    private transient Bitmap bitmap;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAdverid() {
        return adverid;
    }

    public void setAdverid(long adverid) {
        this.adverid = adverid;
    }

    @Bindable
    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
        // Notifies only after the field is written, so a view that re-reads the getter on this
        // event sees the new title.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.couponTitle);
    }

    public String getCouponContent() {
        return couponContent;
    }

    /**
     * Stores without notifying, so a bound view keeps the old rules text until the layout is bound
     * again.
     */
    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    @Bindable
    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.couponType);
    }

    @Bindable
    public int getMoney() {
        return money;
    }

    /**
     * The field is an int, so only whole yuan fit; a fractional amount cannot be kept here.
     */
    public void setMoney(int money) {
        this.money = money;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.money);
    }

    @Bindable
    public double getDiscount() {
        return discount;
    }

    /**
     * Any double is accepted; nothing checks the range before it is stored and notified.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.discount);
    }

    @Bindable
    public String getPhysicalVolume() {
        return physicalVolume;
    }

    public void setPhysicalVolume(String physicalVolume) {
        this.physicalVolume = physicalVolume;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.physicalVolume);
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Setting either date leaves valid unchanged; the valid text has to be set separately to match
     * the new dates.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Bindable
    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.valid);
    }

    @Bindable
    public int getIsThrowIn() {
        return isThrowIn;
    }

    public void setIsThrowIn(int isThrowIn) {
        this.isThrowIn = isThrowIn;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.isThrowIn);
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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

    public String getDistance() {
        return distance;
    }

    /**
     * Stores the text as given; changing longitude or latitude does not recompute it.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Any int is stored as given; nothing limits flag to 1 or 0.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDetailVisible() {
        return detailVisible;
    }

    /**
     * Neither notifies nor touches jiantou, so both have to be set together and the row rebound
     * for the arrow to match the details.
     */
    public void setDetailVisible(int detailVisible) {
        this.detailVisible = detailVisible;
    }

    public int getJiantou() {
        return jiantou;
    }

    public void setJiantou(int jiantou) {
        this.jiantou = jiantou;
    }

    /**
     * Null until setBitmap is called, and null again after Java deserialization, because the field
     * is transient and is not written out.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
