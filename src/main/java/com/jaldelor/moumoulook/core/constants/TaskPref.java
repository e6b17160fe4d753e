/*
 * Distinct integer codes 1 through 10 that identify kinds of user task, such as first login,
 * claiming red packets, sharing, withdrawal, top-up and completing certification.
 */
package com.jaldelor.moumoulook.core.constants;

public class TaskPref {
    /**首次登录*/
    public static final int FIRST_LOGIN = 1;

    /**领取今日红包*/
    public static final int GET_RED_PICKET = 2;

    /**抢今日的红包*/
    public static final int QINAG_RED_PICKET = 3;

    /**分享朋友圈*/
    public static final int SHARE = 4;

    public static final int ADD_US = 5;

    public static final int COLLECTION = 6;

    /**提现*/
    public static final int TIXIAN = 7;

    /**充值*/
    public static final int CHOGNZHI = 8;

    /**完善信息*/
    public static final int PERSION_INFO = 9;

    /**完成认证*/
    public static final int CERTIFICATION = 10;

}
