/*
 * Loads the share helper's income summary, its detail for a given date, and the friend list.
 * Parsed results go to a VOInterface, and the friend list can also go to an IResult. The
 * constructor chosen decides which listener is set. Each loader sends the login key and begin as
 * text through doGet under its own request type. handleResponse unwraps a reply only when its
 * result is 1: the summary passes its data object, the detail passes the userIncome list, and the
 * friend list passes the whole FriendsVO.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.FriendsVO;
import com.jaldelor.moumoulook.model.vo.ImcomDetail;
import com.jaldelor.moumoulook.model.vo.IncomBean;
import com.jaldelor.moumoulook.model.vo.IncomData;
import com.jaldelor.moumoulook.model.vo.IncomDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PFriendsHelp extends PBase {

    public PFriendsHelp(Activity activity, VOInterface mVoInterface) {
        this.mActivity = activity;
        this.mVoInterface = mVoInterface;
    }

    public PFriendsHelp(Activity activity, IResult iResult) {
        mActivity=activity;
        mIResult=iResult;
    }

    /**
     * 分享助手收益一级接口
     */
    public void loadUserIncomeList3(int begin, boolean isShow) {
        // A plain HashMap is used here instead of getParams, so the map holds only the two entries
        // added below.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", begin + "");
        doGet(10037, "https://api.example/mine/userIncomeList3", params, isShow);
    }

    /**
     * 分享助手收益二级接口
     */
    public void loadUserIncomeDetailList3(int begin, String queryDate, boolean isShow) {
        // The detail query adds queryDate unchanged to the same login key and begin fields as the
        // summary.
        Map<String, String> paramaters = getParams();
        paramaters.put("loginKey", UserPref.getLoginKey());
        paramaters.put("begin", begin + "");
        paramaters.put("queryDate", queryDate);
        doGet(10038, "https://api.example/mine/userIncomeDetailList3", paramaters, isShow);
    }

    /**
     * 获取好友列表
     */
    public void loadUserFans(int begin) {
        Map<String, String> paramaters = getParams();
        paramaters.put("loginKey", UserPref.getLoginKey());
        paramaters.put("begin", begin + "");
        // The friend list always passes false as the doGet flag, while both income loaders let the
        // caller choose it through isShow.
        doGet(10040, "https://api.example/mine/friendsList", paramaters, false);
    }


    @Override
    void handleResponse(int requestType, String response) {
        switch (requestType) {
            case 10037:
                IncomBean objVo = JSON.parseObject(response, IncomBean.class);
                if (1 == objVo.getResult()) {
                    IncomData data = objVo.getData();
                    mVoInterface.resultT(data);
                }
                break;
            case 10038:
                IncomDetailBean objVo2 = JSON.parseObject(response, IncomDetailBean.class);
                if (1 == objVo2.getResult()) {
                    // Only the userIncome list inside data is forwarded, not the wrapping data
                    // object.
                    List<ImcomDetail> userIncome = objVo2.getData().getUserIncome();
                    mVoInterface.resultT(userIncome);
                }
                break;
            case 10040:
                FriendsVO vo = JSON.parseObject(response, FriendsVO.class);
                if (vo.getResult() == 1) {
                    // Both listeners are checked for null because each constructor assigns only
                    // one of them.
                    if (mVoInterface != null) {
                        mVoInterface.resultT(vo);
                    }
                    if (mIResult!=null){
                        mIResult.iResult(requestType,vo);
                    }

                }
                break;
        }

    }

    @Override
    void handleError(String errorMsg, int tag) {

    }
}
