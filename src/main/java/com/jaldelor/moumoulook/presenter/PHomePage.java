/*
 * Saves edited home-page content by posting a parameter map as JSON under code 10052. Replies are
 * turned into ImageBean or HomePageBean objects for a VTInterface listener. handleResponse also
 * handles codes 0 to 9, 10071 and 1000122; each parses an ImageBean, stamps it with its code and
 * passes it to resultO, so one listener method serves all of them. Every case skips empty replies.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.ImageBean;

import java.util.Map;

public class PHomePage extends PBase {
    public PHomePage(Activity activity, VTInterface vtInterface) {
        mActivity = activity;
        mVtInterface = vtInterface;
    }

    /**
     * The activity becomes the listener only if it implements VTInterface; otherwise this
     * constructor sets no listener at all.
     */
    public PHomePage(Activity activity) {
        mActivity = activity;
        if (activity instanceof VTInterface) {
            mVtInterface = (VTInterface) mActivity;
        }
    }


    //编辑首页

    public void submitHomePage(Map<String, String> map) {
        // The JSON string is built only for the log line; doPostJson is given the map itself, with
        // true as its last argument.
        String sbmitJson = JSON.toJSONString(map);
        Log.d("main", "edit_homePage: " + sbmitJson);
         doPostJson(10052, "https://gw.api.example/homepage/preserve", map, true);
    }

    @Override
    void handleResponse(int type, String json) {
        Log.d("main", "phome  handleResponse: " + type + "----" + json);
        switch (type) {
            // Codes 0 to 9 differ only in the code stamped by setResultType. That stamp lets the
            // listener tell, for example, a code 3 reply from a code 7 reply, because both arrive
            // through the same resultO call.
            case 0:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }


                break;
            case 1:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }

                break;
            case 2:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 6:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 8:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 9:
                if (!TextUtils.isEmpty(json)) {

                    Log.e("dwz",json.toString()+"data---");
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;


            // PGeneralize forwards every 10052 reply to mVoInterface, but this case forwards to
            // resultT only when result equals 1.
            case 10052:
                if (TextUtils.isEmpty(json)) {
                    break;
                }
                HomePageBean beens = JSON.parseObject(json, HomePageBean.class);
                if (beens.getResult() == 1) {
                    Log.e("zmf", "---------------------成功");
                    mVtInterface.resultT(beens);
                }
                break;
            // Handled exactly like codes 0 to 9.
            case 10071:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;
            case 1000122:
                if (!TextUtils.isEmpty(json)) {
                    ImageBean bean = JSON.parseObject(json, ImageBean.class);
                    // The first video is logged only on success; the bean is stamped and forwarded
                    // whatever its result.
                    if(bean.getResult()==1){
                        Log.d("main", " bean result: "+bean.getVideos().get(0)+" "+bean.getResult());
                    }

                    bean.setResultType(type);
                    mVtInterface.resultO(bean);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Empty, so failures reach no listener from this class.
     */
    @Override
    void handleError(String error, int type) {

    }


}
