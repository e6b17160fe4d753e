/*
 * Collects a merchant's profile and sends it to the server: name, industry, phone, address, up to
 * four named links and three images (a logo, a legal-person ID card and a business licence). Each
 * image comes from the camera or the gallery, is cropped, compressed, saved to one cache file and
 * uploaded right away; the returned URL is kept in url1, url2 or url3 according to the index
 * field. Links are added or edited in Ac_SetUrl, and onActivityResult keeps addressInfos and the
 * ll_site rows in step. Submitting checks the fields in order, fills the shared map, asks for
 * confirmation in a dialog and then sends a GET. On success the screen closes and the business id
 * is fetched again into MainActivity.
 */
package com.jaldelor.moumoulook.announce;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.AddressInfo;
import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.ui.JaldelorApplication;
import com.jaldelor.moumoulook.utils.DiaLogUtils;
import com.jaldelor.moumoulook.utils.PictureUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;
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

@ContentView(R.layout.ac_submitdata)
public class Ac_SubmitData extends BaseActivity {

	@ViewInject(R.id.tv_address1)
	TextView tv_address1;// 地址

	@ViewInject(R.id.et_phone1)
	EditText et_phone1;// 联系电话

	@ViewInject(R.id.et_businessName1)
	EditText et_businessName1;// 商家名称

	@ViewInject(R.id.tv_industry1)
	TextView tv_industry1;// 所属行业

	@ViewInject(R.id.et_details_address1)
	EditText et_details_address1;// 详细地址

	@ViewInject(R.id.rr_URL1)
	LinearLayout rr_URL1;// 添加链接

	@ViewInject(R.id.ll_industry1)
	LinearLayout ll_industry1;// 所属行业根布局
	@ViewInject(R.id.ll_address1)
	LinearLayout ll_address1;// 地址根布局
	/**
	 * Rebuilt on each submit as an array of {siteName, site} objects, one per entry in
	 * addressInfos; the map sends it as businessSite.
	 */
	JSONArray arraySite;
	JSONObject objectSite;

	@ViewInject(R.id.image11)
	ImageView image11; // 企业LOGO
	@ViewInject(R.id.image22)
	ImageView image22; // 法人身份证
	@ViewInject(R.id.image33)
	ImageView image33; // 营业执照
	@ViewInject(R.id.ll_site)
	LinearLayout ll_site;
	/**
	 * Link entries in display order; position i matches ll_site child i, and at most four rows are
	 * shown.
	 */
	ArrayList<AddressInfo> addressInfos;;
	/**
	 * The request codes 1, 2, 7 and 9 are distinct, so onActivityResult can tell camera, gallery,
	 * link edit and link add results apart.
	 */
	private static final int REQUEST_NUM = 7;
	private TextView Select_Ok, Select_Cancel;
	/**
	 * Industry text from the last confirmed picker choice; the cancel button resets it to empty.
	 */
	public static String red_all = "";

	/**
	 * Request parameters built up across several methods: the industry picker stores advertType
	 * here before submit, and initbusinessinfo replaces the whole map.
	 */
	HashMap<String, String> map;
	private View redPopView;
	private PopupWindow mRedPop;
	RedPicker redPicker;

	List<String> list;
	Dialog dialog;// 提示弹出框

	String url1;// 图片1
	String url2;// 图片2
	String url3;// 图片3
	/**
	 * Which image slot the current pick is for (1 logo, 2 ID card, 3 licence); set on click and
	 * read again when the picked image comes back.
	 */
	int index = 0;
	private static final String FILE_PATH = "gone.jpg";

	/**
	 * Every picked image is written to this same cache file and ImageUpload reads it from there,
	 * so each new pick overwrites the previous one.
	 */
	private File uploadFile() {
		return new File(getCacheDir(), FILE_PATH);
	}

	/**
	 * 系统UI跳转监听
	 *
	 * @param view
	 */

