/*
 * Builds request parameter maps for the signed-in user's profile, coin recharge options, bid
 * ranking prediction, bid promotion, shop and home-page lookups and home-page edits. Each map is
 * sent with doGet under a numeric code, and handleResponse switches on that same code to parse the
 * reply. Most methods start from getParams and add the login key read from UserPref. Each
 * constructor fills in just one view interface, yet handleResponse sends replies to three
 * different ones, so a caller must build the presenter with the interface that the response case
 * for its request calls.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IBianji;
import com.jaldelor.moumoulook.model.view.IChaxun;
import com.jaldelor.moumoulook.model.view.VFInterface;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.JjBean;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.SearchBussInfoBeans;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.model.vo.YcpmBean;

import java.util.HashMap;
import java.util.Map;

public class PGeneralize extends PBase {

    //编辑
    private IBianji iBianji;
    //查询
    private IChaxun iChaxun;
    /**
     * Each constructor stores the activity and one listener. For example, an instance built with a
     * VFInterface can serve yuce, jingjia, paypzSpread and userInfo, because their replies (10035,
     * 10036, 10042, 10023) all go to mVfInterface.
     */
    public PGeneralize(Activity activity, VTHInterface vthInterface) {
        mVthInterface = vthInterface;
        mActivity = activity;
    }

    public PGeneralize(Activity activity, VFInterface vfInterface) {
        mVfInterface = vfInterface;
        mActivity = activity;
    }
    public PGeneralize(Activity activity, IChaxun iChaxun) {
     this.iChaxun=iChaxun;
        mActivity = activity;
    }
    public PGeneralize(Activity activity, IBianji iBianji) {
        this.iBianji=iBianji;
        mActivity = activity;
    }


    public PGeneralize(Activity activity,VOInterface voInterface){
        mActivity = activity;
        mVoInterface =voInterface;

    }


    public PGeneralize(Activity activity, VTInterface vtInterface) {
        mActivity = activity;
        mVtInterface = vtInterface;
    }

    /**
     * 获取我的数据
     */
    public void userInfo(String loginKey, String userId) {
        Map<String, String> params = getParams();
        params.put("loginKey", loginKey);
        params.put("userId", userId);
        // Unlike most requests here, the login key comes from the caller rather than UserPref, and
        // on a successful reply handleResponse saves the user and assets back into UserPref.
        doGet(10023, "https://gw.api.example/mine/info", params, false);
    }


    /**
     * 充值
     */
    public void paypzSpread() {
        // Builds a fresh HashMap instead of calling getParams, so the map holds only loginKey
        // rather than whatever getParams starts with.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("loginKey", UserPref.getLoginKey());
        doGet(10042, "https://gw.api.example/mine/coinsSelect", params);
    }

    /**
     * 预测排名
     * @param cost 红包金额
     */
    public void yuce(int cost) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("redEnvelopeAmount", String.valueOf(cost));
        doGet(10035, "https://gw.api.example/homepage/bidTop", params);
    }

    /**
     * 竞价推广
     */
    public void jingjia(int cost, String advert_url, String provinceCode, String cityCode, String districtCode) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("redEnvelopeAmount", String.valueOf(cost));
        params.put("advertContent", advert_url);
        params.put("areaCode", UserPref.getAdCode());
        // A code of "00" leaves that area filter out. For example, province "44" with city and
        // district "00" adds only adverConditionProvince. areaCode is always sent, taken from
        // UserPref.
        if (!"00".equals(provinceCode)) {
            params.put("adverConditionProvince", provinceCode);
        }
        if (!"00".equals(cityCode)) {
            params.put("adverConditionCity", cityCode);
        }
        if (!"00".equals(districtCode)) {
            params.put("adverConditionArea", districtCode);
        }

        // 日志中不输出 loginKey
        Map<String, String> loggedParams = new HashMap<String, String>(params);
        loggedParams.remove("loginKey");
        Log.d("lxs", "" + loggedParams.toString());
        doGet(10036, "https://gw.api.example/homepage/bid", params);
    }

    /*竞价查询*/

    public void chauxn() {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        doGet(10039, "https://gw.api.example/homepage/shopInfo", params);

    }

    /**
     * Uses the same endpoint as chauxn, but code 10060 sends the reply to mVoInterface instead of
     * mVtInterface, and the showDialog flag is passed through to doGet.
     */
    public void chauxn1(boolean showDialog) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        doGet(10060, "https://gw.api.example/homepage/shopInfo", params,showDialog);

    }

    /*搜索首页商家信息*/

    public void sreach() {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId",UserPref.getUserId());
        doGet(10058, "https://gw.api.example/homepage/searchHomePageBusiness", params);

    }

    /**
     * Same endpoint and parameters as sreach; only the code differs, so the reply goes to
     * mVoInterface.resultT rather than mVtInterface.resultO.
     */
    public void previewHomePage() {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId",UserPref.getUserId());
        doGet(10085, "https://gw.api.example/homepage/searchHomePageBusiness", params);
    }

    public void bianji(String abort, String shopSign, String firstPic, String secondPic, String thirdPic) {
        Map<String, String> params = getParams();
        // loginKey and businessId are the signed-in user's and remark is a fixed value. Only the
        // text and picture arguments come from the caller.
        params.put("loginKey", UserPref.getLoginKey());
        params.put("businessId", UserPref.getBusinessId());
        // The caller's abort argument is sent under the key about.
        params.put("about", abort);
        params.put("shopSign", shopSign);
        params.put("firstPic", firstPic);
        params.put("secondPic", secondPic);
        params.put("thirdPic", thirdPic);
        params.put("remark", "备注");
        bianji(params);
    }

    /**
     * Sends a ready-made map as is, so callers of this overload must add loginKey and businessId
     * themselves.
     */
    public void bianji(Map<String, String> params) {

        doGet(10052, "https://gw.api.example/homepage/preserve", params);

    }

    @Override
    void handleResponse(int type, String response) {
        // Prediction results reach the view only when result equals 1; a reply with any other
        // result is dropped without notice.
        if (type == 10035) {
            //预测排名
            YcpmBean beens = JSON.parseObject(response, YcpmBean.class);
            if (beens.getResult() == 1) {
                mVfInterface.resultT(beens);
            }

        } else if (type == 10036) {
            //竞价推广
            JjBean beens = JSON.parseObject(response, JjBean.class);
            mVfInterface.resultO(beens);

        } else if (type == 10039) {

            //竞价查询
            HomePageBean homePageBean = JSON.parseObject(response, HomePageBean.class);
            Log.d("chaxun", "chaxun...." + response);
            mVtInterface.resultT(homePageBean);
        } else if (type == 10060) {

            //查詢
            HomePageBean homePageBean = JSON.parseObject(response, HomePageBean.class);
            mVoInterface.resultT(homePageBean);


        } else if (type == 10052) {

            HomePageBean beens = JSON.parseObject(response, HomePageBean.class);
            mVoInterface.resultT(beens);

        } else if (type == 10058) {

            SearchBussInfoBeans beens = JSON.parseObject(response, SearchBussInfoBeans.class);
            Log.d("main", "searchHomePageBusiness...." + response);

            mVtInterface.resultO(beens);//首页编辑传数据
        }else if (type == 10085){
            SearchBussInfoBeans beens = JSON.parseObject(response, SearchBussInfoBeans.class);
            mVoInterface.resultT(beens);//预览传数据
        }
        else if (10042 == type) {
            //我的充值币种
            Log.d("main", "payCoinsSelect...." + response);
            PayPzData bean = JSON.parseObject(response, PayPzData.class);
            if (bean.getResult() == 1) {
                mVfInterface.resultB(bean);
            }
        } else if (10023 == type) {
            // UserPref is updated before resultW, so the view sees the fresh user and assets if it
            // reads them from UserPref.
            UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
            if (userInfoBean.getResult() == 1) {
                UserPref.setUser(userInfoBean.getUser());
                UserPref.setAssets(userInfoBean.getAssets());
                mVfInterface.resultW(userInfoBean);
            }
        }

    }

    /**
     * Left empty, so a failed request triggers no view callback from this class.
     */
    @Override
    void handleError(String error, int type) {

    }

}
