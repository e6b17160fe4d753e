/*
 * Holds the app's base hosts, its full request endpoints and its numeric request identifiers as
 * static constants. The outer class keeps the hosts. The nested RequestURL interface builds each
 * endpoint by appending a path to one of those hosts. The nested RequestCode interface holds int
 * identifiers, many of which share a field name with an endpoint in RequestURL; that shared name
 * is the only link between the two tables here. No code runs here except class and interface
 * initialization, so when each string gets its final value depends on whether its host field is
 * final.
 */
package com.jaldelor.moumoulook.core.constants;

/**
 * 网络请求地址
 */

public class UrlConstants {

    /**
     * The only final host. Because it is set from a literal, every RequestURL field written as url
     * plus a literal is a constant expression. The compiler folds those fields and copies them
     * into every class that reads them, so a change to this host needs those callers recompiled,
     * not just this class.
     */
    public static final String url = "https://gw3.app.example";

    /**
     * Not final, so it can be reassigned at runtime. The live endpoints in RequestURL copy it
     * once, when that interface is first initialized. A reassignment reaches them only if it
     * happens before the first read of any non-constant RequestURL field.
     */
    public static String urlLive = "https://show.app.example";
    /**
     * Host read only by RequestURL.LuckyAddress, under the same initialization-order rule as
     * urlLive.
     */
    public static String urlActivity = "https://activity.app.example";
    /**
     * No endpoint in RequestURL is built on this host.
     */
    public static String urlShare = "https://static.app.example";
    /**
     * Host for goodsList, addUser and newPay in RequestURL; their paths end in .do, unlike the
     * gateway paths.
     */
    public static String urlMall = "https://shoppingmall.app.example";
    /**
     * No endpoint here uses this host; RequestURL.videoList is built on the gateway host instead.
     */
    public static String urlVideo = "https://video.app.example";
    /**
     * Already ends in a query separator followed by an ampersand, so callers append further
     * key=value pairs directly without adding their own separator.
     */
    public static String urlCode = "https://www.app.example?pay&";



    /**
     * Activity的requestcode定义
     */
    public interface RequestCode {

        /**
         * 10060 falls in the middle of the five-digit block, between prerogative at 10059 and
         * homeAdAward at 10061, and no other field uses it.
         */
        int CODE = 10060;

        /**
         * Interface fields are implicitly public static final. Values fall into blocks: five-digit
         * 10000 to 10103, six-digit 100104 to 100121 plus 100331, seven-digit 1000122 to 1000173,
         * and 0 to 9 for the image slots. Any new code must take a value no other field already
         * holds.
         */
        int phonecheck = 10000;//验证手机号

        //短信验证码检验接口
        int smsCheck = 10003;

        //注册接口
        int register = 10001;


        //登陆
        int login = 10002;

        //重置密码
        int resetPwd = 10004;

        //签退
        int exit = 10005;

        //微信支付
        int wxPay = 10006;

        /**
         * Shares its name with the RequestURL endpoint /homepage/getHomePageAdverts.
         */
        int getAllAdverts = 10007;

        //排行榜
        int ranklist = 10008;

        //意见反馈
        int feedback = 10009;


        /**
         * Declared out of numeric order, with 10011 ahead of 10010; only the values identify
         * requests, so their position in the file does not matter.
         */
        int tasklist = 10011;//任务列表接口
        int sign = 10010;//签到打卡接口

        //签到领宝箱
        int signbao = 10012;



        /**
         * 10013 to 10016 are also declared out of order, and all four values are distinct.
         */
        int tasklistget = 10015;//任务完成结果上传接口
        int tasklistgo = 10014;//任务去完成
        int signbaoget = 10013;//开启宝箱得金额
        int signbaoSign = 10016;

        //工商认证提交审核接口
        int businessapprove = 10026;


        //领取优惠券
        int addBusinessCoupon = 10017;

        //获取所有优惠券
        int allBusinessCoupon = 10018;

        //修改个人信息
        int updateUserInfo = 10019;


        //发布优惠券
        int publishCoupon = 10020;


        //发布小话
        int publishSmallTalk = 10021;


        //发布转发广告
        int publishRelayAdvert = 10022;



