/*
 * Names the SharedPreferences files and keys for user, shop, ad, area and money values, and each
 * constant's value is its own name. A stored value is found by file name and key together, so
 * changing either text leaves values stored earlier unreachable.
 */
package com.jaldelor.moumoulook.utils;

/**
 * The file names (xxxData) and key names (xxxKey) of SharedPreferencesUtil, used in pairs by
 * ui.BaseActivity.
 */
public class Key {
    // 用户uid
    public static final String UserData = "UserData";
    /**
     * Read with UserData as the file name. It is the only key here whose name has no "key" suffix.
     */
    public static final String Userid = "Userid";
    // 用户id
    public static final String UserIdData = "UserIdData";
    public static final String UserIdKey = "UserIdKey";
    // 广告主id
    public static final String AdidData = "AdidData";
    public static final String Adidkey = "Adidkey";
    // 商家id
    public static final String businessIdData = "businessIdData";
    public static final String businessIdkey = "businessIdkey";
    // 手机号码
    public static final String phoneData = "phoneData";
    public static final String phonekey = "phonekey";
    // 定位城市
    public static final String dingweiData = "dingweiData";
    public static final String dingweikey = "dingweikey";
    // 用户身份标记
    public static final String numData = "numData";
    public static final String numkey = "numkey";
    // 邀请码
    public static final String inventNoData = "inventNoData";
    public static final String inventNokey = "inventNokey";
    // The user's identity state.
    public static final String StateData = "StateData";
    public static final String Statekey = "Statekey";
    // 悬赏金额
    public static final String RewardedData = "RewardedData";
    public static final String Rewardedkey = "Rewardedkey";
    // 所有信息总状态
    public static final String InfoDate = "InfoDate";
    public static final String Infokey = "Infokey";
    // 区数据
    public static final String AreaDate = "AreaDate";
    public static final String AreaKey = "AreaKey";
    // 个人资料
    public static final String PersonInfoData = "PersonInfoData";
    public static final String PersonInfoKey = "PersonInfoKey";
    // 商铺信息
    public static final String BusinessInfoData = "BusinessInfoData";
    public static final String BusinessInfoKey = "BusinessInfoKey";
    // 广告基本信息
    public static final String AdbasicInformationData = "AdbasicInformationData";
    public static final String AdbasicInformationKey = "AdbasicInformationKey";
    // 统计金额
    public static final String statisticsListMoneyData = "statisticsListMoneyData";
    public static final String statisticsListMoneykey = "statisticsListMoneykey";
}
