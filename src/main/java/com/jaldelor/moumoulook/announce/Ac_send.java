/*
 * Builds a new ad from a description, total amount, count, optional link and pictures, then either
 * passes it to Ac_Accurate or publishes it directly. Each picture goes popup → camera or album
 * intent → onActivityResult → getData (rotate, compress, write to FILE_PATH) → ImageUpload, and
 * only on upload success is its server URL added to mPicUrl and its bitmap to the grid list.
 * Publishing runs slip click → sureDialog → sure button in onClick → issueAd, which fills the map
 * → publishAD, whose reply is handled by its "result" and "errorCode" fields. setAdverContent
 * turns mPicUrl and the description into the content string for both routes and also fills the
 * static array.
 */
package com.jaldelor.moumoulook.announce;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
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
import com.jaldelor.moumoulook.account.Ac_ChongTi;
import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.ui.JaldelorApplication;
import com.jaldelor.moumoulook.utils.DiaLogUtils;
import com.jaldelor.moumoulook.utils.PictureUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 新建广告
 */
@ContentView(R.layout.activity_ac_sends)
public class Ac_send extends BaseActivity implements View.OnClickListener {
    /** The picture addresses of the ad put together last; Ac_Adserving reads them to publish. */
    public static JSONArray array;
    /** 输入广告内容 */
    @ViewInject(R.id.describe)
    EditText et_describe;
    /** 输入广告金额 */
    @ViewInject(R.id.money)
    EditText et_money;
    /** 输入选择个数 */
    @ViewInject(R.id.number)
    EditText et_number;
    /** 输入链接 */
    @ViewInject(R.id.url)
    EditText et_url;
    /** 网格中显示的图片 */
    @ViewInject(R.id.gv_photo)
    MyGridView gv_photo;
    /**
     * Shows one of two titles chosen by redType in initData.
     */
    @ViewInject(R.id.title)
    TextView title;
    /**
     * Left visible only when redType is "1"; otherwise made INVISIBLE, so it still takes its
     * layout space.
     */
    @ViewInject(R.id.pinTag)
    TextView pinTag;

    /**
     * 从相机拍摄图片的结果码
     */
    private static final int REQUEST_FROMCAMERAR = 1;
    /**
     * 从相册中选取图片的结果码
     */
    private static final int REQUEST_FROMALBUM = 2;
    /**
     * 图片写入路径
     */
    private static final String FILE_PATH = "/sdcard/gone.jpg";

    /**
     * Points at filePhoto; the camera intent writes the full-size picture here, and
     * onActivityResult reads it back from the same URI.
     */
    private Uri imageUri;
    private Ad_upPicture adapterPicture;
    /**
     * Server URLs of the uploaded pictures, in upload order; at least one is needed before either
     * submit button goes on.
     */
    ArrayList<String> mPicUrl = new ArrayList<String>();
    /**
     * Bitmaps shown in the grid, appended in step with mPicUrl only when an upload succeeds, so
     * both lists have the same length and order.
     */
    ArrayList<Bitmap> imageUrlNative = new ArrayList<Bitmap>();
    private AlertDialog dialogSure;
    private HashMap<String, String> map;
    /**
     * Total amount in cents, e.g. an entry of 12 becomes 1200.
     */
    private long redEnvelopeAmount;
    /**
     * Read from the launching intent's "redType" extra; "1" picks the first title, and any other
     * value, null included, picks the second.
     */
    private String redType;
    /**
     * Static handle to the latest created instance, set in onCreate.
     */
    public static Ac_send ac_send;
    /**
     * Its path is saved in onSaveInstanceState, so a recreated activity reads the same file the
     * camera wrote to.
     */
    private File filePhoto;
    /**
     * JSON text of the link; set back to empty in the accurate branch before each build.
     */
    private String site = "";