        //用户信息
        int userInfo = 10023;


        /**
         * Shares its name with RequestURL.searchHistory, which lives under /redEnvelope rather
         * than /homepage.
         */
        int searchHistory = 10024;

        /**
         * Shares its name with RequestURL.communityAdvertList under /social.
         */
        int communityAdvertList = 10025;

        //人员认证接口
        int personapprove = 10027;

        //发布广告
        int advertPublish3 = 10028;

        /**
         * Shares its name with RequestURL.bindingPhone at /mine/bindingPhone.
         */
        int bindingPhone = 10029;

        /**
         * 10030 to 10032 share names with the three /business/marketing endpoints for home page,
         * relay and coupon adverts.
         */
        int hpmarketing = 10030;

        int relaymarketing = 10031;

        int couponmarketing = 10032;

        /**
         * Shares its name with RequestURL.showInfo, which is separate from showPersonalInfo
         * further down.
         */
        int showInfo  = 10033;

        /**
         * Shares its name with RequestURL.selectGeneralAdvert under /business/marketing.
         */
        int selectGeneralAdvert  = 10034;


        /**
         * Shares its name with the endpoint /homepage/bidTop. RequestURL.jingjia, the plain bid at
         * /homepage/bid, is a different endpoint.
         */
        int yucepaiming  = 10035;


        /**
         * Shares its name with RequestURL.check, the SMS check used when binding a phone.
         */
        int check  = 10036;
        /**
         * Shares its name with RequestURL.jingjia at /homepage/bid.
         */
        int jingjia  = 10036;

        /**
         * This code and the next share names with the /mine income endpoints, whose paths also end
         * in 3.
         */
        int userIncomeList3  = 10037;
        int userIncomeDetailList3  = 10038;

        /**
         * Shares its name with the endpoint /homepage/shopInfo.
         */
        int chaxun  = 10039;

        int userfans  = 10040;


        /**
         * Shares its name with RequestURL.markerDetail, which calls selectMarketDetail under
         * /business/marketing.
         */
        int markerDetail  = 10041;

        /**
         * 10042 to 10045 share names with the /mine endpoints for coin options, agent template,
         * recharge and order list.
         */
        int payCoinsSelect  = 10042;

        int queryAgentTemplate  = 10043;

        int orderReCharge  = 10044;

        int orderlist  = 10045;

        /**
         * Shares its name with RequestURL.withDrawalCheck; tixian at 10047 is the withdrawal
         * request itself, /mine/applyWithdrawal.
         */
        int withDrawalCheck  = 10046;

        int tixian  = 10047;
        /**
         * Shares its name with the endpoint /redEnvelope/fetch3; chai at 10064 is the companion
         * endpoint /redEnvelope/award3.
         */
        int qiang  = 10048;
        int praise  = 10049;

        /**
         * Shares its name with RequestURL.addComment under /social. addCommentShop at 1000168 goes
         * to /consumer/money/addComment instead.
         */
        int addComment  = 10050;

        /**
         * Shares its name with RequestURL.luckyBagManageQuery at /redEnvelope/query.
         */
        int luckyBagManageQuery  = 10051;

        /**
         * Shares its name with the endpoint /homepage/preserve.
         */
        int bianjixiugai  = 10052;

        /**
         * Shares its name with RequestURL.banner, the home page carousel advert.
         */
        int banner  = 10053;


        /**
         * 10054 and 10055 share names with two /social endpoints.
         */
        int unseamRelayLuckyBag  = 10054;
        int deleteComment  = 10055;



        /**
         * Shares its name with RequestURL.robBusinessCoupon; addBusinessCoupon at 10017 goes to a
         * different /social endpoint.
         */
        int robBusinessCoupon  = 10056;


        /**
         * Shares its name with the endpoint /mine/preserveAgentApplicationRecord.
         */
        int apply  = 10057;




        /**
         * Shares its name with RequestURL.searchHomePageBusiness; searchHistoryHomePageBusiness at
         * 10095 is the matching history endpoint.
         */
        int searchHomePageBusiness  = 10058;




        /**
         * Shares its name with RequestURL.prerogative under /mine.
         */
        int prerogative  = 10059;