	@Event(value = { R.id.tv_URL1, R.id.tv_URL2, R.id.tv_URL3, R.id.tv_URL4,
			R.id.ll_back3, R.id.ll_industry1, R.id.image11, R.id.image22,
			R.id.image33, R.id.ll_address1, R.id.rr_URL1 ,R.id.btn_businessinfosubmit})
	private void setOnEvent(View view) {
		// One handler for every clickable view of the form, chosen by view id.
		switch (view.getId()) {
		case R.id.rr_URL1: // 添加链接
			AddressInfo addressInfo = new AddressInfo();
			addressInfo.setAddressUrl("");
			addressInfo.setAddressName("");
			// Starts an empty entry with request code ADDRESS, so the result is appended rather
			// than replacing an existing row.
			openActivityForResultIntent(Ac_SetUrl.class, ADDRESS, 5,
					addressInfo);
			break;
		case R.id.tv_URL1: // 链接地址1
			intentAddressInfo(0);
			break;
		case R.id.tv_URL2: // 链接地址2
			intentAddressInfo(1);
			break;
		case R.id.tv_URL3: // 链接地址3
			intentAddressInfo(2);
			break;
		case R.id.tv_URL4: // 链接地址4
			intentAddressInfo(3);
			break;
		case R.id.ll_industry1:// 所属行业
			// Only the industry picker dims the window here; both popups' dismiss listeners
			// restore alpha to 1.
			backgroundAlpha(0.3f);
			showSelectionRedTypePOP(ll_industry1);
			break;
		case R.id.ll_address1: // 选择地址
			showSelectionCityPOP(ll_address1);
			break;
		case R.id.ll_back3: // 返回
			Ac_SubmitData.this.finish();
			break;
		case R.id.image11:// 上传logo
			// The slot is stored before the popup opens because the image arrives later in
			// onActivityResult, which has only this field to go on.
			index = 1;
			selectionPhotoPOP(R.layout.selectphoto_pop);
			break;
		case R.id.image22:// 上传法人身份证
			index = 2;
			selectionPhotoPOP(R.layout.selectphoto_pop);
			break;
		case R.id.image33:// 上传营业执照
			index = 3;
			selectionPhotoPOP(R.layout.selectphoto_pop);
			break;
		case R.id.btn_businessinfosubmit:// 提交
			initBusinessinfoSubmit();
			break;
		default:
			break;
		}
	}

	private void intentAddressInfo(int index) {
		// The row index must be below addressInfos.size(); rows past the list are set to GONE, and
		// Android sends no clicks to GONE views.
		AddressInfo addressInfo1 = addressInfos.get(index);
		openActivityForResultIntent(Ac_SetUrl.class, REQUEST_NUM, index,
				addressInfo1);
	}

