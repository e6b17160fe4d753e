/*
 * Sends agent-related requests for application state, user role, top-up order and balance
 * exchange, and handles each JSON reply in handleResponse according to the numeric request type it
 * was sent with. orderApply and cashBalanceExchangeChuang store the channel and price in fields
 * before posting, and the top-up reply reads them back to choose a payment path, so a later order
 * call replaces what an earlier pending reply will use. For channel "2" the reply goes to
 * weixinPay, which requests a unified order and parses its XML before sending the pay request. For
 * channel "1" ZfbPay is started, and the bean reaches mIResult from its callback.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.ErrorCode;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.vo.AgentBean;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.wxapi.WXPayAssistant;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbCallBack;
import com.jaldelor.paysdk.zfbpay.zfbapi.ZfbPay;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PAgent extends PBase {

    /**
     * Channel codes matched against payChinal in the 1000160 case; callers pass the same strings
     * as payChannel.
     */
    private static final String weiixn = "2";
    private static final String zhifubao = "1";
    private static final String change = "3";
    /**
     * Channel and price of the most recent order call, kept for the asynchronous reply; payChinal
     * must be set before a 1000160 reply arrives, because a switch on a null string throws
     * NullPointerException.
     */
    private String payChinal;
    private String priceMoney;
    private int payPrice;
    private int amout;

    public PAgent(Activity context, IResult iResult) {
        mActivity = context;
        mIResult = iResult;
    }

    /**
     * 获取代理申请状态
     */
    public void agentState() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        // Request type 1000157 selects the handleResponse branch that unwraps the nested
        // agentApply JSON.
        doGet(1000157, "https://api.example/mine/query/apply/byUserId", params, true);
    }

    /**
     * 获取用户角色
     */
    public void selectUserRole() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        doGet(1000159, "https://api.example/html5/selectUserRole", params, true);
    }

    /**
     * 创客充值下单
     *
     * @param payPrice   充值金额（分）
     * @param payChannel 充值方式：1 支付宝，2 微信
     */
    public void orderApply(String paySource, String payPrice, String payChannel) {
        // Saved before the post so the 1000160 reply can pick the payment path and amount; a
        // second call before that reply replaces them.
        payChinal = payChannel;
        priceMoney = payPrice;
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "创客充值");
        params.put("loginKey", UserPref.getLoginKey());
        params.put("paySource", paySource);
        params.put("payPrice", payPrice);
        params.put("payChannel", payChannel);
        doPost(1000160, "https://api.example/mine/orderApply", params, true);
    }

    /**
     * 用余额兑换创客
     *
     * @param payPrice   充值金额
     * @param payChannel 充值方式
     * @param pwd        支付密码
     */
    public void cashBalanceExchangeChuang(String paySource, String payPrice, String payChannel, String pwd) {
        payChinal = payChannel;
        priceMoney = payPrice;
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "创客充值");
        params.put("loginKey", UserPref.getLoginKey());
        params.put("paySource", paySource);
        params.put("payPrice", payPrice);
        params.put("payChannel", payChannel);
        // orderType "2" and payPwd are the only fields that differ from the orderApply request.
        params.put("orderType", "2");
        params.put("payPwd", pwd);
        // The reply is handled under 1000161, the only case that shows the user a failure message.
        doPost(1000161, "https://api.example/mine/cashBalanceExchangeChuang", params, true);
    }

    @Override
    void handleError(String message, int requestType) {

    }

    @Override
    public void handleResponse(final int requestType, String result) {
        // Each case parses the reply as AgentBean and acts only when result equals 1; an unknown
        // request type is ignored.
        AgentBean agentBean;
        switch (requestType) {
            case 1000157:

                agentBean = JSON.parseObject(result, AgentBean.class);
                if (1 == agentBean.getResult()) {

                    // The apply record arrives as a JSON string inside the reply and is parsed a
                    // second time; a blank string produces no callback.
                    String agentApply = agentBean.getAgentApply();
                    if (StringUtils.isNotBlank(agentApply)) {
                        AgentBean agentBean1 = JSON.parseObject(agentApply, AgentBean.class);
                        mIResult.iResult(requestType, agentBean1);
                    }
                }
                break;
            case 1000159:

                agentBean = JSON.parseObject(result, AgentBean.class);
                if (1 == agentBean.getResult()) {

                    mIResult.iResult(requestType, agentBean);
                }
                break;
            case 1000160:

                final AgentBean bean = JSON.parseObject(result, AgentBean.class);
                if (1 == bean.getResult()) {

                    // The channel comes from the last order call, not from the reply; a channel
                    // other than "1" or "2" does nothing.
                    switch (payChinal) {
                        case weiixn:
                            // priceMoney, the amount in fen as orderApply documents, is passed in
                            // the orderNum position.
                            weixinPay("创客充值", priceMoney, bean.getPayNo(), bean.getNotifyUrl());
                            break;
                        case zhifubao:
                            // Fen are turned into yuan by integer division, so "1050" becomes
                            // "10"; priceMoney must be a decimal integer string, or parseInt
                            // throws NumberFormatException.
                            ZfbPay.with(mActivity).payZfb(String.valueOf(Integer.parseInt(priceMoney) / 100), bean.getPayNo(), bean.getNotifyUrl(), new ZfbCallBack() {
                                @Override
                                public void zfbCall(String resultStatus) {
                                    // resultStatus is not passed on, so the view receives the same
                                    // bean for every payment outcome.
                                    mIResult.iResult(requestType, bean);
                                }
                            });
                            break;
                    }
                }
                break;
            case 1000161:
                agentBean = JSON.parseObject(result, AgentBean.class);
                if (1 == agentBean.getResult()) {
                    mIResult.iResult(requestType, agentBean);
                } else {
                    // The message text is looked up in ErrorCode from the reply's error code.
                    T.showLong(mActivity, ErrorCode.getErrorMsg(agentBean.getErrorCode()));
                }
                break;

        }
    }

    private void weixinPay(String orderSubject, String orderNum, String orderId, String notifyURL) {
        // onSuccess receives the raw XML reply of the unified order request.
        WXPayAssistant.unifiedOrder(orderSubject, orderNum, orderId, notifyURL, "sampleshop", new StringDialogCallback(mActivity) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("微信统一下单", s);
                // Fields start empty so that a missing tag or a parse error leaves them blank and
                // the success check below fails instead of throwing.
                String return_code = "";
                String result_code = "";
                String prepayid = "";
                String noncestr = "";
                String xmlResult = s;
                try {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser = factory.newPullParser();
                    xmlPullParser.setInput(new ByteArrayInputStream(xmlResult.getBytes("UTF-8")), "UTF-8");
                    int eventType = xmlPullParser.getEventType();
                    // Visits every event and keeps the text of the four tags of interest at any
                    // depth; nextText moves the parser to the end tag before next() is called.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                String nodeName = xmlPullParser.getName();
                                if (nodeName.equalsIgnoreCase("return_code")) {
                                    return_code = xmlPullParser.nextText();
                                } else if (nodeName.equalsIgnoreCase("result_code")) {
                                    result_code = xmlPullParser.nextText();
                                } else if (nodeName.equalsIgnoreCase("nonce_str")) {
                                    noncestr = xmlPullParser.nextText();
                                } else if (nodeName.equalsIgnoreCase("prepay_id")) {
                                    prepayid = xmlPullParser.nextText();
                                }
                                break;
                        }
                        eventType = xmlPullParser.next();
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Both codes must be SUCCESS, otherwise the pay request is skipped and nothing
                // beyond the log line above records it.
                if (return_code.equalsIgnoreCase("SUCCESS") && result_code.equalsIgnoreCase("SUCCESS")) {
                    //uinfiedOrder 后得到的prepayid和noncestr
                    WXPayAssistant.senPayReq(prepayid, noncestr, mActivity);
                }
            }
        });
    }
}
