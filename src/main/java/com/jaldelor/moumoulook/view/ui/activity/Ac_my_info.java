/*
 * Shows and edits the signed-in user's profile. It copies the stored User into a UserVM bound to
 * the layout and lets each field change through picker screens, a region wheel popup, a birthday
 * dialog or the avatar grid. It then hands the collected values to the PMyInfo presenter. Hobbies,
 * sex, marital status and work appear as Chinese labels on screen but are sent as numeric codes,
 * so initData, onActivityResult and toSubmit translate between the two. toSubmit fills the shared
 * params map; when a new avatar was picked, resultO adds the first uploaded photo path to that
 * same map and submits it. The region wheels index the provinces, cs and as arrays directly, so
 * those arrays must stay in step with the wheel positions.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityMyInfoBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.Area;
import com.jaldelor.moumoulook.model.vo.BaseRegion;
import com.jaldelor.moumoulook.model.vo.City;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.Province;
import com.jaldelor.moumoulook.model.vo.UpDataUserInfoBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.presenter.PBase;
import com.jaldelor.moumoulook.presenter.PMyInfo;
import com.jaldelor.moumoulook.utils.JsonFileReader;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_hobby;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_married;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_sex;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_work;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.city.ArrayWheelAdapter;
import com.jaldelor.moumoulook.view.widget.city.OnWheelChangedListener1;
import com.jaldelor.moumoulook.view.widget.city.WheelView;
import com.jaldelor.moumoulook.view.widget.wheelview.DateUtils;
import com.jaldelor.moumoulook.view.widget.wheelview.JudgeDate;
import com.jaldelor.moumoulook.view.widget.wheelview.ScreenInfo;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelMain;
import com.jaldelor.moumoulook.viewmodel.UserVM;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 个人信息页面
 */
public class Ac_my_info extends Ac_base implements OnWheelChangedListener1, VTInterface<UpDataUserInfoBean, ImageBean> {
    /**
     * Request codes for onActivityResult: sex 1, married 2, work 3, hobby 4, phone binding 5. The
     * avatar grid uses the literal 1005, which has no case in the switch, so it is handled after
     * the switch instead.
     */
    private static final int REQUEST_WORK1 = 3;
    private static final int REQUEST_HOBBY1 = 4;
    private final int BINDING_CODE = 5;
    private static final int REQUEST_MARRIED1 = 2;
    private static final int REQUEST_SEX1 = 1;
    /**
     * Created in initData only when a stored user exists; it is registered there and unregistered
     * in onDestroy.
     */
    private PMyInfo pUser;
    private ActivityMyInfoBinding myInfoBinding;
    /**
     * Holds the labels found in the latest hobby picker reply, in the fixed order checked by
     * onActivityResult.
     */
    private List<String> list = new ArrayList<>();//当前已选择的列表
    /**
     * Turns true on the first hobby picker result and never goes back; toSubmit uses it to choose
     * between the stored code string and the re-encoded labels.
     */
    private boolean hobbyPicked = false;
    /**
     * Hobby codes rebuilt from userVM's labels on each toSubmit; it is cleared first so repeated
     * submits do not pile up codes.
     */
    private List<String> list1 = new ArrayList<>();
    /**
     * Labels decoded from the stored hobby code string in initData, used only to build the first
     * display text.
     */
    private List<String> list2 = new ArrayList<>();
    /**
     * Result intent returned to the caller: USER is "1" after a successful save and "2" when
     * leaving by back.
     */
    private Intent i = new Intent();
    /**
     * One Intent shared by the four field pickers; setClass retargets it on each click, and extras
     * put by earlier clicks stay on it.
     */
    private Intent intent = new Intent();
    private ArrayList<ImageItem> images;//上传的图片