        /**
         * 10061 to 10063 share names with the home page award, loose change and consumption detail
         * endpoints.
         */
        int homeAdAward  = 10061;
        int looseChange  = 10062;

        int expendDetail  = 10063;
        /**
         * Shares its name with the endpoint /redEnvelope/award3, the companion of qiang.
         */
        int chai  = 10064;



        /**
         * Shares its name with an endpoint under /businessCoupon, while couponMsg at 10075 uses
         * the /social variant of the same last path segment.
         */
        int selectUserBusinessCoupon  = 10065;
        /**
         * Shares its name with RequestURL.operateAndTimer, which calls getOperateAndTimerActivity.
         */
        int operateAndTimer  = 10066;



        /**
         * Shares its name with the endpoint /mine/social/comment/add; usercommentList at 10068
         * lists comments through /social/list/query.
         */
        int usercomment  = 10067;


        int usercommentList  = 10068;

        /**
         * No RequestURL field named attentionos appears in this file.
         */
        int attentionos  = 10069;

        /**
         * Shares its name with the endpoint /mine/onLineStarLevel; payAgent_onLineStarLevel at
         * 1000133 uses /payAgent instead.
         */
        int onLineStarLevel  = 10070;
        /**
         * 10071 is separate from the slot codes uploadImage1 to uploadImage9, which use values 1
         * to 9.
         */
        int uploadImage = 10071;
        /**
         * These three codes map to /homepage/message endpoints: sys_msg to /gain, sysMsg_read to
         * /read, and sysMsg_noread to the bare path.
         */
        int sys_msg = 10072;
        int sysMsg_read = 10073;
        int sysMsg_noread = 10074;


        /**
         * 获取用户优惠券列表
         */
        int couponMsg = 10075;


        /**
         * 优惠券管理
         */
        int couponManage = 10076;


        //金额兑换金贝
        int exchangeCoins = 10079;
        /**
         * 10078 to 10083 are declared out of numeric order, and all six values are distinct.
         */
        int hexiao = 10078;
        /**
         * Shares its name with the /social coupon particulars endpoint; deleteCoupon at 10084 is
         * the /social delete endpoint.
         */
        int couponDetail = 10083;

        /**
         * Shares its name with the endpoint /mine/publicWelfare/add.
         */
        int gongyi = 10082;
        int queryUserIdentity = 10081;
        /**
         * Its endpoint path is the same one RequestURL.quxiaoguanzhu uses, so the distinct codes
         * 10080 and 10091 are what keep the two requests apart.
         */
        int addOrRemoveRelationUser = 10080;

        int deleteCoupon = 10084;
        /**
         * No RequestURL field named previewPageBusiness appears in this file.
         */
        int previewPageBusiness = 10085;
        /**
         * Shares its name with RequestURL.shangcheng at /mine/mallAddress; systemset at 10086 maps
         * to /sys/client/config.
         */
        int shangcheng = 10087;
        int systemset = 10086;


        /**
         * Six digits, so it belongs with the 100104 to 100121 block rather than the five-digit
         * values around it.
         */
        int shareHomePageAward = 100107;


        /**
         * 10088 to 10090 are declared in descending order.
         */
        int upgradeInfo =10090;
        int promotionAward =10089;
        int dianji =10088;

        //取消关注
        int quxiaoguanzhu = 10091;


        /*
        任务得分
         */
        int taskPoint = 10092;

        /*
            获取评论详细信息
            接口名：social/Comment/details
             */
        int commentDetails = 10093;

        /*
            获取未读消息
            接口名：social/Comment/notRead
             */
        int notReads = 10094;

        /**
         * Shares its name with the /homepage search-history endpoint for businesses.
         */
        int searchHistoryHomePageBusiness = 10095;

        /**
         * No RequestURL field named notReadsCircle appears in this file; notReads at 10094 maps to
         * /social/Comment/notRead.
         */
        int notReadsCircle = 10096;

        /*
         * 搜索用户
         */
        int userSearchHomePageUser = 10097;


        /*
       最后一条消息
       */
        int lastMessage = 10098;



        /*
       修改收到的Comment信息为已读
       */
        int updateReadState = 10100;


