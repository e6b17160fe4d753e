/*
 * Holds the signed-in user's profile as plain fields, each with a getter and setter and no logic,
 * so values stay exactly as the parser or caller set them: unset numbers read 0, unset text reads
 * null and an unset role reads false. It implements Serializable, so a whole record can be written
 * out by Java serialization, and UserInfoBean carries one as its user.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The logged-in user's record. role is true for a business.
 */
public class User implements Serializable {
    private String address;
    private int approveType;
    private String area;
    private String avatar;
    /**
     * Kept as text; no date format is checked here.
     */
    private String birthday;
    /**
     * Text, unlike the numeric userId below.
     */
    private String bsId;
    private String city;
    /**
     * Stored apart from level; nothing here derives one from the other, so a setter call changes
     * only its own field.
     */
    private int growthPoint;
    private String hobby;
    /**
     * These flags are ints, not booleans, so any value set, not just 0 or 1, is kept as is.
     */
    private int isIdentity;
    private int isPreferredBusiness;
    private int level;
    private int markType;
    private int married;
    /**
     * Counts as received; nothing here changes them when the user collects something or takes a
     * task.
     */
    private int myCollectNum;
    private int myTaskNum;
    private String nickName;
    private String phone;
    private String province;
    private boolean role;
    /**
     * A coded int like married and work; no code values are defined here.
     */
    private int sex;
    /**
     * A long here, while the login answer UserInfo keeps userId as a String, so passing one to the
     * other needs conversion.
     */
    private long userId;
    private int work;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getApproveType() {
        return approveType;
    }

    public void setApproveType(int approveType) {
        this.approveType = approveType;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBsId() {
        return bsId;
    }

    public void setBsId(String bsId) {
        this.bsId = bsId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getGrowthPoint() {
        return growthPoint;
    }

    public void setGrowthPoint(int growthPoint) {
        this.growthPoint = growthPoint;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public int getIsIdentity() {
        return isIdentity;
    }

    public void setIsIdentity(int isIdentity) {
        this.isIdentity = isIdentity;
    }

    public int getIsPreferredBusiness() {
        return isPreferredBusiness;
    }

    public void setIsPreferredBusiness(int isPreferredBusiness) {
        this.isPreferredBusiness = isPreferredBusiness;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public int getMyCollectNum() {
        return myCollectNum;
    }

    public void setMyCollectNum(int myCollectNum) {
        this.myCollectNum = myCollectNum;
    }

    public int getMyTaskNum() {
        return myTaskNum;
    }

    public void setMyTaskNum(int myTaskNum) {
        this.myTaskNum = myTaskNum;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public boolean getRole() {
        return role;
    }

    public void setRole(boolean role) {
        this.role = role;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getWork() {
        return work;
    }

    public void setWork(int work) {
        this.work = work;
    }
}
