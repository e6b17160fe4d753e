/*
 * Serves as the base for presenters: it sends requests through OkGo, starts image compression in
 * CompressService, uploads files and clears the login state. Most request methods add a fresh
 * timestamp, sign the parameters and send the request with a callback. Replies go to the
 * subclass's handleResponse or handleError together with the integer request type the caller
 * passed, so one subclass can tell its own requests apart. The mActivity field, set by the
 * subclass, hosts the progress dialogs and is the context for intents, so it must be set before
 * any request or logout call.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hj.compress.CompressParam;
import com.hj.compress.CompressReciver;
import com.hj.compress.CompressService;
import com.hj.compress.Compressor;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.core.DevicePref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.listener.FileUpLoad;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.view.VEInterface;
import com.jaldelor.moumoulook.model.view.VFIInterface;
import com.jaldelor.moumoulook.model.view.VFInterface;
import com.jaldelor.moumoulook.model.view.VNInterface;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VSEInterface;
import com.jaldelor.moumoulook.model.view.VSInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.view.VTenInferface;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.utils.Md5Utils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_login;
import com.jaldelor.okhttp.callback.StringDialogCallback;
import com.jaldelor.paysdk.zfbpay.zfbapi.OrderInfoUtil2_0;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public abstract class PBase {
    /**
     * Limits shared by every compression method below: each image is requested at 960 wide by 1280
     * high with a MaxFileSize of 500, passed unchanged to CompressParam.
     */
    private static final int MaxFileSize = 500;
    private static final int OutWidth = 960;
    private static final int OutHeight = 1280;
    /**
     * Host for the progress dialogs and context for the login-screen intents; subclasses assign it
     * in their constructors, as PBoya does.
     */
    protected Activity mActivity;
    protected VTenInferface mVTenInferface;
    protected VEInterface mVeInterface;
    protected VFInterface mVfInterface;
    protected VFIInterface mVfiInterface;
    protected VOInterface mVoInterface;
    protected VNInterface mVnInterface;
    protected VTInterface mVtInterface;
    protected VTHInterface mVthInterface;
    protected ResultCallBack resultCallBack;
    protected VSInterface mVsInterface;
    protected VSEInterface mVseInterface;
    protected IResult mIResult;
    /**
     * Set by registerReceiver and cleared by unregisterReceiver; a later registerReceiver call
     * replaces the held reference.
     */
    private CompressReciver compressReciver;

    /**
     * Returns a new mutable map on each call, so callers can add their own keys, as PBoya does
     * with loginKey and its order fields.
     */
    public static Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();

        // The millisecond clock multiplied by 1000, e.g. a reading of 1500 ms becomes "1500000".
        map.put("t", String.valueOf(System.currentTimeMillis() * 1000));
        map.put("appid", "11004");
        map.put("appversion", "2");
        map.put("ua", Build.MODEL);
        map.put("uadetail", Build.MODEL + "," + Build.VERSION.RELEASE);
        map.put("udid", DevicePref.getDeviceId());

        return map;
    }

    /**
     * Shows the progress dialog by default.
     */
    public void doGet(final int requestType, String url, Map<String, String> params) {
        doGet(requestType, url, params, true);
    }

    /**
     * Mutates the caller's map: timestamp and sign are written into it, replacing any values left
     * from an earlier call that used the same map.
     */
    public void doGet(final int requestType, String url, Map<String, String> params, boolean showDialog) {
        long timestamp = System.currentTimeMillis();
        // The timestamp is added before signing so the signature covers it.
        params.put("timestamp", String.valueOf(timestamp));

        // sign the ordered parameters with the shared key
        String param = OrderInfoUtil2_0.cBuildOrderParam(params);
        param = param + "&key=YOUR_SIGN_KEY";
        String sign = Md5Utils.signature(param);
        // sign is added only after the signature is computed, so for a fresh map the signature
        // does not include itself.
        params.put("sign", sign);

        // Tagged with this presenter, so its tagged requests can be cancelled together through
        // OkGo.
        OkGo.get(url).tag(this).params(params).execute(new StringDialogCallback(mActivity, showDialog) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A blank body is only logged, so handleResponse is not called and the subclass
                // hears nothing for this request.
                if (StringUtils.isNotBlank(s)) {
                    handleResponse(requestType, s);
                } else {
                    Log.d("pBase", "onSuccess: " + s);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                try {
                    Log.d("pBase", "response" + response);
                    if (response != null) {
                        Log.d("pBase", "onError: " + response.code() + "----" + response.message());
                    }

                    // handleError gets the HTTP status code as text, e.g. "500", or an empty
                    // string when no response arrived, such as on a connection failure.
                    if (response == null) {
                        handleError("", requestType);
                    } else {
                        handleError(String.valueOf(response.code()), requestType);
                    }

                } catch (NullPointerException e1) {
                }

            }
        });

    }

    public void doPost(final int requestType, String url, Map<String, String> params) {
        doPost(requestType, url, params, true);
    }

    /**
     * Signs and mutates the map the same way as doGet, but hands every success body to
     * handleResponse, blank or not, and reports failures with the exception message rather than a
     * status code.
     */
    public void doPost(final int requestType, String url, Map<String, String> params, boolean showDialog) {
        long timestamp = System.currentTimeMillis();
        params.put("timestamp", String.valueOf(timestamp));

        String param = OrderInfoUtil2_0.cBuildOrderParam(params);
        param = param + "&key=YOUR_SIGN_KEY";
        String sign = Md5Utils.signature(param);
        params.put("sign", sign);

        OkGo.post(url).tag(this).params(params).execute(new StringDialogCallback(mActivity, showDialog) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                handleResponse(requestType, s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                handleError(e.getMessage(), requestType);
            }
        });

    }

    /**
     * Only timestamp and loginKey are signed; params becomes the JSON body and is left unmodified.
     */
    public void doPostJson(final int requestType, String url, Map<String, String> params, boolean showDialog) {
        long timestamp = System.currentTimeMillis();

        // the signature goes in the query string, the params as the JSON body
        Map<String, String> sign = new HashMap<>();
        sign.put("timestamp", String.valueOf(timestamp));

        String loginKey = UserPref.getLoginKey();
        sign.put("loginKey", loginKey);
        url = url + "?loginKey=" + loginKey;

        String param = OrderInfoUtil2_0.cBuildOrderParam(sign);
        param = param + "&key=YOUR_SIGN_KEY";
        String sign1 = Md5Utils.signature(param);
        url = url + "&sign=" + sign1;
        url = url + "&timestamp=" + timestamp;


        String json = JSON.toJSONString(params);

        OkGo.post(url).tag(this).upJson(json).execute(new StringDialogCallback(mActivity, showDialog) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                handleResponse(requestType, s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                handleError(e.getMessage(), requestType);
            }
        });

    }

    public void registerReceiver(Activity activity) {
        // Registers a callback that uploads each batch of compressed images once compression ends,
        // reporting to handleResponse with request type 10071.
        compressReciver = CompressReciver.getInstance().registerReceiver(activity, new CompressReciver.CompressCallBack() {
            @Override
            public void compressStart(long time) {

            }

            @Override
            public void compressEnd(ArrayList<Compressor.CompressResult> com) {

                List<String> fileList = new ArrayList<>();
                for (Compressor.CompressResult item : com) {
                    // Falls back to the source image when no output path was produced, so an image
                    // without a compressed copy is still uploaded in its original form; the list
                    // keeps the order of the results.
                    if (StringUtils.isBlank(item.getOutPath())) {
                        fileList.add(item.getSrcPath());
                    } else {
                        fileList.add(item.getOutPath());
                    }
                }

                Map<String, String> params = getParams();
                params.put("loginKey", UserPref.getLoginKey());
                uploadMutiFile(10071, "https://gateway.example/common/resource/uploadPictures", fileList);


            }
        });
    }

    /**
     * Lets a caller handle compression results itself instead of uploading them.
     */
    public void registerReceiver(Activity activity, CompressReciver.CompressCallBack callback) {
        compressReciver = CompressReciver.getInstance().registerReceiver(activity, callback);
    }

    /**
     * Does nothing when no receiver is held; clearing the field makes a repeated call a no-op as
     * well.
     */
    public void unregisterReceiver(Activity activity) {
        if (compressReciver != null) {
            compressReciver.unregisterReceiver(activity);
        }
        compressReciver = null;
    }

    /**
     * Wraps one image in a single-element list and starts CompressService with it; the call
     * returns at once and nothing here waits for or reads the result.
     */
    public void compressSigle(Activity activity, ImageItem item) {
        ArrayList<CompressParam> compressParams = new ArrayList<>();
        CompressParam compressParam = new CompressParam();
        compressParam.setOutHeight(OutHeight);
        compressParam.setOutWidth(OutWidth);
        compressParam.setMaxFileSize(MaxFileSize);
        compressParam.setSrcImageUri(item.path);
        compressParams.add(compressParam);

        Intent intent = new Intent(activity, CompressService.class);
        intent.putParcelableArrayListExtra("com.hj.compress.extra.PARAM", compressParams);
        activity.startService(intent);
    }

    /**
     * Builds exactly the same request as compressSigle.
     */
    public void compressSigleGroup(Activity activity, ImageItem path) {
        ArrayList<CompressParam> compressParams = new ArrayList<>();
        CompressParam compressParam = new CompressParam();
        compressParam.setOutHeight(OutHeight);
        compressParam.setOutWidth(OutWidth);
        compressParam.setMaxFileSize(MaxFileSize);
        compressParam.setSrcImageUri(path.path);
        compressParams.add(compressParam);

        Intent intent = new Intent(activity, CompressService.class);
        intent.putParcelableArrayListExtra("com.hj.compress.extra.PARAM", compressParams);
        activity.startService(intent);
    }

    /**
     * One CompressParam per image, in array order; an empty array still starts the service with an
     * empty list.
     */
    public void compress(Activity activity, ImageItem[] paths) {
        ArrayList<CompressParam> compressParams = new ArrayList<>();
        for (ImageItem path : paths) {
            CompressParam compressParam = new CompressParam();
            compressParam.setOutHeight(OutHeight);
            compressParam.setOutWidth(OutWidth);
            compressParam.setMaxFileSize(MaxFileSize);
            compressParam.setSrcImageUri(path.path);
            compressParams.add(compressParam);
        }

        Intent intent = new Intent(activity, CompressService.class);
        intent.putParcelableArrayListExtra("com.hj.compress.extra.PARAM", compressParams);
        activity.startService(intent);
    }

    /**
     * Same as the array overload, for a List.
     */
    public void compress(Activity activity, List<ImageItem> paths) {
        ArrayList<CompressParam> compressParams = new ArrayList<>();
        for (ImageItem path : paths) {
            CompressParam compressParam = new CompressParam();
            compressParam.setOutHeight(OutHeight);
            compressParam.setOutWidth(OutWidth);
            compressParam.setMaxFileSize(MaxFileSize);
            compressParam.setSrcImageUri(path.path);
            compressParams.add(compressParam);
        }

        Intent intent = new Intent(activity, CompressService.class);
        intent.putParcelableArrayListExtra("com.hj.compress.extra.PARAM", compressParams);
        activity.startService(intent);
    }

    /**
     * The file goes in the multipart part named files, while loginKey, sign and timestamp go in
     * the query string as in doPostJson; unlike doGet this request is not tagged.
     */
    public void uploadSigleFile(final int requestType, String url, String path, boolean showDialog) {
        Map<String, String> params = new HashMap<>();

        long timestamp = System.currentTimeMillis();
        params.put("timestamp", String.valueOf(timestamp));
        String loginKey = UserPref.getLoginKey();
        params.put("loginKey", loginKey);

        String param = OrderInfoUtil2_0.cBuildOrderParam(params);
        param = param + "&key=YOUR_SIGN_KEY";
        String sign = Md5Utils.signature(param);
        url = url + "?loginKey=" + loginKey;
        url = url + "&sign=" + sign;
        url = url + "&timestamp=" + timestamp;

        OkGo.post(url).params("files", new File(path)).execute(new StringDialogCallback(mActivity, showDialog) {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                handleResponse(requestType, s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                handleError(e.getMessage(), requestType);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            }
        });

    }

    /**
     * Signs and builds the URL like uploadSigleFile, then sends every path as a part named files,
     * always with the progress dialog.
     */
    public void uploadMutiFile(final int requestType, String url, List<String> paths) {
        Map<String, String> params = new HashMap<>();
        List<File> pathList = new ArrayList<>();
        long timestamp = System.currentTimeMillis();
        params.put("timestamp", String.valueOf(timestamp));
        String loginKey = UserPref.getLoginKey();
        params.put("loginKey", loginKey);

        String param = OrderInfoUtil2_0.cBuildOrderParam(params);
        param = param + "&key=YOUR_SIGN_KEY";
        String sign = Md5Utils.signature(param);
        url = url + "?loginKey=" + loginKey;
        url = url + "&sign=" + sign;
        url = url + "&timestamp=" + timestamp;


        PostRequest postRequest = OkGo.post(url);


        // With a null or empty list no request is sent, so neither handleResponse nor handleError
        // runs.
        if (paths != null && paths.size() != 0) {
            for (int i = 0; i < paths.size(); i++) {
                // Files are not checked for existence here; a missing one surfaces as an error in
                // onError.
                File file = new File(paths.get(i));
                pathList.add(file);

            }


            postRequest.addFileParams("files", pathList);
            postRequest.execute(new StringDialogCallback(mActivity, true) {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    handleResponse(requestType, s);
                    Log.e("zmf onSuccess", s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    handleError(e.getMessage(), requestType);
                    String noSuchFile = "No such file or directory";
                    // Besides the normal handleError, a missing-file failure also shows a short
                    // toast asking the user to pick the image again.
                    if (e.getMessage() != null && e.getMessage().contains(noSuchFile)) {
                        T.showShort(mActivity, "图片有误，请重新选择！");

                    }
                    Log.e("zmf onError", String.valueOf(e.getMessage()));
                }

                @Override
                public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                }
            });
        }
    }

    /**
     * Sends the files without loginKey, sign or timestamp.
     */
    public void uploadMutiFile(final int requestType, String url, String[] pathsL) {
        PostRequest postRequest = OkGo.post(url);
        for (int i = 0; i < pathsL.length; i++) {
            // Blank entries are skipped but the index still advances, so part names follow array
            // positions: for {"a", "", "c"} the parts are file0 and file2. If every entry is blank
            // the request is still sent with no files.
            if (TextUtils.isEmpty(pathsL[i])) {
                continue;
            }

            File file = new File(pathsL[i]);
            postRequest.params("file" + i, file);
        }

        postRequest.execute(new StringDialogCallback(mActivity) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                handleResponse(requestType, s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                handleError(e.getMessage(), requestType);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            }
        });

    }

    /**
     * Unlike the other uploads it uses a plain StringCallback, so no progress dialog is shown;
     * progress goes to the FileUpLoad callback instead, which must not be null.
     */
    public void uploadVideoFile(final int requestType, String url, VideoInfo videoInfo, FileUpLoad callback) {
        File file = new File(videoInfo.getVideoPath());

        Map<String, String> params = new HashMap<>();

        long timestamp = System.currentTimeMillis();
        params.put("timestamp", String.valueOf(timestamp));
        String loginKey = UserPref.getLoginKey();
        params.put("loginKey", loginKey);

        String param = OrderInfoUtil2_0.cBuildOrderParam(params);
        param = param + "&key=YOUR_SIGN_KEY";
        String sign = Md5Utils.signature(param);
        url = url + "?loginKey=" + loginKey;
        url = url + "&sign=" + sign;
        url = url + "&timestamp=" + timestamp;

        PostRequest postRequest = OkGo.post(url);
        // The fixed tag lets this upload be addressed by name, e.g. to cancel it through OkGo,
        // apart from the presenter's other requests.
        final String tag = "upLoadVideo";
        postRequest.tag(tag);
        postRequest.params("videos", file);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("main", "video onSuccess -- " + s);
                handleResponse(requestType, s);

                Log.e("main", "video onSuccess -- ");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.d("main", "e.getMessage() -- " + e.getMessage());
                handleError(e.getMessage(), requestType);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                callback.upProress(currentSize, totalSize, progress, networkSpeed);
            }
        });

    }

    /**
     * Tagged with this presenter like doGet.
     */
    public void downLoadFile(String downUrl) {
        GetRequest getRequest = OkGo.get(downUrl);
        getRequest.tag(this);

        getRequest.execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {

            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            }
        });
    }


    /**
     * Receives the raw body and the requestType the caller chose; subclasses switch on that number
     * to pick the parser.
     */
    abstract void handleResponse(int requestType, String response);

    /**
     * erro is a status code string from doGet or an exception message from the other request
     * methods.
     */
    abstract void handleError(String erro, int requestType);

    /**
     * Acts only when the stored login key is not "-1": it shows a long toast saying the account is
     * signed in on another device, clears login key, user id and assets, opens Ac_login with
     * FLAG_ACTIVITY_CLEAR_TOP, then calls MoAplication.exit.
     */
    protected void logout() {
        String lk = UserPref.getLoginKey();
        if (!"-1".equals(lk)) {
            T.showLong(mActivity, "该账号已在别的设备上登录");
            UserPref.setLoginKey(null);
            UserPref.setUserId(null);
            UserPref.setAssets(null);
            Intent intent = new Intent(mActivity, Ac_login.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivity(intent);
            MoAplication.exit();
        }


    }

    /**
     * Clears the stored user as a whole with setUser(null) rather than field by field, with no
     * check of the login key, then opens Ac_login and calls MoAplication.exit.
     */
    protected void logout1() {
        UserPref.setUser(null);
        Intent intent = new Intent(mActivity, Ac_login.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
        MoAplication.exit();
    }

    /**
     * Performs the same steps as logout1.
     */
    protected void yichang() {
        UserPref.setUser(null);
        Intent intent = new Intent(mActivity, Ac_login.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
        MoAplication.exit();
    }

    /**
     * Builds one string from both lists after shuffling each, so the result's order can differ
     * between calls.
     */
    public String getNewsContent(List<String> patint, List<String> pile) {

        List<String> list = new ArrayList<>();
        // Shuffling happens in place, so the caller's lists come back reordered.
        Collections.shuffle(patint);
        Collections.shuffle(pile);

        // All items of the first list come before any item of the second.
        for (String dr : patint) {
            list.add(dr);
        }

        for (String item : pile) {
            list.add(item);
        }
        StringBuffer contentBuffer = new StringBuffer();

        for (String item : list) {
            contentBuffer.append(item);
            // Every item, the last included, is followed by four spaces: for ["a"] and ["b"] the
            // result is "a    b    "; two empty lists give an empty string.
            contentBuffer.append("    ");
        }
        String content = contentBuffer.toString();
        return content;
    }
}
