/*
 * Sends xUtils GET or POST requests built from the caller's RequestParams. The caller's callback
 * is wrapped in MyCacheCallback, which receives the response.
 */
package com.jaldelor.moumoulook.utils;

import com.jaldelor.moumoulook.interfaces.ICallable;
import com.jaldelor.moumoulook.interfaces.MyCacheCallback;

import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

//获取网络请求数据的工具类
public final class UtilsHttpXutils {
    //获取网络解析
    public static void getHttp(RequestParams params, final ICallable.ICallableI<JSONObject> callableI){
        // Returns without waiting; the result reaches callableI later through MyCacheCallback.
        x.http().get(params, new MyCacheCallback(callableI));
    }
    //获取网络解析
    public static void postHttp(RequestParams params, final ICallable.ICallableI<JSONObject> callableI){
        // Same flow as getHttp, sent as POST.
        x.http().post(params, new MyCacheCallback(callableI));
    }

}
