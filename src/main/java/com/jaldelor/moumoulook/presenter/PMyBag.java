/*
 * Builds request parameters for the lucky-bag endpoints and sends them through the inherited doGet
 * with a numeric request code, then turns each JSON reply back into beans for the view.
 * handleResponse switches on that same code and parses the body with fastjson into the matching
 * bean. When the result is 1, it forwards the payload to mVtInterface or mVoInterface, and it
 * skips the callback if that field is null. Any failed reply with error code 100101 calls
 * logout().
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.FriendBagBeans;
import com.jaldelor.moumoulook.model.vo.FriendLIstMore;
import com.jaldelor.moumoulook.model.vo.MyBags;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.Trends;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

public class PMyBag extends PBase {

    /**
     * Uses the activity itself as the view. It is stored as mVoInterface and/or mVtInterface only
     * if it implements those interfaces, so an activity that implements neither gets no callbacks.
     */
    public PMyBag(Activity mActivity) {
        this.mActivity = mActivity;
        if (mActivity instanceof VOInterface) {
            mVoInterface = (VOInterface) mActivity;
        }
        if (mActivity instanceof VTInterface) {
            mVtInterface = (VTInterface) mActivity;
        }
    }

    /**
     * Takes the VO callback separately and does not assign mVtInterface. mVtInterface is the
     * target of the replies for 1000140, 1000143 and 1000145.
     */
    public PMyBag(Activity mActivity, VOInterface mVoInterface) {
        this.mActivity = mActivity;
        this.mVoInterface = mVoInterface;
    }

    /**我的福袋
     *
     */
    public void myBag() {
        Map<String, String> params = getParams();
        // Identifies the user by loginKey, while the two list requests below send userId instead.
        params.put("loginKey", UserPref.getLoginKey());
        doGet(1000140, "https://api.gateway.example/redEnvelope/viewMyFriendRedPocket",params,false);
    }

    /**我的福袋列表
     */
    public void getBagIfo(int begin) {
        Map<String, String> params = getParams();
        // begin is sent as decimal text, so 20 becomes "20". The reply comes back under case
        // 1000141.
        params.put("begin", String.valueOf(begin));
        params.put("userId", UserPref.getUserId());
        doGet(1000141, "https://api.gateway.example/redEnvelope/viewAwardFriendRedPocketInfo", params,false);
    }

    /**获取好友福袋列表
     */
    public void getFriendList(int begin) {
        Map<String, String> params = getParams();
        params.put("begin", String.valueOf(begin));
        params.put("userId", UserPref.getUserId());
        doGet(1000142, "https://api.gateway.example/redEnvelope/viewFriendRedEnvelopeInfo", params,false);
    }

    /**获取好友福袋
     */
    public void getFriendBag(long advertId) {
        // Takes the same parameters as friendBag, and only the endpoint and request code differ
        // (1000143 against 1000145). Their replies differ too: 1000143 signals success with an
        // empty string, while 1000145 returns bag details.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        doGet(1000143, "https://api.gateway.example/redEnvelope/awardFriendRedPocket", params,false);
    }

    //打开福袋
    public void friendBag(long advertId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        doGet(1000145, "https://api.gateway.example/redEnvelope/takeDownFriendRedPocket", params,false);
    }

    @Override
    void handleResponse(int requestType, String data) {
        switch (requestType) {
            case 1000140:
                // Result 1 is the only success value. On success the bag info goes to
                // mVtInterface.resultT.
                MyBags myBags = JSON.parseObject(data, MyBags.class);
                if (1 == myBags.getResult()) {
                    if (mVtInterface != null) {
                        mVtInterface.resultT(myBags.getAllFriendRedPocketInfoVo());
                    }
                } else {
                    if (100101 == myBags.getErrorCode())
                        logout();
                }
                break;
            case 1000141: //我的福袋列表
                Trends trends = JSON.parseObject(data, Trends.class);
                if (1 == trends.getResult()) {
                    if (mVoInterface != null) {
                        mVoInterface.resultT(trends.getAwardFriendRedPocketVos());
                    }
                } else {
                    if (100101 == trends.getErrorCode())
                        logout();
                }
                break;

            case 1000142: //好友福袋列表
                FriendLIstMore friendLIstMore = JSON.parseObject(data, FriendLIstMore.class);
                if (1 == friendLIstMore.getResult()) {
                    if (mVoInterface != null) {
                        mVoInterface.resultT(friendLIstMore.getFriendRedEnvelopeVos());
                    }
                } else {
                    if (100101 == friendLIstMore.getErrorCode())
                        logout();
                }
                break;


            case 1000143://领取福袋
                ResultBean resultBean = JSON.parseObject(data, ResultBean.class);
                if (1 == resultBean.getResult()) {
                    if (mVtInterface != null) {
                        // Success carries no payload, so the view receives an empty string through
                        // resultO.
                        mVtInterface.resultO("");
                    }
                } else {
                    if (100101 == resultBean.getErrorCode())
                        logout();

                    // This check runs independently of the logout check and of the 500001 check. A
                    // reply with result 5 and error code 500001 therefore shows the same toast
                    // twice.
                    if (resultBean.getResult() == 5) {
                        T.showShort(mActivity, "福袋已被领取");
                    }

                    if (500001 == resultBean.getErrorCode()) {
                        T.showShort(mActivity, "福袋已被领取");
                    }
                }
                break;
            case 1000145:
                FriendBagBeans friendBag = JSON.parseObject(data, FriendBagBeans.class);
                if (1 == friendBag.getResult()) {
                    if (mVtInterface != null) {
                        mVtInterface.resultT(friendBag.getFriendRedPocketInfoVo());
                    }
                } else {
                    if (100101 == friendBag.getErrorCode())
                        logout();
                }
                break;
        }
    }

    /**
     * The empty body means that network errors for this presenter's requests have no effect here.
     */
    @Override
    void handleError(String msg, int type) {

    }


}
