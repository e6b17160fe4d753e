/*
 * Lets the user pick one coupon and a count, and returns them to the caller as a CouponListBean.
 * Tapping the add row opens Ac_Coupon_List with request code 17, and the CouponListVm it returns
 * fills the form. The publish button checks that choice against the couponList extra from the
 * caller and, if the id is new, returns the built bean with RESULT_OK. The count in amount moves
 * in steps of 10 between 50 and 500, either by single taps in onClick or by held presses, where a
 * touch listener starts a worker thread that posts a message every 200 ms to myHandler, which
 * changes amount on the UI thread.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityLssueCouponsBinding;
import com.jaldelor.moumoulook.model.view.FdPublishView;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.ArrayList;

public class Ac_LssueCoupons extends Ac_base implements View.OnClickListener, FdPublishView {

    /**
     * Starting at 50 and moving in steps of 10 keeps amount on 50, 60, ... 500, and the exact
     * equality checks at both bounds rely on that grid.
     */
    private int amount = 50;
    /**
     * Shared between the UI thread and the repeat threads: true keeps a held-press thread posting,
     * and false ends its loop after the current sleep.
     */
    public boolean isOnLongClick = false;
    private String content;
    private TitleBean bean = new TitleBean(this);
    private CouponListVm couponListVm;
    private ArrayList<CouponListBean> couponListBeenArrayList = new ArrayList<>();
    private ActivityLssueCouponsBinding lssueCouponsBinding;

    @Override
    public void initData() {
        lssueCouponsBinding = DataBindingUtil.setContentView(this, R.layout.activity_lssue_coupons);
        bean.setTitle("发布活动优惠券");
        lssueCouponsBinding.setTitleBean(bean);
        // Holds the coupons the caller has already chosen; only the duplicate check on publish
        // reads it.
        couponListBeenArrayList = (ArrayList<CouponListBean>) getIntent().getSerializableExtra("couponList");
        init();
    }

    @Override
    public void initListener() {


    }

    public void init() {
        // The form starts in its empty state; the flag becomes false once a coupon comes back from
        // the list screen.
        lssueCouponsBinding.setIsShow(true);
        lssueCouponsBinding.etDiscount.addMoTextWatcher(textWatcher);
        lssueCouponsBinding.amount.setText("50");
        lssueCouponsBinding.plus.setOnClickListener(this);
        lssueCouponsBinding.minus.setOnClickListener(this);
        lssueCouponsBinding.btnDiscount.setOnClickListener(this);
        lssueCouponsBinding.llAddDiscount.setOnClickListener(this);
        CompentOnTouch touchListener = new CompentOnTouch();
        lssueCouponsBinding.plus.setOnTouchListener(touchListener);
        lssueCouponsBinding.minus.setOnTouchListener(touchListener);
    }

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence text) {
            switch (view.getId()) {
                case R.id.et_discount:
                    content = String.valueOf(text);
                    lssueCouponsBinding.setContent(content);
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_discount:
                Intent intent = new Intent(this, Ac_Coupon_List.class);
                startActivityForResult(intent, 17);
                break;
            case R.id.minus:
                // At 50 a tap only shows a toast; otherwise, for example, 60 becomes 50 and the
                // label is rewritten.
                if (amount == 50) {
                    T.showShort(this, "最少发布50张");
                } else {
                    amount = amount - 10;
                    lssueCouponsBinding.amount.setText("" + amount);
                }

                break;
            case R.id.plus:
                if (amount == 500) {
                    T.showShort(this, "最多发布500张");
                } else {
                    amount = amount + 10;
                    lssueCouponsBinding.amount.setText("" + amount);
                }


                break;
            case R.id.btn_discount:
                // isRepeat starts true and is cleared when any bean in the list already has the
                // selected id. The result is built only while it stays true.
                boolean isRepeat = true;
                // couponListVm stays null until onActivityResult receives a coupon for request 17.
                if (couponListVm == null) {
                    T.showShort(this, "请选择优惠券！");
                } else {
                    long id = couponListVm.getId();

                    for (CouponListBean couponListBean : couponListBeenArrayList) {
                        if (couponListBean.getId() == id) {
                            isRepeat = false;
                            showToastShort("您已添加过该优惠券，不能重复添加");
                            break;
                        }
                    }
                    if (isRepeat) {
                        Intent mIntent = new Intent();
                        // Copies the selected coupon's fields and the current amount into a fresh
                        // bean. finish() right after setResult hands that bean back to the caller.
                        CouponListBean bean = new CouponListBean();
                        bean.setCouponType(couponListVm.getCouponType());
                        bean.setDiscount(couponListVm.getDiscount());
                        bean.setPhysicalVolume(couponListVm.getPhysicalVolume());
                        bean.setCount(amount);
                        bean.setCouponContent(couponListVm.getCouponContent());
                        bean.setStartDate(couponListVm.getStartDate());
                        bean.setEndDate(couponListVm.getEndDate());
                        bean.setId(couponListVm.getId());
                        bean.setMoney(couponListVm.getMoney());
                        mIntent.putExtra("bean", bean);
                        setResult(RESULT_OK, mIntent);
                        finish();
                    }
                }


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request 17 updates the form; any other result leaves the
        // previous selection in place.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 17) {
                    lssueCouponsBinding.setIsShow(false);
                    couponListVm = (CouponListVm) data.getSerializableExtra("bean");
                    lssueCouponsBinding.setBean(couponListVm);
                }
                break;
        }
    }

    @Override
    public void publishSuccess() {
        finish();
    }

    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 adds 10 and what 2 subtracts 10, with the same bound checks as onClick. Doing
            // this in the handler keeps the binding updates on the thread that owns the handler,
            // not on the worker threads.
            switch (msg.what) {
                case 1:
                    if (amount == 500) {
                        T.showShort(Ac_LssueCoupons.this, "最多发布500张");
                    } else {
                        amount = amount + 10;
                        lssueCouponsBinding.amount.setText("" + amount);
                    }
                    break;
                case 2:
                    if (amount == 50) {
                        T.showShort(Ac_LssueCoupons.this, "最少发布50张");
                    } else {
                        amount = amount - 10;
                        lssueCouponsBinding.amount.setText("" + amount);
                    }

                    break;
            }
        }
    };

    /**
     * Current repeat thread for each direction. They are volatile so that a worker sees when a new
     * press has replaced it and leaves its loop.
     */
    volatile MiusThread miusThread;
    volatile PlusThread plusThread;

    private void onTouchChange(String string, int action) {
        if ("mius".equals(string)) {
            // ACTION_DOWN starts a fresh thread and replaces the field, so a thread from an
            // earlier press stops at its next check. UP or CANCEL clears the flag, and MOVE sets
            // it again while a thread exists.
            if (action == MotionEvent.ACTION_DOWN) {
                miusThread = new MiusThread();
                isOnLongClick = true;
                miusThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (miusThread != null) {
                    isOnLongClick = false;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (miusThread != null) {
                    isOnLongClick = true;
                }
            }
        } else if ("plus".equals(string)) {
            if (action == MotionEvent.ACTION_DOWN) {
                plusThread = new PlusThread();
                isOnLongClick = true;
                plusThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (plusThread != null) {
                    isOnLongClick = false;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (plusThread != null) {
                    isOnLongClick = true;
                }
            }
        }
    }

    class CompentOnTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The minus button drives the "plus" branch and the plus button drives the "mius"
            // branch. Because PlusThread posts what 2 and MiusThread posts what 1, holding minus
            // still lowers the count and holding plus raises it. Returning true consumes every
            // touch event on both buttons.
            switch (view.getId()) {
                case R.id.minus:
                    onTouchChange("plus", motionEvent.getAction());
                    break;
                case R.id.plus:
                    onTouchChange("mius", motionEvent.getAction());
                    break;
            }
            return true;
        }
    }

    class PlusThread extends Thread {

        @Override
        public void run() {
            // Each pass sleeps 200 ms and then posts one decrement, so holding minus for about a
            // second takes 100 down to 50.
            while (isOnLongClick && plusThread == this) {
                try {
                    sleep(200);
                    myHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }

        }
    }

    class MiusThread extends Thread {

        @Override
        public void run() {
            // Each pass sleeps 200 ms and then posts one increment, so holding plus for about a
            // second takes 50 up to 100.
            while (isOnLongClick && miusThread == this) {
                try {
                    sleep(200);
                    myHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }

        }
    }
}
