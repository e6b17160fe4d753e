/*
 * Shows an order-review form that reads "bid" and "consumerOrderNo" from the launching Intent,
 * takes a star rating from a MyRatingBar and a text of at most allowCount characters, and keeps a
 * live "n/50" counter. On submit, a blank trimmed text only gets a toast; otherwise the text, the
 * rating cut to an int, the order number and the bid go to PFeedback.feedbackOder. The presenter
 * gets this activity as its IFeedBackView, and feedBack() sets RESULT_OK and closes the screen.
 * initListener needs et_feedback, which initData looks up, so it must run after initData.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityFeedbackOrderBinding;
import com.jaldelor.moumoulook.model.view.IFeedBackView;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PFeedback;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.MyRatingBar;
import com.jaldelor.moumoulook.viewmodel.FeedBackVM;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

/**
 * 意见反馈
 */
public class Ac_FeedBack_Order extends Ac_base implements IFeedBackView {
    private ActivityFeedbackOrderBinding feedbackBinding;
    private TitleBean titleBean;
    private PFeedback pFeedback;
    private FeedBackVM feedBackVM = new FeedBackVM();
    private MyRatingBar ratingbar;
    private TextView surplus;
    /**
     * One value drives both the LengthFilter and the counter's denominator, so changing it changes
     * both.
     */
    int allowCount = 50;//EDITTEXT总共可以输入的字符
    private MoEditText et_feedback;
    private String bid;
    private String consumerOrderNo;

    @Override
    public void initData() {
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_order);
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is missing, and both values go to the presenter
        // unchecked.
        bid = intent.getStringExtra("bid");

        consumerOrderNo = intent.getStringExtra("consumerOrderNo");
        pFeedback = new PFeedback(this, this);
        titleBean = new TitleBean(this);
        titleBean.setTitle("评价");

        feedbackBinding.setTitleBean(titleBean);
        feedbackBinding.btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPref.getUser();
                Log.d("dev",ratingbar.getRating()+"");
                String evaluate = et_feedback.getText().toString().trim();
                // A text that is only whitespace counts as empty, so no request is made.
                if(StringUtils.isBlank(evaluate)){
                    T.showShort(Ac_FeedBack_Order.this,"评价内容不能为空");
                }else {
                    // The untrimmed text is sent, and casting the float rating drops the fraction,
                    // so 3.5 stars becomes 3.
                    pFeedback.feedbackOder(et_feedback.getText().toString(), (int) ratingbar.getRating(), consumerOrderNo , bid);
                }
            }
        });

        // These lookups come after the click listener is set; that works because the listener only
        // uses them when a click arrives, after initData has returned.
        ratingbar =(MyRatingBar)findViewById(R.id.ratingbar);
        surplus = (TextView)findViewById(R.id.surplus);
        et_feedback = (MoEditText)findViewById(R.id.et_feedback);
        et_feedback.addTextChangedListener(new TextWatcher() {

            // Runs after every edit, deletions included. s is the whole text, so a 12-character
            // entry shows "12/50".
            @Override
            public void onTextChanged(CharSequence s, int start ,int before, int count) {
                //EDITTEXT每添加一个字符就会调用ONTEXTCHANGED()方法,我这里就不判断字符长度了,反正超过最大字数了直接不允许输入~
                surplus.setText(s.length() +"/"+allowCount);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initListener() {
        // Caps input at allowCount characters, cutting off typed or pasted text beyond 50.
        et_feedback.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(allowCount) });
    }

    @Override
    public void feedBack() {
        T.showShort(this, "提交成功");
        // RESULT_OK tells an activity that started this one for a result that the review was
        // submitted.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the Umeng onPause call below for page analytics.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