        /*
       下单接口
       */
        int xiadan = 10101;

        /*
       提交邮寄信息接口
       */
        int youji = 10102;

        /**
         * Shares its name with an endpoint built on the activity host rather than the gateway.
         */
        int LuckyAddress = 10103;


        /**
         * Slot n maps to value n here. For example, uploadImage1 plus 4 gives 5, which equals
         * uploadImage5, and uploadImageShop takes 0.
         */
        int uploadImageShop = 0;

        int uploadImage1 = 1;
        int uploadImage2 = 2;
        int uploadImage3 = 3;
        int uploadImage4 = 4;
        int uploadImage5 = 5;
        int uploadImage6 = 6;
        int uploadImage7 = 7;
        int uploadImage8 = 8;
        int uploadImage9 = 9;



        /**
         * 10099 fills the gap before updateReadState at 10100.
         */
        int chaiYy = 10099;


        // 通过好友申请
        int addMessage = 100112;


        /**
         * Shares its name with the endpoint /mine/friend/search.
         */
        int seachFriends = 100109;


        // 我的动态（个人动态）
        int newsCycleList = 100111;



        // 用户签名
        int userSig = 100114;

        // 直播列表
        int liveList = 100115;
        // 主播开播，同时保存直播信息
        int liveNew = 100116;

        // 直播间信息
        int roomMsg = 100117;

        // 用户播放直播
        int livePlay = 100118;

        // 主播退出直播更新直播信息
        int liveEnd = 100119;

        // 用户退出视频,退出直播间
        int liveQuit = 100120;

        /**
         * Together with the entries above, these cover every value from 100104 to 100121 exactly
         * once.
         */
        int circleReport = 100121;
        int clistpoint = 100104;
        int collection = 100105;
        int collectionList = 100106;
        int deleteUserAdvert = 100108;
        int addFriends = 100110;
        int noaddMessage = 100113;
        /**
         * 100331 stands alone, well past the end of the rest of the six-digit block.
         */
        int showPersonalInfo = 100331;

        /**
         * The seven-digit block runs from 1000122 to 1000173 with one value per line and no gaps,
         * so the next unused value in it is 1000174.
         */
        int uploadVideo = 1000122;
        int billScree = 1000123;
        int change = 1000124;
        int goodsList = 1000125;
        int createOrder = 1000126;
        int advertCoin = 1000127;
        int addUser = 1000128;
        int mallPay = 1000129;
        int newPay = 1000130;
        int withDrawlsFee = 1000131;
        int reCharge = 1000132;
        int payAgent_onLineStarLevel = 1000133;
        int agent = 1000134;
        int allRedPockets = 1000135;
        int createGroup = 1000136;
        int takeDownRedPocket = 1000137;
        int selectFriends = 1000138;
        int joinGroup = 1000139;
        int viewMyFriendRedPocket = 1000140;
        int viewAwardFriendRedPocketInfo = 1000141;
        int viewFriendRedEnvelopeInfo = 1000142;
        int awardFriendRedPocket = 1000143;
        int infoByGroupId = 1000144;
        int takeDownFriendRedPocket = 1000145;
        int selectAllGroup = 1000146;
        int exitGroup = 1000147;
        int dissolveGroup = 1000148;
        int eliminateGroupMum = 1000149;
        int updateGroup = 1000150;
        int mapShop = 1000151;
        int argeeGroup = 1000152;
        int hasSetPayPwd = 1000153;
        int verifySmsCode = 1000154;
        int setPayPwd = 1000155;
        int fans = 1000156;
        int byUserId = 1000157;
        int videoList = 1000158;
        int selectUserRole = 1000159;
        int orderApply = 1000160;
        int cashBalanceExchangeChuang = 1000161;
        int applyWithdrawalFromAwardBalance = 1000162;
        int loginGetSmsCode = 1000163;
        int loginVerification = 1000164;
        int loginBindingPhone = 1000165;
        /**
         * Shares its name with the endpoint /mine/realname/approve. The separate personal approve
         * endpoint is named personalapprove in RequestURL but personapprove in this interface.
         */
        int PersonalCertification = 1000166;
        int queryConsumerMoneyOrderList = 1000167;
        int addCommentShop = 1000168;
        int updateDiscount = 1000169;
        int queryDiscount = 1000170;
        int queryConsumerMoneyOrderListByBid = 1000171;
        int queryBillInfo = 1000172;
        int deleteOrder = 1000173;

    }



