/*
 * Screen for creating a coupon of one of three kinds: cash, discount or physical item. Tapping a
 * kind row sets type, and through setChecked and showQuan it marks one selector and shows only
 * that kind's input area. The plus and minus buttons step the discount by 0.5, and the two time
 * fields open a wheel picker that fills both the label and startData or endData. The create button
 * runs creatCoupon, which checks the chosen kind's input, the dates and the usage rule, then hands
 * everything to the PcreateCoupon presenter, whose success callback resultCreateCouponInfo closes
 * the screen with RESULT_OK.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityCreateCouponBinding;
import com.jaldelor.moumoulook.model.view.ICreateCoupon;
import com.jaldelor.moumoulook.model.vo.CreatCouponDataBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PcreateCoupon;
import com.jaldelor.moumoulook.utils.EditTextUtils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.wheelview.DateUtils;
import com.jaldelor.moumoulook.view.widget.wheelview.JudgeDate;
import com.jaldelor.moumoulook.view.widget.wheelview.ScreenInfo;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelMain;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;

/**
 * 描    述：创建优惠卷
 */
public class Ac_CreateCoupon extends Ac_base implements View.OnClickListener, ICreateCoupon {
    /**
     * Discount shown in showInfo, changed only by the add and reduce buttons in 0.5 steps; it
     * starts at 5 and those buttons keep it within 1 to 9.5.
     */
    private double zhekou = 5;//折扣的折
    /**
     * Dates picked in the time dialog, parsed from the wheel text with yyyy-MM-dd; the start
     * dialog (type 1) sets startData and the end dialog sets endData.
     */
    private Date startData, endData;
    private String startTime, endTime;

    /**
     * Coupon kind sent to the presenter: 1 cash, 2 discount, 3 physical item; set by the kind rows
     * in onClick and read by creatCoupon.
     */
    private int type = 1;//优惠卷类型
    /**
     * creatCoupon fills only the field that matches type before the request, but all three are
     * passed to the presenter.
     */
    private double mMoney = 0d;//要设置的现金金额
    private double mZheKou = 0d;//要设置的折扣金额
    private String mShiWu = "";//实物名称

    private PcreateCoupon pcreateCoupon;

    private ActivityCreateCouponBinding couponBinding;

