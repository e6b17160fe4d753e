/*
 * Shows and edits the signed-in user's profile: nickname, sex, marital status, age band, salary
 * band, signature, phone and avatar. onCreate fills the form from the PersonInfo returned by
 * getPersonInfo, and fetches from the userinfo endpoint only when that is null; the fetch repaints
 * the views and stores a new PersonInfo. The mBoolean flag gates every editing click. Selector
 * screens return labels through onActivityResult, and a camera or album image is processed, saved
 * and uploaded, leaving its URL in url1. Pressing the toggle again turns labels into numeric codes
 * in initUpdate and sends them.
 */
package com.jaldelor.moumoulook.mine;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.PersonInfo;
import com.jaldelor.moumoulook.im.HistoryMessageImpl;
import com.jaldelor.moumoulook.im.IHistoryMessageService;
import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.ui.JaldelorApplication;
import com.jaldelor.moumoulook.utils.PictureUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.CircleImageView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_personinfo)
public class Ac_PersonInfo extends BaseActivity {
    // 拍照获取图片的请求码
    private static final int REQUEST_FROMCAMERAR = 1;
    // 从相册获取图片的请求码
    private static final int REQUEST_FROMALBUM = 2;
    // 处理后的头像保存路径
    private static final String FILE_PATH = "/sdcard/gone.jpg";
    /**
     * Target file for the camera app, created in onCreate and restored from the saved state so
     * that a recreated activity still knows where the photo went.
     */
    private File filePhoto;
    /**
     * File Uri of filePhoto, passed to the camera as EXTRA_OUTPUT and read back on
     * REQUEST_FROMCAMERAR, because the camera writes the picture to that file instead of into the
     * result intent.
     */
    private Uri imageUri;
    /**
     * Its text switches between "编辑" and "完成" to show whether the screen is in edit mode.
     */
    @ViewInject(R.id.tv_tijiao)
    TextView tv_bianji;
    @ViewInject(R.id.tuxiang)
    CircleImageView tuxiang;
    @ViewInject(R.id.et_nicheng)
    EditText et_nicheng;
    @ViewInject(R.id.tv_sex)
    TextView tv_sex;
    @ViewInject(R.id.tv_married)
    TextView tv_married;
    @ViewInject(R.id.tv_age)
    TextView tv_age;
    @ViewInject(R.id.tv_salary1)
    TextView tv_salary1;
    @ViewInject(R.id.et_qianming)
    EditText et_qianming;
    @ViewInject(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Request parameters shared by initUpdate and initUserinfo; each replaces it with a new
     * HashMap before filling it, so keys from one request never leak into the next.
     */
    HashMap<String, String> map;
    /**
     * Request codes 20 to 23 differ from the photo codes 1 and 2, so onActivityResult can route
     * each result by requestCode alone.
     */
    private static final int REQUEST_SEX1 = 20;
    private static final int REQUEST_MARRIED = 21;
    private static final int REQUEST_AGE1 = 22;
    private static final int REQUEST_YUEXIN = 23;
    /**
     * Edit-mode flag, false on start; while it is false, every click except back and the edit
     * toggle returns without doing anything.
     */
    boolean mBoolean = false;
    /**
     * Set from getPersonInfo in initgetUserInfo and replaced by a fresh object when a userinfo
     * fetch succeeds.
     */
    PersonInfo personInfo;
    /**
     * Avatar URL from the last successful upload; null until then. initUpdate adds it as "avatar"
     * only when it is non-null, and nothing resets it, so later updates send it again.
     */
    String url1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToastShort("点击编辑可以修改个人信息哦");
        // The two text fields start unfocusable so they cannot be typed into; tapping one in edit
        // mode makes it focusable in touch mode.
        et_nicheng.setFocusable(false);
        et_qianming.setFocusable(false);
        tv_phone.setText(getphone());
        // The locally held profile fills the views first; the network fetch below runs only when
        // none is held.
        initgetUserInfo();

        if (personInfo == null) {
            initUserinfo();
        }
        // 创建一个以当前系统时间为名称的文件，防止重复
        if (savedInstanceState != null && savedInstanceState.getString("filePhoto") != null) {
            filePhoto = new File(savedInstanceState.getString("filePhoto"));
        } else {
            // The new file sits in the root of external storage, which is why getImageFromCamera
            // checks that storage is mounted.
            filePhoto = new File(Environment.getExternalStorageDirectory(),
                    System.currentTimeMillis() + "camera.jpg");
        }
        // Computed once per creation; both the camera intent and the camera result branch use this
        // same Uri.
        imageUri = Uri.fromFile(filePhoto);
    }