	private static final int REQUEST_FROMCAMERAR = 1;
	private static final int REQUEST_FROMALBUM = 2;
	private static final int ADDRESS = 9;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the popups are built, because the industry picker's OK button writes into
		// it.
		map = new HashMap<>();
		selectionRedTypePOP(R.layout.select_redtype_pop_main_layout);
		// Opens nothing; it prepares the city picker that ll_address1 shows later.
		selectionCityPOP(R.layout.select_city_pop_main_layout, tv_address1);
		addressInfos = new ArrayList<>();
		// The camera writes its photo to this external-storage file, named by the current
		// millisecond time plus camera.jpg, and the REQUEST_FROMCAMERAR branch reads it back
		// through imageUri.
		filePhoto = new File(Environment.getExternalStorageDirectory()
				,(System.currentTimeMillis()+"camera.jpg") );
		imageUri = Uri.fromFile(filePhoto);
	}

	/**
	 * 弹出POP后屏幕颜色变暗
	 *
	 * @param bgAlpha
	 *            0.0---1.0;
	 */
	@Override
	public void backgroundAlpha(float bgAlpha) {
		// Changes the whole activity window's alpha, from 0.0 (transparent) to 1.0 (opaque), so
		// content behind a popup looks darker.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * 商家基本信息提交界面信息添加
	 */
	private void initBusinessinfoSubmit() {
		// A failing name check shows its messages, but the other checks still run after it.
		if (!TextUtils.isEmpty(et_businessName1.getText().toString().trim())
				&& !isContainEmoji(et_businessName1.getText().toString().trim())) {
			map.put("businessName", et_businessName1.getText().toString());
		} else {
			isEmpty(et_businessName1, "请编辑商家名称");
			isEmoji(et_businessName1, "商家名称");
		}
		if (TextUtils.isEmpty(tv_industry1.getText().toString())) {
			showToastShort("请编辑所属行业");
		} else {
			// Two spaces from the picker text become a comma, e.g. "A  B" is sent as "A,B".
			map.put("businessIndustry", tv_industry1.getText().toString()
					.replace("  ", ","));
			// From here the checks are nested: the first empty field shows its toast and nothing
			// after it runs, so the request is sent only when every field is present.
			if (TextUtils.isEmpty(url1)) {
				showToastShort("请上传企业logo");
			} else {
				// The logo URL is sent under two keys, businssCredentialsUp and businessLogo.
				map.put("businssCredentialsUp", url1);
				if (!TextUtils.isEmpty(url1.trim())) {
					map.put("businessLogo", url1);
				}
				if (TextUtils.isEmpty(url2)) {
					showToastShort("请上传法人身份证");
				} else {
					map.put("businessCredentialsDown", url2);
					if (TextUtils.isEmpty(url3)) {
						showToastShort("请上传营业执照");
					} else {
						map.put("businessCredentialsFace", url3);
						if (TextUtils.isEmpty(et_phone1.getText().toString())) {
							showToastShort("请编辑联系电话");
						} else {
							map.put("businessTel", et_phone1.getText()
									.toString());
							if (TextUtils.isEmpty(tv_address1.getText()
									.toString())) {
								showToastShort("请编辑地址");
							} else {
								map.put("businessAddress", tv_address1.getText()
										.toString().replace("  ", ","));
								if (TextUtils.isEmpty(et_details_address1
										.getText().toString())) {
									showToastShort("请编辑详细地址");
								} else {
									map.put("detailAddress",
											et_details_address1.getText()
													.toString());
									arraySite = new JSONArray();
									for (int i = 0; i < addressInfos.size(); i++) {
										objectSite = new JSONObject();
										try {
											String url = addressInfos.get(i)
													.getAddressUrl()
													.replace("\\", "");
											objectSite.put("siteName",
													addressInfos.get(i)
															.getAddressName());
											objectSite.put("site", url);
											arraySite.put(i, objectSite);
										} catch (JSONException e) {
											e.printStackTrace();
										} catch (IndexOutOfBoundsException e) {
											e.printStackTrace();
										}
									}
									// The dialog's show call returns at once, so the two puts
									// below reach the map before the user can press the confirm
									// button that sends it.
									tijiao();
									DiaLogUtils.alphaMethodHome(dialog, this);
									map.put("businessSite", arraySite.toString());
									map.put("loginKey", getUidData());
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 商家基本信息提交
	 */
	private void businessinfosubmit(HashMap<String, String> map) {
		// getparams from the base activity turns the map into a request for the submit URL.
		RequestParams params = getparams(map, UrlCentre.businessinfosubmit);
		x.http().get(params, new Callback.CacheCallback<String>() {

			@Override
			public boolean onCache(String result) {
				// Returning false means a cached reply is not used in place of the network reply.
				return false;
			}

			@Override
			public void onSuccess(String result) {
				Log.e("商户信息提交", result);
				try {
					JSONObject object = new JSONObject(result);
					String res = object.getString("result");

					// Only "0" and "1" are handled; any other result value, or a reply without
					// "result", produces no message.
					switch (res) {
					case "0":// 失败
						Toast.makeText(Ac_SubmitData.this, "提交失败", Toast.LENGTH_SHORT).show();
						break;
					case "1":// 成功
						Toast.makeText(Ac_SubmitData.this, "提交成功", Toast.LENGTH_SHORT).show();
						Ac_SubmitData.this.finish();
						// A still-open agreement screen is closed too, so the user does not return
						// to it.
						if (Ac_Agreement.ac_agreement != null)
							Ac_Agreement.ac_agreement.finish();
						// Refreshes the stored business id after a successful submit; this
						// replaces map with a new one holding only loginKey.
						initbusinessinfo();
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Toast.makeText(Ac_SubmitData.this, "提交失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ContentResolver resolver = getContentResolver();
		/**
		 * 因为两种方式都用到了startActivityForResult方法，这个方法执行完后都会执行onActivityResult方法，
		 * 所以为了区别到底选择了那个方式获取图片要进行判断，
		 * 这里的requestCode跟startActivityForResult里面第二个参数对应
		 */
		switch (requestCode) {
		case REQUEST_FROMCAMERAR:
			try {
				// 获得图片
				Bitmap bitmap = null;
				// The photo is read from imageUri, the file passed to the camera as EXTRA_OUTPUT,
				// not from the returned intent.
				if (resultCode == RESULT_OK && imageUri != null) {
					bitmap = MediaStore.Images.Media.getBitmap(resolver,
							imageUri);
					// Passes the current slot; getData crops, saves and uploads the image.
					getData(bitmap,index);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case REQUEST_FROMALBUM:
			if (data != null) {
				Uri sourceuri = data.getData();
				Log.e("image", sourceuri+"");
				try {
					// Looks up the picked item's file path in the DATA column; decodeFile then
					// loads it from that path.
					String[] proj = { MediaStore.Images.Media.DATA };
					Cursor cursor = managedQuery(sourceuri, proj, null, null,
							null);
					int column_index = cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					String imgNo = cursor.getString(column_index); // 图片路径
					Log.e("image", imgNo+"");
					// Any failure here, such as a null cursor or a missing column, is caught below
					// and the slot keeps its previous image.
					Bitmap bitmap = BitmapFactory.decodeFile(imgNo);
					getData(bitmap,index);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case REQUEST_NUM: // 修改地址后的返回
			// A cancelled edit has no intent, so nothing changes.
			if (data == null)
				break;
			Bundle bundle = data.getExtras();
			// 获取整形的数据
			int numm = data.getIntExtra("numm", 0);
			// 获取对象
			AddressInfo addressInfo = (AddressInfo) bundle
					.getSerializable("addressInfo");
			// numm is the row index from Ac_SetUrl and matches both the child position in ll_site
			// and the position in addressInfos. An empty name drops the entry and the rows are
			// refilled from the list. A non-empty name replaces it.
			TextView addressName = (TextView) ll_site.getChildAt(numm);
			if (TextUtils.isEmpty(addressInfo.getAddressName())) {
				ll_site.getChildAt(numm).setVisibility(View.GONE);
				addressInfos.remove(numm);
				// Refills the visible rows from the shortened list, e.g. removing entry 1 of three
				// moves entries 2 and 3 into rows 1 and 2 and hides row 3.
				for (int i = 0; i < ll_site.getChildCount() && i < 4; i++) {
					TextView row = (TextView) ll_site.getChildAt(i);
					if (i < addressInfos.size()) {
						row.setText(addressInfos.get(i).getAddressName());
						row.setVisibility(View.VISIBLE);
					} else {
						row.setText("");
						row.setVisibility(View.GONE);
					}
				}
				// After a removal fewer than four links remain, so the add button is shown again.
				rr_URL1.setVisibility(View.VISIBLE);
			} else {
				addressName.setText(addressInfo.getAddressName());
				addressInfos.set(numm, addressInfo);
			}
			break;
		case ADDRESS:
			// A cancelled add leaves the list as it was.
			if (resultCode == RESULT_OK) {
				Bundle bundle1 = data.getExtras();
				AddressInfo addressInfo2 = (AddressInfo) bundle1.getSerializable("addressInfo");
				// Entries with an empty name are not added.
				if (!TextUtils.isEmpty(addressInfo2.getAddressName())) {
					addressInfos.add(addressInfo2);
					for (int i = 0; i < addressInfos.size(); i++) {
						// Only the first four entries get rows; the list is not capped here.
						if (i < 4) {
							ll_site.getChildAt(i).setVisibility(View.VISIBLE);
							TextView addressName1 = (TextView) ll_site
									.getChildAt(i);
							addressName1
									.setText(addressInfos.get(i).getAddressName());
							// When the fourth row fills (i == 3) the add button is hidden, which
							// keeps the list from growing past four through the UI.
							if (i == 3)
								rr_URL1.setVisibility(View.GONE);
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * 对图片进行处理
	 * 
	 * @param bitmap
	 */
	private void getData(Bitmap bitmap,int i) {
		// Crops, then compresses; the compressed bitmap is both shown in the slot and saved for
		// upload.
		Bitmap bitmap3 = PictureUtils.ImageCrop(bitmap);
		Bitmap bitmap4 = PictureUtils.compressImage(bitmap3);
		try {
			PictureUtils.saveFile(bitmap4, uploadFile().getPath());
			// Other slot values show no preview but still upload.
			switch (i) {
			case 1:
				
				image11.setImageBitmap(bitmap4);
				break;
			case 2:
				image22.setImageBitmap(bitmap4);
				break;
			case 3:
				image33.setImageBitmap(bitmap4);
				break;
			}
			// Uses the index field rather than the parameter; callers pass the same value, so both
			// refer to the current slot.
			ImageUpload(index);
				
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 显示选择行业
	 */
	private void showSelectionRedTypePOP(View view) {
		// The popup is built once in onCreate and reused, so it is only shown when not already
		// visible.
		if (!mRedPop.isShowing()) {
			mRedPop.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
	}

	/**
	 * 选择行业
	 */
	private void selectionRedTypePOP(int resID) {
		redPopView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(resID, null);
		// Full width, with height sized to the picker content.
		mRedPop = new PopupWindow(redPopView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		mRedPop.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.fullscreen_share_bg));
		mRedPop.setOutsideTouchable(true);
		// 设置pop动画
		mRedPop.setAnimationStyle(R.style.mypopwindow_anim_style);

		redPicker = (RedPicker) redPopView.findViewById(R.id.redTypepicker);

		Select_Ok = (TextView) redPopView.findViewById(R.id.Select_City_Ok);
		Select_Cancel = (TextView) redPopView
				.findViewById(R.id.Select_City_Cancel);

		Select_Ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The picker's text and code are read only when OK is pressed.
				red_all = redPicker.getCity_string();
				tv_industry1.setText("" + red_all);

				String city_code_string = redPicker.getCity_code_string();
				// The code must parse as an integer; otherwise the exception stops the handler
				// before advertType is stored and before the popup closes.
				Integer.valueOf(city_code_string);
				map.put("advertType", city_code_string);

				mRedPop.dismiss();
			}
		});

		Select_Cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				red_all = "";
				mRedPop.dismiss();
			}
		});

		mRedPop.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
		// Built in onCreate, so touch and focus settings are already in place before the first
		// show.
		mRedPop.update();
		mRedPop.setTouchable(true);
		mRedPop.setFocusable(true);
	}

	/**
	 * 图片上传
	 */
	public void ImageUpload(final int i) {
		// A multipart POST carrying the saved cache file under "pic" plus client details.
		RequestParams params = new RequestParams(UrlCentre.imageUpload);
		params.setMultipart(true);
		params.addBodyParameter("loginKey", getUidData());
		params.addBodyParameter("pic", uploadFile(), null);
		// Unix time in seconds from milliseconds, e.g. 5500 ms gives "5".
		params.addBodyParameter("t",
				String.valueOf(System.currentTimeMillis() / 1000));
		params.addBodyParameter("appid", "YOUR_APP_ID");
		params.addBodyParameter("appversion", "1");
		params.addBodyParameter("ua", "4");
		// Device model and OS release joined by a comma.
		params.addBodyParameter("uadetail",
				Build.MODEL + ","
						+ Build.VERSION.RELEASE);
		params.addBodyParameter("udid", JaldelorApplication.udid);
		x.http().post(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				Log.e("imageUpload", result);
				try {
					JSONObject json = new JSONObject(result);
					JSONObject jsonObject = json.getJSONObject("image");
					String url = jsonObject.getString("url");
					// The slot is taken from the captured parameter, so a reply that arrives after
					// another pick still fills the right URL.
					switch (i) {
					case 1:
						url1 = url;
						break;
					case 2:
						url2 = url;
						break;
					case 3:
						url3 = url;
						break;
					// On a failed or unparsable upload the slot's URL keeps its previous value,
					// and submit reports it as missing if it was never set.
					default:
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * 商家基本信息查询
	 */
	private void initbusinessinfo() {
		// Runs only when a login key is stored.
		if (getUidData() != null) {
			map = new HashMap<>();
			map.put("loginKey", getUidData());
			businessinfo(map);
		}
	}

	private void businessinfo(HashMap<String, String> map) {
		// Builds the request through MainActivity's static instance rather than this activity.
		RequestParams params = MainActivity.mainActivity.getparams(map,
				UrlCentre.businessinfo);
		x.http().get(params, new Callback.CacheCallback<String>() {

			@Override
			public boolean onCache(String result) {
				return false;
			}

			@Override
			public void onSuccess(String result) {
				Log.e("businessinfo", result);
				try {
					JSONObject object = new JSONObject(result);
					String res = object.getString("result");

					switch (res) {
					case "0":
						int errorCode = object.getInt("errorCode");
						// This code is treated as a login on another device: the login screen
						// opens, MainActivity's stored session fields are set to null and
						// MainActivity is closed.
						if (errorCode == 100101) {
							showToastShort("该用户在别的手机上登录");
							openActivity(Ac_Login.class);
							// 清除本地保存信息
							MainActivity.mainActivity.setUidData(null);;
							MainActivity.mainActivity.setbusinessId(null);;
							MainActivity.mainActivity.setAdvertId(null);;
							MainActivity.mainActivity.setPersonInfo(null);;
							MainActivity.mainActivity.setphone(null);;
							MainActivity.mainActivity.setBusinessInfo(null);;
							MainActivity.mainActivity.setAdbasicInformation(null);;
							MainActivity.mainActivity.setInventNo(null);;
							MainActivity.mainActivity.finish();
						} else {
							Toast.makeText(Ac_SubmitData.this, "获取商户信息失败", Toast.LENGTH_SHORT).show();
						}
						break;
					case "1":
						// 解析商户信息
						JSONObject objectbusiness = object
								.getJSONObject("business");
						String businessId = objectbusiness
								.getString("businessId");
						MainActivity.mainActivity.setbusinessId(businessId);
						break;
					case "2":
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
		});
	}

	/**
	 * Confirmation dialog; touching outside it does not close it, and only its button sends the
	 * request.
	 */
	private void tijiao() {
		View view = getLayoutInflater().inflate(R.layout.tishi, null);
		dialog = new Dialog(this, R.style.senddialog);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		Button btn_tijiao = (Button) view.findViewById(R.id.btn_tijiao);
		btn_tijiao.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				businessinfosubmit(map);
			}
		});
		dialog.show();
	}

	private Uri imageUri;
	private File filePhoto;
	/**
	 * Builds a new popup on each call, anchored to the bottom of the window that holds
	 * tv_industry1.
	 */
	public void selectionPhotoPOP(int resID) {
		View selectview = LayoutInflater.from(this.getApplicationContext())
				.inflate(resID, null);
		final PopupWindow popupWindow = new PopupWindow(selectview,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(selectview);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.fullscreen_share_bg));
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(tv_industry1, Gravity.BOTTOM, 0, 0);
		// 设置pop动画
		popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

		Button fromAlbun = (Button) selectview.findViewById(R.id.fromAlbun);
		Button fromCamera = (Button) selectview.findViewById(R.id.fromCamera);
		Button cancle = (Button) selectview.findViewById(R.id.cancle);

		fromAlbun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each choice closes the popup first; the dismiss listener then resets the window
				// alpha.
				popupWindow.dismiss();
				getImageFromAlbum();
			}
		});
		fromCamera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				getImageFromCamera();
			}
		});
		cancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		popupWindow.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
		popupWindow.update();
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);

	}

	public void getImageFromCamera() {
		// Needs mounted external storage, because the photo goes to the external file behind
		// imageUri.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(intent, REQUEST_FROMCAMERAR);
		} else {
			showToastShort("请确认插入sd卡");
		}
	}

	public void getImageFromAlbum() {
		// The data and type are set again so the picker targets external images with any image
		// MIME type.
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);// 调用android的图库
		intent.setDataAndType(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, REQUEST_FROMALBUM);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the session start and end to Umeng analytics around each visible period.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
