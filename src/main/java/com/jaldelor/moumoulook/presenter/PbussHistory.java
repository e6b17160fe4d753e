/*
 * Loads a page of the user's business search history and toggles following another user, passing
 * both results to one VTInterface. Each request is tagged with a type number that handleResponse
 * matches. Every raw reply is logged before parsing.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBeans;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;

import java.util.Map;

/**
 * 查找历史商家 列表
 */
public class PbussHistory extends PBase{

    public PbussHistory(Activity activity,VTInterface vt) {
       mVtInterface=vt;
        mActivity=activity;
    }
    /**
     * begin is sent as a decimal string, giving the offset where the page starts.
     */
    public void getBussList(String uid, int begin){
        Map<String,String> map = getParams();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("userId",uid);
        map.put("begin",begin+"");
        doGet(10095,"https://api.example/homepage/searchHistoryHomePageBusiness",map,false);
    }
    public  void guanzhu(long id){
        Map<String,String> map = getParams();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("followedUserId",String.valueOf(id));
        // The same request both adds and removes the follow relation.
        doGet(10091,"https://api.example/homepage/addOrRemoveRelationUser",map);

    }
    @Override
    void handleResponse(int requestType, String data) {
        Log.e("商家历史列表",data);
        if(requestType==10095){
            BusHistoryListBeans beans=JSON.parseObject(data,BusHistoryListBeans.class);
          // History reaches resultT only when result is 1.
          if(beans.getResult()==1){
              mVtInterface.resultT(beans);
          }
        }else if(requestType==10091){
          GuanzhuBean bean= JSON.parseObject(data,GuanzhuBean.class);
            // The follow reply is forwarded to resultO whatever its result, so the view must check
            // it.
            mVtInterface.resultO(bean);
        }
    }

    @Override
    void handleError(String msg, int type) {

    }
}
