/*
 * Keeps the signed-in user's profile, location, business details and assorted screen settings in
 * the "user_infos" preferences file, through paired static getters and setters that each open
 * SharedPrefsUtils on MoAplication.sContext and read or write one key. The class keeps no copy of
 * its own, so every getter goes back to the preferences file. The User and userIoAssets objects
 * are stored as fastjson strings and rebuilt on each read. Only inviteCode and isFromAuthLogin
 * live in static fields instead, so they are never written to the file. Getters fall back to
 * per-key defaults, mostly "-1" or the empty string, so callers must know which sentinel their key
 * uses.
 */
package com.jaldelor.moumoulook.core;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.utils.SharedPrefsUtils;

public class UserPref {

    /**
     * Name of the preferences file that every persisted accessor below opens; changing it means
     * values already written under the old name are no longer read.
     */
    public static final String USER_INFOS = "user_infos";

    /**
     * Held only in memory, unlike the preference-backed values: it starts null and is not restored
     * when the process starts again.
     */
    public static String inviteCode;

    /**
     * Memory-only like inviteCode; starts false and is not saved to the preferences file.
     */
    public static boolean isFromAuthLogin;

    /**
     * Stored as an int under "loginFrom"; getLoginFrom returns 3 when nothing has been written
     * yet.
     */
    public static void setLoginFrom(int loginFrom){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefInt("loginFrom",loginFrom);
    }

    public static int  getLoginFrom(){
        int loginFrom = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefInt(
                "loginFrom",3);
        return  loginFrom;
    }

    public static boolean isFromAuthLogin() {
        return isFromAuthLogin;
    }

    public static void setIsFromAuthLogin(boolean isFromAuthLogin) {
        UserPref.isFromAuthLogin = isFromAuthLogin;
    }

    public static String getInviteCode() {
        return inviteCode;
    }

    public static void setInviteCode(String inviteCode) {
        UserPref.inviteCode = inviteCode;
    }

