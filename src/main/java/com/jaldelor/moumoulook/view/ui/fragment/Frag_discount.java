/*
 * Collects text, a required coupon and a quantity, then publishes a coupon post through PCircle.
 * PCircle is built with this fragment as its FdPublishView, and publishSuccess closes the host.
 * The quantity in amount moves in steps of 10 between 50 and 500. For the plus and minus buttons,
 * a touch listener starts a background thread that posts a message to myHandler every 200 ms, and
 * the handler applies the bounds on the thread that owns it. The shared isOnLongClick flag, set on
 * press and cleared on release, ends those threads. Users whose markType is below 2 get a
 * certification dialog instead of a publish call.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragDiscountBinding;
import com.jaldelor.moumoulook.model.view.FdPublishView;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.presenter.PCircle;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Coupon_List;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.HashMap;

public class Frag_discount extends Frag_Lazy implements View.OnClickListener, FdPublishView {
    private FragDiscountBinding discountBinding;
    /**
     * Quantity to publish. It starts at 50 and only moves by 10, so the equality checks at 50 and
     * 500 keep it within 50, 60, …, 500.
     */
    private int amount = 50;
    /**
     * Loop condition for whichever repeat thread is running; touch events write it.
     */
    public boolean isOnLongClick = false;
    /**
     * Used only as the counter's denominator: 12 typed characters show "12/50".
     */
    int allowCount = 50;
    private CouponListVm couponListVm;
    private String content;
    private PCircle mPCircle;
    PlusThread plusThread;
    MiusThread miusThread;
    /**
     * Built on first use and reused after that; tvInfo is kept so the text can be set again on
     * later shows.
     */
    private Dialog dialog;
    private TextView tvInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        discountBinding = DataBindingUtil.inflate(inflater, R.layout.frag_discount, container, false);
        return discountBinding.getRoot();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void init() {
        // The presenter gets this fragment as its FdPublishView.
        mPCircle = new PCircle(getActivity(), this);
        discountBinding.setIsShow(true);
        discountBinding.plus.setOnClickListener(this);
        discountBinding.minus.setOnClickListener(this);
        discountBinding.btnDiscount.setOnClickListener(this);
        discountBinding.llAddDiscount.setOnClickListener(this);
        // One listener serves both buttons and tells them apart by view id.
        CompentOnTouch touchListener = new CompentOnTouch();
        discountBinding.plus.setOnTouchListener(touchListener);
        discountBinding.minus.setOnTouchListener(touchListener);
        discountBinding.etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                discountBinding.surplus.setText(s.length() + "/" + allowCount);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same 0x11 code that onActivityResult checks before reading the "bean" extra.
            case R.id.ll_add_discount:
                Intent intent = new Intent(getActivity(), Ac_Coupon_List.class);
                startActivityForResult(intent, 0x11);
                break;
            case R.id.minus:
                // At the floor the toast shows and return skips the update; the plus case does the
                // same at 500.
                if (amount == 50) {
                    T.showShort(getActivity(), "最少发布50张");
                    return;
                }
                amount = amount - 10;
                discountBinding.amount.setText(amount + "");
                break;
            case R.id.plus:
                if (amount == 500) {
                    T.showShort(getActivity(), "最多发布500张");
                    return;
                }
                amount = amount + 10;
                discountBinding.amount.setText(amount + "");
                break;
            case R.id.btn_discount:
                StatService.onEvent(this.getActivity(), "Confirm_Publishing_Circles", "确认发布圈子按钮", 1);
                // content is read from the input here; the blank check comes before trim().
                content = discountBinding.etDiscount.getText().toString();
                if (StringUtils.isBlank(content)) {
                    T.showShort(getActivity(), "请填写内容!");
                } else {
                    // Rejects text that is only whitespace. The trimmed text is what gets sent.
                    if (StringUtils.isBlank(content.trim())) {
                        T.showShort(getActivity(), "请填写内容!");
                    } else if (couponListVm == null) {
                        T.showShort(getActivity(), "请选择优惠券！");
                    } else {
                        // A markType below 2 shows the certification dialog, and no request is
                        // sent.
                        if (UserPref.getUser().getMarkType() < 2){
                            showInfoDialog();
                        }else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("loginKey", UserPref.getLoginKey());
                            // advertType 3 marks this request. redEnvelopeCount carries the chosen
                            // amount, and longitude and latitude come from UserPref.
                            params.put("advertType", String.valueOf(3));
                            PicJson picJson = new PicJson();
                            picJson.setContent(content.trim());
                            picJson.setPhoto(new String[]{});
                            String advertContent = JSON.toJSONString(picJson);
                            params.put("advertContent", advertContent);
                            params.put("redEnvelopeCount", String.valueOf(amount));
                            if (couponListVm != null) {
                                params.put("relationId", String.valueOf(couponListVm.getId()));
                            }
                            params.put("longitude", UserPref.getLongitude());
                            params.put("latitude", UserPref.getLatitude());
                            // Sends params through PCircle, which was built in init.
                            mPCircle.publishCircleCoupon(params);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for 0x11 is handled. data is cast without a null check, so it must hold
        // a CouponListVm under "bean".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x11) {
                discountBinding.setIsShow(false);
                couponListVm = (CouponListVm) data.getSerializableExtra("bean");
                discountBinding.setBean(couponListVm);
            }
        }
    }

    @Override
    public void publishSuccess() {
        // finish() only schedules the close, so getActivity() still returns the activity for the
        // "refreshCircle" broadcast that follows.
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("refreshCircle"));
    }

    /**
     * Both buttons share the single isOnLongClick flag. ACTION_UP and ACTION_CANCEL clear it and
     * ACTION_MOVE sets it again, so the repeat loop runs until the finger lifts or the gesture is
     * cancelled.
     */
    private void onTouchChange(String methodName, int eventAction) {
        // The method name comes from CompentOnTouch, not from which button was touched by name.
        if ("mius".equals(methodName)) {
            if (eventAction == MotionEvent.ACTION_DOWN) {
                // Every ACTION_DOWN creates and starts a fresh thread. The null checks on UP and
                // MOVE only skip the flag change when no press has happened yet.
                miusThread = new MiusThread();
                isOnLongClick = true;
                miusThread.start();
            } else if (eventAction == MotionEvent.ACTION_UP || eventAction == MotionEvent.ACTION_CANCEL) {
                if (miusThread != null) {//释放线程
                    isOnLongClick = false;
                }
            } else if (eventAction == MotionEvent.ACTION_MOVE) {
                if (miusThread != null) {
                    isOnLongClick = true;
                }
            }
        } else if ("plus".equals(methodName)) {
            if (eventAction == MotionEvent.ACTION_DOWN) {
                plusThread = new PlusThread();
                isOnLongClick = true;
                plusThread.start();
            } else if (eventAction == MotionEvent.ACTION_UP || eventAction == MotionEvent.ACTION_CANCEL) {
                if (plusThread != null) {//释放线程
                    isOnLongClick = false;
                }
            } else if (eventAction == MotionEvent.ACTION_MOVE) {
                if (plusThread != null) {
                    isOnLongClick = true;
                }
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Message 1 adds 10 and
     * message 2 subtracts 10, both on that thread, so the repeat threads never touch the binding
     * directly.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // At a bound, each further message while the button is held shows the toast
                    // again (every 200 ms) instead of changing amount.
                    if (amount == 500) {
                        T.showShort(getActivity(), "最多发布500张");
                        return;
                    }
                    amount += 10;
                    discountBinding.amount.setText(amount + "");
                    break;
                case 2:
                    if (amount == 50) {
                        T.showShort(getActivity(), "最少发布50张");
                        return;
                    }
                    amount -= 10;
                    discountBinding.amount.setText(amount + "");
                    break;
            }
        }
    };

    class CompentOnTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                // Traced: the plus button passes "mius", starting MiusThread, whose message 1 adds
                // 10. The minus button passes "plus", starting PlusThread, whose message 2
                // subtracts 10.
                case R.id.plus:
                    onTouchChange("mius", event.getAction());
                    break;
                case R.id.minus:
                    onTouchChange("plus", event.getAction());
                    break;
            }
            // Returning true consumes every touch event on these two buttons.
            return true;
        }
    }

    /**
     * While isOnLongClick holds, sleeps 200 ms and then posts message 2. Because it posts before
     * re-reading the flag, a press released within 200 ms still yields one step.
     */
    class PlusThread extends Thread {

        @Override
        public void run() {
            while (isOnLongClick) {
                try {
                    Thread.sleep(200);
                    myHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    /**
     * Same loop as PlusThread but posts message 1, so each 200 ms of holding adds 10.
     */
    class MiusThread extends Thread {

        @Override
        public void run() {
            while (isOnLongClick) {
                try {
                    Thread.sleep(200);
                    myHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume in onResume so page time is counted.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    private void showInfoDialog() {
        // Dims the window to 0.3 before the dialog shows; each dialog button sets it back to 1.
        T.backgroundAlpha(getActivity(), 0.3f);
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.senddialog);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_renzheng, null);
            dialog.setContentView(view);
            // Not cancelable, so the back key cannot close it. Only the two buttons dismiss it and
            // restore the alpha.
            dialog.setCancelable(false);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            tvInfo = (TextView) view.findViewById(R.id.tv_info);
            tvInfo.setText(getText(R.string.RENZHENG2));
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens certification, then dismisses and restores the background; no publish
                    // is attempted.
                    startActivity(new Intent(getActivity(), Ac_BusinessCertification.class));
                    dialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            dialog.show();
        } else {
            // On reuse the stored dialog and tvInfo are shown again with the same text.
            tvInfo.setText(getText(R.string.RENZHENG2));
            dialog.show();
        }
    }
}
