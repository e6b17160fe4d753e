/*
 * Collects the text of a benefit ad, a start and end date, and either up to nine pictures or one
 * video, then publishes the ad through PFdHistroy.publishFD. putBenefit validates the input and
 * fills the shared params map, then splits on isVideo. For pictures it sets pic type 7 and hands
 * the adapter's images to PFileUpload.compress, and uploadSuccess later adds the photo list as
 * advertContent and publishes. For a video, the cover is uploaded as soon as the video is chosen
 * (result type 9, stored in imageUrl by resultO). putBenefit then uploads the video with result
 * type 1000122, and resultO publishes with the cover URL, text and video URL. publishSuccess and a
 * PUBLISH_OK result both finish the host activity.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.lzy.okgo.OkGo;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.listener.FileUpLoad;
import com.jaldelor.moumoulook.databinding.FragAdBenefitBinding;
import com.jaldelor.moumoulook.model.view.FdPublishView;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.presenter.PHomePage;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.videos.RecordVideo;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_grid;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_preview_del;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_ad;
import com.jaldelor.moumoulook.view.ui.adapter.ImagePickerAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.wheelview.DateUtils;
import com.jaldelor.moumoulook.view.widget.wheelview.JudgeDate;
import com.jaldelor.moumoulook.view.widget.wheelview.ScreenInfo;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelMain;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/** 发布效益广告2 */
public class Frag_ad_benefit extends Frag_Lazy implements VTInterface<Object, ImageBean>, FdPublishView, ImagePickerAdapter.OnRecyclerViewItemClickListener, UpdateInterface {

	/**
	 * Passed to the adapter as its capacity; the picker limit is recomputed as this value minus
	 * what is already selected, so 3 chosen pictures leave room for 6.
	 */
	private int maxImgCount = 9; // 允许选择图片最大数

	private static final int REQUEST_PREMISSION = 102;
	/**
	 * The same list object is handed to the adapter; onActivityResult appends to it or replaces
	 * its contents, and the close-icon handler removes from it.
	 */
	private ArrayList<ImageItem> selImageList; // 当前已选中的图片
	private ImagePickerAdapter adapter;
	private PopupWindow popupWindowPayment;
	/**
	 * Reused for every picture publish; uploadSuccess overwrites its content and photos each time,
	 * while the video path builds its own PicJson.
	 */
	private PicJson picJson = new PicJson();
	private FragAdBenefitBinding fragAdBenefitBinding;
	private PHomePage pHomePage;
	/**
	 * Filled by putBenefit with login, type, location and times; advertContent is added by
	 * uploadSuccess or resultO right before publishFD, so keys from a failed attempt are
	 * overwritten on the next one.
	 */
	private HashMap<String, String> params = new HashMap<>();
	/**
	 * Holds a Frag_person.Location ordinal that picks the chooser popup's size and position;
	 * onItemClick sets it to BOTTOM before each showing.
	 */
	private int from = 0;
	/**
	 * Chooses the picture or video branch in putBenefit; set true when a video is recorded, picked
	 * or its cover arrives, and false when pictures are added.
	 */
	private boolean isVideo = false;
	/**
	 * Set true by the video upload callbacks and false when the user cancels the upload.
	 */
	private boolean isUpLoadFileVideo = false;
	private PFdHistroy fdHistroy;
	/**
	 * Kept in step with the edit text by textWatcher; stays null until the first edit, so
	 * putBenefit rejects an untouched form.
	 */
	private String content;  // 效益文本
	private String advertContent;

	private String startTime;
	private String endTime;

	/**
	 * These Date values, not the text views, are what putBenefit checks and formats; initData sets
	 * defaults and the date dialog overwrites them.
	 */
	private Date startData;
	private Date endData;
	/**
	 * Request code for RecordVideo; its result carries an int extra "type", 1 for a photo and 2
	 * for a video.
	 */
	private static final int TAKECAMERA = 1029;
	private PFileUpload mFileUpload;
	/**
	 * Describes the chosen video; its image path is the cover that gets uploaded and its size is
	 * checked against the 20 MB limit.
	 */
	private VideoInfo info;