    /**
     * After a successful fetch, receives the user's id, nickname, phone and avatar through
     * savePersionEntity.
     */
    private IHistoryMessageService messageService = new HistoryMessageImpl();

    /**
     * 绑定控件监听
     *
     * @param v
     */
    @Event({R.id.ll_back6, R.id.ll_xiugai, R.id.tuxiang, R.id.et_nicheng, R.id.ll_sex, R.id.ll_married, R.id.ll_age, R.id.et_qianming, R.id.ll_salary})
    private void onClick(View v) {
        // Only ll_back6 and ll_xiugai act regardless of mode; every other id checks mBoolean
        // first.
        switch (v.getId()) {
            case R.id.ll_back6:
                finish();
                break;
            // The first press enters edit mode and only changes the label. The second press leaves
            // edit mode, locks both text fields again and sends the current form through
            // initUpdate.
            case R.id.ll_xiugai:
                if (mBoolean == false) {
                    tv_bianji.setText("完成");
                    mBoolean = true;
                } else {
                    mBoolean = false;
                    tv_bianji.setText("编辑");
                    et_nicheng.setFocusable(false);
                    et_qianming.setFocusable(false);
                    initUpdate();

                }
                break;
            // Opens the popup that chooses between album and camera for a new avatar.
            case R.id.tuxiang:
                if (mBoolean == true) {
                    selectionPhotoPOP(R.layout.selectphoto_pop);
                } else {
                    return;
                }
                break;
            // Makes the nickname editable and puts the cursor after the existing text; et_qianming
            // below is handled the same way.
            case R.id.et_nicheng:
                if (mBoolean == true) {
                    et_nicheng.setFocusableInTouchMode(true);
                    et_nicheng.setSelection(et_nicheng.getText().length());
                } else {
                    return;
                }
                break;
            // Each selector screen gets its own request code, and its chosen label comes back in
            // onActivityResult.
            case R.id.ll_sex:
                if (mBoolean == true) {
                    openActivityForResult(Ac_Sex_person.class, REQUEST_SEX1);
                } else {
                    return;
                }
                break;
            case R.id.ll_married:
                if (mBoolean == true) {
                    openActivityForResult(Ac_Marry_person.class, REQUEST_MARRIED);
                } else {
                    return;
                }
                break;
            case R.id.ll_age:
                if (mBoolean == true) {
                    openActivityForResult(Ac_Age_person.class, REQUEST_AGE1);
                } else {
                    return;
                }
                break;
            case R.id.et_qianming:
                if (mBoolean == true) {
                    et_qianming.setFocusableInTouchMode(true);
                    et_qianming.setSelection(et_qianming.getText().length());
                } else {
                    return;
                }

                break;
            case R.id.ll_salary:
                if (mBoolean == true) {
                    openActivityForResult(Ac_YueXin.class, REQUEST_YUEXIN);
                } else {
                    return;
                }
                break;

        }
    }