    /**
     * xUtils binds these view ids to this method through the annotation; the Activity's own
     * OnClickListener handles only the dialog buttons.
     */
    @Event({R.id.ll_back_login, R.id.describe, R.id.url, R.id.accurate, R.id.slip, R.id.fen})
    private void setEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_back_login:
                finish();
                break;
            case R.id.describe:
                // Both submit branches make the description field unfocusable, so tapping it turns
                // focus back on before opening the keyboard.
                et_describe.setFocusable(true);
                et_describe.setFocusableInTouchMode(true);
                et_describe.requestFocus();
                imm.showSoftInput(et_describe, 0);
                break;
            case R.id.url:
                et_url.setFocusable(true);
                et_describe.setFocusable(false);
                imm.showSoftInput(et_url, 0);
                break;
            case R.id.accurate:
                et_describe.setFocusable(false);
                // Checks run in order and stop at the first problem, so a single click shows only
                // one of these three messages.
                if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                    showToastShort("请输入红包金额");
                } else if (TextUtils.isEmpty(et_number.getText().toString().trim())) {
                    showToastShort("请输入红包个数");
                } else if (TextUtils.isEmpty(et_describe.getText().toString().trim())) {
                    showToastShort("请输入红包描述");
                } else if (mPicUrl.size() > 0 && !TextUtils.isEmpty(et_money.getText().toString()) && !TextUtils.isEmpty(et_number.getText().toString()) &&
                        !TextUtils.isEmpty(et_describe.getText().toString()) && !isContainEmoji(et_describe.getText().toString())) {

                    try {
                        // The cast makes the division a double, e.g. 10 / 50 = 0.2 passes and 10 /
                        // 51 ≈ 0.196 fails. If either field is not an int, such as "1.5" or a
                        // value over 2147483647, parseInt throws and the empty catch below ends
                        // the click with no message.
                        double a = (double) Integer.parseInt(et_money.getText().toString()) / Integer.parseInt(et_number.getText().toString());
                        // A count of 0 with a positive amount gives Infinity, which is rejected
                        // here; 0 / 0 gives NaN, which fails the >= test.
                        if (a >= 0.2 && !Double.isInfinite(a)) {
                            if (getUidData() != null) {
                                Intent intent = new Intent();
                                intent.putExtra("redEnvelopeType", redType);//红包类型
                                // The long cast comes before the multiply, so large amounts don't
                                // overflow int, e.g. 30000000 * 100 = 3000000000.
                                intent.putExtra("redEnvelopeAmount", String.valueOf((long) Integer.parseInt(et_money.getText().toString()) * 100));//红包总金额
                                intent.putExtra("redEnvelopeCount", et_number.getText().toString());//红包个数
                                site = "";
                                if (!TextUtils.isEmpty(et_url.getText().toString().trim())) {
                                    JSONObject jsonWebsite = new JSONObject();//链接
                                    try {
                                        jsonWebsite.put("siteName", "网址");
                                        jsonWebsite.put("site", et_url.getText().toString());
                                        site = jsonWebsite.toString();
                                        // JSONObject.toString escapes "/" as "\/", so taking out
                                        // the backslashes leaves the URL in readable form.
                                        site = site.replace("\\", "");
                                        intent.putExtra("website", site);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // This puts the same key again. When the URL field is empty, it
                                // carries the empty site.
                                intent.putExtra("website", site);

                                // Also sets the static array that Ac_Accurate-side code reads.
                                String advertContents = setAdverContent();
                                intent.putExtra("advertContent", advertContents);
                                openActivityIntent(Ac_Accurate.class, intent);
                            }
                        } else {
                            showToastShort("每个福袋最少0.2元");
                        }
                    } catch (NumberFormatException e) {

                    }
                } else {
                    // Reached when there are no pictures or the description fails the emoji check;
                    // the photo message and isEmoji's handling can both run on one click.
                    if (mPicUrl.size() < 1) {
                        showToastShort("请选择照片");
                    }
                    isEmoji(et_describe, "福袋描述");
                }
                break;
            case R.id.slip:
                et_describe.setFocusable(false);
                if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                    showToastShort("请输入广告总金额");
                } else if (TextUtils.isEmpty(et_number.getText().toString().trim())) {
                    showToastShort("请输入广告个数");
                } else if (TextUtils.isEmpty(et_describe.getText().toString().trim())) {
                    showToastShort("请输入广告描述");
                } else if (mPicUrl.size() > 0 && !TextUtils.isEmpty(et_money.getText().toString()) && !TextUtils.isEmpty(et_number.getText().toString()) &&
                        !TextUtils.isEmpty(et_describe.getText().toString()) && !isContainEmoji(et_describe.getText().toString())) {
                    try {
                        // Same per-item check as the accurate branch: amount / count must be at
                        // least 0.2, and non-int input is dropped silently.
                        double a = (double) Integer.parseInt(et_money.getText().toString()) / Integer.parseInt(et_number.getText().toString());
                        if (a >= 0.2 && !Double.isInfinite(a)) {
                            if (getUidData() != null) {
                                // sureDialog must run first because it creates the dialogSure
                                // passed on the next line.
                                sureDialog();
                                DiaLogUtils.alphaMethodHome(dialogSure, Ac_send.this);
                            }
                        } else {
                            showToastShort("每个福袋最少0.2元");
                        }
                    } catch (NumberFormatException e) {

                    }

                } else {
                    if (mPicUrl.size() < 1) {
                        showToastShort("请选择照片");
                    }
                    isEmoji(et_describe, "福袋描述");
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so other screens can reach this instance through the static
        // field.
        ac_send = this;
        // Runs before the grid setup because it only reads the intent and sets the title and
        // pinTag.
        initData();
        map = new HashMap<>();
        // Wires the grid's add button to the photo popup.
        upPicture();
        //创建File对象，用于存储拍照后的图片
        if (savedInstanceState != null && savedInstanceState.getString("filePhoto") != null) {
            filePhoto = new File(savedInstanceState.getString("filePhoto"));
        } else {
            filePhoto = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + "camera.jpg");
        }
        imageUri = Uri.fromFile(filePhoto);
    }

    private void initData() {
        redType = getIntent().getStringExtra("redType");
        title.setText("1".equals(redType) ? "拼手气广告" : "等额广告");
        if (!"1".equals(redType)) {
            pinTag.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 上传私密凭证图片
     */
    private void upPicture() {
        // The adapter gets the same imageUrlNative list that ImageUpload appends to; setlist and
        // notifyDataSetChanged refresh it after each upload.
        adapterPicture = new Ad_upPicture(this, imageUrlNative, JaldelorApplication.imageOptions);
        gv_photo.setAdapter(adapterPicture);
        adapterPicture.setVoucherOnClickListener(new Ad_upPicture.VoucherOnClickListener() {
            @Override
            public void voucherOnClick(String typeFunction, File path) {
                // Only the "add" action is handled; any other typeFunction does nothing.
                switch (typeFunction) {
                    case "add":
                        selectionPhotoPOP(R.layout.selectphoto_pop);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled picker, skips all handling.
        ContentResolver resolver = getContentResolver();
        Bitmap photo;
        // 使用uri获取bitmap
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FROMCAMERAR:
                    // The picture is read from imageUri because the camera wrote to the
                    // EXTRA_OUTPUT location, so data is not used.
                    if (imageUri != null) {
                        try {
                            photo = MediaStore.Images.Media.getBitmap(resolver, imageUri);
                            // The file path is passed on so reviewPicRotate can work out the
                            // rotation.
                            String imagePath = imageUri.getPath();
                            getData(photo, imagePath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_FROMALBUM:
                    if (data != null) {
                        // Opens the loading dialog that ImageUpload later dismisses on success,
                        // error or a too-large file.
                        DiaLogUtils.imageDialog(this, "正在加载...");
                        Uri selectedImage = data.getData();
                        Log.e("发布图片路径", "" + selectedImage);
                        try {
                            photo = MediaStore.Images.Media.getBitmap(resolver, selectedImage);
                            String imagePath = selectedImage.getPath();
                            getData(photo, imagePath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    }

    /**
     * 上传认证图片
     */
    public void ImageUpload(final Bitmap urlNative) {
        // Measures the compressed file getData just wrote, not the source picture.
        File filePic = new File(FILE_PATH);
        long size = filePic.length();
        // Whole-KB division, so the limit is above 800 KB after rounding down: 820223 bytes gives
        // 800 and passes, and 820224 bytes gives 801 and is rejected.
        long fileS = size / 1024;
        if (fileS > 800) {
            DiaLogUtils.dialogimage.dismiss();
            showToastShort("图片太大了,重新选择一张吧!");
        } else {
            RequestParams params = new RequestParams(UrlCentre.imageUpload);
            params.setMultipart(true);
            params.addBodyParameter("loginKey", getUidData());
            params.addBodyParameter("pic", new File(FILE_PATH), null);
            // Unix time in seconds.
            params.addBodyParameter("t", String.valueOf(System.currentTimeMillis() / 1000));
            params.addBodyParameter("appid", "11004");
            params.addBodyParameter("appversion", "1");
            params.addBodyParameter("ua", "4");
            params.addBodyParameter("uadetail", android.os.Build.MODEL + "," + android.os.Build.VERSION.RELEASE);
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            params.addBodyParameter("udid", imei);
            // Asynchronous; the lists change only in onSuccess, so a failed upload leaves both
            // untouched.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("imageUpload", result);
                    try {
                        JSONObject jsonuploaded = new JSONObject(result);
                        JSONObject image = jsonuploaded.getJSONObject("image");
                        // Expects a response shaped like {"image":{"url":...}}; if a key is
                        // missing, a JSONException is caught and nothing is added.
                        String mUrl = image.getString("url");
                        mPicUrl.add(mUrl);
                        /**给私密凭证列表添加内容*/
                        imageUrlNative.add(urlNative);
                        adapterPicture.setlist(imageUrlNative);
                        adapterPicture.notifyDataSetChanged();
                        DiaLogUtils.dialogimage.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Guarded because the camera route reaches here without imageDialog having
                    // been opened.
                    if (DiaLogUtils.dialogimage != null) {
                        DiaLogUtils.dialogimage.dismiss();
                    }
                    showToastShort("图片上传失败");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    public void getData(Bitmap photo, String imagePath) {
        Bitmap bt = null;
        try {
            // Rotates, scales down and writes to FILE_PATH before the upload, which reads that
            // file; any exception along the way drops the picture silently.
            bt = PictureUtils.reviewPicRotate(photo, imagePath);
            //按比例压缩图片
            Bitmap newBitmap = PictureUtils.compressImage(bt);
            //写到SD卡上,指定位置
            PictureUtils.saveFile(newBitmap, FILE_PATH);
            //再进行上传
            ImageUpload(photo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sureDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.send_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Kept in a field so onClick can dismiss it; each slip click builds a new dialog.
        dialogSure = builder.create();
        dialogSure.setView(view);
        Button cancle = (Button) view.findViewById(R.id.cancle);
        Button sure = (Button) view.findViewById(R.id.sure);
        // Both buttons send their clicks to this activity's onClick.
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);
        // A tap outside doesn't close it; the user picks one of the two buttons.
        dialogSure.setCanceledOnTouchOutside(false);
        dialogSure.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                // Cancel only closes the dialog; the form and the uploaded pictures stay as they
                // are.
                dialogSure.dismiss();
                break;
            case R.id.sure:
                dialogSure.dismiss();
                // Dismissed before issueAd so the sending dialog shows on its own.
                issueAd();
                break;

            default:
                break;
        }
    }

    private void issueAd() {
        // map is a field, so entries from an earlier attempt stay unless overwritten. website is
        // only put when a URL is entered and is dropped otherwise.
        map.put("loginKey", getUidData());
        // Fixed advertiser name.
        map.put("advertName", "示例商家");
        Date date = new Date();
        // Both start and end times use this local-time format, e.g. 2000-01-31 09:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = sdf.format(date);
        map.put("startTime", nowTime);
        //默认结束时间为今天+48小时
        Calendar calendar = Calendar.getInstance();//获得当前时间；
        int day = calendar.get(Calendar.DATE);
        // Calendar rolls over month ends, so the 31st plus 2 days becomes the 2nd of the next
        // month at the same clock time.
        calendar.set(Calendar.DATE, day + 2);
        String lastTime = sdf.format(calendar.getTime());
        map.put("endTime", lastTime);
        map.put("redEnvelopeType", redType);//红包类型
        // Parsed again from the field; the slip branch already checked it as an int, so it won't
        // throw here.
        redEnvelopeAmount = (long) Integer.parseInt(et_money.getText().toString()) * 100;
        map.put("redEnvelopeAmount", String.valueOf(redEnvelopeAmount));//红包总金额
        map.put("redEnvelopeCount", et_number.getText().toString());//红包个数
        String advertContents = setAdverContent();
        map.put("advertContent", advertContents);//广告内容
        // Fixed ad type code sent on every publish.
        map.put("advertType", String.valueOf(101));
        map.remove("website");
        if (!TextUtils.isEmpty(et_url.getText().toString().trim())) {
            JSONObject jsonWebsite = new JSONObject();//链接
            try {
                // This route names the link "商家网址", while the accurate route uses "网址".
                jsonWebsite.put("siteName", "商家网址");
                jsonWebsite.put("site", et_url.getText().toString());
                site = jsonWebsite.toString();
                site = site.replace("\\", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("website", site);
        }
        map.put("married", "0");
        // Opens dialogsend, which publishAD dismisses in both onSuccess and onFinished.
        DiaLogUtils.sendingDialog(this);
        publishAD(map);
    }

    private void publishAD(HashMap<String, String> map) {
        // getparams turns the map into request parameters for the publish URL, sent as a GET.
        RequestParams params = getparams(map, UrlCentre.publishAd);
        x.http().get(params, new Callback.CacheCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("publishAD", result);
                        //刷新manage页面数据
                        Intent mIntent = new Intent("update");
                        Ac_send.this.sendBroadcast(mIntent);
                        DiaLogUtils.dialogsend.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only "0" and "1" are handled; any other result value just closes the
                            // dialog.
                            switch (jsonObject.getString("result")) {
                                case "0":
                                    // Not enough balance: a toast, then payDialog offers a top-up.
                                    if (jsonObject.getInt("errorCode") == 200101) {
                                        showToastShort("余额不足");
                                        payDialog();
                                    } else if(jsonObject.getInt("errorCode")==100101){
                                        showToastShort("该用户在别的手机上登录");
                                        finish();
                                        MainActivity.mainActivity.finish();
                                        openActivity(Ac_Login.class);
                                        MainActivity.mainActivity.setUidData(null);
                                        MainActivity.mainActivity.setbusinessId(null);
                                        MainActivity.mainActivity.setAdvertId(null);
                                        MainActivity.mainActivity.setPersonInfo(null);
                                        MainActivity.mainActivity.setphone(null);
                                        MainActivity.mainActivity.setBusinessInfo(null);
                                        MainActivity.mainActivity.setAdbasicInformation(null);
                                        MainActivity.mainActivity.setInventNo(null);
                                    } else {
                                        showToastShort("发布失败");
                                    }
                                    break;
                                case "1":
                                    showToastShort("发布成功");
                                    MobclickAgent.onEvent(getApplicationContext(), "publish");
                                    finish();
                                    // Also closes the type-picker screen through its static handle
                                    // before opening the manager screen.
                                    Ac_RedType.ac_redType.finish();
                                    openActivity(Ac_manager.class);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        showToastShort("发布失败");
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        DiaLogUtils.dialogsend.dismiss();
                    }

                    @Override
                    public boolean onCache(String result) {
                        // Returning false keeps the network request going instead of taking a
                        // cached reply as the result.
                        return false;
                    }
                }

        );
    }

    /**
     * "否" only closes the dialog; "是" opens Ac_ChongTi.
     */
    private void payDialog() {
        //调用确认对话框
        AlertDialog dialog = new AlertDialog.Builder(Ac_send.this).setMessage("是否充值")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivity(Ac_ChongTi.class);
                    }
                }).create();
        //返回确认对话框
        DiaLogUtils.alphaMethodHome(dialog, this);
        dialog.show();

    }

    private String setAdverContent() {

        JSONArray jsonPicArray;
        String lastString = null;
        JSONObject jsonObjAll = new JSONObject();
        try {
            jsonPicArray = new JSONArray();
            for (int i = 0; i < mPicUrl.size(); i++) {
                try {
                    // Index i matches the position in mPicUrl, so the photo order is the upload
                    // order.
                    jsonPicArray.put(i, mPicUrl.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            jsonObjAll.put("photo", jsonPicArray);
            // Publishes the same array through the static field every time content is built.
            array = jsonPicArray;
            jsonObjAll.put("content", et_describe.getText().toString());
            lastString = jsonObjAll.toString();
            lastString = lastString.replace("\\", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lastString;
    }

    /**
     * 启动照相,获取相册图片 的对话框
     */
    public void selectionPhotoPOP(int layoutid) {
        //加载布局
        View selectview = LayoutInflater.from(getApplicationContext()).inflate(layoutid, null);
        //屏幕宽高
        final PopupWindow popupWindow = new PopupWindow(selectview, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown at the bottom of the window, anchored to the grid, at full width.
        popupWindow.setContentView(selectview);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        //点击其它地方消失
        popupWindow.setOutsideTouchable(true);
        //显示位置popupWindow
        popupWindow.showAtLocation(gv_photo, Gravity.BOTTOM, 0, 0);
        //设置动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Each button first closes the popup, then starts its intent.
        Button fromAlbun = (Button) selectview.findViewById(R.id.fromAlbun);
        Button fromCamera = (Button) selectview.findViewById(R.id.fromCamera);
        Button cancle = (Button) selectview.findViewById(R.id.cancle);
        fromAlbun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //获取图片
                getImageFromAlbum();

            }
        });
        fromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //跳转拍照
                getImageFromCamera();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // When the popup closes for any reason, backgroundAlpha(1f) is called.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        //刷新状态
        popupWindow.update();
        //PopupWindow.setTouchable(boolean touchable) ，
        // 如果这是设置为false，则PopupWindow将无法接受到触摸事件，
        // 不可触摸但可退出,这句话很重要。没有设置菜单退不出来
        popupWindow.setTouchable(true);
        // Focus lets the back key and outside taps close the popup.
        popupWindow.setFocusable(true);
    }

    /**
     * 拍照获取图片
     */
    public void getImageFromCamera() {
        //判断存储卡是否可以用,可用进行存储
        String state = Environment.getExternalStorageState();
        // The camera writes to external storage, so without a mounted card only the message is
        // shown.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //指定图片存放路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_FROMCAMERAR);
        } else {
            showToastShort("请确认插入sd卡");
        }
    }

    /**
     * 从相册获取图片
     */
    public void getImageFromAlbum() {
        // Picks any image type; the result comes back as a content URI in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_FROMALBUM);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file path across recreation; onCreate reads it back under the same key.
        outState.putString("filePhoto", filePhoto.getAbsolutePath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session for this screen; onPause closes it.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
