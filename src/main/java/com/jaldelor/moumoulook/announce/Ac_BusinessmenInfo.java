/*
 * Shows and edits a merchant profile: name, industry, region, detailed address, phone, three
 * credential photos and up to four website entries. On create it fills the form from the
 * BusinessInfo cached by the base activity; if there is none, it fetches the profile from the
 * server with the login key and then caches it. Each photo taken by camera or picked from the
 * gallery is cropped, compressed, rotated, saved to one fixed file and uploaded, and the returned
 * URL is kept in url1–url3 until the isVisiable button sends every field in one update request.
 * Website entries are added or edited in Ac_SetUrl, and onActivityResult routes each result back
 * by its request code.
 */
package com.jaldelor.moumoulook.announce;

import android.content.ContentResolver;
import android.content.Context;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.AddressInfo;
import com.jaldelor.moumoulook.entity.BusinessInfo;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.JaldelorApplication;
import com.jaldelor.moumoulook.utils.PictureUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_businessmeninfo)
public class Ac_BusinessmenInfo extends BaseActivity {

    @ViewInject(R.id.et_businessName)
    EditText et_businessName;

    @ViewInject(R.id.tv_address)
    TextView tv_address;
    @ViewInject(R.id.ll_address)
    LinearLayout ll_address;

    @ViewInject(R.id.et_details_address)
    EditText et_details_address;

    @ViewInject(R.id.et_phone)
    EditText et_phone;

    // 从相册中选取的请求标示
    private static final int REQUEST_FROMALBUM = 2;
    // 从照相获取的请求标示.
    private static final int REQUEST_FROMCAMERAR = 1;

    /**
     * File URI that the camera writes its picture to through EXTRA_OUTPUT, and that
     * onActivityResult reads back; it is built once in onCreate, so repeated camera shots in one
     * activity instance overwrite the same file.
     */
    private Uri imageUri;

    /**
     * Every processed photo is written to this path before upload, and ImageUpload reads the same
     * path, so only one photo can be staged at a time.
     */
    private static final String FILE_PATH = "/sdcard/gone.jpg";

    @ViewInject(R.id.image1)
    ImageView image1;
    @ViewInject(R.id.image2)
    ImageView image2;
    @ViewInject(R.id.image3)
    ImageView image3;
    private File filePhoto;

    /**
     * Credential slot (1, 2 or 3) that the current photo pick is for; setOnEvent sets it before
     * the chooser opens and getData reads it when the result comes back.
     */
    int index = 0;

    @ViewInject(R.id.tv_industry)
    TextView tv_industry;
    @ViewInject(R.id.ll_industry)
    LinearLayout ll_industry;

    /**
     * Industry text last confirmed in the picker; it is static, so it is shared by every instance
     * of this screen, and Cancel clears it.
     */
    public static String red_all = "";
    private PopupWindow mRedPop;
    private View redPopView;
    private RedPicker redPicker;
    private TextView Select_Ok;
    private TextView Select_Cancel;
    private BusinessInfo businessInfo;
    /**
     * Request parameters; the industry picker's OK button puts advertType here, but
     * initBusinessUpdate starts a fresh map, so only the keys it puts go into the update request.
     */
    private HashMap<String, String> map;
    /**
     * Server URLs returned by ImageUpload for slots 1–3; each stays null until its upload
     * succeeds, and the update sends only the ones that are set.
     */
    String url1;
    String url2;
    String url3;

    @ViewInject(R.id.isVisiable)
    TextView isVisiable;

    @ViewInject(R.id.tv_URL1)
    TextView tv_URL1;
    @ViewInject(R.id.tv_URL2)
    TextView tv_URL2;
    @ViewInject(R.id.tv_URL3)
    TextView tv_URL3;
    @ViewInject(R.id.tv_URL4)
    TextView tv_URL4;

