/*
 * Carries the editable fields of a shop home page for data binding: nickname, about text, shop
 * sign, a video with title, link, play URL and cover, and six pictures, each with a size array and
 * a click link. The @Bindable setters store the value and then call notifyPropertyChanged with the
 * matching BR id. id, businessId, userId, state, nickName, phone and the size arrays are plain
 * fields without notices. The getters for videoTitle, videoLink and the six shop links turn a null
 * field into "", so bound text shows empty instead of null. The class implements Serializable, so
 * its fields can be written with Java serialization.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Listeners registered through BaseObservable are not carried over by serialization. A copy read
 * back starts without listeners and must be bound again to receive notices.
 */
public class EditHomeVM extends BaseObservable implements Serializable{
    /**
     * Held as a String, like businessId and userId. Nothing here parses these ids into numbers.
     */
    private  String id;
    //商家id
    private  String businessId;
    //用户id
    private  String userId;
    //状态
    private  int    state;
    //昵称
    private String  nickName="";
    //电话
    private String  phone;
    //关于
    private String  about="";
    //视频标题
    private String  videoTitle;
    //视频网址
    private String  videoLink;
    //视频播放地址
    private String videoPlayUrl;
    //视频图片
    private String  videoPic;
    //视频图片宽高
    private String[]  videoPicWH;
    //图片1
    private String  secondPic;
    //图片2
    private String  thirdPic;
    //门店签名
    private String  shopSign;
    //图片0
    private String  firstPic;

    //图片0宽高
    private String[]  firstWH;
    //图片1宽高
    private String[]  secondWH;
    //图片2宽高
    private String[]  thirdWH;
    //图片3宽高
    private String[]  fourWH;
    //图片4宽高
    private String[]  fiveWH;
    //图片5宽高
    private String[]  sixWH;


    //图片3
    private String  fourPic;
    //图片4
    private String  fivePic;
    //图片5
    private String  sixPic;
    //图片0点击链接
    private String  firstShopLink;
    //图片1点击链接
    private String  secondShopLink;
    //图片2点击链接
    private String  thirdShopLink;
    //图片3点击链接
    private String  fourShopLink;
    //图片4点击链接
    private String  fiveShopLink;
    //图片5点击链接
    private String  sixShopLink;

    public String[] getVideoPicWH() {
        return videoPicWH;
    }

    public void setVideoPicWH(String[] videoPicWH) {
        this.videoPicWH = videoPicWH;
    }

    public String[] getFirstWH() {
        return firstWH;
    }

    public void setFirstWH(String[] firstWH) {
        this.firstWH = firstWH;
    }

    public String[] getSecondWH() {
        return secondWH;
    }

    public void setSecondWH(String[] secondWH) {
        this.secondWH = secondWH;
    }

    public String[] getThirdWH() {
        return thirdWH;
    }

    public void setThirdWH(String[] thirdWH) {
        this.thirdWH = thirdWH;
    }

    public String[] getFourWH() {
        return fourWH;
    }

    public void setFourWH(String[] fourWH) {
        this.fourWH = fourWH;
    }

    public String[] getFiveWH() {
        return fiveWH;
    }

    public void setFiveWH(String[] fiveWH) {
        this.fiveWH = fiveWH;
    }

    public String[] getSixWH() {
        return sixWH;
    }

    public void setSixWH(String[] sixWH) {
        this.sixWH = sixWH;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getState() {
        return state;
    }

    /**
     * Stored as a raw int. This class checks no range and gives its values no meaning.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    @Bindable
    public String getVideoTitle() {
        // Falls back to "" when the field is null. Whether the title was never set or set to null,
        // the getter returns "". The field itself still holds null, so serialization writes null.
        return videoTitle==null?"":videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        // The notice follows the assignment, so bound views read the new value, passed through the
        // null fallback above.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.videoTitle);
    }
    @Bindable
    public String getVideoLink() {
        return videoLink==null?"":videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.videoLink);
    }
    @Bindable
    public String getAbout() {
        // Has no null fallback. The "" initializer covers only the case where setAbout is never
        // called; after setAbout(null) this returns null.
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.about);
    }

    @Bindable
    public String getVideoPlayUrl() {
        // Returned as stored, so it can be null, unlike videoTitle and videoLink.
        return videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.videoPlayUrl);
    }

    @Bindable
    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
        // Notifies even when the new cover equals the old one, because the setter makes no
        // comparison.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.videoPic);
    }

    @Bindable
    public String getSecondPic() {
        return secondPic;
    }

    public void setSecondPic(String secondPic) {
        this.secondPic = secondPic;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondPic);
    }

    @Bindable
    public String getThirdPic() {
        return thirdPic;
    }

    public void setThirdPic(String thirdPic) {
        this.thirdPic = thirdPic;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdPic);
    }

    /**
     * The six picture getters return the stored value without a fallback. Their click-link getters
     * below, by contrast, replace null with "".
     */
    @Bindable
    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstPic);
    }

    @Bindable
    public String getShopSign() {
        return shopSign;
    }

    /**
     * The shop sign is stored and the bound view notified. Null is passed through as is.
     */
    public void setShopSign(String shopSign) {
        this.shopSign = shopSign;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.shopSign);
    }

    @Bindable
    public String getFourPic() {
        return fourPic;
    }

    public void setFourPic(String fourPic) {
        this.fourPic = fourPic;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourPic);
    }

    @Bindable
    public String getFivePic() {
        return fivePic;
    }

    public void setFivePic(String fivePic) {
        this.fivePic = fivePic;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fivePic);
    }

    @Bindable
    public String getSixPic() {
        return sixPic;
    }

    public void setSixPic(String sixPic) {
        this.sixPic = sixPic;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixPic);
    }

    @Bindable
    public String getFirstShopLink() {
        // Same null-to-"" rule as videoLink. An unset first link reads as "", while the field
        // stays null.
        return firstShopLink==null?"":firstShopLink;
    }

    public void setFirstShopLink(String firstShopLink) {
        this.firstShopLink = firstShopLink;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstShopLink);
    }

    @Bindable
    public String getSecondShopLink() {
        return secondShopLink==null?"":secondShopLink;
    }

    public void setSecondShopLink(String secondShopLink) {
        this.secondShopLink = secondShopLink;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondShopLink);
    }

    @Bindable
    public String getThirdShopLink() {
        return thirdShopLink==null?"":thirdShopLink;
    }

    public void setThirdShopLink(String thirdShopLink) {
        this.thirdShopLink = thirdShopLink;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdShopLink);
    }

    @Bindable
    public String getFourShopLink() {
        return fourShopLink==null?"":fourShopLink;
    }

    public void setFourShopLink(String fourShopLink) {
        this.fourShopLink = fourShopLink;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourShopLink);
    }

    @Bindable
    public String getFiveShopLink() {
        return fiveShopLink==null?"":fiveShopLink;
    }

    public void setFiveShopLink(String fiveShopLink) {
        this.fiveShopLink = fiveShopLink;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fiveShopLink);
    }

    @Bindable
    public String getSixShopLink() {
        return sixShopLink==null?"":sixShopLink;
    }

    public void setSixShopLink(String sixShopLink) {
        this.sixShopLink = sixShopLink;
        // Like the other link setters, this stores the raw value, including null. The "" fallback
        // is applied only when the getter is read.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixShopLink);
    }
}
