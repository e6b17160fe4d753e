/*
 * Handles favourites, coupon details and user identity lookups. Each public method sends its
 * parameters under a request code, and handleResponse turns the JSON reply into a bean for one
 * listener. The five constructors fill different listeners, and each reply uses exactly one.
 * Identity (10081) needs mVoInterface, coupon detail (10083) needs mIResult, the favourite toggle
 * (100105) needs iCollection and the favourites list (100106) needs iCollectionList. A presenter
 * must therefore be built with the listener that its requests report to.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ICollection;
import com.jaldelor.moumoulook.model.view.ICollectionList;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.CollectionBean;
import com.jaldelor.moumoulook.model.vo.CollectionListBean;
import com.jaldelor.moumoulook.model.vo.CouponMsgBeans;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.HashMap;
import java.util.Map;

public class PCollection extends PBase {
    private ICollection iCollection;
    private ICollectionList iCollectionList;
    public PCollection(Activity activity, ICollection iCollection) {
        mActivity = activity;
        this.iCollection = iCollection;
    }
    public PCollection(Activity activity, IResult ir) {
        mActivity = activity;
        mIResult = ir;
    }
    public PCollection(Activity activity, ICollection iCollection,IResult iResult) {
        mActivity = activity;
        this.iCollection = iCollection;
        mIResult=iResult;
    }
    public PCollection(Activity activity, ICollectionList iCollectionList){
        mActivity = activity;
        this.iCollectionList = iCollectionList;
    }
    public PCollection(Activity activity, ICollectionList iCollectionList,VOInterface vo){
        mActivity = activity;
        this.iCollectionList = iCollectionList;
        mVoInterface=vo;
    }
    //查询优惠券详情
    public void couponMsg(long relationId) {
        // Builds a fresh map holding only loginKey and the id, which is sent as advertId.
        HashMap<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(relationId));
        doGet(10083, "https://api.example/social/selectUserBusinessCouponParticular", params);
    }
    //收藏/取消收藏
    public void collection(long advertId) {
        // One call toggles the favourite, and the reply's state says whether it was added or
        // removed; false is passed as the progress flag.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        doPost(100105, "https://api.example/homepage/collect/add", params,false);

    }

    //我的收藏
    public void collectionList(int offset)
    {
        // offset is sent as begin for paging; the reply goes to iCollectionList without a result
        // check.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", String.valueOf(offset));
        doPost(100106, "https://api.example/mine/myCollect", params,false);
    }

    //查询对方用户身份
    public void queryUserIdentity(long userId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", String.valueOf(userId));
        doGet(10081, "https://api.example/homepage/queryUserIdentity", params);
    }

    @Override
    void handleResponse(int requestCode, String responseString) {
       switch (requestCode)
       {
           case 10081://用户身份
               QueryUserInfoBean queryUserInfoBean = JSON.parseObject(responseString, QueryUserInfoBean.class);
               // Only result 1 is forwarded; a failed lookup calls no listener.
               if (queryUserInfoBean.getResult() == 1) {
                   mVoInterface.resultT(queryUserInfoBean);
               }
           break;
           case 10083://优惠券详情
               CouponMsgBeans beans = JSON.parseObject(responseString, CouponMsgBeans.class);
               // Coupon details are passed on together with the code, with no result check.
               mIResult.iResult(10083, beans);
               break;
           case 100105://收藏
               CollectionBean collectionBean = JSON.parseObject(responseString, CollectionBean.class);
               // state picks the toast, where 0 reads as collected and any other value as
               // cancelled. On success the listener gets state, and on failure it gets -1, so a
               // failure can be told apart from either state.
               int state = collectionBean.getState();
               if (collectionBean.getResult() == 1) {
                   if (state==0){T.showShort(mActivity, "收藏成功");}else{T.showShort(mActivity, "取消成功");}
                   iCollection.collection(state);
               } else {
                   iCollection.collection(-1);
                   if (state==0){T.showShort(mActivity, "收藏失败");}else{T.showShort(mActivity, "取消失败");}
               }
               break;
           case 100106://收藏列表
               // The raw reply is logged, and the parsed bean is passed whole, including failures.
               Log.e("xyz",responseString.toString()+"收藏数据");
               CollectionListBean collectionListBean= JSON.parseObject(responseString, CollectionListBean.class);
                  iCollectionList.collectionList(collectionListBean);
               break;
       }
    }

    @Override
    void handleError(String errorMessage, int requestCode) {

    }
}