	/**
	 * URL of the uploaded video cover; cleared whenever a new video is chosen and set by resultO
	 * for result type 9, so putBenefit refuses to send the video while it is blank.
	 */
	String imageUrl;
	/**
	 * Progress popup for the video upload; closed by its cancel button or by resultO when result
	 * type 1000122 arrives.
	 */
	PopupWindow popupWindow;
	TextView pop_progress;
	SeekBar pop_seekbar;
	Button btn_call;
    private long time;

	/**
	 * Copies every text change into content and the binding, so validation and the layout both see
	 * the current text.
	 */
	MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
		@Override
		public void onTextChanged(View view, CharSequence s) {
			content = String.valueOf(s);
			fragAdBenefitBinding.setContent(content);
		}
	};


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// init reads this binding, so onCreateView has to run before init.
		fragAdBenefitBinding  = DataBindingUtil.inflate(inflater, R.layout.frag_ad_benefit, container, false);
		return fragAdBenefitBinding.getRoot();
	}

	@Override
	protected void onInvisible() {
	}



	@Override
	public void init() {
		// The list must exist before the adapter is built around it.
		selImageList = new ArrayList<>();
		adapter = new ImagePickerAdapter(getActivity(), selImageList,
				maxImgCount);
		adapter.setOnItemClickListener(this);
		// Handles the close icon on a thumbnail; the list removal is skipped when selImageList is
		// already empty.
		adapter.setOnItemClickListener1(new ImagePickerAdapter.OnRecyclerViewItemClickListener1() {
			@Override
			public void onImgCloseClick(View view, int position) {
				adapter.removeItem(position);
				if (selImageList.size() != 0) {
					selImageList.remove(position);
					adapter.notifyDataSetChanged();
				}
			}
		});
		// The receiver registered here is unregistered in onDestroyView; the two calls have to
		// stay paired.
		mFileUpload = new PFileUpload(getActivity(), this);
		mFileUpload.registerReceiver(getActivity());
		fragAdBenefitBinding.setContent(content);
		// Both publish paths, pictures in uploadSuccess and video in resultO, end in this
		// presenter's publishFD.
		fdHistroy = new PFdHistroy(getActivity(), this, 0);
		fragAdBenefitBinding.talkPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4));
		fragAdBenefitBinding.talkPhoto.setHasFixedSize(true);
		fragAdBenefitBinding.talkPhoto.setAdapter(adapter);
		fragAdBenefitBinding.etBenefit.addMoTextWatcher(textWatcher);
		initListener();
		// initData creates pHomePage and sets the default date range, which putBenefit and the
		// video callbacks rely on.
		initData();
	}

	private void initListener() {
		fragAdBenefitBinding.btnRelay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				putBenefit();

			}
		});

		fragAdBenefitBinding.tvStarttime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTimeDialog("请设置开始时间", fragAdBenefitBinding.tvStarttime,1);
			}
		});

		fragAdBenefitBinding.tvEndtime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTimeDialog("请设置结束时间", fragAdBenefitBinding.tvEndtime,2);
			}
		});
	}

	/**
	 * 获取数据
	 */
	private void initData() {

		pHomePage = new PHomePage(getActivity(), this);

		// Defaults to today and the date DateUtils.dayAfter gives for 3 days later, shown as
		// yyyy-MM-dd.
		startData = DateUtils.currentDay();
		endData = DateUtils.dayAfter(startData, 3);
		try {
			startTime = DateUtils.dateToString(startData, "yyyy-MM-dd");
			endTime = DateUtils.dateToString(endData, "yyyy-MM-dd");
			fragAdBenefitBinding.tvStarttime.setText(startTime);
			fragAdBenefitBinding.tvEndtime.setText(endTime);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}



	/**
	 * 发布
	 */
	private void putBenefit() {
		// Checks run in order and the first failure shows a toast and stops; the time checks read
		// the text views, but the range checks below use startData and endData.
		if (TextUtils.isEmpty(content)){
			T.showShort(getActivity(), "请填写内容！");
			return;
		}
		if (TextUtils.isEmpty(fragAdBenefitBinding.tvStarttime.getText().toString())){
			T.showShort(getActivity(), "请选择开始时间");
			return;
		}
		if (TextUtils.isEmpty(fragAdBenefitBinding.tvEndtime.getText().toString())){
			T.showShort(getActivity(), "请选择结束时间");
			return;
		}

      //开始时间不能大于结束时间
		Date yesterdayDate = DateUtils.yesterday();
		// A date is rejected only if it lies strictly before the value DateUtils.yesterday
		// returns, since Date.after is strict.
		if (yesterdayDate.after(startData)) {
			T.showShort(getActivity(), "开始日期不能早于今天");
			return;
		}

		if (yesterdayDate.after(endData)) {
			T.showShort(getActivity(), "终止日期不能早于今天");
			return;
		}

		if (startData.after(endData)) {
			T.showShort(getActivity(), "终止日期不能早于开始日期");
			return;
		}

		// The dates are reformatted with a time part for the request; if formatting throws, the
		// trace is printed and the upload below still runs with whatever params already hold.
		try {
			startTime = DateUtils.dateToString(startData, "yyyy-MM-dd HH:mm:ss");
			endTime = DateUtils.dateToString(endData, "yyyy-MM-dd HH:mm:ss");
			Log.e("startTime", startTime);
			Log.e("endTime", endTime);

			params.put("loginKey", UserPref.getLoginKey());
			params.put("advertType", String.valueOf(2));
			params.put("longitude", UserPref.getLongitude());
			params.put("latitude", UserPref.getLatitude());
			params.put("startTime", startTime);
			params.put("endTime", endTime);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/**判断用户上传的是图片还是视频*/
		if (!isVideo) {
			isVideo = false;
			// uploadSuccess reads this flag back and only builds and publishes the picture ad when
			// it is 7; type 8 makes it ignore the result.
			UserPref.setPicType("7");//上传文件标记位 7--图片 8--视频
			mFileUpload.compress(getActivity(), adapter.getImages());
		} else {
			// The cover upload started in onActivityResult has to have set imageUrl first; if info
			// is null, nothing happens and no message is shown.
			if (StringUtils.isBlank(imageUrl)) {
				T.showShort(getActivity(), "视频封面上传中，请稍候");
			} else if (info != null) {
				UserPref.setPicType("8");
				Log.e("getSize==",""+info.getSize());
				// The limit is 1024*1024*20 = 20,971,520 bytes; a 25 MB video only gets the toast
				// below.
				if (info.getSize()<=1024*1024*20){
					View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_upload, null);
					// Full-screen progress popup with the activity dimmed to 0.6 while the video
					// uploads.
					popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
					setBackgroundAlpha(0.6f);
					popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
					pop_progress = (TextView) popView.findViewById(R.id.pop_progress);
					pop_seekbar = (SeekBar) popView.findViewById(R.id.pop_seekbar);
		            pop_seekbar.setMax(100);
					btn_call = (Button) popView.findViewById(R.id.btn_call);

					// Cancel stops OkGo requests tagged "upLoadVideo", closes the popup and
					// restores full window opacity.
					btn_call.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							OkGo.getInstance().cancelTag("upLoadVideo");
							isUpLoadFileVideo=false;
							popupWindow.dismiss();
							setBackgroundAlpha(1.0f);
						}
					});


					// Result type 1000122 is the tag resultO matches to publish with the returned
					// video URL.
					pHomePage.uploadVideoFile(1000122,"https://gw3.adplatform.example/common/resource/uploadVideos",info, new FileUpLoad() {

						@Override
						public void startUpLoad() {
							isUpLoadFileVideo = true;
						}
						@Override
						public void upProress(long bytesWritten, long totalSize, float progress, long networkSpeed) {
							isUpLoadFileVideo=true;
							Log.e("dwz", "upProgress -- "+totalSize+"  "+bytesWritten+"  "+progress+"  "+networkSpeed);
							// Shows two decimals: progress 0.4567 gives round(4567) / 100 =
							// 45.67%, and the seek bar gets (int)45.67 = 45.
							pop_progress.setText((float)(Math.round(progress * 10000))*1 /100+"%");
							int result = (int) (progress * 100);
							pop_seekbar.setProgress(result);
						}
					});
                   }else {
					Toast.makeText(getActivity(), "亲~ 允许您上传的视频最大不超过20M", Toast.LENGTH_LONG).show();
				}

			}
		}
	}


	@Override
	public void onItemClick(View view, int position) {
		// Position -1 is the add cell: it requests storage permission without waiting for the
		// answer, then opens the chooser popup unless it is already showing; other positions open
		// the preview.
		switch (position) {
			case -1:
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PREMISSION);
				ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());

				if (popupWindowPayment != null && popupWindowPayment.isShowing()) {
					return;
				} else {
					from = Frag_person.Location.BOTTOM.ordinal();
					initPopupWindowPayment(R.layout.camera_pop);
					T.hideInputSoftKeyboard(getActivity(), view);
				}
				break;
			case ImagePickerAdapter.VIDOE:
				break;

			default:  //预览图片数据
				// Preview uses request 1002; the edited list comes back with RESULT_CODE_BACK.
				Intent intent1 = new Intent(getActivity(), Ac_ui_preview_del.class);
				intent1.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
				intent1.putExtra("selected_image_position", position);
				startActivityForResult(intent1, 1002);
				break;
		}
	}

	/**
	 * 选择日期弹窗，type 为 1 时设置开始日期，否则设置结束日期
	 */
	private void showTimeDialog(String title, final TextView textView,final int type) {
		// The dialog cannot be cancelled, so only the save button closes it and restores the
		// window alpha it dims here.
		final Dialog dualogTime = new Dialog(
				this.getActivity(), R.style.senddialog);
		View showTime = LayoutInflater.from(this.getActivity()).inflate(
				R.layout.show_time, null);
		dualogTime.setContentView(showTime);
		dualogTime.setCancelable(false);
		T.backgroundAlpha(this.getActivity(), 0.3f);
		TextView tv_title = (TextView) showTime.findViewById(R.id.tv_title);
		TextView tv_save = (TextView) showTime.findViewById(R.id.tv_save);
		tv_title.setText(title);
		ScreenInfo screenInfoDate = new ScreenInfo(this.getActivity());
		final WheelMain wheelMainDate = new WheelMain(showTime,false);

		wheelMainDate.setHasSelectedTime(true, false, false);
		wheelMainDate.screenheight = screenInfoDate.getHeight();
		// If this string passes JudgeDate.isDate, the wheel starts from it; otherwise, or if
		// parsing throws, the calendar keeps the current moment.
		String time = DateUtils.currentMonth().toString();
		Calendar calendar = Calendar.getInstance();
		if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
			try {
				calendar.setTime(new Date(time));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int h = calendar.get(Calendar.HOUR_OF_DAY);
		int m = calendar.get(Calendar.MINUTE);
		wheelMainDate.initDateTimePicker(year, month, day, h, m);
		tv_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String time = wheelMainDate.getTime().toString();
				textView.setText(time);
				// The wheel text is shown as is but parsed as yyyy-MM-dd into startData (type 1)
				// or endData (any other type), which putBenefit validates.
				Date date1 = DateUtils.parseDate(time, "yyyy-MM-dd");

				if (1 == type)
					startData = date1;
				else
					endData = date1;


				dualogTime.dismiss();
				T.backgroundAlpha(getActivity(), 1f);
			}
		});
		dualogTime.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**图片选择  拍照等回调**/
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
			if (data != null && requestCode == 1005) {

             isVideo=false;

				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				// Picked pictures are added to the existing selection; once it reaches 9 the
				// adapter is switched with setOpen(-1).
				selImageList.addAll(images);
				adapter.setImages(selImageList);
				if (selImageList.size() == 9) {
					adapter.setOpen(-1);
				}
			}
		} else if (resultCode == Activity.RESULT_OK) {

			if (data != null && requestCode == TAKECAMERA) {

				// A recorded photo becomes a picture item (setImg(false)) and is added like picked
				// pictures; a recorded video replaces the grid with a single video item.
				switch (data.getIntExtra("type", 0)){
					case 1:    //拍摄照片

						String path = data.getStringExtra("path");
						ImageItem imageItem = new ImageItem();
						imageItem.setImg(false);
						imageItem.setPath(path);
						List<ImageItem> imagess = new ArrayList<>();
						imagess.add(imageItem);
						isVideo=false;
						selImageList.addAll(imagess);
						adapter.setImages(selImageList);
						if (selImageList.size() == 9) {
							adapter.setOpen(-1);
						}
						break;
					case 2:   //拍摄视频

						String paths = data.getStringExtra("path");
						ImageItem imageItemss = new ImageItem();
						imageItemss.setImg(true);
						imageItemss.setPath(paths);
						// Read from the result extras; its image path is used right away for the
						// cover upload.
						info = (VideoInfo) data.getSerializableExtra("videoItem");
						isVideo=true;
						adapter.setOpen(-1);
						adapter.setImage(imageItemss);
						// The cover image is uploaded right away with resultType 9; the video is
						// sent only once its URL has arrived in imageUrl.
						imageUrl=null;
						pHomePage.uploadSigleFile(9, "https://gw3.adplatform.example/common/resource/uploadPictures", info.getImagePath(), false);
						break;
					default:
						break;
				}

			}

			// Request 1005 with RESULT_OK is a video picked from the gallery; picked pictures come
			// back with RESULT_CODE_ITEMS instead.
			if (data != null && requestCode == 1005) {

				// Same handling as a recorded video: the item is marked as video, the add cell is
				// closed with setOpen(-1) and the cover upload starts.
				String path = data.getStringExtra("filePath");
				ImageItem imageItem = new ImageItem();
				imageItem.setImg(true);
				imageItem.setPath(path);
				isVideo=true;
			    info = (VideoInfo) data.getSerializableExtra("videoItem");
				adapter.setOpen(-1);
				adapter.setImage(imageItem);
				imageUrl=null;
				pHomePage.uploadSigleFile(9, "https://gw3.adplatform.example/common/resource/uploadPictures", info.getImagePath(), false);

			}
		} else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
			// The preview returns the edited list, which fully replaces the current selection.
			if (data != null && requestCode == 1002) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
				selImageList.clear();
				selImageList.addAll(images);
				adapter.setImages(selImageList);
			}
		} else if (resultCode == Ac_publish_ad.PUBLISH_OK) {
			// A child screen that already published reports PUBLISH_OK, and the host is closed in
			// turn.
			getActivity().finish();
		}
	}

	@Override
	public void loadData() {

	}

	@Override
	public void uploadSuccess(ImageBean imageBean) {
		//选择图片后进行内部填充数据
		if (UserPref.getPicType().equals("7")) {
			List<String> images = imageBean.getPhotos();
			int size = images.size();
			String[] imgs = new String[size];
			for (int i = 0; i < size; i++) {
				imgs[i] = images.get(i);
			}

			picJson.setContent(content);
			picJson.setPhoto(imgs);
			advertContent = JSON.toJSONString(picJson);

			// Empty content here stops publishing with an "uploading" message, and a result with
			// no photos asks the user to pick pictures.
			if (TextUtils.isEmpty(picJson.getContent())) {
				T.showShort(getActivity(), "正在上传中...");
				return;
			}
			if (picJson.getPhoto().length < 1) {
				T.showShort(getActivity(), "请选择图片！");
				return;
			}

				// Publishes with the params putBenefit filled, with the dates and location already
				// in place.
				params.put("advertContent", advertContent);
				fdHistroy.publishFD(params, 0);

		}
	}

	@Override
	public void uploadError(String msg) {

	}

	@Override
	public void publishSuccess() {
		// onActivityResult treats this same PUBLISH_OK result code as a signal to finish the host
		// activity.
		getActivity().setResult(Ac_publish_ad.PUBLISH_OK);
		getActivity().finish();
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Balances registerReceiver in init.
		mFileUpload.unregisterReceiver(getActivity());
	}


	@Override
	public void resultT(Object object) {
	}

	@Override
	public void resultO(ImageBean imageBean) {
		// Type 9 only records the cover URL, and only when the first photo is non-blank; type
		// 1000122 closes the progress popup, restores opacity and publishes with the first
		// returned video URL.
		if(imageBean!=null){

			if(imageBean.getResultType()==9){

				isVideo=true;
				if(imageBean.getPhotos()!=null&&imageBean.getPhotos().size()>0)
				{
					if(StringUtils.isNotBlank(imageBean.getPhotos().get(0))){
						imageUrl=imageBean.getPhotos().get(0);
					}
				}

			}else if(imageBean.getResultType()==1000122){
				if((popupWindow!=null)&&(popupWindow.isShowing())){
					popupWindow.dismiss();
				}
				backgroundAlpha(1f);
				if(imageBean.getVideos()!=null&&imageBean.getVideos().size()>0){
					isVideo=true;
					List<String> videos = imageBean.getVideos();
					String s = videos.get(0);



					// A new local PicJson, separate from the field, so the video ad carries cover,
					// text and video URL but no photo array.
					PicJson picJson = new PicJson();
					picJson.setImgUrl(imageUrl);
					picJson.setContent(content);
					picJson.setVideoUrl(s);
					String advertContent = JSON.toJSONString(picJson);
					params.put("advertContent", advertContent);
					fdHistroy.publishFD(params, 0);
				}
			}

		}
	}

	/**
	 * 选择图片 or 拍照
	 *
	 * @param layoutResID
	 */
	protected void initPopupWindowPayment(int layoutResID) {

		// Size and position follow from: BOTTOM gives a full-width popup at the bottom with the
		// fade animation, LEFT or RIGHT a full-height one offset 500 pixels down; onItemClick
		// always sets BOTTOM.
		View popupWindowView = getActivity().getLayoutInflater().inflate(layoutResID, null);

		// 实例化一个PopupWindow并设置宽高
		if (Frag_person.Location.BOTTOM.ordinal() == from) {
			popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
		} else {
			popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);
		}
		if (Frag_person.Location.BOTTOM.ordinal() == from)
			popupWindowPayment.setAnimationStyle(R.style.AnimationBottomFade);
		// 设置白色背景
		ColorDrawable dw = new ColorDrawable(0xffffffff);
		popupWindowPayment.setBackgroundDrawable(dw);

		// 设置中间这个界面显示位置
		if (Frag_person.Location.LEFT.ordinal() == from) {
			popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null),
					Gravity.LEFT, 0, 500);
		} else if (Frag_person.Location.RIGHT.ordinal() == from) {
			popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null),
					Gravity.RIGHT, 0, 500);
		} else if (Frag_person.Location.BOTTOM.ordinal() == from) {
			popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}

		// Dims the window to 0.6; popupDismissListener puts it back to 1 however the popup closes.
		backgroundAlpha(0.6f);
		// 监听界面的消失
		popupWindowPayment.setOnDismissListener(new popupDismissListener());
		// 弹窗界面的触摸事件，不拦截
		popupWindowView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves touches to the popup's own views.
				return false;
			}
		});

		LinearLayout ll_take_camera = (LinearLayout) popupWindowView.findViewById(R.id.ll_take_camera);
		LinearLayout ll_native_img = (LinearLayout) popupWindowView.findViewById(R.id.ll_native_img);
		LinearLayout ll_camera_cancel = (LinearLayout) popupWindowView.findViewById(R.id.ll_camera_cancel);

		// 拍照
		ll_take_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindowPayment.dismiss();

				// RecordVideo reports back under TAKECAMERA, handled in onActivityResult by its
				// type extra.
				Intent intent = new Intent(getActivity(), RecordVideo.class);
				startActivityForResult(intent, TAKECAMERA);
			}
		});

		// 从相册选择
		ll_native_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindowPayment.dismiss();
				// The limit is recomputed at click time, so pictures added since the popup opened
				// are counted.
				ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
				Intent intent = new Intent(getActivity(), Ac_ui_grid.class);
				// 是否是直接打开相机
				intent.putExtra("Camera", true);
				// Lets the grid return a video as well; pictures come back with RESULT_CODE_ITEMS
				// and a video with RESULT_OK, both under request 1005.
				intent.putExtra("video", true);
				// Picked images return RESULT_CODE_ITEMS and a picked video returns RESULT_OK, both
				// with request 1005.
				startActivityForResult(intent, 1005);

			}
		});

		// 取消
		ll_camera_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindowPayment.dismiss();
			}
		});
	}

	/**
	 * Sets the whole activity window's alpha; 1.0 undoes any dimming. backgroundAlpha below does
	 * the same.
	 */
	public void setBackgroundAlpha(float alpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = alpha;
		getActivity().getWindow().setAttributes(lp);
	}

	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getActivity().getWindow().setAttributes(lp);
	}

	/**
	 * Restores full opacity whenever the chooser popup closes, including through its own buttons.
	 */
	class popupDismissListener implements PopupWindow.OnDismissListener {
		@Override
		public void onDismiss() {
			backgroundAlpha(1f);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Baidu StatService pause and resume calls are paired around the fragment's visible time
		// for page statistics.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
