/*
 * Shows a feedback form whose submit button copies the edited text into a FeedBackVM and passes it
 * to a PFeedback presenter, along with a fixed subject and the phone of the user stored in
 * UserPref. The presenter gets this activity as its IFeedBackView, and feedBack() is where success
 * ends up: it shows a toast and closes the screen. Other rows open a call dialog or put a fixed
 * string on the clipboard, choosing the clipboard class by the level from getSDKVersionNumber().
 * initListener uses the binding that initData creates, so it must run after initData. onResume and
 * onPause pair Umeng analytics session calls.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityFeedbackBinding;
import com.jaldelor.moumoulook.model.view.IFeedBackView;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.presenter.PFeedback;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.FeedBackVM;
import com.umeng.analytics.MobclickAgent;

/**
 * 意见反馈
 */
public class Ac_FeedBack extends Ac_base implements IFeedBackView {
    private ActivityFeedbackBinding feedbackBinding;
    private TitleBean titleBean;
    private PFeedback pFeedback;
    private FeedBackVM feedBackVM = new FeedBackVM();

    @Override
    public void initData() {
        // setContentView inflates the layout, installs it and returns the generated binding. Every
        // later view access goes through this field, so it must be assigned before any listener is
        // attached.
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // The activity is passed both as the context and as the IFeedBackView whose feedBack()
        // closes this screen.
        pFeedback = new PFeedback(this, this);
        titleBean = new TitleBean(this);
        titleBean.setTitle("反馈");

        feedbackBinding.setTitleBean(titleBean);
        feedbackBinding.btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = UserPref.getUser();
                // The field is read at click time, so the request carries exactly what is on
                // screen, whatever the text watcher last stored.
                feedBackVM.setContent(feedbackBinding.etFeedback.getText().toString());
                pFeedback.feedback("用户反馈", feedBackVM.getContent(), user.getPhone());
            }
        });

        feedbackBinding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallDialog(Ac_FeedBack.this,"4000000000");
            }
        });

        //复制微信
        feedbackBinding.llFuzhiweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSDKVersionNumber returns 0 when the SDK string doesn't parse, and that case
                // falls into the else branch.
                if (getSDKVersionNumber() >= 11) {
                    ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    c.setText("100000001");//设置内容到剪切板
                }else{

                    android.content.ClipboardManager c = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    c.setPrimaryClip(ClipData.newPlainText(null, "100000001"));//设置内容到剪切板

                }
                // The toast is shown after either branch.
                T.showShort(Ac_FeedBack.this, "已复制到粘贴板");
            }
        });


        //复制QQ1
        feedbackBinding.llFuzhiqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSDKVersionNumber() >= 11) {
                    ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    c.setText("100000001");//设置内容到剪切板
                }else{

                    android.content.ClipboardManager c = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    c.setPrimaryClip(ClipData.newPlainText(null, "100000001"));//设置内容到剪切板

                }
                T.showShort(Ac_FeedBack.this, "已复制到粘贴板");
            }
        });



        //复制QQ2
        feedbackBinding.llFuzhiqq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the two handlers above; only the copied string differs.
                if (getSDKVersionNumber() >= 11) {
                    ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    c.setText("100000002");//设置内容到剪切板
                }else{

                    android.content.ClipboardManager c = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    c.setPrimaryClip(ClipData.newPlainText(null, "100000002"));//设置内容到剪切板

                }
                T.showShort(Ac_FeedBack.this, "已复制到粘贴板");
            }
        });
    }

    @Override
    public void initListener() {
        // The watcher is the field declared below, and it needs the binding from initData.
        feedbackBinding.etFeedback.addMoTextWatcher(textWatcher);
    }

    @Override
    public void feedBack() {
        T.showShort(this, "提交成功");
        // Closes the form once the presenter reports the submission.
        finish();
    }

    /**
     * Only a change from a view whose id is R.id.forget_phone reaches the VM; changes from any
     * other id are ignored.
     */
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence text) {
            switch(view.getId()) {
                case R.id.forget_phone:
                    feedBackVM.setContent(String.valueOf(text));
                    break;
            }
        }
    };

    /**
     * Parses Build.VERSION.SDK, the API level as a string, so "19" gives 19. If the string isn't
     * numeric, the method returns 0 instead of throwing.
     */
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
        // Starts the Umeng session for this page; onPause below ends it.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