    /**
     * Each endpoint is a host plus a path. Fields built on url are constant expressions. Fields
     * built on urlMall, urlActivity or urlLive are evaluated once, when this interface
     * initializes. For example, liveList becomes urlLive followed by /live/list, using whatever
     * urlLive holds at that moment.
     */
    public interface RequestURL {

        //周边商家
        public static final String lookAroundMerchants = url + "/redEnvelope/lookAroundMerchants";
        //渲染所有活动
        public static final String operateAndTimer = url + "/redEnvelope/getOperateAndTimerActivity";
        //修改群信息
        public static final String updateGroup = url + "/group/updateGroup";
        //解散群聊
        public static final String dissolveGroup = url + "/group/disslove";
        //退出群聊
        public static final String exitGroup = url + "/group/quitGroup";
        //踢群成员
        public static final String eliminateGroupMum = url + "/group/eliminate";
        //社交-朋友圈-点赞-取消点赞
        public static final String praise = url + "/social/praise";
        //获取最后一条消息
        public static final String lastMessage = url + "/social/Comment/lastMessage";
        //创建群聊
        public static final String createGroup = url + "/group/createUserGroup";
        //上传视频
        public static final String uploadVideo = url + "/common/resource/uploadVideos";
        //社交-评论-发表评论
        public static final String usercomment = url + "/mine/social/comment/add";
        //社交-评论列表
        public static final String usercommentList = url + "/social/list/query";
        //获取对方信息
        public static final String queryUserIdentity = url + "/homepage/queryUserIdentity";
        //按用户id查询申请
        public static final String byUserId = url + "/mine/query/apply/byUserId";
        //抢红包
        public static final String qiang = url + "/redEnvelope/fetch3";

        /**
         * These two endpoints live under /html5; applyWithdrawalFromAwardBalance shares its name
         * with code 1000162.
         */
        public static final String selectUserRole = url + "/html5/selectUserRole";
        public static final String applyWithdrawalFromAwardBalance = url + "/html5/cashin";
        //拆红包 领奖
        public static final String chai = url + "/redEnvelope/award3";
        /*
            红包
         */
        //我的好友红包
        public static final String viewMyFriendRedPocket = url + "/redEnvelope/viewMyFriendRedPocket";
        //创建好友红包
        public static final String awardFriendRedPocket = url + "/redEnvelope/awardFriendRedPocket";
        //查看好友红包详情
        public static final String viewFriendRedEnvelopeInfo = url + "/redEnvelope/viewFriendRedEnvelopeInfo";
        //查看领取好友红包的详情列表
        public static final String viewAwardFriendRedPocketInfo = url + "/redEnvelope/viewAwardFriendRedPocketInfo";
        //添加好友
        public static final String addFriends = url + "/mine/friend/insertMessage";
        //我的好友
        public static final String selectFriends = url + "/group/selectUserRelation";
        //拒绝好友申请
        public static final String noaddMessage = url + "/mine/friend/deny";
        //加入群聊
        public static final String joinGroup = url + "/group/joinGroup";
        //群详情
        public static final String infoByGroupId = url + "/group/groupDetail";
        //附近的群聊
        public static final String selectAllGroup = url + "/group/selectAllGroup";
        //删除好友红包
        public static final String takeDownFriendRedPocket = url + "/redEnvelope/takeDownFriendRedPocket";
        //删除个人红包
        public static final String takeDownRedPocket = url + "/redEnvelope/takeDownRedPocket";
        //创建订单
        public static final String createOrder = url + "/payment/createOrder";
        //广告金币
        public static final String advertCoin = url + "/cashflow/advertCoin";
        //上传照片
        public static final String uploadImage = url + "/common/resource/uploadPictures";
        /**
         * The code with this name is 100331, the one six-digit value outside the contiguous block.
         */
        public static final String showPersonalInfo = url + "/mine/showPersonalInfo";