    /**
     * xUtils routes clicks on every listed id to this single method. The three edit texts are made
     * non-focusable in onCreate, so the first tap arrives here and turns on touch focus before
     * they can be typed in.
     */
    @Event({R.id.ll_back1,
            R.id.et_businessName,
            R.id.ll_industry,
            R.id.image1, R.id.image2, R.id.image3,
            R.id.et_phone,
            R.id.ll_address,
            R.id.et_details_address,
            R.id.ll_URL,
            R.id.tv_URL1,
            R.id.tv_URL2,
            R.id.tv_URL3,
            R.id.tv_URL4,
            R.id.ll_site
    })
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_back1:
                finish();
                break;
            case R.id.et_businessName:
                et_businessName.setFocusableInTouchMode(true);
                break;
            // Dims the window to 30% while the industry popup shows; the popup's dismiss listener
            // sets it back to 1.
            case R.id.ll_industry:
                backgroundAlpha(0.3f);
                showSelectionRedTypePOP(ll_industry);
                break;
            // The slot number must be set before the chooser opens, because the camera or gallery
            // result later reaches getData with this value.
            case R.id.image1:
                index = 1;
                selectionPhotoPOP(R.layout.selectphoto_pop);
                break;
            case R.id.image2:
                index = 2;
                selectionPhotoPOP(R.layout.selectphoto_pop);
                break;
            case R.id.image3:
                index = 3;
                selectionPhotoPOP(R.layout.selectphoto_pop);
                break;
            case R.id.et_phone:
                et_phone.setFocusableInTouchMode(true);
                break;
            // The city popup was built in onCreate with tv_address as its target, so only showing
            // it and dimming are needed here.
            case R.id.ll_address:
                showSelectionCityPOP(ll_address);
                backgroundAlpha(0.3f);
                break;
            case R.id.et_details_address:
                et_details_address.setFocusableInTouchMode(true);
                break;
            case R.id.ll_URL:
                // Takes focus away from the detail address field before leaving for Ac_SetUrl.
                et_details_address.setFocusable(false);
                AddressInfo addressInfo = new AddressInfo();
                addressInfo.setAddressUrl("");
                addressInfo.setAddressName("");
                // Opens Ac_SetUrl with an empty AddressInfo to add a new site; the result comes
                // back under ADDRESS.
                openActivityForResultIntent(Ac_SetUrl.class, ADDRESS, 20, addressInfo);