    /**
     * 获取个人基本信息
     */
    private void initgetUserInfo() {
        //得到个人信息
        personInfo = getPersonInfo();
        // When nothing is held, the views keep their layout contents and onCreate falls back to
        // initUserinfo.
        if (personInfo != null) {
            Log.e("个人信息2", "个人信息2");
            et_nicheng.setText(personInfo.getNickName());
            // Code 1 shows "男" and every other value shows "女", including 0; userinfo, by
            // contrast, sets the label only for 1 or 2.
            if (personInfo.getSex1() == 1) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
            // Only codes 1 and 2 set a label; any other value leaves the view as it was.
            switch (personInfo.getMarried()) {
                case 1:
                    tv_married.setText("未婚");
                    break;
                case 2:
                    tv_married.setText("已婚");
                    break;

            }
            et_qianming.setText(personInfo.getShortDesc());
            // Codes 1 to 6 are ascending ten-year bands from "10-20岁" up, and 7 is "10岁以下".
            // initUpdate maps the same labels back, so "30-40岁" goes to 3 and returns as "3".
            switch (personInfo.getAge1()) {
                case 1:
                    tv_age.setText("10-20岁");
                    break;
                case 2:
                    tv_age.setText("20-30岁");
                    break;
                case 3:
                    tv_age.setText("30-40岁");
                    break;
                case 4:
                    tv_age.setText("40-50岁");
                    break;
                case 5:
                    tv_age.setText("50-60岁");
                    break;
                case 6:
                    tv_age.setText("60岁以上");
                    break;
                case 7:
                    tv_age.setText("10岁以下");
                    break;

            }
            // Codes 1 to 6 are ascending salary bands, so code 4 shows "6-8K", and initUpdate
            // turns "6-8K" back into "4".
            switch (personInfo.getSalary1()) {
                case 1:
                    tv_salary1.setText("2K以下");
                    break;
                case 2:
                    tv_salary1.setText("2-4K");
                    break;
                case 3:
                    tv_salary1.setText("4-6K");
                    break;
                case 4:
                    tv_salary1.setText("6-8K");
                    break;
                case 5:
                    tv_salary1.setText("8-10K");
                    break;
                case 6:
                    tv_salary1.setText("10K以上");
                    break;
            }
            // Picasso loads the image asynchronously and shows moren while loading and on failure;
            // with an empty URL the view keeps its current image.
            if (!TextUtils.isEmpty(personInfo.getAvatar())) {
                Picasso.with(this)
                        .load(personInfo.getAvatar())
                        .placeholder(R.mipmap.moren)
                        .error(R.mipmap.moren)
                        .into(tuxiang);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver resolver = getContentResolver();
        switch (requestCode) {
            // 如果是直接从相机获取
            case REQUEST_FROMCAMERAR:
                // The result intent is not used here; the bitmap is read from imageUri, where the
                // camera wrote it. If no file was written, the IOException is printed and the
                // avatar stays as it was.
                if (imageUri != null) {
                    try {
                        // 先得到bitmap图片
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri);
                        getData(bitmap, imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // 从相册获取
            case REQUEST_FROMALBUM:
                // data carries the Uri of the picked image; a null intent means nothing was
                // picked, and any failure while decoding is printed and ignored.
                if (data != null) {
                    // 从相册返回的数据
                    Uri originalUri = data.getData();        //获得图片的uri
                    try {
                        // 先得到bitmap图片
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        getData(bitmap, originalUri);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Each selector returns a display label under "sex1", "marry1", "age1" or "yuexin".
            // The label is shown as is and turned into a code only in initUpdate, so a label
            // outside the known set is sent without its key.
            case REQUEST_SEX1:
                if (data == null) {
                    break;
                }
                tv_sex.setText(data.getStringExtra("sex1"));
                if (tv_sex.getText().toString().equals("男")) {

                } else if (tv_sex.getText().toString().equals("女")) {

                }
                break;
            case REQUEST_MARRIED:
                if (data == null) {
                    break;
                }
                tv_married.setText(data.getStringExtra("marry1"));
                if (tv_married.getText().toString().equals("未婚")) {

                } else if (tv_married.getText().toString().equals("已婚")) {

                }
                break;
            case REQUEST_AGE1:
                if (data == null) {
                    break;
                }
                tv_age.setText(data.getStringExtra("age1"));
                if (tv_age.getText().toString().equals("10岁以上")) {

                } else if (tv_age.getText().toString().equals("10-20岁")) {

                } else if (tv_age.getText().toString().equals("20-30岁")) {

                } else if (tv_age.getText().toString().equals("30-40岁")) {

                } else if (tv_age.getText().toString().equals("40-50岁")) {

                } else if (tv_age.getText().toString().equals("50-60岁")) {

                } else if (tv_age.getText().toString().equals("60岁以上")) {

                }
                break;
            case REQUEST_YUEXIN:
                if (data == null) {
                    break;
                }
                tv_salary1.setText(data.getStringExtra("yuexin"));
                if (tv_salary1.getText().toString().equals("2K以下")) {

                } else if (tv_salary1.getText().toString().equals("2-4K")) {

                } else if (tv_salary1.getText().toString().equals("4-6K")) {

                } else if (tv_salary1.getText().toString().equals("6-8K")) {

                } else if (tv_salary1.getText().toString().equals("8-10K")) {

                } else if (tv_salary1.getText().toString().equals("10K以上")) {

                }
                break;
        }
    }

    /**
     * 分别对拍照或从相册选择的图片进行处理
     *
     * @param bitmap
     * @param uri
     */
    private void getData(Bitmap bitmap, Uri uri) {
        // 对得到的图片进行裁剪、压缩和旋转校正

        Bitmap headBitmap = PictureUtils.ImageCrop(bitmap);
        // The bitmap passes through the crop, compress and rotation steps in that order, and each
        // step's output feeds the next.
        headBitmap = PictureUtils.compressImage(headBitmap);
        // The rotation check is given uri.getPath(); for the camera's file Uri this is the
        // absolute path of filePhoto.
        headBitmap = PictureUtils.reviewPicRotate(headBitmap, uri.getPath());
        Log.e("uri.getPath()", uri.getPath());
        // The bitmap is saved before ImageUpload because the upload reads the file at FILE_PATH.
        // The view shows the new avatar before the upload answers, so it stays even if the upload
        // fails. If saving throws, neither the view nor the upload changes.
        try {
            PictureUtils.saveFile(headBitmap, FILE_PATH);
            tuxiang.setImageBitmap(headBitmap);
            ImageUpload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改头像的网络请求
     */
    public void ImageUpload() {
        // Builds a multipart POST with the login key, the saved picture and a timestamp, plus
        // fixed app fields and a device string.
        RequestParams entity = new RequestParams(UrlCentre.imageUpload);
        entity.setMultipart(true);
        entity.addBodyParameter("loginKey", getUidData());
        entity.addBodyParameter("pic", new File(FILE_PATH), null);
        // Seconds are taken by integer division of the millisecond clock, so 12345678 ms becomes
        // "12345".
        entity.addBodyParameter("t", String.valueOf(System.currentTimeMillis() / 1000));
        entity.addBodyParameter("appid", "11004");
        entity.addBodyParameter("appversion", "1");
        entity.addBodyParameter("ua", "4");
        // Joins the device model and the OS release with a comma, as in "model,release".
        entity.addBodyParameter("uadetail", Build.MODEL + "," + Build.VERSION.RELEASE);
        entity.addBodyParameter("udid", JaldelorApplication.udid);
        // The request runs asynchronously, and success only stores url1. The profile is not
        // changed until the user presses "完成", so an upload still pending at that moment is not
        // part of that update.
        x.http().post(entity, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Expects a body shaped like {"image":{"url":...}}; a missing key throws
                    // JSONException and leaves url1 at its previous value.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("image");
                    url1 = jsonObject1.getString("url");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Upload failure only shows a toast; the locally shown avatar is not reverted.
                showToastShort("头像上传失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 修改个人信息请求
     */
    private void initUpdate() {
        // Each field is added only when its text is not blank and, for the selectors, only when
        // the label is one of the known ones, so the server gets just the fields that have values.
        map = new HashMap<String, String>();
        map.put("loginKey", getUidData());
        if (!et_nicheng.getText().toString().trim().equals("")) {
            // A nickname that isContainEmoji flags is left out of the request without any message;
            // the other fields are still sent.
            if (!isContainEmoji(et_nicheng.getText().toString().trim())) {
                map.put("nickName", et_nicheng.getText().toString());
            }

        }
        if (!tv_sex.getText().toString().trim().equals("")) {
            // 男 maps to 1 and 女 to 2, the same codes that initgetUserInfo and userinfo decode.
            switch (tv_sex.getText().toString()) {
                case "男":
                    map.put("sex", "1");
                    break;
                case "女":
                    map.put("sex", "2");
                    break;
            }
        }
        if (!tv_married.getText().toString().trim().equals("")) {
            switch (tv_married.getText().toString()) {
                case "未婚":
                    map.put("married", "1");
                    break;
                case "已婚":
                    map.put("married", "2");
                    break;
            }
        }
        if (!tv_age.getText().toString().trim().equals("")) {
            // "10岁以下" maps to 7 rather than 0 because code 7 is the under-ten band in the decoding
            // switches.
            switch (tv_age.getText().toString()) {
                case "10岁以下":
                    map.put("ageGroup", "7");
                    break;
                case "10-20岁":
                    map.put("ageGroup", "1");
                    break;
                case "20-30岁":
                    map.put("ageGroup", "2");
                    break;
                case "30-40岁":
                    map.put("ageGroup", "3");
                    break;
                case "40-50岁":
                    map.put("ageGroup", "4");
                    break;
                case "50-60岁":
                    map.put("ageGroup", "5");
                    break;
                case "60岁以上":
                    map.put("ageGroup", "6");
                    break;
            }
        }
        if (!tv_salary1.getText().toString().trim().equals("")) {
            // Inverse of the salary decoding, so "2K以下" becomes "1" and "10K以上" becomes "6".
            switch (tv_salary1.getText().toString()) {
                case "2K以下":
                    map.put("salary", "1");
                    break;
                case "2-4K":
                    map.put("salary", "2");
                    break;
                case "4-6K":
                    map.put("salary", "3");
                    break;
                case "6-8K":
                    map.put("salary", "4");
                    break;
                case "8-10K":
                    map.put("salary", "5");
                    break;
                case "10K以上":
                    map.put("salary", "6");
                    break;
            }
        }
        if (!et_qianming.getText().toString().trim().equals("")) {
            map.put("shortDesc", et_qianming.getText().toString());
        }
        // Only a completed avatar upload adds this key; otherwise the server receives no avatar
        // field.
        if (url1 != null) {
            map.put("avatar", url1);
        }

        userinfoupdate(map);
    }

    /**
     * 修改完之后的请求，展示是否修改成功
     *
     * @param map
     */
    private void userinfoupdate(HashMap<String, String> map) {
        // getparams builds the request from the map and the update URL, and it is sent as a GET.
        RequestParams params = getparams(map, UrlCentre.userinfoupdate);
        x.http().get(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // The "update" broadcast is sent before the body is parsed, so receivers are
                // notified even when the result is "0" or the JSON cannot be read.
                Intent mIntent = new Intent("update");
                sendBroadcast(mIntent);
                Log.e("修改", result);
                try {
                    JSONObject obj = new JSONObject(result);
                    String answer = obj.getString("result");
                    switch (answer) {
                        // On "1", initUserinfo fetches the profile again, which repaints the views
                        // and replaces the stored PersonInfo with the server's values. On "0"
                        // nothing happens.
                        case "1":
                            showToastShort("修改成功");
                            initUserinfo();
                            break;
                        case "0":
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToastShort("修改失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 用户个人信息请求
     */
    private void initUserinfo() {
        // Takes the login key from MainActivity's static mainActivity instance; when that key is
        // null, no request is made and the form keeps its current contents.
        if (MainActivity.mainActivity.getUidData() != null) {
            map = new HashMap<String, String>();
            map.put("loginKey", MainActivity.mainActivity.getUidData());
            userinfo(map);
        }
    }

    public void userinfo(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.userinfo);
        x.http().get(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("获取个人信息", result);

                try {
                    // Expects "result" to be "1" with "info" and "assets" objects, or "0" with
                    // "errorCode".
                    JSONObject obj = new JSONObject(result);
                    String answer = obj.getString("result");
                    switch (answer) {
                        case "1":
                            // getString and getInt throw JSONException when a key is missing,
                            // which ends this case early. Views after that point are not updated
                            // and no PersonInfo is stored.
                            JSONObject object = obj.getJSONObject("info");
                            String nickName = object.getString("nickName");
                            et_nicheng.setText(nickName);
                            String avatar = object.getString("avatar");
                            int sex = object.getInt("sex");
                            // Only codes 1 and 2 set the sex label; any other value leaves the
                            // view unchanged.
                            switch (sex) {
                                case 1:
                                    tv_sex.setText("男");
                                    break;
                                case 2:
                                    tv_sex.setText("女");
                                    break;
                            }
                            int married = object.getInt("married");
                            switch (married) {
                                case 1:
                                    tv_married.setText("未婚");
                                    break;
                                case 2:
                                    tv_married.setText("已婚");
                                    break;
                            }
                            int age1 = object.getInt("ageGroup");
                            switch (age1) {
                                case 1:
                                    tv_age.setText("10-20岁");
                                    break;
                                case 2:
                                    tv_age.setText("20-30岁");
                                    break;
                                case 3:
                                    tv_age.setText("30-40岁");
                                    break;
                                case 4:
                                    tv_age.setText("40-50岁");
                                    break;
                                case 5:
                                    tv_age.setText("50-60岁");
                                    break;
                                case 6:
                                    tv_age.setText("60岁以上");
                                    break;
                                case 7:
                                    tv_age.setText("10岁以下");
                                    break;
                            }
                            int salary1 = object.getInt("salary");
                            switch (salary1) {
                                case 1:
                                    tv_salary1.setText("2K以下");
                                    break;
                                case 2:
                                    tv_salary1.setText("2-4K");
                                    break;
                                case 3:
                                    tv_salary1.setText("4-6K");
                                    break;
                                case 4:
                                    tv_salary1.setText("6-8K");
                                    break;
                                case 5:
                                    tv_salary1.setText("8-10K");
                                    break;
                                case 6:
                                    tv_salary1.setText("10K以上");
                                    break;
                            }
                            object.getString("birthday");
                            String hobby = object.getString("hobby");
                            String shortDesc = object.getString("shortDesc");
                            et_qianming.setText(shortDesc);

                            String phone = object.getString("phone");
                            object.getString("inventNo");
                            int userId = object.getInt("userId");

                            // The avatar is loaded only after every info field has been read, so a
                            // missing key earlier in the object prevents the image load.
                            if (!TextUtils.isEmpty(avatar)) {
                                Picasso.with(Ac_PersonInfo.this)
                                        .load(avatar)
                                        .placeholder(R.mipmap.moren)
                                        .error(R.mipmap.moren)
                                        .into(tuxiang);
                            }

                            //把信息保存
                            personInfo = new PersonInfo();
                            // The object is filled from the values just parsed, so it matches what
                            // the views now show.
                            personInfo.setNickName(nickName);
                            personInfo.setAge1(age1);
                            personInfo.setSalary1(salary1);
                            personInfo.setSex1(sex);
                            personInfo.setPhone(phone);
                            personInfo.setMarried(married);
                            personInfo.setHobby(hobby);
                            personInfo.setShortDesc(shortDesc);
                            personInfo.setMarried(married);
                            personInfo.setAvatar(avatar);
                            // The assets object is read before setPersonInfo; if it or either
                            // balance is missing, the new PersonInfo is never stored.
                            JSONObject jsonObject = obj.getJSONObject("assets");
                            int cashBalance = jsonObject.getInt("cashBalance");
                            int redEnvelopeBalance = jsonObject.getInt("redEnvelopeBalance");
                            personInfo.setCashBalance(cashBalance);
                            personInfo.setRedEnvelopeBalance(redEnvelopeBalance);
                            // Hands the object to setPersonInfo, the counterpart of the
                            // getPersonInfo that onCreate reads.
                            setPersonInfo(personInfo);
                            // The numeric id becomes a string by concatenation, so 42 is passed as
                            // "42".
                            messageService.savePersionEntity(userId + "", nickName, phone, avatar);
                            break;
                        case "0":
                            // Only error code 100101 is handled; any other code is ignored without
                            // a message.
                            int error = obj.getInt("errorCode");
                            switch (error) {
                                // 账号在其他设备登录，清除登录信息并跳转到登录页
                                case 100101:
                                    // Shows the toast through MainActivity, opens the login
                                    // screen, clears the login key and cached data through
                                    // MainActivity's setters, and then finishes this screen so it
                                    // is not left behind the login screen.
                                    MainActivity.mainActivity.showToastShort("该用户在别的手机上登录");
                                    openActivity(Ac_Login.class);
                                    MainActivity.mainActivity.setUidData(null);
                                    MainActivity.mainActivity.setbusinessId(null);
                                    MainActivity.mainActivity.setAdvertId(null);

                                    MainActivity.mainActivity.setPersonInfo(null);
                                    MainActivity.mainActivity.setphone(null);
                                    MainActivity.mainActivity.setBusinessInfo(null);
                                    MainActivity.mainActivity.setAdbasicInformation(null);
                                    Ac_PersonInfo.this.finish();
                                    break;
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 弹出选择头像来源的窗口
     *
     * @param layoutResID
     */
    public void selectionPhotoPOP(int layoutResID) {
        // The popup spans the full width and wraps its height, and it is anchored to the bottom of
        // the window that holds tuxiang.
        View selectview = LayoutInflater.from(getApplicationContext()).inflate(layoutResID, null);
        final PopupWindow popupWindow = new PopupWindow(selectview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置Popupwindow的内容视图
        popupWindow.setContentView(selectview);
        // 点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        popupWindow.setOutsideTouchable(true);
        // 显示位置
        popupWindow.showAtLocation(tuxiang, Gravity.BOTTOM, 0, 0);
        //设置Popupwindow弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        Button fromAlbun = (Button) selectview.findViewById(R.id.fromAlbun);
        Button fromCamera = (Button) selectview.findViewById(R.id.fromCamera);
        Button cancle = (Button) selectview.findViewById(R.id.cancle);
        // 从相册选择照片
        fromAlbun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the popup first, which also triggers the onDismiss
                // listener below, before it starts the picker or the camera.
                popupWindow.dismiss();
                // 读取相册
                getImageFromAlbum();
            }
        });
        // 从相机获取照片
        fromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 调用系统相机
                getImageFromCamera();
            }
        });
        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // backgroundAlpha(1.0f) sets the window back to full opacity whenever the popup closes,
        // whichever button or outside touch closed it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * 从相机获取图片
     */
    public void getImageFromCamera() {
        // 判断SD卡状态
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Runs only when external storage is mounted, because filePhoto lives there. The
            // camera writes the full image to imageUri, and the result returns with
            // REQUEST_FROMCAMERAR.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_FROMCAMERAR);
        } else {
            showToastShort("请确认插入sd卡");
        }
    }

    /**
     * 从相册选择照片
     */
    public void getImageFromAlbum() {
        // 调用系统图册
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_FROMALBUM);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera file path so onCreate can rebuild the same imageUri if the activity is
        // recreated while the camera app is open.
        outState.putString("filePhoto", filePhoto.getAbsolutePath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and onPause below are called as a pair so the analytics
        // library can time how long this screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