        //签到宝箱打开领奖
        public static final String signbao = url + "/task/openTreasureBoxUserSign";


        //公益
        public static final String gongyi = url + "/mine/publicWelfare/add";
        //商品
        public static final String goodsList = UrlConstants.urlMall + "/m/commodity/findCommodityBySellerId.do";
        //系统设置
        public static final String systemset = url + "/sys/client/config";
        //商城地址
        public static final String shangcheng = url + "/mine/mallAddress";

        //排行榜
        public static final String ranklist = url + "/redEnvelope/redenvelope/top/list3";
        //任务
        public static final String taskHistory = url + "/task/task";
        //修改手机号  ----  获取绑定手机短信验证码
        public static final String loginGetSmsCode = url + "/mine/v2/get/bind/smscode";
        //修改手机号  ----  短信验证，绑定手机号
        public static final String loginBindingPhone = url + "/mine/v3/bind/phone";
        //修改手机号  ----  验证绑定手机号
        public static final String loginVerification = url + "/mine/v2/login/validate";
        //删除优惠券
        public static final String deleteCoupon = url + "/social/deleteUserBusinessCoupon";
        //优惠券详情
        public static final String couponDetail = url + "/social/selectUserBusinessCouponParticular";

        /**
         * Shares its name with the balance-to-coins code 10079.
         */
        public static final String exchangeCoins = url + "/mine/useBalanceExchangeCoins";

        //消费码核销
        public static final String hexiao = url + "/social/useUserBusinessCoupon";
        //优惠券管理
        public static final String couponManage = url + "/social/selectBusinessCouponManage";
        /**
         * Same last path segment as selectUserBusinessCoupon below, but under /social rather than
         * /businessCoupon, so the two are different endpoints.
         */
        public static final String couponMsg = url + "/social/selectUserBusinessCoupon";
        //未读评论
        public static final String notReads = url + "/social/Comment/notRead";
        /**
         * Lives under /redEnvelope, not under /social/Comment like the comment endpoints around
         * it.
         */
        public static final String updateReadState = url + "/redEnvelope/updateReadState";
        public static final String commentDetails = url + "/social/Comment/details";
        /**
         * These two award endpoints sit on the gateway; shareHomePageAward shares its name with
         * the six-digit code 100107.
         */
        public static final String promotionAward = url + "/mine/promotionAward";
        public static final String shareHomePageAward = url + "/homepage/shareHomePageAward";
        //收藏
        public static final String collection = url + "/homepage/collect/add";
        /**
         * Shares its name with code 10090 under /task.
         */
        public static final String upgradeInfo =url + "/task/upgradeInfo";


        //领取优惠券
        public static final String addBusinessCoupon = url + "/social/addBusinessCoupon";

        //我的优惠券
        public static final String selectUserBusinessCoupon = url + "/businessCoupon/selectUserBusinessCoupon";

        //评论提交
        public static final String addComment = url + "/social/addComment";
        //附近商家优惠券
        public static final String allBusinessCoupon = url + "/social/selectBusinessCoupon";

        //修改个人信息
        public static final String updateUserInfo = url + "/mine/info/update";
        //个人认证
        public static final String personalapprove = url + "/mine/personal/approve";
        //实名认证
        public static final String PersonalCertification = url + "/mine/realname/approve";
        //工商认证
        public static final String businessapprove = url + "/mine/business/approve";

        //预测排名
        public static final String yucepaiming = url + "/homepage/bidTop";
        /**
         * Shares its name with code 10045 under /mine/order.
         */
        public static final String orderlist = url + "/mine/order/list";
        //首页的轮播
        public static final String banner = url + "/homepage/bannerAdvert";


        //交易订单
        public static final String orderapply = url + "/mine/apply";
        //设置支付密码
        public static final String setPayPwd = url + "/payment/setPayPwd";
        //代理模板
        public static final String queryAgentTemplate  = url + "/mine/queryAgentTemplate";

        //账单信息
        public static final String queryBillInfo= url + "/consumer/money/queryBillInfo";
        //设置过支付密码否
        public static final String hasSetPayPwd = url + "/payment/hasSetPayPwd";
        //绑定短信验证
        public static final String check = url + "/mine/binding/sms/check";
        //短信验证码校验
        public static final String verifySmsCode = url + "/mine/verifySmsCode";

