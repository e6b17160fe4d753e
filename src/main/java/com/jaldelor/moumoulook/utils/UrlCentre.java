/*
 * Holds the server endpoints as strings, each built once at class load by appending a path to the
 * base url. The fields are not final and are computed only once, so assigning a new value to url
 * later leaves every other field on the old base. Some constants share a path: sysconfig and
 * systemset, redenvelopelist and hongBao, and orderlist and zhifu.
 */
package com.jaldelor.moumoulook.utils;

/**
 * 网络请求地址类管理
 */

public class UrlCentre {
    /**
     * Must stay the first field. Static initializers run in source order, so a path declared above
     * it would be built while url is still null, producing a string that starts with "null".
     */
    public static String url = "http://gw.example";
    /**
     * 注册的地址
     */
    public static String phonecheck = url+"/user/register/phone/check";
    public static String register = url+"/user/register";
    //登录
    public static String login = url + "/user/login";
    //找回密码--手机验证
    public static String phoneforget= url + "/user/forget/sms/check";
    public static String forgetupdate = url + "/user/forget/password/update";
    public static String passwordreset = url + "/user/password/reset";//修改密码
    /**
     * Account cancellation uses the loginout path.
     */
    public static String accountcancel = url + "/user/loginout";//账号注销
    //个人资料
    public static String userinfo = url+"/user/info";
    /**
     * User profile reads go to userinfo and updates go to this path.
     */
    public static String userinfoupdate = url+"/user/info/update";
    //商家资料
    public static String businessinfo = url+"/user/business";
    /**
     * The business profile has three paths: read, update and submit.
     */
    public static String businessinfoupdate = url+"/user/business/update";
    public static String businessinfosubmit = url+"/user/business/submit";
    public static String usersocialfansadd = url+"/user/social/fans/add";//关注/取消关注
    /**
     * Feedback lives under the sys/client prefix, which also serves the config endpoints.
     */
    public static String feedback = url+"/sys/client/feedback";//意见反馈
    //发布广告
    public static String publishAd = url+"/business/advert/publish";
    /**
     * publishAdlist and businessAdvertList hold the same path, so both name the same advertisement
     * list endpoint.
     */
    public static String publishAdlist= url+"/business/advert/list";
    //广告统计
    public static String statisticsAD = url+"/business/advert/statistics";
    /**
     * Same string as publishAdlist.
     */
    public static String businessAdvertList= url+"/business/advert/list";
    //广告统计详情
    public static String statisticsADdetail = url+"/business/advert/statistics/detail/list";
    public static String usercollect = url+"/user/social/collect";//收藏列表
    public static String userAddcollect = url+"/user/social/collect/add";//添加收藏
    /**
     * userAdfetch and userAdaward differ only in the last segment, fetch versus award.
     */
    public static String userAdfetch = url+"/user/advert/fetch";//发起领取红包
    public static String userAdaward = url+"/user/advert/award";//发起领取红包
    /**
     * The ranking list sits under the redenvelope path, next to the red envelope list.
     */
    public static String paihangbang = url+"/user/advert/redenvelope/top/list";//排行榜
    //我的--粉丝列表
    public static String userfans = url+"/user/social/fans";
    //我的--邀请列表
    public static String userinvitelist = url+"/user/social/invite/list";
    //图片上传
    public static String imageUpload = url+"/common/resource/image/upload";
    //系统公用资源
    public static String syscommoninfo = url+"/sys/common/info";
    ///系统参数
    public static String sysconfig = url+"/sys/client/config";
    //订单列表
    public static String orderlist = url+"/order/list";
    //申请平台回款
    public static String orderapply = url+"/order/apply";
    //订单还款
    public static String orderRepay = url+"/order/repay";
    //获取收付款账单
    public static String orderbill = url+"/order/bill";
    //提交收付款
    public static String orderbillsubmit = url+"/order/bill/submit";
    //收益列表
    public static String incomelist = url+"/income/list";
    //红包领取列表
    public static String redenvelopelist = url+"/user/advert/redenvelope/list";
   //获取全部广告的领取信息
    public static String getAllAdverts = url + "/user/advert/getAllAdverts";
   //获取我所有广告详情信息合计【领取数量与领取金额】
    public static String getAllSumInfo = url + "/user/advert/getAllAdvertSumInfo";
    //收益明细
    public static String incomedetaillist = url+"/income/detail/list";
    //视频上传
    public static String videoUpLoad = url+"/common/resource/video/upload";
    //评论
    public static String usercomment = url+"/user/social/comment/add";
    // 查询广告评论列表
    public static String usercommentList = url+"/user/social/comment/list/query";
    //我的评论列表查询
    public static String mycommentlist = url+"/user/social/comment/my/list/query";
    //商家端——广告列表
    public static String getBussinessadvertlist = url+"/business/advert/list/show";
    //商家端——个人详情
    public static String getBussinessInfo = url+"/user/business/info";
    //通过id获取广告详情
    public static String searchAdvertById = url+"/business/advert/searchAdvertById";
    //其他分享广告后收获的红包列表
    public static String hongBao = url+"/user/advert/redenvelope/list";
    // 提现申请列表
    public static String tixian =url+"/withdrawals/list";
    // 支付申请列表
    public static String zhifu = url+"/order/list";
    // 退款申请列表
     public static String tuikuan =url+"/cashflow/list";
      // 系统设置
    public static String systemset = url+"/sys/client/config";
}
