/*
 * Requests bill screening data for the logged-in user and passes a successful reply to the
 * activity. The constructor uses the activity as the view callback only when it implements
 * VOInterface. check posts the login key under request code 1000123, and handleResponse parses the
 * matching reply.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.CheckBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.HashMap;
import java.util.Map;

public class PCheck extends PBase{

    public PCheck(Activity mActivity){
        super();
        this.mActivity = mActivity;
        // Only an activity implementing VOInterface becomes the callback target.
        if (this.mActivity instanceof VOInterface) {
            mVoInterface = (VOInterface)mActivity;
        }
    }

    public void check(){
        Map<String,String> map = new HashMap<String,String>();
        map.put("loginKey", UserPref.getLoginKey());
        doPost(1000123,"https://gw.example/mine/billScree",map);


    }

    @Override
    void handleResponse(int requestCode, String response) {

        switch (requestCode){
            case 1000123:
                CheckBean mbean = JSON.parseObject(response, CheckBean.class);
                // Only result 1 reaches the view; any other result shows a failure toast.
                if (mbean.getResult()==1){
                    mVoInterface.resultT(mbean);
                }else{
                    T.showShort(mActivity,"获取信息失败");
                }
                break;
        }

    }

    @Override
    void handleError(String response, int requestCode) {

    }
}
