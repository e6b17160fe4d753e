/*
 * Sends friend search and friend-request calls and passes each parsed reply to the VTInterface
 * from the constructor. Search (100109) arrives through resultT and the request (100110) through
 * resultO, so the receiver tells them apart by method.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.SearchFriendsListBeans;

import java.util.Map;

@SuppressWarnings("ALL")
public class PAddFriends extends PBase {
    public PAddFriends(Activity self, VTInterface vtInterface) {
        mActivity = self;
        mVtInterface = vtInterface;
    }

    /**
     * 添加新朋友中的搜索
     * @param searchKey  搜索的关键字
     */
    public void seachFriends(String searchKey){
        Map<String,String > params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("nickName",searchKey);
        // The search key is sent as nickName.
        doGet(100109,"https://api.example/mine/friend/search",params,false);
    }

    /**
     * 添加朋友
     */
    public void addFriends(String userId){
        Map<String,String > params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // The target user's id is sent under the key id.
        params.put("id",userId);
        doGet(100110,"https://api.example/mine/friend/insertMessage",params,true);
    }

    @Override
    void handleResponse(int type, String result) {
        if(type == 100109){
            SearchFriendsListBeans searchFriendsListBeans = JSON.parseObject(result,SearchFriendsListBeans.class);
            // Neither branch checks the result field; the receiver must inspect the bean itself.
            mVtInterface.resultT(searchFriendsListBeans);
        }else if(type == 100110){
            ResultBean resultBean = JSON.parseObject(result,ResultBean.class);
            mVtInterface.resultO(resultBean);
        }
    }

    /**
     * Errors are dropped, so the view gets no callback when a request fails.
     */
    @Override
    void handleError(String error, int type) {

    }
}