        //删除评论
        public static final String deleteComment = url + "/social/deleteComment";
        //消费订单列表
        public static final String queryConsumerMoneyOrderList = url + "/consumer/money/queryConsumerMoneyOrderList";

        //店铺评论提交
        public static final String addCommentShop = url + "/consumer/money/addComment";

        //商家消费订单列表
        public static final String queryConsumerMoneyOrderListByBid = url + "/consumer/money/queryConsumerMoneyOrderListByBid";

        /**
         * Reads the discount that updateDiscount below writes; both live under /consumer/money.
         */
        public static final String queryDiscount = url + "/consumer/money/queryDiscount";

        //修改折扣
        public static final String updateDiscount = url + "/consumer/money/updateDiscount";

        //竞价
        public static final String jingjia = url + "/homepage/bid";


        //订单申请接口
        public static final String orderApply = url + "/mine/orderApply";
        /**
         * Shares its name with code 10054 under /social.
         */
        public static final String unseamRelayLuckyBag = url + "/social/unseamRelayLuckyBag";
        //搜索商家
        public static final String searchHomePageBusiness = url + "/homepage/searchHomePageBusiness";

        /**
         * 查询视频列表
         */
        public static final String videoList = url + "/common/resource/videoList";

        /**
         * Accepting a friend request goes to /mine/friend/bind, while noaddMessage sends a
         * rejection to /mine/friend/deny.
         */
        public static final String addMessage = url + "/mine/friend/bind";
        /**
         * Same path as quxiaoguanzhu further down, so the two fields always hold equal strings.
         */
        public static final String addOrRemoveRelationUser = url + "/homepage/addOrRemoveRelationUser";
        public static final String advertPublish3 = url + "/social/advertPublish3";
        public static final String agent = url + "/mine/applyFor/agent";
        public static final String allRedPockets = url + "/redEnvelope/allRedPockets";
        public static final String apply = url + "/mine/preserveAgentApplicationRecord";
        public static final String argeeGroup = url + "/group/groupApproval";
        public static final String bianjixiugai = url + "/homepage/preserve";
        public static final String billScree = url + "/mine/billScree";
        public static final String bindingPhone = url + "/mine/bindingPhone";
        public static final String cashBalanceExchangeChuang = url + "/mine/cashBalanceExchangeChuang";
        public static final String change = url + "/payment/change";
        public static final String chaxun = url + "/homepage/shopInfo";
        public static final String circleReport = url + "/inform/new";
        public static final String collectionList = url + "/mine/myCollect";
        public static final String communityAdvertList = url + "/social/communityAdvertList";
        public static final String couponmarketing = url + "/business/marketing/couponAdvert";
        /**
         * Shares its name with the last seven-digit code, 1000173.
         */
        public static final String deleteOrder = url + "/consumer/money/deleteOrder";
        public static final String deleteUserAdvert = url + "/redEnvelope/deleteUserAdvert";
        public static final String exit = url + "/mine/loginout";
        public static final String expendDetail = url + "/userParticular/selectConsumeParticular";
        /**
         * No field of this name exists in RequestCode, and neither does one for taskHistory or
         * lookAroundMerchants.
         */
        public static final String fansAndFollows = url + "/mine/fansAndFollows";
        public static final String feedback = url + "/sys/client/feedback";
        public static final String getAllAdverts = url + "/homepage/getHomePageAdverts";
        public static final String homeAdAward = url + "/homepage/getHomePageAward";
        public static final String hpmarketing = url + "/business/marketing/homePageAdvert";
        public static final String login = url + "/mine/login";
        public static final String looseChange = url + "/cashflow/looseChange";
        public static final String luckyBagManageQuery = url + "/redEnvelope/query";
        /**
         * Despite its name this endpoint goes through the gateway host; newPay at the end of this
         * interface is the payment endpoint on the mall host.
         */
        public static final String mallPay = url + "/mallPay/looseChange";
        public static final String markerDetail = url + "/business/marketing/selectMarketDetail";
        public static final String newsCycleList = url + "/homepage/newsCycle/list";
        public static final String onLineStarLevel = url + "/mine/onLineStarLevel";
        public static final String orderReCharge = url + "/mine/reCharge";
        public static final String payAgent_onLineStarLevel = url + "/payAgent/onLineStarLevel";
        public static final String payCoinsSelect = url + "/mine/coinsSelect";
        public static final String phonecheck = url + "/mine/register/phone/check";
        public static final String prerogative = url + "/mine/prerogative";
        public static final String publishCoupon = url + "/business/advert/publishCoupon";
        public static final String publishRelayAdvert = url + "/business/publishRelayAdvert";
        public static final String publishSmallTalk = url + "/business/publishSmallTalk";
        /**
         * Equal to addOrRemoveRelationUser above, so this endpoint differs from it only by its
         * request code.
         */
        public static final String quxiaoguanzhu = url + "/homepage/addOrRemoveRelationUser";
        public static final String reCharge = url + "/payAgent/reCharge";
        public static final String register = url + "/mine/register";
        public static final String relaymarketing = url + "/business/marketing/relayLuckBagAdvert";
        public static final String resetPwd = url + "/mine/forget/password/update";
        public static final String robBusinessCoupon = url + "/social/robBusinessCoupon";
        public static final String seachFriends = url + "/mine/friend/search";
        public static final String searchHistory = url + "/redEnvelope/searchHistory";
        public static final String searchHistoryHomePageBusiness = url + "/homepage/searchHistoryHomePageBusiness";
        public static final String selectGeneralAdvert = url + "/business/marketing/selectGeneralAdvert";
        public static final String showInfo = url + "/mine/showInfo";
        public static final String smsCheck = url + "/mine/forget/sms/check";
        /**
         * The unread list uses the bare /homepage/message path; the read and gain variants below
         * add a path segment.
         */
        public static final String sysMsg_noread = url + "/homepage/message";
        public static final String sysMsg_read = url + "/homepage/message/read";
        public static final String sys_msg = url + "/homepage/message/gain";
        public static final String taskPoint = url + "/task/hasFinishTask";
        public static final String tixian = url + "/mine/applyWithdrawal";
        public static final String userIncomeDetailList3 = url + "/mine/userIncomeDetailList3";
        public static final String userIncomeList3 = url + "/mine/userIncomeList3";
        public static final String userInfo = url + "/mine/info";
        public static final String userSearchHomePageUser = url + "/homepage/searchHomePageUser";
        public static final String userfans = url + "/mine/friendsList";
        public static final String withDrawalCheck = url + "/mine/withDrawalCheck";
        public static final String withDrawlsFee = url + "/mine/withDrawlsFee";
        /**
         * xiadan places the temporary order and youji then adds consignee details, both under
         * /tempOrder.
         */
        public static final String xiadan = url + "/tempOrder/apply";
        public static final String youji = url + "/tempOrder/addConsigneeInfo";

        /**
         * Built on the non-final activity host, so this value is computed when the interface
         * initializes rather than folded at compile time.
         */
        public static final String LuckyAddress = UrlConstants.urlActivity + "/activity/LuckyWheel/save";

        // 直播相关接口
        public static final String userSig = UrlConstants.urlLive + "/live/userSig";
        /**
         * All live endpoints share urlLive, so each holds the host value read once at
         * initialization. The host's final name shows through in exit, used by liveEnd, and quit,
         * used by liveQuit.
         */
        public static final String liveList = UrlConstants.urlLive + "/live/list";
        public static final String liveNew = UrlConstants.urlLive + "/live/new";
        public static final String roomMsg = UrlConstants.urlLive + "/live/room";
        public static final String livePlay = UrlConstants.urlLive + "/live/play";
        public static final String liveEnd = UrlConstants.urlLive + "/live/exit";
        public static final String liveQuit = UrlConstants.urlLive + "/live/quit";

        /**
         * Both mall endpoints end in .do and take their host from urlMall when this interface
         * initializes.
         */
        public static final String addUser = UrlConstants.urlMall + "/m/register/addUser.do";
        public static final String newPay = UrlConstants.urlMall + "/m/new/pay/change.do";
    }

}
