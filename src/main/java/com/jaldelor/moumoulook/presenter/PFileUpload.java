/*
 * Compresses chosen images in a background service, then uploads the results and reports the
 * parsed reply or the error to an UpdateInterface. registerReceiver hands this presenter to
 * CompressReciver as its callback, and unregisterReceiver releases it. compress packs one
 * CompressParam per image into an Intent and starts CompressService. In compressEnd, each result
 * contributes its output path, or its source path when the output is blank. The collected paths go
 * to uploadMutiFile under the request type saved by compress. handleResponse stamps that type on
 * the parsed ImageBean before passing it on.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hj.compress.CompressParam;
import com.hj.compress.CompressReciver;
import com.hj.compress.CompressService;
import com.hj.compress.Compressor;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PFileUpload extends PBase implements CompressReciver.CompressCallBack {

    public static final int upload1 = 16;
    public static final int upload2 = 18;

    private CompressReciver compressReciver;

    private int uploadType = 0;
    private UpdateInterface updateInterface;
    /**
     * Set only by the list overload of compress and reused for the upload in compressEnd; the
     * array overload leaves it at its previous value, which is 0 by default.
     */
    private int requestType;

    public PFileUpload(Activity context, UpdateInterface updateInterface) {
        this.mActivity = context;
        this.updateInterface = updateInterface;
    }

    @Override
    public void compress(Activity activity, ImageItem[] imgs) {
        ArrayList<CompressParam> params = new ArrayList<>();
        for (ImageItem image : imgs) {
            CompressParam param = new CompressParam();
            // Every image gets the same limits: 800 high, 600 wide and a maximum size of 350.
            param.setOutHeight(800);
            param.setOutWidth(600);
            param.setMaxFileSize(350);// 压缩后的文件大小
            String srcImageUri = image.path;
            param.setSrcImageUri(srcImageUri);
            params.add(param);
        }
        Intent service = new Intent(activity, CompressService.class);
        service.putParcelableArrayListExtra("com.hj.compress.extra.PARAM", params);
        activity.startService(service);
    }

    /**
     * 压缩图片，并记下压缩完成后上传所用的请求类型
     */
    public void compress(Activity activity, List<ImageItem> imgs, int type) {
        // The type must be stored before the service starts, because compressEnd reads it later to
        // tag the upload.
        this.requestType = type;
        ArrayList<CompressParam> params = new ArrayList<>();
        for (ImageItem image : imgs) {
            CompressParam param = new CompressParam();
            param.setOutHeight(800);
            param.setOutWidth(600);
            param.setMaxFileSize(350);// 压缩后的文件大小
            String srcImageUri = image.path;
            param.setSrcImageUri(srcImageUri);
            params.add(param);
        }
        Intent service = new Intent(activity, CompressService.class);
        service.putParcelableArrayListExtra("com.hj.compress.extra.PARAM", params);
        activity.startService(service);
    }

    @Override
    public void compressStart(long tab) {
    }

    @Override
    public void compressEnd(ArrayList<Compressor.CompressResult> result) {
        List<String> strings = new ArrayList<>();
        for (Compressor.CompressResult item : result) {
            // When the output path is blank the source path is uploaded instead, so the list keeps
            // one entry per result in the same order.
            if (StringUtils.isBlank(item.getOutPath())) {
                strings.add(item.getSrcPath());
            } else {
                strings.add(item.getOutPath());
            }
        }
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        Log.e("main", strings.size() + strings.get(0));
        uploadMutiFile(requestType, "https://api.example/common/resource/uploadPictures", strings);
    }

    @Override
    void handleResponse(int requestType, String response) {
        Log.i("uploadSuccess", response);
        // A blank reply returns before parsing, so uploadSuccess is not called for it.
        if (!StringUtils.isNotBlank(response)) {
            return;
        }

        ImageBean vo = JSON.parseObject(response, ImageBean.class);
        // The request type is stamped on the bean so one UpdateInterface can tell which kind of
        // upload finished.
        vo.setResultType(requestType);
        updateInterface.uploadSuccess(vo);
    }

    @Override
    public void registerReceiver(Activity activity) {
        compressReciver = CompressReciver.getInstance().registerReceiver(activity, this);
    }

    @Override
    public void unregisterReceiver(Activity activity) {
        if (compressReciver != null) {
            compressReciver.unregisterReceiver(activity);
        }
        // The field is cleared even if it was already null, so a later registerReceiver starts
        // from a fresh reference.
        compressReciver = null;
    }

    @Override
    void handleError(String errorMsg, int tag) {
        // Errors go straight to the view, unlike the other presenters in these files, whose
        // handleError is empty.
        updateInterface.uploadError(errorMsg);
    }
}