    /**
     * An absent key reads back as the string "-1", not null, so an unset login key is recognised
     * by comparing with "-1" rather than by a null check.
     */
    public static String getLoginKey() {
        String loginKey = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "loginKey","-1");
        return  loginKey;
    }

    public static void setLoginKey(String loginKey){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("loginKey",loginKey);
    }

    /**
     * Stored under "withType"; "-1" when unset.
     */
    public static String getWithDrawType() {
        String withDrawType = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "withType","-1");
        return  withDrawType;
    }

    public static void setWithDrawType(String withDrawType){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("withType",withDrawType);
    }

    /**
     * Kept under the lower-case key "usersin", with the same "-1" fallback as the login key.
     */
    public static String getUserSin() {
        String usersin = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "usersin","-1");
        return  usersin;
    }

    public static void setUserSin(String usersin){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("usersin",usersin);
    }

    /**
     * Stored and returned as a string, not a number; nothing here parses or checks its format.
     */
    public static String getH5Time() {
        String h5Time = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "h5Time","-1");
        return  h5Time;
    }

    public static void setH5Time(String h5Time){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("h5Time",h5Time);
    }

    /**
     * Province, city and district all fall back to "-1", while the location, longitude, latitude
     * and address getters fall back to the empty string, so each caller must test for the right
     * sentinel.
     */
    public static String getProvinceLocal() {
        String provinceLocal = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "provinceLocal", "-1");
        return provinceLocal;
    }

    public static void setProvinceLocal(String provinceLocal){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("provinceLocal", provinceLocal);
    }

    public static String getCityLocal() {
        String cityLocal = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "cityLocal", "-1");
        return cityLocal;
    }

    public static void setCityLocal(String cityLocal){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("cityLocal", cityLocal);
    }

    public static String getDistrictLocal() {
        String districtLocal = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "districtLocal", "-1");
        return districtLocal;
    }

    public static void setDistrictLocal(String districtLocal){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("districtLocal", districtLocal);
    }

    /**
     * Defaults to the empty string, unlike the province, city and district getters; its setter,
     * setLocationLocal, appears further down.
     */
    public static String getLocationLocal() {
        String locationLocal = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "locationLocal", "");
        return locationLocal;
    }

    /**
     * Coordinates are kept as strings exactly as given; no numeric parsing or range check happens
     * on write or read.
     */
    public static void setLongitude(String longitude){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("longitude", longitude);
    }

    public static String getLongitude() {
        String longitude = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "longitude", "");
        return longitude;
    }

    public static void setLatitude(String latitude){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("latitude", latitude);
    }

    public static String getLatitude() {
        String latitude = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "latitude", "");
        return latitude;
    }

    /**
     * Writes the same "address" key as setAddress, so either setter overwrites what the other
     * stored.
     */
    public static void setDw(String address){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("address", address);
    }

    /**
     * Reads the shared "address" key with an empty default, whereas getAddress reads it with "-1":
     * with nothing stored, getDw gives "" and getAddress gives "-1".
     */
    public static String getDw() {
        String address = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "address", "");
        return address;
    }

    /**
     * Uses its own "mineaddress" key, so it is independent of the shared "address" key behind
     * setDw and setAddress.
     */
    public static void setMineDw(String address){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("mineaddress", address);
    }

    public static String getMineDw(){
        String address = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "mineaddress", "");
        return address;
    }


    public static void setLocationLocal(String locationLocal){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("locationLocal", locationLocal);
    }

    /**
     * The id is kept as a string; the empty default means no id has been stored.
     */
    public static String getUserId() {
        String userId = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "userId", "");
        return userId;
    }

    public static void setUserId(String userId){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).
                setPrefString("userId", userId);
    }

    /**
     * Reads the same "userId" key as getUserId and converts it to a long.
     */
    public static long getLongUserId() {
        String userId = SharedPrefsUtils.newInstance(
                MoAplication.sContext, USER_INFOS).getPrefString(
                "userId", "");
        // Long.parseLong throws NumberFormatException when the stored id is empty, which is the
        // default when unset, or contains anything but an optional sign and digits, so call this
        // only after setUserId has stored a numeric id.
        return Long.parseLong(userId);
    }

    public static void setUserName(String userName){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString("userName",userName);
    }

    public static String getUserName() {
        String userName = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString("userName","");
        return  userName;
    }

    /**
     * Int under "sex", defaulting to 0; rank.xingbie turns 1 and 2 into icons and maps 0 to no
     * icon.
     */
    public static void setUserSex(int sex){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefInt("sex",sex);
    }

    public static int getUserSex() {
        int sex = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefInt("sex",0);
        return  sex;
    }

    /**
     * Int under "starLevel", defaulting to 0 when never set.
     */
    public static void setStarLevel(int starLevel){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefInt("starLevel",starLevel);
    }

    public static int getStarLevel() {
        int starLevel = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefInt("starLevel",0);
        return  starLevel;
    }

    /**
     * Saved under the key "avatar", not under the spelling used in the method name.
     */
    public static void setUserAvtar(String userAvtar){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString("avatar",userAvtar);
    }

    public static String getUserAvtar() {
        String userAvtar = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString("avatar","");
        return  userAvtar;
    }

    /**
     * Serialises the whole User with fastjson into one string under "userData"; because a string
     * is stored, later changes to the passed object are not saved until this is called again.
     */
    public static void setUser(User user){
        String userData = JSON.toJSONString(user);
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString("userData",userData);
    }
    public static User getUser() {
        String userData = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString("userData","");
        // With nothing stored, the empty default string is handed straight to the parser; there is
        // no separate unset check here.
        User user = JSON.parseObject(userData, User.class);
        return  user;
    }


    /**
     * Boolean under "role", read back by getRole with false as the default; rank.leibie lets a
     * true role override the certification icon.
     */
    public static void setRloe(boolean role) {
        SharedPrefsUtils.newInstance(MoAplication.sContext, USER_INFOS).setPrefBoolean("role", role);
    }

    public static boolean getRole() {
        boolean role = SharedPrefsUtils.newInstance(MoAplication.sContext, USER_INFOS).getPrefBoolean("role", false);
        return role;
    }

    /**
     * Same JSON round trip as setUser, under the key "userAssets"; each getAssets call parses a
     * new object from the stored string.
     */
    public static void setAssets(userIoAssets assets){
        String userAssets = JSON.toJSONString(assets);
        SharedPrefsUtils.newInstance(MoAplication.sContext, USER_INFOS).setPrefString("userAssets", userAssets);
    }

    public static userIoAssets getAssets(){
        String userAssets = SharedPrefsUtils.newInstance(MoAplication.sContext, USER_INFOS).getPrefString("userAssets", "");
        userIoAssets assets = JSON.parseObject(userAssets, userIoAssets.class);
        return assets;
    }

    /**
     * Business tel, abbreviation, name and address all use "-1" as their unset value.
     */
    public static String getBusinessTel() {
        String businessTel = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "businessTel","-1");
        return  businessTel;
    }
    public static void setBusinessTel(String businessTel){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("businessTel",businessTel);
    }


    public static String getAddress() {
        String address = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "address","-1");
        return  address;
    }
    /**
     * Shares the "address" key with setDw, so either setter replaces what the other wrote.
     */
    public static void setAddress(String address){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("address",address);
    }

    public static String getBusinessAbbreviation() {
        String businessAbbreviation = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "businessAbbreviation","-1");
        return  businessAbbreviation;
    }

    public static void setBusinessAbbreviation(String businessAbbreviation){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("businessAbbreviation",businessAbbreviation);
    }

    /**
     * Reads the "businessName" key that setBusinessName writes, despite the different spelling of
     * the two method names.
     */
    public static String getBuinessName() {
        String businessName = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "businessName","-1");
        return  businessName;
    }

    public static void setBusinessName(String businessName){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("businessName",businessName);
    }

    public static String getBusinessAddress() {
        String businessAddress = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "businessAddress","-1");
        return  businessAddress;
    }

    public static void setBusinessAddress(String businessAddress){
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).
                setPrefString("businessAddress",businessAddress);
    }

    /**
     * Int with -1 when unset; rank.leibie maps 1 and 2 to certification icons and gives 0 for
     * every other value, including -1.
     */
    public static int getCertificationType() {
        int  certificationType= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefInt(
                "certificationType",-1);
        return  certificationType;
    }

    public static void setCertificationType(int certificationType) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefInt(
                "certificationType",certificationType);
    }

    /**
     * States defaults to -1, while result just below defaults to 0, so the two treat an unset
     * value differently.
     */
    public static int getStates() {
        int  states= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefInt(
                "states",-1);
        return  states;
    }

    public static void setStates(int states) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefInt(
                "states",states);
    }

    public static int getResult() {
        int  result= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefInt(
                "result",0);
        return  result;
    }

    public static void setResult(int result) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefInt(
                "result",result);
    }

    /**
     * Stored under the bare key "size", which is shared with no other accessor here; defaults to
     * 0.
     */
    public static int getSelectSize() {
        int  size= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefInt(
                "size",0);
        return  size;
    }

    public static void setSelectSize(int size) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefInt(
                "size",size);
    }

    public static String getBusinessId() {
        String  businessId= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "businessId", "");
        return  businessId;
    }

    public static void setBusinessId(String businessId) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "businessId",businessId);
    }

    /**
     * Kept under the generic key "url"; the empty string means unset.
     */
    public static String getSpreadUrl() {
        String  url= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "url", "");
        return  url;
    }

    public static void setSpreadUrl(String url) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "url",url);
    }


    /**
     * The province, city and ad codes are strings that default to "-1" and are stored as given,
     * with no format check.
     */
    public static String getProCode() {
        String  proCode= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "proCode", "-1");
        return  proCode;
    }

    public static void setProCode(String proCode) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "proCode",proCode);
    }

    public static String getCityCode() {
        String  cityCode= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "cityCode", "-1");
        return  cityCode;
    }

    public static void setCityCode(String cityCode) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "cityCode",cityCode);
    }

    public static String getAdCode() {
        String  adCode= SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "adCode", "-1");
        return  adCode;
    }

    public static void setAdCode(String adCode) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "adCode",adCode);
    }

    /**
     * Stored as a string with default "1", not as an int, so numeric use needs an explicit parse.
     */
    public static String getIndex() {
        String index = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "index", "1");
        return  index;
    }

    public static void setIndex(String index) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "index",index);
    }

    /**
     * Key is "shoppingmall" (two p's), unlike the method name; the empty string means unset.
     */
    public static String getShopingMall() {
        String shoppingmall = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "shoppingmall", "");
        return  shoppingmall;
    }

    public static void setShopingMall(String shoppingmall) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "shoppingmall",shoppingmall);
    }


    /**
     * String defaulting to "1", like getIndex.
     */
    public static String getPicType() {
        String type = SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).getPrefString(
                "picType", "1");
        return  type;
    }

    public static void setPicType(String type) {
        SharedPrefsUtils.newInstance(
                MoAplication.sContext,USER_INFOS).setPrefString(
                "picType",type);
    }

}
