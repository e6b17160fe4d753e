/*
 * Maps numeric server error codes to fixed Chinese messages, with a generic message for any code
 * not listed.
 */
package com.jaldelor.moumoulook.core;

public class ErrorCode {


    /**
     * The default message is returned for every code without a case. Codes form groups by leading
     * digits: 1000xx, 1001xx, 2000xx, 2001xx, 3000xx and the five-digit 205xx. Matching is exact,
     * so 100006 falls back to the default.
     */
    public static String getErrorMsg(int code) {
        String msg = "操作错误";
        switch (code) {
            case 100000:
                msg = "服务器错误";
                break;
            case 100001:
                msg = "信息不完整";
                break;
            case 100002:
                msg = "签名验证失败";
                break;
            case 100003:
                msg = "请求异常";
                break;
            case 100004:
                msg = "验证码错误";
                break;
            case 100005:
                msg = "密码错误";
                break;
            case 100015:
                msg = "邀请码错误";
                break;
            case 100101:
                msg = "用户不存在";
                break;
            case 100102:
                msg = "用户验证错误";
                break;
            case 100111:
                msg = "用户无此权限";
                break;
            case 200001:
                msg = "没有获取到广告";
                break;
            case 200002:
                msg = "没有获取到红包";
                break;
            case 200011:
                msg = "广告奖励已经发完";
                break;
            case 200012:
                msg = "非法广告操作";
                break;
            case 200100:
                msg = "广告发布金额错误";
                break;
            case 200101:
                msg = "广告发布余额不足";
                break;
            case 300001:
                msg = "充值信息异常";
                break;
            case 300011:
                msg = "提现金额异常";
                break;
            // These five-digit codes sit outside the six-digit groups but use the same lookup.
            case 20503:
                msg = "用户提现操作中";
                break;
            case 20502:
                msg = "不能满足红包余额条件";
                break;
            case 20501:
                msg = "提现余额不足";
                break;
        }
        return msg;
    }

}
