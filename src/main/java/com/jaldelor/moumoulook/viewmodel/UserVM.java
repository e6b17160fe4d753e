/*
 * Holds the account and profile fields that the user forms edit. Each property has a @Bindable
 * getter, and its setter passes the generated BR id to notifyPropertyChanged right after storing,
 * so bound views follow every change. No setter validates or trims its input, so any check on the
 * phone, password or codes has to happen outside this class.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The user's details: the login, register, forget-password, bind-phone and my-info screens bind
 * it. Every setter notifies its own property, so the bound views follow each change.
 */
public class UserVM extends BaseObservable {
    // 手机号
    private String phone;
    // 密码
    private String passWord;
    // 短信验证码
    private String smsCode;
    // 邀请码
    private String inviteCode;
    // The code button's text, e.g. "59s" while counting down.
    private String extras;
    // Whether the code button can be tapped.
    private boolean enable;
    // 昵称
    private String nickName;
    // 头像
    private String avatar;
    // 性别
    private int sex;
    // 生日
    private String birthday;
    // 婚姻状况
    private int married;
    // 职业
    private int work;
    // Hobbies, several joined in one text.
    private String hobby;
    // 省
    private String province;
    // 市
    private String city;
    // 区
    private String area;
    // 详细地址
    private String address;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.phone);
    }

    @Bindable
    public String getPassWord() {
        return passWord;
    }

    /**
     * Stored as given, with no length or character check.
     */
    public void setPassWord(String passWord) {
        this.passWord = passWord;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.passWord);
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.smsCode);
    }

    @Bindable
    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.inviteCode);
    }

    @Bindable
    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.extras);
    }

    /**
     * A boolean getter with the is prefix still binds as the property enable, which matches the
     * BR.enable id the setter uses.
     */
    @Bindable
    public boolean isEnable() {
        return enable;
    }

    /**
     * Notifies separately from extras, so the button's text and its tappable state change in two
     * events; setting one leaves the other as it was.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.enable);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.nickName);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.avatar);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    /**
     * Any int is stored and notified; nothing here limits sex, married or work to a range.
     */
    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sex);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.birthday);
    }

    @Bindable
    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.married);
    }

    @Bindable
    public int getWork() {
        return work;
    }

    public void setWork(int work) {
        this.work = work;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.work);
    }

    @Bindable
    public String getHobby() {
        return hobby;
    }

    /**
     * Stores the joined text as one value; nothing here splits it or checks the separator.
     */
    public void setHobby(String hobby) {
        this.hobby = hobby;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.hobby);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    /**
     * Province, city and area each notify on their own and none clears the others, so a new
     * province leaves the old city and area until they are set too.
     */
    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.province);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.city);
    }

    @Bindable
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.area);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.address);
    }
}