    @Override
    public void initData() {
        // The layout is inflated through data binding first, because initView and setChecked both
        // use couponBinding.
        couponBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_coupon);
        initView();
        // Marks the cash selector so the screen matches the default type of 1.
        setChecked(couponBinding.cb1);
        // The activity serves as both context and ICreateCoupon view, so the presenter reports
        // success through resultCreateCouponInfo.
        pcreateCoupon = new PcreateCoupon(this,this);
    }

    private void initView() {
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("创建优惠券");
        couponBinding.setTitleBean(titleBean);
    }

    @Override
    public void initListener() {
        couponBinding.cash.setOnClickListener(this);
        couponBinding.rebate.setOnClickListener(this);
        couponBinding.physical.setOnClickListener(this);
        couponBinding.reduce.setOnClickListener(this);
        couponBinding.add.setOnClickListener(this);
        couponBinding.tvStarttime.setOnClickListener(this);
        couponBinding.tvEndtime.setOnClickListener(this);
        couponBinding.creat.setOnClickListener(this);
        EditTextUtils.maxNum(couponBinding.shiwuName,16);//限定用户输入框最大字数
        EditTextUtils.hasNum(couponBinding.etUserule,couponBinding.tvResidue,140);//限定输入框剩余字数
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // Add works only from 1 to 9, so the largest reachable value is 9.5: at 9 a click
                // gives 9.5, and a further click shows the range toast.
                if (zhekou >= 1 && zhekou <= 9) {//折扣只能在1-9.5之间
                    zhekou = zhekou + 0.5;
                    couponBinding.showInfo.setText(zhekou + "");
                } else
                    T.showShort(this, "折扣应在1-9.5折");
                break;
            case R.id.cash://选中现金
                // Each kind row sets type, highlights its own selector and shows only its own
                // input area, hiding the other two.
                type = 1;
                setChecked(couponBinding.cb1);
                showQuan(couponBinding.diffCash, couponBinding.diffzhekou, couponBinding.diffshiwu);
                break;
            case R.id.rebate://选中折扣
                type = 2;
                setChecked(couponBinding.cb2);
                showQuan(couponBinding.diffzhekou, couponBinding.diffCash, couponBinding.diffshiwu);
                break;
            case R.id.physical://选中实物
                type = 3;
                setChecked(couponBinding.cb3);
                showQuan(couponBinding.diffshiwu, couponBinding.diffzhekou, couponBinding.diffCash);
                break;
            case R.id.reduce:
                // Reduce works only above 1, so from 1.5 a click gives 1 and the next click shows
                // the toast; the text in showInfo is what creatCoupon sends for a discount coupon.
                if (zhekou > 1 && zhekou <= 9.5) {//折扣只能在1-9.5之间
                    zhekou = zhekou - 0.5;
                    couponBinding.showInfo.setText(zhekou + "");
                } else
                    T.showShort(this, "折扣应在1-9.5折");
                break;
            case R.id.tv_starttime:
                // The last argument tells the dialog whether the saved date goes into startData
                // (1) or endData (2).
                showTimeDialog("请设置开始时间", couponBinding.tvStarttime, 1);
                break;
            case R.id.tv_endtime:
                showTimeDialog("请设置结束时间", couponBinding.tvEndtime, 2);
                break;
            case R.id.creat:
                creatCoupon();
                break;
        }
    }

    /**
     * 创建优惠卷
     */
    private void creatCoupon() {
        // Checks run in three stages: the input for the chosen kind, then the start and end dates,
        // then the usage rule; any failure shows a toast and sends nothing.
        switch (type) {
            case 1://现金
                String money = couponBinding.money.getText().toString();
                if (TextUtils.isEmpty(money.trim())) {
                    T.showShort(this, "请输入优惠券金额");
                    return;
                } else {
                    Integer i;
                    try {
                        // The raw text is parsed as an integer, so a value such as 12.5 or one
                        // containing letters lands in the catch and shows the range toast.
                        i = Integer.valueOf(money);
                    } catch (NumberFormatException e) {
                        T.showShort(this, "金额需为1-90000之间的整数");
                        return;
                    }
                    // For example, 500 passes and is stored as 500.0 in mMoney, while 0 or 90001
                    // shows the toast.
                    if (i >= 1 && i <= 90000) {
                        mMoney = Double.valueOf(money);
                    } else {
                        T.showShort(this, "金额需为1-90000之间的整数");
                        return;
                    }
                }
                break;
            case 2://折扣
                String zhekou = couponBinding.showInfo.getText().toString();
                // The discount is read from the showInfo text set by the add and reduce buttons;
                // the local name here hides the zhekou field.
                mZheKou = Double.valueOf(zhekou);
                break;
            case 3://实物
                mShiWu = couponBinding.shiwuName.getText().toString();
                if (TextUtils.isEmpty(mShiWu.trim())) {
                    T.showShort(this, "请填写实物名称");
                    return;
                } else {
                    // The item name must be non-blank and free of emoji as judged by
                    // T.containsEmoji; its length is capped at 16 by the limit set in
                    // initListener.
                    if (T.containsEmoji(mShiWu)) {
                        T.showShort(this, "您输入的内容含有表情符号");
                        return;
                    }
                }
                break;
        }
        // Only the dialog's save button fills these labels, and it also sets the matching Date, so
        // a non-empty label means that date was picked.
        if (TextUtils.isEmpty(couponBinding.tvStarttime.getText().toString())) {
            T.showShort(this, "请选择开始时间");
        } else if (TextUtils.isEmpty(couponBinding.tvEndtime.getText().toString())) {
            T.showShort(this, "请选择结束时间");
        } else {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -1);//当前时间减一天
            Date targetTime = calendar.getTime();//最小可选日期一天
            Date targetTime1 = DateUtils.dayAfter(startData, 3);//最小可选日期3天
            Date targetTime2 = DateUtils.dayAfter(startData, 180);//最大可选日期180天
            // Picked dates fall at midnight, while the bound is the current time minus one day. At
            // 10:00 the bound is 10:00 yesterday, which is after yesterday's midnight but before
            // today's, so today's date passes and yesterday's fails.
            if (targetTime.after(startData)) {
                T.showShort(this, "开始日期不能早于今天");
            } else if (endData.before(targetTime1)) {
                T.showShort(this, "终止日期需晚于开始日期3天以上");
            } else if (endData.after(targetTime2)) {
                T.showShort(this, "终止日期不能晚于开始日期超过180天");
            } else {
                try {
                    // Both dates are turned back into yyyy-MM-dd strings for the request.
                    startTime = DateUtils.dateToString(startData, "yyyy-MM-dd");
                    endTime = DateUtils.dateToString(endData, "yyyy-MM-dd");
                    String etUserule = couponBinding.etUserule.getText().toString();
                    // The usage rule, capped at 140 characters by the counter set in initListener,
                    // must be non-blank and emoji-free. Only then does the request go out, also
                    // carrying the business abbreviation stored in UserPref.
                    if (StringUtils.isBlank(etUserule)) {
                        T.showShort(this, "请填写使用规则");
                    } else {
                        if (T.containsEmoji(etUserule)) {
                            T.showShort(this, "您输入的内容含有表情符号");
                        } else
                            pcreateCoupon.creatCoupon(type,etUserule, UserPref.getBusinessAbbreviation(),startTime,endTime,mMoney,mZheKou,mShiWu);
                    }
                } catch (Exception e) {
                    // Any exception from formatting or from the request call is only printed, and
                    // no toast is shown.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 显示指定的优惠券
     */
    public void showQuan(LinearLayout show, LinearLayout ln1, LinearLayout lin2) {
        // The first argument is the layout that is shown and the other two are hidden, so argument
        // order decides the result.
        show.setVisibility(View.VISIBLE);
        ln1.setVisibility(View.GONE);
        lin2.setVisibility(View.GONE);
    }

    /**
     * 设置指定的选中项图片
     */
    public void setChecked(Button btn) {
        // All three selectors are reset to the unselected image before the given button gets the
        // selected one, so only that button looks selected.
        couponBinding.cb1.setBackgroundResource(R.mipmap.point2);
        couponBinding.cb2.setBackgroundResource(R.mipmap.point2);
        couponBinding.cb3.setBackgroundResource(R.mipmap.point2);
        btn.setBackgroundResource(R.mipmap.point1);
    }

    /**
     * 设置优惠卷时间
     */
    private void showTimeDialog(String titie, final TextView textView, final int type) {
        // Builds a wheel date picker dialog and dims the window while it is open.
        final Dialog dialog = new Dialog(this, R.style.senddialog);
        View timepickerview = LayoutInflater.from(this).inflate(R.layout.show_time, null);
        dialog.setContentView(timepickerview);
        // Because the dialog cannot be cancelled, its save button is the only way to close it, and
        // that is also where the dimming is undone.
        dialog.setCancelable(false);
        backgroundAlpha(0.3f);
        TextView tv_title = (TextView) timepickerview.findViewById(R.id.tv_title);
        TextView tv_save = (TextView) timepickerview.findViewById(R.id.tv_save);
        tv_title.setText(titie);
        ScreenInfo screenInfo = new ScreenInfo(this);
        final WheelMain wheelMainDate = new WheelMain(timepickerview, false);
        wheelMainDate.setHasSelectedTime(true, false, false);
        wheelMainDate.screenheight = screenInfo.getHeight();
        // The calendar starts at the current time and is moved only when the text from
        // DateUtils.currentMonth passes JudgeDate.isDate; its fields set the picker's starting
        // position.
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
        int day = calendar.get(Calendar.DATE);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        wheelMainDate.initDateTimePicker(year, month, day, h, m);
        // Save copies the wheel text to the label and parses it with yyyy-MM-dd. It stores the
        // date in startData for type 1 and in endData otherwise, then closes the dialog and
        // restores full opacity.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mTime = wheelMainDate.getTime().toString();
                textView.setText(mTime);
                Date time = DateUtils.parseDate(mTime, "yyyy-MM-dd");
                if (1 == type) {
                    startData = time;
                } else {
                    endData = time;
                }
                dialog.dismiss();
                backgroundAlpha(1f);
            }
        });
        dialog.show();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha in this activity's window attributes: 0.3 dims the screen behind the
        // date dialog, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 获取创建优惠卷结果
     */
    @Override
    public void resultCreateCouponInfo(CreatCouponDataBean dataBean) {
        // Called by PcreateCoupon on success; RESULT_OK tells the screen that started this one
        // that a coupon was created.
        T.showShort(this,"优惠券创建成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics page tracking is started here and paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
