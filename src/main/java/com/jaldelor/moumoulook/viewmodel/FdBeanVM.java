package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 红包vm
 */

public class FdBeanVM extends BaseObservable implements Serializable {

    private String advertName = "";//红包名称",
    private String endTime = "";//结束日期",
    private String content = "";//红包标题",
    private int type;//红包类型",
    private String advertContent = "";//广告内容",

    private int advertType;//广告类型",
    private String adverConditionCity = "";//城市",
    private String adverConditionArea = "";//地区",
    private String adverConditionProvince = "";//省份",
    private int adverCondtionDistance;//最小的距离",
    private int adverCondtionSex;
    private String adverCondtionAageScope = "";//年龄范围",
    private String video = "";//视频缩略图",
    private String websiteName = "";//网址名称",
    private String website = "";//网站",
    private String salaryScope = "";//薪水范围",
    private String timeScope = "";//时间范围",
    private String hobby = "";
    private String work = "";
    private String startTime = "";//开始日期",
    private String areaCode = "";//区域编号",
    private int labelType;//标签类型",
    private int redEnvelopeType;
    /**
     * Amount and count are long here. YuceVM keeps a property of the same name as int.
     */
    private long redEnvelopeAmount;//金额
    private long redEnvelopeAmountGroup;//群金额
    private long redEnvelopeCount;

    private int isForFans;//是否只针对粉丝
    private int married;//是否已婚

    /**
     * Has no default and starts null. The getter returns this same array, so changes made through
     * it show up here.
     */
    private String[] photo;//图片

    public int getIsForFans() {
        return isForFans;
    }

    public void setIsForFans(int isForFans) {
        this.isForFans = isForFans;
    }

    /**
     * The id BR.redEnvelopeAmountGroup is generated from this getter's name. Renaming the getter
     * without renaming the id breaks the setter below.
     */
    @Bindable
    public long getRedEnvelopeAmountGroup() {
        return redEnvelopeAmountGroup;
    }

    public void setRedEnvelopeAmountGroup(long redEnvelopeAmountGroup) {
        this.redEnvelopeAmountGroup = redEnvelopeAmountGroup;
        // Notifying after the assignment means listeners that read the getter see the new value.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.redEnvelopeAmountGroup);
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRedEnvelopeType() {
        return redEnvelopeType;
    }

    public void setRedEnvelopeType(int redEnvelopeType) {
        this.redEnvelopeType = redEnvelopeType;
    }

    @Bindable
    public long getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(long redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.redEnvelopeAmount);
    }

    @Bindable
    public long getRedEnvelopeCount() {
        return redEnvelopeCount;
    }

    public void setRedEnvelopeCount(long redEnvelopeCount) {
        this.redEnvelopeCount = redEnvelopeCount;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.redEnvelopeCount);
    }

    public String[] getPhoto() {
        return photo;
    }

    public void setPhoto(String[] photo) {
        this.photo = photo;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.content);
    }

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public String getAdverConditionCity() {
        return adverConditionCity;
    }

    public void setAdverConditionCity(String adverConditionCity) {
        this.adverConditionCity = adverConditionCity;
    }

    public String getAdverConditionArea() {
        return adverConditionArea;
    }

    public void setAdverConditionArea(String adverConditionArea) {
        this.adverConditionArea = adverConditionArea;
    }

    public String getAdverConditionProvince() {
        return adverConditionProvince;
    }

    public void setAdverConditionProvince(String adverConditionProvince) {
        this.adverConditionProvince = adverConditionProvince;
    }

    public int getAdverCondtionDistance() {
        return adverCondtionDistance;
    }

    public void setAdverCondtionDistance(int adverCondtionDistance) {
        this.adverCondtionDistance = adverCondtionDistance;
    }

    public int getAdverCondtionSex() {
        return adverCondtionSex;
    }

    public void setAdverCondtionSex(int adverCondtionSex) {
        this.adverCondtionSex = adverCondtionSex;
    }

    public String getAdverCondtionAageScope() {
        return adverCondtionAageScope;
    }

    public void setAdverCondtionAageScope(String adverCondtionAageScope) {
        this.adverCondtionAageScope = adverCondtionAageScope;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getSalaryScope() {
        return salaryScope;
    }

    public void setSalaryScope(String salaryScope) {
        this.salaryScope = salaryScope;
    }

    public String getTimeScope() {
        return timeScope;
    }

    public void setTimeScope(String timeScope) {
        this.timeScope = timeScope;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }
}
