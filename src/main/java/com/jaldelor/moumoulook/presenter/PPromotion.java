/*
 * Handles the single reply code 8 by turning a non-blank body into an ImageBean for the activity's
 * VTInterface. The activity becomes the view only if it implements that interface.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.utils.StringUtils;

public class PPromotion extends PBase {


    public PPromotion(Activity mActivity) {
        this.mActivity = mActivity;
        if (mActivity instanceof VTInterface) {
            mVtInterface = (VTInterface) mActivity;
        }
    }


    @Override
    void handleResponse(int requestType, String data) {
        // Every reply code and raw body is written to the debug log under the tag main.
        Log.d("main", "phome  handleResponse: " + requestType + "----" + data);
        switch (requestType) {
            case 8:

                // A blank body yields no callback. Otherwise the bean is tagged with the request
                // code before resultO.
                if (StringUtils.isNotBlank(data)) {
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
