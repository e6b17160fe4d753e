/*
 * Holds a user's profile. Avatar, nick name, work, short description, hobby and phone are strings;
 * sex, age, married, salary and two balances are ints. Each field has a getter and setter that
 * pass the value through unchanged, and toString prints all twelve fields.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 我的信息bean
 */
public class PersonInfo implements Serializable{

      String avatar;
      String nickName;
      /**
       * sex1, age1, married and salary1 are primitive ints, so a value never set reads as 0 and
       * cannot be told apart from an explicit 0.
       */
      int sex1;
      int age1;
      String work;
      String shortDesc;
      String hobby;
        String phone;
       /**
        * Both balances are whole ints, so a fractional amount has to be converted to int before it
        * can be stored.
        */
       int cashBalance;
        int  redEnvelopeBalance;
     int married;
   int salary1;

    public int getSalary1() {
        return salary1;
    }

    public void setSalary1(int salary1) {
        this.salary1 = salary1;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex1() {
        return sex1;
    }

    public void setSex1(int sex1) {
        this.sex1 = sex1;
    }

    public int getAge1() {
        return age1;
    }

    public void setAge1(int age1) {
        this.age1 = age1;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public int getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(int cashBalance) {
        this.cashBalance = cashBalance;
    }

    public int getRedEnvelopeBalance() {
        return redEnvelopeBalance;
    }

    public void setRedEnvelopeBalance(int redEnvelopeBalance) {
        this.redEnvelopeBalance = redEnvelopeBalance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // toString uses its own order rather than declaration order: nickName comes first, and
        // avatar and phone come last. String fields are quoted and ints are not, and a null string
        // prints as 'null'; an age1 of 30 appears as age1=30.
        return "PersonInfo{" +
                "nickName='" + nickName + '\'' +
                ", sex1=" + sex1 +
                ", age1=" + age1 +
                ", salary1=" + salary1 +
                ", work='" + work + '\'' +
                ", shortDesc='" + shortDesc + '\'' +
                ", hobby='" + hobby + '\'' +
                ", married=" + married +
                ", cashBalance=" + cashBalance +
                ", redEnvelopeBalance=" + redEnvelopeBalance +
                ", avatar='" + avatar + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