                break;
            // Rows tv_URL1 to tv_URL4 map to list positions 0 to 3, so row order must match the
            // order of businessSitesList.
            case R.id.tv_URL1:
                intentAddressInfo(0);
                break;
            case R.id.tv_URL2:
                intentAddressInfo(1);
                break;
            case R.id.tv_URL3:
                intentAddressInfo(2);
                break;
            case R.id.tv_URL4:
                intentAddressInfo(3);
                break;
            default:
                break;
        }
    }

    /**
     * Request codes for Ac_SetUrl; they must differ from the camera (1) and album (2) codes,
     * because onActivityResult tells results apart by code alone.
     */
    private static final int ADDRESS = 9;
    private static final int REQUEST_NUMM = 10;
    AddressInfo addressInfo;
    /**
     * Ordered website entries; entry i is shown in textViews i, and only four rows exist to show
     * them.
     */
    ArrayList<AddressInfo> businessSitesList;
    /**
     * The four site rows in display order, filled once in onCreate and indexed in step with
     * businessSitesList.
     */
    private ArrayList<TextView> textViews;
    @ViewInject(R.id.ll_site)
    LinearLayout ll_site;
    List<String> list;

    /**
     * The pickers are built before the form is filled, and the edit fields are made non-focusable
     * until tapped. The server is queried only when initInfo finds no cached profile.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisiable serves as the save button: a tap collects the form and sends the update.
        isVisiable.setVisibility(View.VISIBLE);
        isVisiable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBusinessUpdate();
            }
        });
        businessSitesList = new ArrayList<>();
        map = new HashMap<>();
        textViews = new ArrayList<>();
        textViews.add(tv_URL1);
        textViews.add(tv_URL2);
        textViews.add(tv_URL3);
        textViews.add(tv_URL4);
        // Both popups are built once here, so later clicks only show them; showSelectionRedTypePOP
        // needs mRedPop to exist already.
        selectionRedTypePOP(R.layout.select_redtype_pop_main_layout);
        selectionCityPOP(R.layout.select_city_pop_main_layout, tv_address);
        et_businessName.setFocusable(false);
        et_phone.setFocusable(false);
        et_details_address.setFocusable(false);
        initInfo();
        if (businessInfo == null) {
            initbusinessinfo();
        }

        // Names the camera file after the current time in milliseconds, for example
        // <millis>camera.jpg in the external storage root.
        filePhoto = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + "camera.jpg");
        imageUri = Uri.fromFile(filePhoto);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Fills the form from the cached profile. businessSite holds a JSON array of objects with
     * siteName and site keys. If it cannot be parsed, length stays 0 and no site rows are filled.
     */
    private void initInfo() {
        businessInfo = getBusinessInfo();
        if (businessInfo != null) {
            et_businessName.setText(businessInfo.getBusinessName());
            tv_address.setText(businessInfo.getBusinessAddress());
            et_details_address.setText(businessInfo.getDetailAddress());
            et_phone.setText(businessInfo.getBusinessTel());
            tv_industry.setText(businessInfo.getBusinessIndustry());

            int length = 0;
            JSONArray jsonArray=null;
            //添加几个官网的布局
            if (TextUtils.isEmpty(businessInfo.getBusinessSite().trim())) {
                ll_URL.setVisibility(View.VISIBLE);
            } else {
                ll_URL.setVisibility(View.VISIBLE);
                try {
                    jsonArray = new JSONArray(businessInfo.getBusinessSite());
                    length = jsonArray.length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Four entries fill every row, so the add row is hidden. For example, 4 entries
                // hide ll_URL, while 2 keep it visible and fill rows 1–2.
                if (length > 3) {
                    ll_URL.setVisibility(View.GONE);
                }
            }
            // jsonArray is non-null whenever length is above 0, because length is only set after a
            // successful parse.
            for (int i = 0; i < length; i++) {
                addressInfo = new AddressInfo();
                // If siteName or site is missing, the exception is logged and the entry is still
                // added with whatever fields were set before it.
                try {
                    addressInfo.setAddressName(jsonArray.getJSONObject(i).getString("siteName"));
                    addressInfo.setAddressUrl(jsonArray.getJSONObject(i).getString("site"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                businessSitesList.add(addressInfo);
            }

            // Fills rows in list order; rows past the list size keep the visibility their layout
            // gives them.
            int size = businessSitesList.size();
            for (int i = 0; i < size; i++) {
                textViews.get(i).setVisibility(View.VISIBLE);
                textViews.get(i).setText(businessSitesList.get(i).getAddressName());
            }


            // Each credential image is loaded only when its URL is non-empty; Picasso shows the
            // placeholder while loading and also on error.
            if (!TextUtils.isEmpty(businessInfo.getBusinssCredentialsUp())) {
                Picasso.with(this)
                        .load(businessInfo.getBusinssCredentialsUp())
                        .placeholder(R.mipmap.niu)
                        .error(R.mipmap.niu)
                        .into(image1);
            }
            if (!TextUtils.isEmpty(businessInfo.getBusinssCredentialsDown())) {
                Picasso.with(this)
                        .load(businessInfo.getBusinssCredentialsDown())
                        .placeholder(R.mipmap.niu)
                        .error(R.mipmap.niu)
                        .into(image2);
            }
            if (!TextUtils.isEmpty(businessInfo.getBusinessCredentialsFace())) {
                Picasso.with(this)
                        .load(businessInfo.getBusinessCredentialsFace())
                        .placeholder(R.mipmap.niu)
                        .error(R.mipmap.niu)
                        .into(image3);
            }

        }
    }

    /**
     * 获取商户信息
     */
    private void initbusinessinfo() {
        // The profile is fetched only when a login key exists.
        if (getUidData() != null) {
            map.put("loginKey", getUidData());
            businessinfo(map);
        }
    }

    /**
     * Sends a GET through xUtils. On result "1" it fills the form, saves businessId for the later
     * update and caches a BusinessInfo through setBusinessInfo, so later openings can use
     * initInfo. Results "2" and "0" change nothing. Any missing key throws JSONException, and the
     * remaining steps of the parse are skipped.
     */
    private void businessinfo(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.businessinfo);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("获取商户信息", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String result = jsonObject.getString("result");
                    switch (result) {
                        case "1":
                            JSONObject objectbusiness = jsonObject.getJSONObject("business");
                            String businessId = objectbusiness.getString("businessId");
                            setbusinessId(businessId);
                            String businessName = objectbusiness.getString("businessName");
                            String businessTel = objectbusiness.getString("businessTel");
                            String businessAddress = objectbusiness.getString("businessAddress");
                            String detailAddress = objectbusiness.getString("detailAddress");
                            String businessSite = objectbusiness.getString("businessSite");
                            // The state value is read and discarded; a missing state key still
                            // throws and ends the parse here.
                            objectbusiness.getInt("state");
                            String businessIndustry = objectbusiness.getString("businessIndustry");
                            String businssCredentialsUp = objectbusiness.getString("businssCredentialsUp");
                            String businessCredentialsDown = objectbusiness.getString("businessCredentialsDown");
                            String businessCredentialsFace = objectbusiness.getString("businessCredentialsFace");
                            et_businessName.setText(businessName);
                            tv_industry.setText(businessIndustry);
                            tv_address.setText(businessAddress);
                            et_details_address.setText(detailAddress);
                            et_phone.setText(businessTel);
                            Picasso.with(Ac_BusinessmenInfo.this)
                                    .load(businssCredentialsUp)
                                    .placeholder(R.mipmap.niu)
                                    .error(R.mipmap.niu)
                                    .into(image1);
                            Picasso.with(Ac_BusinessmenInfo.this)
                                    .load(businessCredentialsDown)
                                    .placeholder(R.mipmap.niu)
                                    .error(R.mipmap.niu)
                                    .into(image2);
                            Picasso.with(Ac_BusinessmenInfo.this)
                                    .load(businessCredentialsFace)
                                    .placeholder(R.mipmap.niu)
                                    .error(R.mipmap.niu)
                                    .into(image3);
                            businessInfo = new BusinessInfo();
                            businessInfo.setBusinessName(businessName);
                            businessInfo.setBusinessIndustry(businessIndustry);
                            businessInfo.setBusinessTel(businessTel);
                            businessInfo.setBusinessAddress(businessAddress);
                            businessInfo.setDetailAddress(detailAddress);
                            businessInfo.setBusinessSite(businessSite);
                            businessInfo.setBusinssCredentialsUp(businssCredentialsUp);
                            businessInfo.setBusinssCredentialsDown(businessCredentialsDown);
                            businessInfo.setBusinessCredentialsFace(businessCredentialsFace);
                            setBusinessInfo(businessInfo);

                            // Parsed only after the profile is cached, so an unparsable site
                            // string leaves the fields and cache set but the site rows empty.
                            JSONArray jsonArray = new JSONArray(businessSite);

                            int length = jsonArray.length();
                            if (length > 3) {
                                ll_URL.setVisibility(View.GONE);
                            }
                            int i;
                            for (i = 0; i < length; i++) {
                                addressInfo = new AddressInfo();
                                addressInfo.setAddressName(jsonArray.getJSONObject(i).getString("siteName"));
                                addressInfo.setAddressUrl(jsonArray.getJSONObject(i).getString("site"));
                                businessSitesList.add(addressInfo);
                            }


                            int size = businessSitesList.size();
                            for (i = 0; i < size; i++) {
                                textViews.get(i).setVisibility(View.VISIBLE);
                                textViews.get(i).setText(businessSitesList.get(i).getAddressName());
                            }

                            break;
                        case "2":
                            break;
                        case "0":
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            // Network failures and cancellations leave the form unchanged.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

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
     * Collects the form into a new map together with loginKey and businessId. Empty fields are
     * left out. The update request is sent even when the name check fails.
     */
    private void initBusinessUpdate() {
        map = new HashMap<>();
        map.put("loginKey", getUidData());
        map.put("businessId", getbusinessId());

        // The name is sent only when it is non-blank and has no emoji; otherwise it is left out
        // and both base checks are called with the field and a label.
        if (!et_businessName.getText().toString().trim().equals("") && !isContainEmoji(et_businessName.getText().toString().trim())) {
            map.put("businessName", et_businessName.getText().toString());
        } else {
            isEmpty(et_businessName, "请输入商户名称");
            isEmoji(et_businessName, "商户名称");
        }
        if (!tv_industry.getText().toString().trim().equals("")) {
            // Double spaces become commas, for example "A  B" is sent as "A,B"; the address below
            // is converted the same way.
            map.put("businessIndustry", tv_industry.getText().toString().replace("  ", ","));
        }
        if (url1 != null) {
            map.put("businssCredentialsUp", url1);
        }

        // The first credential URL is sent twice, as businssCredentialsUp and as businessLogo.
        if (url1 != null) {
            map.put("businessLogo", url1);
        }
        if (url2 != null) {
            map.put("businessCredentialsDown", url2);
        }
        if (url3 != null) {
            map.put("businessCredentialsFace", url3);
        }
        if (!et_phone.getText().toString().trim().equals("")) {
            map.put("businessTel", et_phone.getText().toString());
        }
        if (!tv_address.getText().toString().trim().equals("")) {
            map.put("businessAddress", tv_address.getText().toString().replace("  ", ","));

        }
        if (!et_details_address.getText().toString().trim().equals("")) {
            map.put("detailAddress", et_details_address.getText().toString());
        }

        JSONArray array = new JSONArray();

        // Rebuilds the site array in list order, so position i in the array matches row i.
        for (int i = 0; i < businessSitesList.size(); i++) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("siteName", businessSitesList.get(i).getAddressName());
                jsonObject.put("site", businessSitesList.get(i).getAddressUrl());
                array.put(i, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An empty JSONArray prints as "[]", so this check always passes and businessSite is
        // always sent, as "[]" when the list is empty.
        if (!TextUtils.isEmpty(array.toString().trim())) {
            map.put("businessSite", array.toString());
        }
        businessUpdate(map);
    }

    /**
     * Sends the update as a GET. The "update" broadcast goes out for every response that reaches
     * onSuccess, before the result is parsed, so receivers get it even when the result is "0".
     */
    private void businessUpdate(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.businessinfoupdate);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Intent intent=new Intent("update");
                sendBroadcast(intent);
                Log.e("商户信息修改", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String result = jsonObject.getString("result");
                    switch (result) {
                        case "1":
                            Toast.makeText(Ac_BusinessmenInfo.this, "编辑成功", Toast.LENGTH_SHORT).show();
                            break;
                        case "0":
                            showToastShort("编辑失败");
                            // The failure toast is shown before errorCode is read, so a missing
                            // errorCode only skips the log line.
                            int errorCode = jsonObject.getInt("errorCode");
                            Log.e("businessUpdateerrorCode", "" + errorCode);
                            break;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String s) {
                return false;
            }
        });
    }


    /**
     * Routes each result by request code: camera and album results feed getData, and the two
     * Ac_SetUrl codes add or edit site entries.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver resolver = getContentResolver();
        // 此处的用于判断接收的Activity是不是你想要的那个
        switch (requestCode) {
            case REQUEST_FROMCAMERAR:
                // The camera branch checks RESULT_OK and reads the picture from the file it asked
                // the camera to write, not from data.
                if (resultCode == RESULT_OK && null != imageUri) {
                    Bitmap bit = null;
                    try {
                        bit = MediaStore.Images.Media.getBitmap(resolver, imageUri);
                        getData(bit, imageUri, index);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case REQUEST_FROMALBUM:
                // The album branch checks only for a non-null intent and takes the picked image's
                // URI from it.
                if (data != null) {
                    Uri originalUri = data.getData(); // 获得图片的uri
                    Bitmap bm;
                    try {
                        bm = MediaStore.Images.Media.getBitmap(resolver,
                                originalUri);

                        getData(bm, originalUri, index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // A returned entry is added only when its name is non-empty. For example, 3 existing
            // entries plus 1 new one make 4, which hides the add row and fills all four rows.
            case ADDRESS:
                if (data == null)
                    break;
                Bundle bundle = data.getExtras();


                AddressInfo addressInfoNew = (AddressInfo) bundle.getSerializable("addressInfo");
                if (!TextUtils.isEmpty(addressInfoNew.getAddressName())) {
                    businessSitesList.add(addressInfoNew);
                    Log.e("businessSitesList232321", businessSitesList.toString());
                    if (businessSitesList.size() > 3) {
                        ll_URL.setVisibility(View.GONE);

                        for (int i = 0; i < businessSitesList.size(); i++) {
                            textViews.get(i).setVisibility(View.VISIBLE);
                            textViews.get(i).setText(businessSitesList.get(i).getAddressName());
                        }
                    } else {
                        ll_URL.setVisibility(View.VISIBLE);
                        for (int i = 0; i < businessSitesList.size(); i++) {
                            textViews.get(i).setVisibility(View.VISIBLE);
                            textViews.get(i).setText(businessSitesList.get(i).getAddressName());
                        }
                    }
                }

                break;
            // numm indexes both the ll_site children and businessSitesList, so their orders must
            // match. An empty name removes the entry and the rows are refilled from the list;
            // otherwise both are replaced.
            case REQUEST_NUMM:
                if (data == null)
                    break;
                Bundle bundlem = data.getExtras();
                int numm = data.getIntExtra("numm", 0);
                AddressInfo addressInfom = (AddressInfo) bundlem.getSerializable("addressInfo");
                // The ll_site child at position numm is treated as the row's TextView, so numm
                // must fall within the child count.
                TextView addressName = (TextView) ll_site.getChildAt(numm);
                if (TextUtils.isEmpty(addressInfom.getAddressName())) {
                    ll_site.getChildAt(numm).setVisibility(View.GONE);
                    // Removing shifts later entries down, so every row is refilled from the list.
                    // For example, removing position 1 from [A, B, C] leaves [A, C]: rows 1–2 show
                    // A and C and rows 3–4 are hidden.
                    businessSitesList.remove(numm);
                    for (int i = 0; i < textViews.size(); i++) {
                        if (i < businessSitesList.size()) {
                            textViews.get(i).setVisibility(View.VISIBLE);
                            textViews.get(i).setText(businessSitesList.get(i).getAddressName());
                        } else {
                            textViews.get(i).setVisibility(View.GONE);
                        }
                    }

                } else {
                    addressName.setText(addressInfom.getAddressName());

                    // An edit replaces both the row text and the list entry at the same position,
                    // so the order stays aligned.
                    businessSitesList.set(numm, addressInfom);
                }
                break;
        }
    }

    /**
     * Crops, compresses and then rotates the bitmap, passing the URI's path to the rotation step.
     * It saves the result to FILE_PATH, shows it in slot i and starts the upload. If any step
     * throws, the photo is neither shown nor uploaded.
     */
    private void getData(Bitmap bit, Uri imageUris, int i) {
        //图片裁剪
        Bitmap bitmap = PictureUtils.ImageCrop(bit);
        //图片压缩
        Bitmap bitmap1 = PictureUtils.compressImage(bitmap);
        //图片旋转
        Bitmap bitmap2 = PictureUtils.reviewPicRotate(bitmap1, imageUris.getPath());

        Log.e("uri.getPath()", imageUris.getPath());

        try {
            PictureUtils.saveFile(bitmap2, FILE_PATH);
            switch (i) {
                case 1:
                    image1.setImageBitmap(bitmap2);
                    break;
                case 2:
                    image2.setImageBitmap(bitmap2);
                    break;
                case 3:
                    image3.setImageBitmap(bitmap2);
                    break;
            }
            // Must run after saveFile, because the upload reads the file at FILE_PATH; it passes
            // the field index, which matches i for both callers.
            ImageUpload(index);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * 显示选择红包类型的pop
     */
    private void showSelectionRedTypePOP(View view) {
        // Shows the popup only when it is not already showing.
        if (!mRedPop.isShowing()) {

            mRedPop.showAtLocation(view, Gravity.CENTER, 0, 0);

        }
    }


    /**
     * 红包类型选择界面
     */
    private void selectionRedTypePOP(int layoutid) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        redPopView = inflater.inflate(layoutid, null);
        mRedPop = new PopupWindow(redPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRedPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        mRedPop.setOutsideTouchable(true);
        mRedPop.setAnimationStyle(R.style.mypopwindow_anim_style);

        redPicker = (RedPicker) redPopView.findViewById(R.id.redTypepicker);

        Select_Ok = (TextView) redPopView.findViewById(R.id.Select_City_Ok);
        Select_Cancel = (TextView) redPopView.findViewById(R.id.Select_City_Cancel);

        Select_Ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                red_all = redPicker.getCity_string();

                tv_industry.setText("" + red_all);
                String city_code_string = redPicker.getCity_code_string();
                // The parsed integer is discarded; a non-numeric code throws here, before the map
                // entry and the dismiss.
                Integer.valueOf(city_code_string);
                map.put("advertType", city_code_string);
                mRedPop.dismiss();

            }
        });
        Select_Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                red_all = "";

                mRedPop.dismiss();
            }
        });
        mRedPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Touchable and focusable are set after update(); on a popup that is not showing, they
        // take effect when it is next shown.
        mRedPop.update();
        mRedPop.setTouchable(true);
        mRedPop.setFocusable(true);

    }

    /**
     * Posts a multipart form with the staged photo file, the login key, a timestamp in seconds
     * (for example 1700000000123 ms becomes "1700000000") and device fields. On success it reads
     * image.url, binds it into slot i and stores it in url1–url3. i is captured, so a later change
     * to index does not redirect the result.
     */
    public void ImageUpload(final int i) {
        RequestParams params = new RequestParams(UrlCentre.imageUpload);
        params.setMultipart(true);
        params.addBodyParameter("loginKey", getUidData());
        params.addBodyParameter("pic", new File("/sdcard/gone.jpg"), null);
        params.addBodyParameter("t", String.valueOf(System.currentTimeMillis() / 1000));
        params.addBodyParameter("appid", "11004");
        params.addBodyParameter("appversion", "1");
        params.addBodyParameter("ua", "4");
        params.addBodyParameter("uadetail", Build.MODEL + "," + Build.VERSION.RELEASE);
        params.addBodyParameter("udid", JaldelorApplication.udid);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("imageUpload", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject image = jsonObject.getJSONObject("image");
                    String url = image.getString("url");
                    switch (i) {
                        case 1:
                            x.image().bind(image1, url, JaldelorApplication.imageOptions);
                            url1 = url;
                            break;
                        case 2:
                            x.image().bind(image2, url, JaldelorApplication.imageOptions);
                            url2 = url;
                            break;
                        case 3:
                            x.image().bind(image3, url, JaldelorApplication.imageOptions);
                            url3 = url;
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Opens Ac_SetUrl under REQUEST_NUMM for the entry at list position i, passing i as the
     * numeric argument; get(i) requires that an entry exists at that position.
     */
    private void intentAddressInfo(int i) {
        AddressInfo addressInfo_1 = businessSitesList.get(i);
        openActivityForResultIntent(Ac_SetUrl.class, REQUEST_NUMM, i, addressInfo_1);
    }

    @ViewInject(R.id.ll_URL)
    LinearLayout ll_URL;

    /**
     * 选择图片的PopupWindow
     */
    public void selectionPhotoPOP(int layoutid) {
        View selectview = LayoutInflater.from(getApplicationContext()).inflate(layoutid, null);
        final PopupWindow popupWindow = new PopupWindow(selectview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(selectview);//设置内容
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        popupWindow.setOutsideTouchable(true);
        // The anchor only supplies the window; Gravity.BOTTOM places the popup at the bottom of
        // the screen.
        popupWindow.showAtLocation(tv_industry, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        Button fromAlbun = (Button) selectview.findViewById(R.id.fromAlbun);
        Button fromCamera = (Button) selectview.findViewById(R.id.fromCamera);
        Button cancle = (Button) selectview.findViewById(R.id.cancle);

        fromAlbun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                getImageFromAlbum();
            }
        });

        fromCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                getImageFromCamera();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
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
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(getImageByCamera, REQUEST_FROMCAMERAR);
        } else {
            showToastShort("请确认插入sd卡");
        }
    }

    /**
     * 从相册获取图片
     */
    public void getImageFromAlbum() {
        Intent getImage = new Intent(Intent.ACTION_PICK);
        getImage.setType("image/*");
        startActivityForResult(getImage, REQUEST_FROMALBUM);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
