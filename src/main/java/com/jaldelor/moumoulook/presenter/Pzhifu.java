/*
 * Builds and sends payment requests: recharges, agent recharges, temporary orders, withdrawals,
 * balance exchanges, donations and consignee details. Each reply is handled in handleResponse,
 * keyed by the integer request code passed to doPost or doGet. Each request method fills a map
 * from getParams plus the login key. Several also store the amount and pay channel in fields that
 * handleResponse later reads to choose Alipay, WeChat or balance handling, or to adjust the cached
 * cash balance in UserPref. The constructor used decides which listeners are set, and so which of
 * them a reply can reach. WeChat payments go through weixinPay, which parses the unified-order XML
 * reply before opening the pay screen.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IExchangeCoins;
import com.jaldelor.moumoulook.model.view.IZhiFuBean;
import com.jaldelor.moumoulook.model.view.Izhifu;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.GYBeans;
import com.jaldelor.moumoulook.model.vo.YjBean;
import com.jaldelor.moumoulook.model.vo.ZhifuBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.utils.Arith;
import com.jaldelor.moumoulook.utils.NumberUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.wxapi.WXPayAssistant;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbCallBack;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbPay;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Pzhifu extends PBase {
    /**
     * Donation amount from gomgyi in whole units; a successful 10082 reply subtracts amout * 100
     * from the cached cash balance, so amout 5 removes 500.
     */
    private int amout;
    /**
     * Channel codes matched against payChinal in the 10101 temporary-order reply: 1 starts WeChat
     * pay and 2 starts Alipay scan pay.
     */
    private static final int weiixn1 = 1;
    private static final int zhifubao1 = 2;
    private static final int change1 = 3;
    /**
     * Channel codes for the 10044 recharge reply, matching the payChannel values sent to the
     * server: Alipay 1, WeChat 2, balance 3.
     */
    private static final int weiixn = 2;
    private static final int zhifubao = 1;
    private static final int change = 3;
    private Izhifu izhifu;
    private boolean Tag = false;
    /**
     * Amount parsed from the latest chognzhi, xiadan or chognzhiDaiLi call; recharges hold it in
     * whole units, while xiadan holds the goodPrice value exactly as sent.
     */
    private float priceMoney;
    /**
     * Channel of the latest request, read when the reply arrives; a second request on the same
     * instance before the first reply comes back changes how that first reply is handled.
     */
    private int payChinal;
    private IExchangeCoins iExchangeCoins;
    /**
     * Value in hundredths deducted from the cached cash balance when a 10079 reply succeeds;
     * exchageCoin stores it as given and preferentialPay stores it after scaling by 100.
     */
    private int payPrice;//使用余额消费的金额
    private IZhiFuBean iZhiFuBean;
    /**
     * Set only by the six-argument chognzhiDaiLi; the Alipay callback in the 10044 reply forwards
     * its data here when it is set.
     */
    private ZfbCallBack mZfbCallBack;

    public Pzhifu(Activity activity, Izhifu izhifu) {
        this.mActivity = activity;
        this.izhifu = izhifu;
    }

    public Pzhifu(Activity context, IExchangeCoins iExchangeCoins) {
        this.mActivity = context;
        this.iExchangeCoins = iExchangeCoins;
    }

    public Pzhifu(Activity context, VTInterface vtInterface, IExchangeCoins iExchangeCoins) {
        this.mActivity = context;
        mVtInterface = vtInterface;
        this.iExchangeCoins = iExchangeCoins;
    }

    public Pzhifu(Activity shopMessageActivity, ResultCallBack resultCallBack) {
        mActivity = shopMessageActivity;
        this.resultCallBack = resultCallBack;
    }

    public Pzhifu(Activity ckwdActivity, VOInterface mVoInterface) {
        mActivity = ckwdActivity;
        this.mVoInterface = mVoInterface;
    }

    public Pzhifu(Activity wdzdActivity, VTInterface mVtInterface) {
        mActivity = wdzdActivity;
        this.mVtInterface = mVtInterface;
    }

    public Pzhifu(Activity myLeveActivity, VTHInterface iinterface) {
        mActivity = myLeveActivity;
        this.mVthInterface = iinterface;
    }

    /**
     * Takes the IZhiFuBean listener only when the activity itself implements it; otherwise the
     * balance branch of the 10044 reply skips that listener.
     */
    public Pzhifu(Activity con) {
        mActivity = con;
        if (con instanceof IZhiFuBean) {
            iZhiFuBean = (IZhiFuBean) con;
        }
    }

    /**
     * Starts a recharge. priceChong is parsed as a float, so a null or non-numeric string throws,
     * and it is sent in hundredths: "12.5" goes out as payPrice 1250. payChannel then decides, in
     * the 10044 reply, whether Alipay, WeChat or balance handling runs.
     */
    public void chognzhi(String priceChong, int payChannel) {
        this.payChinal = payChannel;
        float price = Float.parseFloat(priceChong);
        this.priceMoney = price;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("title", "牛牛福袋充值");
        params.put("paySource", "2");
        params.put("payPrice", (int) (100 * price) + "");
        params.put("payChannel", String.valueOf(payChannel));//支付宝(1),微信(2),余额(3)
        doPost(10044, "https://api.example/mine/reCharge", params);
    }

    //代理订单
    public void agentOrder(String priceChong, String payChannel) {
        // Agent recharge sent by GET with rechargeConfigId fixed at -1. payChinal is left alone
        // because the 1000132 reply goes straight to mVthInterface and never reaches the channel
        // switch.
        float price = Float.parseFloat(priceChong);
        this.priceMoney = price;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("title", "牛牛福袋充值");
        params.put("paySource", "2");
        params.put("rechargeConfigId", "-1");
        params.put("payPrice", (int) (100 * price) + "");
        params.put("payChannel", payChannel);//支付宝(1),微信(2),余额(3)
        doGet(1000132, "https://api.example/payAgent/reCharge", params);
    }


    /**
     * Places a temporary order. goodPrice must be an integer string: Float.parseFloat accepts
     * "19.9", but Integer.valueOf then throws on it. The 10101 reply uses payWay (1 WeChat, 2
     * Alipay) to start payment.
     */
    public void xiadan(String goodPrice, int payWay, String goodName) {
        payChinal = payWay;
        float price = Float.parseFloat(goodPrice);
        this.priceMoney = price;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("title", "牛牛福袋充值");
        params.put("payWay", String.valueOf(payWay));
        params.put("goodPrice", Integer.valueOf(goodPrice) + "");//下单价格
        params.put("goodName", goodName);//下单商品名称
        params.put("content", "");
        params.put("img", "");
        params.put("payChannel", "2");
        doPost(10101, "https://api.example/tempOrder/apply", params);

    }

    /**
     * Recharge tied to a recharge configuration and a type; its reply goes through the same 10044
     * branch as chognzhi.
     */
    public void chognzhiDaiLi(String priceChong, int payChannel, int rechargeConfigId, String type) {
        this.payChinal = payChannel;
        float price = Float.parseFloat(priceChong);
        this.priceMoney = price;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("title", "牛牛福袋充值");
        params.put("paySource", "2");
        params.put("rechargeConfigId", String.valueOf(rechargeConfigId));
        params.put("payPrice", (int) price * 100 + "");
        params.put("payChannel", String.valueOf(payChannel));//支付宝(1),微信(2),余额(3)
        params.put("type", type);
        doPost(10044, "https://api.example/mine/reCharge", params);
    }

    //商店充值
    public void chognzhiDaiLi(String priceChong, int payChannel, String businessShopId, String checkState, Double consumerMoneyStr, ZfbCallBack mZfbCallBack) {
        // Shop payment. The Alipay callback is stored first so that the 10044 reply can forward
        // Alipay's result to it. consumerMoneyStr is scaled by 100 and truncated by intValue, so
        // 3.5 is sent as 350.
        this.mZfbCallBack = mZfbCallBack;
        this.payChinal = payChannel;
        float price = Float.parseFloat(priceChong);
        this.priceMoney = price;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("type", "2");
        params.put("title", "牛牛福袋充值");
        params.put("paySource", "2");
        params.put("payChannel", String.valueOf(payChannel));//支付宝(1),微信(2),余额(3)
        params.put("businessShopId", businessShopId);//商店ID
        params.put("checkState", checkState);//商店金额使用状态
        params.put("consumerMoneyStr", String.valueOf(new Double(Arith.mul(consumerMoneyStr, 100)).intValue()));//商店使用金额
        // Boxing the float product and calling intValue truncates toward zero, as a cast would, so
        // 12.5 becomes 1250.
        params.put("payPrice", ((Float) (100 * price)).intValue() + "");
        doPost(10044, "https://api.example/mine/reCharge", params);
    }


    /**
     * Agent star-level application; the 10070 reply only shows a success or failure toast.
     */
    public void lingQianChong(int agentLevel, int agentPiont, int applyAmount) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("agentLevel", String.valueOf(agentLevel));//代理级别
        params.put("agentPiont", String.valueOf(agentPiont));//代理级别点数
        params.put("applyAmount", String.valueOf(applyAmount));
        doGet(10070, "https://api.example/mine/onLineStarLevel", params);
    }

    //代理星级
    public void changePay(String agentAmount) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("agentAmount", agentAmount);
        doGet(1000133, "https://api.example/payAgent/onLineStarLevel", params);
    }

    //代理支付
    public void PaySucess(String agentAmount, String payType) {
        // agentAmount is parsed as a double, which throws on non-numeric input, and multiplied by
        // 100 before NumberUtils.doubleTrans formats it. The 1000134 reply goes to
        // mVthInterface.resultB.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("payAmount", String.valueOf(NumberUtils.doubleTrans(Double.valueOf(agentAmount) * 100)));
        params.put("payType", payType);
        doGet(1000134, "https://api.example/mine/applyFor/agent", params);
    }


    //提现
    public void tiXian(String title, int channel, int price, String accountName, String account) {
        // price is sent as given, with no scaling here. The 10047 reply passes the request code to
        // mVoInterface on success and -1 on failure.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("title", title);
        params.put("channel", String.valueOf(channel));
        params.put("price", String.valueOf(price));
        params.put("accountName", accountName);
        params.put("account", account);

        doPost(10047, "https://api.example/mine/applyWithdrawal", params);
    }

    /**
     * Same fields as tiXian plus flag, sent to another endpoint under code 1000162. A failed reply
     * always toasts its error message.
     */
    public void ckTiXian(String title, int channel, int price, String accountName, String account, String flag) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("title", title);
        params.put("flag", flag);
        params.put("channel", String.valueOf(channel));
        params.put("price", String.valueOf(price));
        params.put("accountName", accountName);
        params.put("account", account);

        doPost(1000162, "https://api.example/html5/cashin", params);
    }


    //用余额兑换牛币
    public void exchageCoin(String title, int rechargeConfigId, int payPrice, String type) {
        // payPrice is kept before sending so that a successful 10079 reply can subtract the same
        // value from the cached balance; it is sent unscaled.
        this.payPrice = payPrice;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("paySource", "2");
        params.put("payChannel", "3");//支付宝(1),微信(2),余额(3)
        params.put("rechargeConfigId", String.valueOf(rechargeConfigId));
        params.put("title", title);
        params.put("type", type);
        params.put("payPrice", String.valueOf(payPrice));
        doPost(10079, "https://api.example/mine/useBalanceExchangeCoins", params);
    }

    //余额支付
    public void preferentialPay(String title, String businessShopId, Double payPrice, String checkState, Double consumerMoneyStr) {
        // Scales the amount to hundredths and truncates it, so 8.88 becomes 888, then stores it
        // for the 10079 reply to deduct. consumerMoneyStr is scaled the same way.
        this.payPrice = new Double(Arith.mul(payPrice, 100)).intValue();
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("type", "2");
        params.put("title", title);
        params.put("paySource", "2");
        params.put("payChannel", "3");//支付宝(1),微信(2),余额(3)
        params.put("businessShopId", businessShopId);//商店ID
        params.put("checkState", checkState);//商店金额使用状态
        params.put("consumerMoneyStr", String.valueOf(new Double(Arith.mul(consumerMoneyStr, 100)).intValue()));//商店使用金额
        params.put("payPrice", String.valueOf(this.payPrice));
        doPost(10079, "https://api.example/mine/useBalanceExchangeCoins", params);
    }

    public void gomgyi(int advertId, int amout) {
        // Stored so that the 10082 reply knows how much to subtract locally; the server receives
        // amout * 100, so 5 is sent as "500".
        this.amout = amout;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        params.put("amout", String.valueOf(amout * 100));
        doGet(10082, "https://api.example/mine/publicWelfare/add", params);
    }

    /**
     * Attaches consignee details to an existing order number; the 10102 reply reaches mVtInterface
     * only when its result is 1.
     */
    public void yjdz(String orderNo, String consigneeName, String consigneePhone, String consigneeAddress) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("orderNo", orderNo);
        params.put("consigneeName", consigneeName);
        params.put("consigneePhone", consigneePhone);
        params.put("consigneeAddress", consigneeAddress);
        doGet(10102, "https://api.example/tempOrder/addConsigneeInfo", params);
    }

    public void jiaoyan(String price) {
        // An empty or null amount only shows a prompt and sends nothing.
        if (TextUtils.isEmpty(price)) {
            T.showShort(mActivity, "请输入提现金额");
        } else {
            float money = Float.parseFloat(price);
            // A plain HashMap is used here instead of getParams, so whatever getParams adds is
            // left out of this request.
            HashMap<String, String> params = new HashMap<>();
            params.put("loginKey", UserPref.getLoginKey());
            params.put("price", (int) money * 100 + "");
            doGet(10046, "https://api.example/mine/withDrawalCheck", params);
        }
    }

    @Override
    void handleResponse(int requestType, String result) {
        // Each case parses the reply with fastjson into a bean, and most then branch on its result
        // field, where 1 means success. Codes not listed here are ignored.
        switch (requestType) {
            case 10046:
                BaseBean jybean = JSON.parseObject(result, BaseBean.class);
                // mVoInterface is called without a null check, so code 10046 needs an instance
                // built with the VOInterface constructor.
                if (1 == jybean.getResult()) {
                    mVoInterface.resultT(requestType);
                } else {
                    if (jybean.getErrorMsg() != null) {
                        T.showLong(mActivity, jybean.getErrorMsg());
                    } else {
                        T.showLong(mActivity, "服务器异常");
                    }
                }
                break;
            case 10047:
                BaseBean bean = JSON.parseObject(result, BaseBean.class);
                // Both outcomes toast the server message when there is one; the listener gets
                // 10047 on success and -1 on failure so it can tell them apart.
                if (1 == bean.getResult()) {
                    mVoInterface.resultT(requestType);
                    if (bean.getErrorMsg() != null)
                        T.showLong(mActivity, bean.getErrorMsg());
                } else {
                    mVoInterface.resultT(-1);
                    if (bean.getErrorMsg() != null)
                        T.showLong(mActivity, bean.getErrorMsg());
                }
                break;

            case 1000162:
                final BaseBean bean1 = JSON.parseObject(result, BaseBean.class);
                if (1 == bean1.getResult()) {
                    mVoInterface.resultT(requestType);
                } else {
                    mVoInterface.resultT(-1);
                    T.showLong(mActivity, bean1.getErrorMsg());
                }
                break;

            case 10102:
                YjBean beanyj = JSON.parseObject(result, YjBean.class);
                if (beanyj.getResult() == 1) {
                    mVtInterface.resultO(beanyj);
                }
                break;


            case 10082:
                GYBeans beans = JSON.parseObject(result, GYBeans.class);
                if (beans.getResult() == 1) {
                    T.showShort(mActivity, "捐款成功");
                    mVoInterface.resultT(beans);
                    // Local deduction runs only for a positive amount that the cached balance
                    // covers: balance 800 and amout 5 leaves 300, and a smaller balance is left as
                    // it is. The "cztx" broadcast comes after the save, so receivers read the
                    // updated assets.
                    if (amout > 0) {
                        userIoAssets re = UserPref.getAssets();
                        int cashBalance = re.getCashBalance();
                        if (cashBalance >= amout * 100) {
                            re.setCashBalance(cashBalance - (amout * 100));
                            UserPref.setAssets(re);
                            mActivity.sendBroadcast(new Intent("cztx"));
                        }
                    }
                } else {
                    // Only error code 200502 shows a message; other failures stay silent.
                    if (beans.getErrorCode() == 200502) {
                        T.showShort(mActivity, "零钱不足");
                    }
                }
                break;
            case 10079://用余额兑换牛币
                final ZhifuBean res = JSON.parseObject(result, ZhifuBean.class);
                if (res.getResult() == 1) {
                    T.showShort(mActivity, "支付成功");
                    if (resultCallBack != null)
                        resultCallBack.result(requestType, res);
                    if (mVtInterface != null)
                        mVtInterface.resultO(res);
                    // Runs after the listeners. It deducts the stored payPrice from the cached
                    // cash balance, saves the assets and broadcasts "cztx"; balance 1000 and
                    // payPrice 888 leaves 112.
                    userIoAssets re = UserPref.getAssets();
                    int cashBalance = re.getCashBalance();
                    re.getAdvertCoin();
                    re.setCashBalance(cashBalance - payPrice);
                    UserPref.setAssets(re);
                    mActivity.sendBroadcast(new Intent("cztx"));
                    if (iExchangeCoins != null)
                        iExchangeCoins.exchangeCoins(1);
                } else {
                    T.showShort(mActivity, res.getErrorMsg());
                }
                break;
            case 1000133:
                BaseBean bean2 = JSON.parseObject(result, BaseBean.class);
                // Passed on with no result check; the listener inspects the bean itself.
                mVthInterface.resultT(1, bean2);
                break;
            case 1000134:
                BaseBean bean3 = JSON.parseObject(result, BaseBean.class);
                mVthInterface.resultB(1, bean3);
                break;
            case 10070:
                BaseBean bean4 = JSON.parseObject(result, BaseBean.class);
                if (bean4.getResult() == 1) {
                    T.showLong(mActivity, "申请成功!");
                } else {
                    T.showLong(mActivity, "申请失败!");
                }
                break;
            case 1000132:
                ZhifuBean payBean = JSON.parseObject(result, ZhifuBean.class);
                // Agent order reply, delivered to mVthInterface whatever its result.
                mVthInterface.resultO(1, payBean);
                break;
            case 10044:
                final ZhifuBean zhifuBean = JSON.parseObject(result, ZhifuBean.class);
                if (1 == zhifuBean.getResult()) {
                    // payChinal comes from the request that produced this reply. Any value other
                    // than 1, 2 or 3 matches no case, and nothing further happens.
                    switch (payChinal) {
                        case zhifubao:
                            // Alipay receives the amount in whole units as a float string, so 12.5
                            // becomes "12.5", together with the order number and notify URL issued
                            // by the server.
                            ZfbPay.with(mActivity).payZfb(String.valueOf(priceMoney), zhifuBean.getOrderNo(), zhifuBean.getNotifyUrl(), new ZfbCallBack() {
                                @Override
                                public void zfbCall(String data) {
                                    if (mZfbCallBack != null) {
                                        mZfbCallBack.zfbCall(data);
                                    }
                                }
                            });
                            StatService.onEvent(mActivity, "alipay", "支付页面使用支付宝支付", 1);
                            if (resultCallBack != null) {
                                resultCallBack.result(requestType, zhifuBean);
                            }
                            if (mVtInterface != null) {
                                mVtInterface.resultO(zhifuBean);
                            }
                            break;
                        case weiixn:
                            // WeChat Pay takes total_fee in hundredths, so 12.5 becomes "1250".
                            String total_fee = (int) (priceMoney * 100) + "";
                            weixinPay("牛牛福袋充值", total_fee, zhifuBean.getOrderNo(), zhifuBean.getNotifyUrl());
                            StatService.onEvent(mActivity, "weichatpay", "支付页面使用微信支付", 1);
                            if (resultCallBack != null) {
                                resultCallBack.result(requestType, zhifuBean);
                            }
                            if (mVtInterface != null) {
                                mVtInterface.resultO(zhifuBean);
                            }
                            break;
                        // Balance payments need no external pay step; the bean just goes to
                        // whichever listeners are set.
                        case change:
                            if (mVoInterface != null) {
                                mVoInterface.resultT(zhifuBean);
                            }
                            if (iZhiFuBean != null) {
                                iZhiFuBean.zhifuBean(zhifuBean);
                            }
                            if (mVtInterface != null) {
                                mVtInterface.resultO(zhifuBean);
                            }
                            break;
                    }
                } else {
                    // Any failure shows the server's message.
                    T.showLong(mActivity, zhifuBean.getErrorMsg());
                }
                break;

            case 10101:
                ZhifuBean bean0 = JSON.parseObject(result, ZhifuBean.class);
                if (1 == bean0.getResult()) {
                    // mVtInterface receives the order before payment starts and has no null check,
                    // so xiadan needs an instance built with the VTInterface constructor.
                    mVtInterface.resultT(bean0);
                    switch (payChinal) {
                        case weiixn1:
                            // Here priceMoney already counts hundredths: 1990 goes to WeChat as
                            // "1990" and to Alipay below as "19.9".
                            String total_fee1 = (int) priceMoney + "";
                            weixinPay("牛牛福袋充值", total_fee1, bean0.getOrderNo(), bean0.getNotifyUrl());
                            break;
                        case zhifubao1:
                            String total3 = priceMoney / 100.0 + "";
                            ZfbPay.with(mActivity).payScan(total3, bean0.getOrderNo(), bean0.getNotifyUrl(), "2");
                            break;
                    }
                } else {
                    // Only code 500006 gets a message; other failures stay silent.
                    int errorCode = bean0.getErrorCode();
                    if (errorCode == 500006) {
                        T.showLong(mActivity, "用户余额不足");
                    }
                }
                break;
        }
    }

    @Override
    void handleError(String error, int id) {

    }


    /**
     * 微信
     *
     * @param body
     * @param total_fee
     * @param trade_no
     * @param notify_url
     */
    private void weixinPay(String body, final String total_fee, final String trade_no, final String notify_url) {
        // Requests a WeChat prepay order through WXPayAssistant. On success it reads the prepay id
        // and nonce from the XML reply, which are needed to open the pay screen.
        WXPayAssistant.unifiedOrder(body, total_fee, trade_no, notify_url, "shopapp", new StringDialogCallback(mActivity) {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("微信统一下单", response);
                // Fields default to empty strings, so a parse failure or a missing tag leaves the
                // SUCCESS check false and no payment is launched.
                String return_code = "";
                String result_code = "";
                String prepayid = "";
                String noncestr = "";
                String xmlResult = response;
                try {
                    String name;
                    XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser = pullParserFactory.newPullParser();
                    xmlPullParser.setInput(new ByteArrayInputStream(xmlResult.getBytes("UTF-8")), "UTF-8");
                    // Walks every pull event until END_DOCUMENT and acts only on start tags;
                    // nextText reads the text of the tag just opened.
                    for (int eventType = xmlPullParser.getEventType(); eventType
                            != XmlPullParser.END_DOCUMENT; eventType = xmlPullParser.next()) {
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                name = xmlPullParser.getName();
                                if (name.equalsIgnoreCase("return_code")) {
                                    return_code = xmlPullParser.nextText();
                                } else if (name.equalsIgnoreCase("result_code")) {
                                    result_code = xmlPullParser.nextText();
                                } else if (name.equalsIgnoreCase("nonce_str")) {
                                    noncestr = xmlPullParser.nextText();
                                } else if (name.equalsIgnoreCase("prepay_id")) {
                                    prepayid = xmlPullParser.nextText();
                                }
                                break;
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Payment is launched only when both return_code and result_code equal SUCCESS,
                // ignoring case.
                if (return_code.equalsIgnoreCase("SUCCESS") && result_code.equalsIgnoreCase("SUCCESS")) {
                    WXPayAssistant.senPayReq(prepayid, noncestr, mActivity);//调起支付界面
                }
            }
        });
    }

}
