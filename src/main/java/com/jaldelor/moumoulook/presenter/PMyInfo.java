/*
 * Sends edited profile fields as a POST and passes the parsed reply to the activity. The activity
 * is used as the view only when it implements VTInterface.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.UpDataUserInfoBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

public class PMyInfo extends PBase {
    public PMyInfo(Activity mActivity) {
        this.mActivity = mActivity;
        if(mActivity instanceof VTInterface)
            mVtInterface = (VTInterface) mActivity;
    }

    //修改个人信息
    public void updataUserInfo(Map<String,String> params) {
        // The caller builds the whole parameter map, login key included. Unlike the other
        // requests, nothing is added from getParams() here.
        doPost(10019, "https://api.gateway.example/mine/info/update",params);
    }
    @Override
    void handleResponse(int requestType, String data) {
        switch (requestType) {
            case 10019: //修改个人信息
                UpDataUserInfoBean upDataUserInfoBean = JSON.parseObject(data, UpDataUserInfoBean.class);
                // There are three outcomes: result 1 hands the bean to the view, error code 100101
                // calls logout(), and any other failure shows the server's errorMsg as a toast.
                if(upDataUserInfoBean.getResult()==1){
                    mVtInterface.resultT(upDataUserInfoBean);
                }else if(upDataUserInfoBean.getErrorCode()==100101){
                    logout();
                }else {
                    T.showShort(mActivity,upDataUserInfoBean.getErrorMsg());
                }
                break;
            case 10071:
                // An empty body produces no callback. Otherwise the ImageBean is tagged with the
                // request code 10071 before it is passed to resultO.
                if (!TextUtils.isEmpty(data)) {
                    ImageBean imageBean = JSON.parseObject(data, ImageBean.class);
                    imageBean.setResultType(requestType);
                    mVtInterface.resultO(imageBean);
                }
                break;
        }
    }

    @Override
    void handleError(String msg, int type) {

    }
}
