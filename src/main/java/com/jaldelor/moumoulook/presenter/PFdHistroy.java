/*
 * Drives the advert history screens: searching past adverts, querying lucky-bag management lists,
 * publishing an advert, looking up user identity, reading coin data, updating read state and
 * deleting one of the user's adverts. Each request method fills a parameter map with the stored
 * login key and sends it through the inherited doGet or doPost under a fixed request type.
 * handleResponse matches that type, parses the JSON into the matching bean and forwards it. The
 * constructor used decides which of mVtInterface, mIResult, iInteger and mFdPublishView can
 * receive results. publishFD stores the coin cost so that a successful reply can deduct it from
 * the locally cached assets.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.FdPublishView;
import com.jaldelor.moumoulook.model.view.IInteger;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.AdSubBean;
import com.jaldelor.moumoulook.model.vo.DeleteBean;
import com.jaldelor.moumoulook.model.vo.DeleteBeans;
import com.jaldelor.moumoulook.model.vo.FdHisBeans;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;

import java.util.HashMap;
import java.util.Map;

public class PFdHistroy extends PBase {
    private IInteger iInteger;
    private FdPublishView mFdPublishView;
    /**
     * Coin cost from the latest publishFD call, read back when the 10028 reply arrives; a second
     * publish before the first reply overwrites it.
     */
    private long adverCoins;

    public PFdHistroy(Activity activity, IResult interfac, int userId) {
        this.mIResult = interfac;
        this.mActivity = activity;
    }

    public PFdHistroy(Activity activity, VTInterface VTInterface) {
        this.mVtInterface = VTInterface;
        this.mActivity = activity;
    }

    public PFdHistroy(Activity activity, VTInterface VTInterface, IInteger iInteger) {
        this.mVtInterface = VTInterface;
        this.mActivity = activity;
        this.iInteger = iInteger;
    }

    /**
     * With this constructor a successful publish reply reaches the FdPublishView through
     * publishSuccess, and mVtInterface is not assigned here.
     */
    public PFdHistroy(Activity activity, FdPublishView publishView, int i) {
        this.mActivity = activity;
        mFdPublishView = publishView;
    }

    public void paypzAd() {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginKey", UserPref.getLoginKey());
        doGet(10042, "https://api.example/mine/coinsSelect", map);
    }


    /**
     * loadList, loadListAll and searchHistory all use the same endpoint under type 10024, so
     * handleResponse cannot tell their replies apart and turns each into FdHisBeans; only loadList
     * sends labelType.
     */
    public void loadList(String advertContent, int labelType, int begin) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertContent", advertContent);
        params.put("begin", String.valueOf(begin));
        params.put("labelType",  labelType + "");
        doGet(10024, "https://api.example/redEnvelope/searchHistory", params);
    }

    /**
     * Here the type argument is sent as the begin value, and the doGet flag is false where
     * searchHistory passes true.
     */
    public void loadListAll(String advertContent, int type) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", String.valueOf(type));
        params.put("advertContent", advertContent);
        doGet(10024, "https://api.example/redEnvelope/searchHistory", params, false);
    }

    public void searchHistory(String advertContent, int labelType) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertContent", advertContent);
        params.put("begin", String.valueOf(labelType));
        doGet(10024, "https://api.example/redEnvelope/searchHistory", params, true);
    }


    /**
     * The caller supplies the whole parameter map, including any login key; coins is used only for
     * the local deduction after a successful reply.
     */
    public void publishFD(Map<String, String> params, long coins) {
        adverCoins = coins;
        doPost(10028, "https://api.example/social/advertPublish3", params);
    }


    public void luckyBagManageQuery(int type, String userLable) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", String.valueOf(type));
        params.put("status", userLable);
        doGet(10051, "https://api.example/redEnvelope/query", params);
    }

    public void queryUserIdentity(long userId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", String.valueOf(userId));
        doGet(10081, "https://api.example/homepage/queryUserIdentity", params);
    }

    /**
     * Same endpoint as queryUserIdentity but tagged 10088, so the reply can also reach an IResult
     * listener and not only mVtInterface.
     */
    public void queryUserIdentity1(int userId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", String.valueOf(userId));
        doGet(10088, "https://api.example/homepage/queryUserIdentity", params);
    }

    /**
     * 跟新已读状态
     */
    public void updateReadState(long bId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(bId));
        doGet(10100, "https://api.example/redEnvelope/updateReadState", params);
    }


    /**
     * 删除广告
     */
    public void deleteManage(long advertId) {
        Map<String, String> params = new HashMap<>();
        params.put("advertId", String.valueOf(advertId));
        params.put("loginKey", UserPref.getLoginKey());
        doGet(100108, "https://api.example/redEnvelope/deleteUserAdvert", params, false);
    }


    @Override
    void handleResponse(int requestType, String data) {
        Log.e("dwz", "data" + data.toString()+"--------------------");
        if (10024 == requestType) {
            FdHisBeans vo = JSON.parseObject(data, FdHisBeans.class);
            mVtInterface.resultT(vo);
        } else if (10028 == requestType) {
            ResultBean objVo = JSON.parseObject(data, ResultBean.class);
            int result = objVo.getResult();
            if (1 == result) {
                T.showShort(MoAplication.sContext, "发送成功！");
                if (mVtInterface != null) {
                    mVtInterface.resultT(objVo);
                }
                if (mFdPublishView != null) {
                    mFdPublishView.publishSuccess();
                }
                //减流量币
                userIoAssets assets = UserPref.getAssets();
                int assets1 = assets.getAdvertCoin();
                // The int balance minus the long cost is computed as a long, and the cast back to
                // int happens only after the non-negative check.
                long asset = assets1 - adverCoins;
                if (asset>=0) {
                    assets.setAdvertCoin((int) asset);
                    UserPref.setAssets(assets);
                }

            } else if (objVo != null && !StringUtils.isBlank(objVo.getErrorMsg())) {
                T.showShort(MoAplication.sContext, objVo.getErrorMsg());
            }
        } else if (10051 == requestType) {
            AdSubBean vo = JSON.parseObject(data, AdSubBean.class);
            mVtInterface.resultT(vo);
        } else if (10081 == requestType) {
            QueryUserInfoBean queryUserInfoBean = JSON.parseObject(data, QueryUserInfoBean.class);
            // Type 10081 forwards the whole QueryUserInfoBean, whereas PCustomMarker forwards only
            // its getUserVo for the same endpoint.
            if (queryUserInfoBean.getResult() == 1) {
                mVtInterface.resultO(queryUserInfoBean);
            }
        } else if (10088 == requestType) {
            QueryUserInfoBean vo = JSON.parseObject(data, QueryUserInfoBean.class);
            if (vo.getResult() == 1) {
                if (mVtInterface != null) {
                    mVtInterface.resultO(vo);
                }
                if (mIResult != null) {
                    mIResult.iResult(requestType, vo);
                }
            }
        } else if (10042 == requestType) {
            PayPzData objVo = JSON.parseObject(data, PayPzData.class);
            if (objVo.getResult() == 1) {
                mVtInterface.resultO(objVo);
            }
        } else if (10100 == requestType) {

        } else if (100108 == requestType) {
            // The delete reply nests its status in baseResultVo; iInteger receives the raw result
            // code before any toast, whether it is 1 or not.
            DeleteBeans deleteBeans = JSON.parseObject(data, DeleteBeans.class);
            DeleteBean bean = deleteBeans.getBaseResultVo();
            iInteger.result(bean.getResult());
            if (bean.getResult() == 1) {
                T.showShort(mActivity, "下线成功");
            } else if (!StringUtils.isBlank(bean.getErrorMsg())) {
                T.showShort(mActivity, bean.getErrorMsg());
            }
        }
    }

    @Override
    void handleError(String errorMsg, int tag) {

    }

}