    /**
     * provinceList, cities and areas hold the names shown by the three wheels and run parallel to
     * provinces, cs and as, so a wheel index picks the same entry in both.
     */
    private String[] provinceList;
    private Array[] arrays;
    private String[] cities;
    private String[] areas;
    /**
     * Built on first open and reused afterwards, so the wheels keep their last positions between
     * openings.
     */
    private PopupWindow mCityPop;
    /**
     * Set by setUpData and the wheel callbacks; it stays null until the popup first opens, which
     * toSubmit uses to tell whether the region popup was used.
     */
    private String mCurrentProvice;
    private String mCurrentCity;
    private String mCurrentDistrict;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    private City[] cs;
    private User user2;
    private Area[] as;
    private Province[] provinces;
    private BaseRegion baseRegion;
    private String mCurrentProviceCode;
    private String mCurrentCityCode;
    private String mCurrentDistrictCode;
    private UserVM userVM = new UserVM();
    /**
     * Request map filled by toSubmit and completed by resultO with the uploaded avatar; entries
     * from an earlier attempt stay in it.
     */
    private Map<String, String> params = PBase.getParams();
    private boolean isSelected = false;//是否重新选择了头像
    /**
     * Local path of the first picked image, shown as the avatar before any upload.
     */
    private String url;


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Inflates the layout and creates the binding; every later view access goes through
        // myInfoBinding, so this must run first.
        myInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);

        // Turns off multi mode on the shared picker before the avatar grid can be opened; the
        // avatar result reads only the first image.
        ImagePicker.getInstance().setMultiMode(false);//单选

       // Only the prompt depends on this flag; it defaults to false when the caller did not set
       // it.
       boolean phoneIsNull=getIntent().getBooleanExtra("phoneIsNull",false);
        if(phoneIsNull){
            T.showShort(this, "请绑定手机号并完善个人信息");
        }

        // All field setup is skipped when no stored user exists, and the page then shows the bare
        // layout.
        user2 = UserPref.getUser();
        if (user2 != null) {

            userVM.setAvatar(user2.getAvatar());
            userVM.setNickName(user2.getNickName());
            userVM.setPhone(user2.getPhone());
            userVM.setSex(user2.getSex());
            userVM.setMarried(user2.getMarried());
            userVM.setWork(user2.getWork());
            userVM.setBirthday(user2.getBirthday());
            //若用户未绑定手机号,则手机号字段设置为空，否则显示本来的手机号
            if (TextUtils.isEmpty(user2.getPhone())) {
                    myInfoBinding.btnBindingPhone.setText("绑定手机");
                myInfoBinding.tvPhone.setVisibility(View.INVISIBLE);
            } else {
                myInfoBinding.btnBindingPhone.setText("更换手机");
                myInfoBinding.tvPhone.setVisibility(View.VISIBLE);
            }
            // Stored hobbies are comma-separated codes "1" to "16". Each token maps to its label,
            // and an empty token maps to 不限. For "1,3" the list becomes [美妆, 时尚]. A stored ""
            // splits into one empty token and yields 不限, while "," splits into no tokens and
            // yields nothing. Unknown tokens are dropped.
            String[] sourceStrArray = user2.getHobby().split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                if (sourceStrArray[i].equals("")) {
                    list2.add("不限");
                }
                if (sourceStrArray[i].equals("1")) {
                    list2.add("美妆");
                }
                if (sourceStrArray[i].equals("2")) {
                    list2.add("汽车");
                }
                if (sourceStrArray[i].equals("3")) {
                    list2.add("时尚");
                }
                if (sourceStrArray[i].equals("4")) {
                    list2.add("旅游");
                }
                if (sourceStrArray[i].equals("5")) {
                    list2.add("游戏");
                }
                if (sourceStrArray[i].equals("6")) {
                    list2.add("动漫");
                }
                if (sourceStrArray[i].equals("7")) {
                    list2.add("音乐");
                }
                if (sourceStrArray[i].equals("8")) {
                    list2.add("饮食");
                }
                if (sourceStrArray[i].equals("9")) {
                    list2.add("艺术");
                }
                if (sourceStrArray[i].equals("10")) {
                    list2.add("摄影");
                }
                if (sourceStrArray[i].equals("11")) {
                    list2.add("读书");
                }
                if (sourceStrArray[i].equals("12")) {
                    list2.add("社交");
                }
                if (sourceStrArray[i].equals("13")) {
                    list2.add("运动");
                }
                if (sourceStrArray[i].equals("14")) {
                    list2.add("影视");
                }
                if (sourceStrArray[i].equals("15")) {
                    list2.add("极客");
                }
                if (sourceStrArray[i].equals("16")) {
                    list2.add("健身");
                }
            }
            // Strips the brackets and spaces from the list text, then turns commas into spaces:
            // [美妆, 时尚] becomes "美妆,时尚" and then "美妆 时尚".
            userVM.setHobby(list2.toString().replace("[", "").
                    replace("]", "").
                    replace(" ", "").
                    replace(",", " "));

            // Null region parts are shown as empty strings; user2 itself keeps the null.
            if (user2.getProvince() == null) {
                userVM.setProvince("");
            } else {
                userVM.setProvince(user2.getProvince());
            }
            if (user2.getCity() == null) {
                userVM.setCity("");
            } else {
                userVM.setCity(user2.getCity());
            }
            if (user2.getArea() == null) {
                userVM.setArea("");
            } else {
                userVM.setArea(user2.getArea());
            }
            userVM.setAddress(user2.getAddress());

            // Binding the view model here makes the layout show the values copied above.
            myInfoBinding.setUser3(userVM);
            pUser = new PMyInfo(this);
            pUser.registerReceiver(this);
            // Edits to nickname and address flow into userVM through textWatcher, and toSubmit
            // reads them from there; without the watchers, typed text would not be sent.
            myInfoBinding.etInfoNickName.addMoTextWatcher(textWatcher);
            T.noInputInhibit(myInfoBinding.etInfoNickName, 6);
            myInfoBinding.etInfoAddress.addMoTextWatcher(textWatcher);

            // Derives the numeric sex code from the label shown in tvInfoSex: 男 gives 0, 女 gives
            // 1, and any other text leaves the value copied from user2.
            if (myInfoBinding.tvInfoSex.getText().equals("男")) {
                userVM.setSex(0);
            } else if (myInfoBinding.tvInfoSex.getText().equals("女")) {
                userVM.setSex(1);
            }
        }
    }

    /**
     * Dispatches on the edited view's id so one watcher serves both fields; other ids are ignored.
     */
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence text) {
            switch (view.getId()) {
                case R.id.et_info_nickName:
                    userVM.setNickName(String.valueOf(text));
                    break;
                case R.id.et_info_address:
                    userVM.setAddress(String.valueOf(text));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initData before the activity is torn down.
        pUser.unregisterReceiver(this);
        super.onDestroy();
    }

    /**
     * 监听器初始化
     */
    @Override
    public void initListener() {

        // Each field row opens its picker with the label currently shown. The reply comes back
        // through onActivityResult under that row's request code.
        myInfoBinding.llSex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent.putExtra("sex", myInfoBinding.tvInfoSex.getText().toString());
                intent.setClass(Ac_my_info.this, Ac_update_sex.class);
                startActivityForResult(intent, REQUEST_SEX1);
            }
        });

        myInfoBinding.llMarried.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent.putExtra("married", myInfoBinding.tvInfoMarried.getText().toString());
                intent.setClass(Ac_my_info.this, Ac_update_married.class);
                startActivityForResult(intent, REQUEST_MARRIED1);
            }
        });

        myInfoBinding.llWork.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent.putExtra("work", myInfoBinding.tvInfoWork.getText().toString());
                intent.setClass(Ac_my_info.this, Ac_update_work.class);
                startActivityForResult(intent, REQUEST_WORK1);
            }
        });

        myInfoBinding.llHobby.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the displayed labels, not codes; onActivityResult reads back a hobby1
                // string and matches labels within it.
                intent.putExtra("hobby", myInfoBinding.tvInfoHobby.getText().toString());
                intent.setClass(Ac_my_info.this, Ac_update_hobby.class);
                startActivityForResult(intent, REQUEST_HOBBY1);
            }
        });

        // Leaving by the back row returns USER "2" to the caller without saving, the same value
        // onKeyDown sets.
        myInfoBinding.llBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                i.putExtra("USER", "2");
                setResult(RESULT_OK, i);
                finish();
                T.hideInputSoftKeyboard(Ac_my_info.this, v);//软键盘处理
            }
        });


        // Makes the field focusable on tap, including in touch mode, so it can take typed input.
        myInfoBinding.etInfoNickName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myInfoBinding.etInfoNickName.setFocusable(true);
                myInfoBinding.etInfoNickName.setFocusableInTouchMode(true);
            }
        });

        myInfoBinding.etInfoAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myInfoBinding.etInfoAddress.setFocusable(true);
                myInfoBinding.etInfoAddress.setFocusableInTouchMode(true);
            }
        });

        // Opens phone binding with the shown number, and the new number returns under
        // BINDING_CODE. A local Intent is used here, so no extras from the shared intent are
        // carried along.
        myInfoBinding.btnBindingPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatService.onEvent(Ac_my_info.this, "Personal_Phone_Binding", "个人绑定手机号码", 1);// 个人绑定手机号码
                Intent i = new Intent();
                i.putExtra("phone",myInfoBinding.tvPhone.getText().toString());
                i.setClass(Ac_my_info.this, Ac_BindPhone.class);
                startActivityForResult(i, BINDING_CODE);
            }
        });
    }

    /**
     * 选择城市
     *
     * @param v
     */
    public void showCityDialog(View v) {

        // Dims the window; the popup's dismiss listener sets it back to 1, so each open relies on
        // a later dismiss to restore it.
        T.backgroundAlpha(Ac_my_info.this, 0.3f);
        // The first call builds the popup and parses the region data; later calls only show the
        // existing popup if it is hidden.
        if (mCityPop == null) {

            View cityPopView = getLayoutInflater().inflate(R.layout.select_city_pop_main_layout, null);
            mViewProvince = (WheelView) cityPopView.findViewById(R.id.province);
            mViewCity = (WheelView) cityPopView.findViewById(R.id.city);
            mViewDistrict = (WheelView) cityPopView.findViewById(R.id.district);

            mViewProvince.setVisibleItems(7);
            mViewCity.setVisibleItems(7);
            mViewDistrict.setVisibleItems(7);

            // All three wheels report to onChanged, which tells them apart by identity.
            mViewProvince.addChangingListener1(this);
            mViewCity.addChangingListener1(this);
            mViewDistrict.addChangingListener1(this);
            // Must run after the wheels exist and the listeners are attached, because it fills the
            // wheels and sets the current province, city and district fields.
            setUpData();
            TextView sure = (TextView) cityPopView.findViewById(R.id.sure);
            TextView cancle = (TextView) cityPopView.findViewById(R.id.cancle);

            sure.setOnClickListener(new View.OnClickListener() {
                // Only confirming copies the wheel selection into userVM. Cancel keeps the old
                // region on screen even though the mCurrent fields have already moved.
                public void onClick(View v) {
                    userVM.setProvince(mCurrentProvice);
                    userVM.setCity(mCurrentCity);
                    userVM.setArea(mCurrentDistrict);
                    mCityPop.dismiss();

                }
            });

            cancle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mCityPop.dismiss();
                }
            });

            mCityPop = new PopupWindow(cityPopView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mCityPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));

            // Outside touch together with the background drawable set above lets a tap outside the
            // popup dismiss it.
            mCityPop.setOutsideTouchable(true);
            mCityPop.setAnimationStyle(R.style.mypopwindow_anim_style);
            mCityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(Ac_my_info.this, 1f);
                }
            });
            mCityPop.update();
            mCityPop.setTouchable(true);
            mCityPop.setFocusable(true);
            // Anchored to the bottom of the window that holds llAddress, with no offset.
            mCityPop.showAtLocation(myInfoBinding.llAddress, Gravity.BOTTOM, 0, 0);

        } else {
            if (!mCityPop.isShowing()) {
                mCityPop.showAtLocation(myInfoBinding.llAddress, Gravity.BOTTOM, 0, 0);
            }

        }
    }

    /**
     * 解析省市区的json数据
     */
    private void setUpData() {

        // Reads area_data1.json and parses it with fastjson into a province, city and area tree.
        baseRegion = JSON.parseObject(JsonFileReader.toJsonString(this, "area_data1.json"), BaseRegion.class);
        provinces = baseRegion.getProvinces();
        provinceList = new String[provinces.length];
        for (int i = 0; i < provinces.length; i++) {
            provinceList[i] = provinces[i].getName();
        }
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, provinceList));
        // Starts from the province wheel's current item and resets the city and district wheels to
        // their first entries.
        int pCurrent = mViewProvince.getCurrentItem();
        // Assumes at least one province, at least one city in each province and at least one area
        // in each city; an empty level throws when indexed.
        Province province = provinces[pCurrent];
        mCurrentProviceCode = province.getCode();
        mCurrentProvice = province.getName();
        cs = province.getCitys();
        cities = new String[cs.length];
        for (int i = 0; i < cs.length; i++) {
            cities[i] = cs[i].getName();
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        int qCurrent = mViewCity.getCurrentItem();
        City city = cs[qCurrent];
        mCurrentCityCode = city.getCode();
        mCurrentCity = city.getName();
        as = city.getAreas();
        areas = new String[as.length];
        for (int i = 0; i < as.length; i++) {
            areas[i] = as[i].getName();
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
        // Reads as[0] directly because the district wheel was just set to item 0.
        mCurrentDistrictCode = as[0].getCode();
        mCurrentDistrict = as[0].getName();
    }

    /**
     * 修改信息:昵称、性别、婚姻、工作、爱好、地址、详细地址
     *
     * @param view
     */

    public void toSubmit(View view) {
        // Each field is put into the shared params map before validation. If a check below fails,
        // nothing is sent and the entries stay for the next attempt.
        params.put("loginKey", UserPref.getLoginKey());
        params.put("nickName", userVM.getNickName());
        params.put("sex", String.valueOf(userVM.getSex()));
        // A married value whose string form is empty is sent as "0".
        if (String.valueOf(userVM.getMarried()).equals("")) {
            params.put("married", "0");
        } else {
            params.put("married", String.valueOf(userVM.getMarried()));
        }
        // Rebuilds hobby codes from the labels in userVM, in fixed code order regardless of
        // display order: "时尚 美妆" yields [1, 3]. 不限 matches no label and adds nothing.
        list1.clear();
        if (userVM.getHobby().contains("美妆")) {
            list1.add("1");
        }
        if (userVM.getHobby().contains("汽车")) {
            list1.add("2");
        }
        if (userVM.getHobby().contains("时尚")) {
            list1.add("3");
        }
        if (userVM.getHobby().contains("旅游")) {
            list1.add("4");
        }
        if (userVM.getHobby().contains("游戏")) {
            list1.add("5");
        }
        if (userVM.getHobby().contains("动漫")) {
            list1.add("6");
        }
        if (userVM.getHobby().contains("音乐")) {
            list1.add("7");
        }
        if (userVM.getHobby().contains("饮食")) {
            list1.add("8");
        }
        if (userVM.getHobby().contains("艺术")) {
            list1.add("9");
        }
        if (userVM.getHobby().contains("摄影")) {
            list1.add("10");
        }
        if (userVM.getHobby().contains("读书")) {
            list1.add("11");
        }
        if (userVM.getHobby().contains("社交")) {
            list1.add("12");
        }
        if (userVM.getHobby().contains("运动")) {
            list1.add("13");
        }
        if (userVM.getHobby().contains("影视")) {
            list1.add("14");
        }
        if (userVM.getHobby().contains("极客")) {
            list1.add("15");
        }
        if (userVM.getHobby().contains("健身")) {
            list1.add("16");
        }
        // hobbyPicked is set only by a hobby-picker result, so while it is false the hobby was not
        // changed on this visit and the stored comma-separated code string is sent back unchanged.
        // A stored value of "" or a lone "," is sent as "".
        if (!hobbyPicked) {
            if (user2.getHobby().isEmpty() || user2.getHobby().equals(",")) {
                params.put("hobby", "");
            } else {
                params.put("hobby", user2.getHobby());
            }
        } else {
            // Joins the codes without brackets or spaces, so [1, 3] becomes "1,3", the same format
            // initData splits; an empty selection gives "".
            params.put("hobby", list1.toString().
                    replace("[", "").
                    replace("]", "").
                    replace(" ", ""));
        }
        // Same rule as married: a work value whose string form is empty is sent as "0".
        if (String.valueOf(userVM.getWork()).equals("")) {
            params.put("work", "0");
        } else {
            params.put("work", String.valueOf(userVM.getWork()));
        }
        // The region shown in tvSsq must be non-empty, or nothing is submitted.
        if (myInfoBinding.tvSsq.getText().equals("")) {
            T.showLong(this, "请选择省市区");
        } else {
            // The mCurrent* fields stay null until the city popup has been opened, so the stored
            // region is sent. Once opened, the region shown on screen, as confirmed with "sure",
            // is sent.
            if (mCurrentProvice == null) {
                params.put("province", user2.getProvince());
            } else {
                params.put("province", userVM.getProvince());
            }
            if (mCurrentCity == null) {
                params.put("city", user2.getCity());
            } else {
                params.put("city", userVM.getCity());
            }
            if (mCurrentDistrict == null) {
                params.put("area", user2.getArea());
            } else {
                params.put("area", userVM.getArea());
            }

            // The address is required; null or empty stops the submit.
            if (userVM.getAddress() == null || userVM.getAddress().equals("")) {
                T.showLong(this, "请填写收货地址");
            } else {
                params.put("address", userVM.getAddress());
                // mine is "1" on every request built here.
                params.put("mine", String.valueOf(1));
                // A birthday that was never chosen is sent as an empty string.
                if(userVM.getBirthday()==null){
                    params.put("birthday","");
                }else {
                    params.put("birthday",userVM.getBirthday());
                }

                // In this branch the request is not sent here; the images go to the presenter, and
                // resultO finishes the request when an ImageBean arrives.
                if (isSelected) {//重新选择了，上传图片，先压缩图片
                    pUser.compress(this, images);
                } else {
                    // Otherwise the current avatar value is resent as it is, and the update goes
                    // out directly.
                    params.put("avatar", userVM.getAvatar());
                    pUser.updataUserInfo(params);
                }
            }
        }
    }


    /**
     * 选择头像
     *
     * @param view
     */
    public void toSelect(View view) {
        // Opens the image grid; the pick returns under request code 1005 and is handled after the
        // switch in onActivityResult.
        Intent intent = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent, 1005);

    }

    /**
     * 选择生日
     *
     * @param v
     */
    public void showTimeDialog(final View v) {
        // Built fresh on each call and not cancelable, so only a valid save closes it and restores
        // the dim.
        final Dialog dialog = new Dialog(this, R.style.senddialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_time, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        T.backgroundAlpha(Ac_my_info.this, 0.3f);

        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);

        tv_title.setText("请选择生日");

        ScreenInfo screenInfoDate = new ScreenInfo(this);
        final WheelMain wheelMainDate = new WheelMain(view, false);
        wheelMainDate.setHasSelectedTime(true, false, false);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        // The starting date comes from DateUtils.currentMonth(). If it passes the JudgeDate check
        // it is parsed into the calendar; otherwise the calendar keeps the present moment.
        String[] time = new String[1];
        time[0] = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time[0], "yyyy-MM-DD")) {
            try {
                // Uses the legacy Date(String) parse; on failure the stack trace is printed and
                // the calendar keeps the present moment.
                calendar.setTime(new Date(time[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 for January, and the picker receives that zero-based value.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        //调用弹出框时间的方法
        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removes the dashes and compares both dates as integers, which orders them by
                // date only when both strings share the same digit layout. Any non-digit left over
                // makes Integer.valueOf throw. A later date is refused with a prompt and the
                // dialog stays open.
                String timeStr = wheelMainDate.getTime().toString();
                String currentTime = DateUtils.currentTime();
                String newTimeStr = timeStr.replace("-", "");
                Integer yudingshijianInt = Integer.valueOf(currentTime.replace("-", "").trim());
                Integer yudingshijianInt2 = Integer.valueOf(newTimeStr.trim());
                //如果选择的日期小于等于当前日期，合法，否则非法
                if (yudingshijianInt2 <= yudingshijianInt) {
                    // Stores the picked string with its dashes, and toSubmit sends it unchanged.
                    userVM.setBirthday(timeStr);
                    dialog.dismiss();
                } else {
                    T.showShort(Ac_my_info.this, "请选择正确的日期");
                }

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                T.backgroundAlpha(Ac_my_info.this, 1f);
            }
        });
        dialog.show();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change refreshes cities and then areas, a city change refreshes areas, and a
        // district change only updates the current district. Each refresh resets the lower wheels
        // to item 0.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            // newValue indexes as, which holds the areas of the city last loaded by setUpData or
            // updateAreas and matches the district wheel's adapter.
            mCurrentDistrictCode = as[newValue].getCode();
            mCurrentDistrict = as[newValue].getName();
        }
    }

    /**
     * 回调
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Every listed request code reads data straight away, so each picker is expected to return
        // an Intent carrying its extra.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SEX1:
                // Shows the returned label and maps it: 男 to 0, 女 to 1, and anything else keeps
                // the stored sex.
                myInfoBinding.tvInfoSex.setText(data.getStringExtra("sex1"));//替换性别
                if (data.getStringExtra("sex1").equals("男")) {
                    userVM.setSex(0);
                } else if (data.getStringExtra("sex1").equals("女")) {
                    userVM.setSex(1);
                } else {
                    userVM.setSex(user2.getSex());//没有修改性别
                }
                break;
            case REQUEST_MARRIED1:
                // 恋爱 maps to 1, 单身 to 2 and 已婚 to 3; any other label restores the stored value.
                myInfoBinding.tvInfoMarried.setText(data.getStringExtra("married1"));//替换婚姻
                if (data.getStringExtra("married1").equals("恋爱")) {
                    userVM.setMarried(1);
                } else if (data.getStringExtra("married1").equals("单身")) {
                    userVM.setMarried(2);
                } else if (data.getStringExtra("married1").equals("已婚")) {
                    userVM.setMarried(3);
                } else {
                    userVM.setMarried(user2.getMarried());//没有修改婚姻
                }
                break;
            case REQUEST_WORK1:
                // Work labels map to 0 through 11 in the order checked. A label not listed leaves
                // the previous work value, while the text still shows the returned label.
                myInfoBinding.tvInfoWork.setText(data.getStringExtra("work1"));//替换职业
                if (data.getStringExtra("work1").equals("不限")) {
                    userVM.setWork(0);
                } else if (data.getStringExtra("work1").equals("律师")) {
                    userVM.setWork(1);
                } else if (data.getStringExtra("work1").equals("工程师")) {
                    userVM.setWork(2);
                } else if (data.getStringExtra("work1").equals("的哥")) {
                    userVM.setWork(3);
                } else if (data.getStringExtra("work1").equals("医生")) {
                    userVM.setWork(4);
                } else if (data.getStringExtra("work1").equals("IT")) {
                    userVM.setWork(5);
                } else if (data.getStringExtra("work1").equals("自由职业")) {
                    userVM.setWork(6);
                } else if (data.getStringExtra("work1").equals("公务员")) {
                    userVM.setWork(7);
                } else if (data.getStringExtra("work1").equals("企业高管")) {
                    userVM.setWork(8);
                } else if (data.getStringExtra("work1").equals("教师")) {
                    userVM.setWork(9);
                } else if (data.getStringExtra("work1").equals("学生")) {
                    userVM.setWork(10);
                } else if (data.getStringExtra("work1").equals("个体老板")) {
                    userVM.setWork(11);
                }
                break;
            case REQUEST_HOBBY1:
                // Marks hobbies as changed, so toSubmit re-encodes them from labels instead of
                // resending the stored string.
                hobbyPicked = true;
                // Keeps each known label found in hobby1 by substring match, in fixed order.
                // Duplicates in the reply collapse to one entry and unknown text is ignored.
                list.clear();
                if (data.getStringExtra("hobby1").toString().contains("美妆")) {
                    list.add("美妆");
                }
                if (data.getStringExtra("hobby1").toString().contains("汽车")) {
                    list.add("汽车");
                }
                if (data.getStringExtra("hobby1").toString().contains("时尚")) {
                    list.add("时尚");
                }
                if (data.getStringExtra("hobby1").toString().contains("旅游")) {
                    list.add("旅游");
                }
                if (data.getStringExtra("hobby1").toString().contains("游戏")) {
                    list.add("游戏");
                }
                if (data.getStringExtra("hobby1").toString().contains("动漫")) {
                    list.add("动漫");
                }
                if (data.getStringExtra("hobby1").toString().contains("音乐")) {
                    list.add("音乐");
                }
                if (data.getStringExtra("hobby1").toString().contains("饮食")) {
                    list.add("饮食");
                }
                if (data.getStringExtra("hobby1").toString().contains("艺术")) {
                    list.add("艺术");
                }
                if (data.getStringExtra("hobby1").toString().contains("摄影")) {
                    list.add("摄影");
                }
                if (data.getStringExtra("hobby1").toString().contains("读书")) {
                    list.add("读书");
                }
                if (data.getStringExtra("hobby1").toString().contains("社交")) {
                    list.add("社交");
                }
                if (data.getStringExtra("hobby1").toString().contains("运动")) {
                    list.add("运动");
                }
                if (data.getStringExtra("hobby1").toString().contains("影视")) {
                    list.add("影视");
                }
                if (data.getStringExtra("hobby1").toString().contains("极客")) {
                    list.add("极客");
                }
                if (data.getStringExtra("hobby1").toString().contains("健身")) {
                    list.add("健身");
                }
                // [美妆, 汽车] becomes "美妆  汽车" with two spaces, because the comma turns into a space
                // next to the existing one. toSubmit matches by substring, so the spacing does not
                // change the codes.
                userVM.setHobby(list.toString().replace(",", " ").replace("[", "").replace("]", ""));
                myInfoBinding.tvInfoHobby.setText(list.toString().replace(",", " ").replace("[", "").replace("]", ""));
                break;
            case BINDING_CODE:
                // Writes the new phone into user2 and saves it through UserPref, so the stored
                // user is updated without waiting for a submit.
                user2.setPhone(data.getStringExtra("phone"));//若数据是在返回时直接修改，则通过UserPref.setUser(user)修改个人中心内的手机号
                UserPref.setUser(user2);
                userVM.setPhone(data.getStringExtra("phone"));
                // Rebinding pushes the new phone to the layout; the button text and visibility
                // follow the same empty-or-not rule as initData.
                myInfoBinding.setUser3(userVM);
                if(TextUtils.isEmpty(data.getStringExtra("phone"))){
                    myInfoBinding.btnBindingPhone.setText("绑定手机");
                    myInfoBinding.tvPhone.setVisibility(View.INVISIBLE);
                }else {
                    myInfoBinding.btnBindingPhone.setText("更换手机");
                    myInfoBinding.tvPhone.setVisibility(View.VISIBLE);
                }


                break;
            default:
                break;
        }
        // 选择头像返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 1005) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Only the first picked image is used. isSelected makes toSubmit pass the images to
            // the presenter instead of resending the old avatar.
            url = images.get(0).path;
            isSelected = true;
            userVM.setAvatar(url);

        }
    }

    /**
     * Loads the areas of the city under the city wheel, resets the district wheel to 0 and takes
     * the first area as current; this needs the city to have at least one area.
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getCurrentItem();
        City city = cs[pCurrent];
        mCurrentCityCode = city.getCode();
        mCurrentCity = city.getName();
        as = city.getAreas();
        areas = new String[as.length];
        for (int i = 0; i < as.length; i++) {
            areas[i] = as[i].getName();
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
        mCurrentDistrictCode = as[0].getCode();
        mCurrentDistrict = as[0].getName();
    }

    /**
     * Loads the cities of the selected province, resets the city wheel to 0, then calls
     * updateAreas so the district wheel follows the new city.
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        Province province = provinces[pCurrent];
        mCurrentProviceCode = province.getCode();
        mCurrentProvice = province.getName();
        cs = province.getCitys();
        cities = new String[cs.length];
        for (int i = 0; i < cs.length; i++) {
            cities[i] = cs[i].getName();
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    @Override
    public void resultT(UpDataUserInfoBean bean) {
        // Only a result of 1 returns USER "1" and finishes the page; any other result leaves it
        // open.
        if (1 == bean.getResult()) {
            T.showLong(this, "修改成功");
            i.putExtra("USER", "1");
            setResult(RESULT_OK, i);
            finish();
        }
    }


    @Override
    public void resultO(ImageBean bean) {
        // Takes the first uploaded photo as the avatar and sends the same params map that toSubmit
        // already filled with the other fields.
        List<String> images = bean.getPhotos();
        params.put("avatar", images.get(0));
        pUser.updataUserInfo(params);
    }

    /**
     * 实体键按下事件：返回按钮、菜单按钮、搜索按钮、音量加减键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets USER "2" on any key press, then runs the default handling, which finishes the page
        // for the back key.
        i.putExtra("USER", "2");
        setResult(RESULT_OK, i);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page hooks, paired between onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
