/*
 * Shows the detail of one post loaded by the id passed in the intent. It draws the post's comments
 * as tappable text rows, opens a bottom popup to comment or reply, offers map-app navigation to
 * the business address, and opens a profile page for a tapped user. initData binds the layout and
 * asks PInteractMsg for the detail. resultT stores the loaded CircleListVm, which every click
 * handler checks for null first. showComsDialog writes mType, comsAdvertId, mCommentUserId and
 * mComment, and the send button and commentAdver read them later, so their values at send time
 * decide what gets posted. commentAdver then adds the new comment locally and redraws the list,
 * while queryData turns a user-identity result into the matching profile activity.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcInteractCardDetail2Binding;
import com.jaldelor.moumoulook.model.view.ICommentAdver;
import com.jaldelor.moumoulook.model.view.IQureyUserCerti;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.CircleComment;
import com.jaldelor.moumoulook.model.vo.PingLuBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserComment;
import com.jaldelor.moumoulook.model.vo.UserCommentList;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.presenter.PInteractMsg;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_InteractCardDetail extends Ac_base implements VOInterface<CircleListVm>,ICommentAdver,IQureyUserCerti {
    private ActivityAcInteractCardDetail2Binding binding;
    private PInteractMsg pInteractMsg;
    private CircleListVm circleListVm;
    private PAdaverise pAdaverise;
    /**
     * The comment a reply is aimed at, set when a reply is started from a comment row and cleared
     * when a top-level comment is started; commentAdver reads it to decide whether the new local
     * entry is a reply.
     */
    private CircleComment mComment;
    private NavigationDialog navigationDialog;
    /**
     * Request code used by queryData when opening a business homepage for a result.
     */
    private static final int REQUEST_HOME = 1;

    /**
     * Advert id for the pending post, written by showComsDialog and read by the popup's send
     * listener when it is tapped, not when it is built.
     */
    private long comsAdvertId;
    private PopupWindow comsPopup;
    private long mCommentUserId;
    /**
     * 0 posts a top-level comment through commentAdver, 1 posts a reply to mCommentUserId through
     * comment; any other value makes the send button post nothing.
     */
    private int mType = 0;

    @Override
    public void initData() {
     // The binding must exist before initListener runs, because each listener there dereferences
     // it.
     binding =  DataBindingUtil.setContentView(this,R.layout.activity_ac__interact_card_detail2);
     TitleBean titleBean = new TitleBean(this);
     titleBean.setTitle("详情");
        binding.setTitleBean(titleBean);
        binding.setUser1(UserPref.getUser());
      pInteractMsg = new PInteractMsg(this,this);
      pAdaverise = new PAdaverise(this);

      // A missing "id" extra falls back to 0, and that 0 is still sent as the detail request.
      long id = getIntent().getLongExtra("id",0);
       pInteractMsg.interactMsgDetail(id);
    }

    @Override
    public void initListener() {
        //评论
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before resultT has stored the detail are ignored. mComment is cleared so
                // commentAdver records the result as a top-level comment, and the -1 user id is
                // never read when the type is 0.
                if (circleListVm != null){
                    mComment = null;
                    showComsDialog(0,circleListVm.getAdvertId(),-1);
                }
            }
        });

        //展开或收起
        binding.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the expanded section each tap, so two taps return it to its starting
                // state.
                if (binding.llOpen.getVisibility() == View.VISIBLE){
                    binding.llOpen.setVisibility(View.GONE);
                }else {
                    binding.llOpen.setVisibility(View.VISIBLE);
                }
            }
        });
        //定位或者去使用
        binding.locationCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initNavigation();
            }
        });
//头像点击
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only asks for the publisher's identity once the detail is loaded; the answer
                // comes back in queryData, which picks the profile screen.
                if (circleListVm != null){
                    pInteractMsg.queryUserIdentity(circleListVm.getPublishId());
                }
            }
        });
    }
    /**
     * Builds a fresh NavigationDialog on each call from the labels of the map apps found
     * installed, wires its two buttons, sizes it and shows it. Each button geocodes the post's
     * business address with a mode flag (0 or 1, per the inline notes) and then dismisses the
     * dialog.
     */
    public void initNavigation(){

        List<String> mAmap = new ArrayList<>();
        if (AMapUtil.isInstallByRead(this,AMapUtil.mBaiDu)){
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(this,AMapUtil.mGaode)){
            mAmap.add("高德地图导航");
        }
        // Replacing the field means the button listeners, which read navigationDialog when
        // clicked, dismiss this newest dialog.
        navigationDialog = new NavigationDialog(this,mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleListVm != null){
                    AMapUtil.getLatitudeAndLongitude(Ac_InteractCardDetail.this,circleListVm.getBusinessAdress(),0);//百度
                }
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleListVm != null){
                    AMapUtil.getLatitudeAndLongitude(Ac_InteractCardDetail.this,circleListVm.getBusinessAdress(),1);//高德
                }
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog gets 80% of the display width, truncated to an int; for example, a
        // 1080-pixel-wide display gives 864.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }

    @Override
    public void resultT(CircleListVm circleListVm) {
        // The view model is bound before it is stored, and later handlers read the stored copy.
        // addComment mutates that same object and rebinds it.
        binding.setItemCircle(circleListVm);
        this.circleListVm = circleListVm;
        //喜欢列表
        circleListVm.getPraisedList();
        //评论列表
        UserCommentList userCommentList =  circleListVm.getUserCommentList();
        // With a comment count of 0 the bottom area is hidden and no rows are built; otherwise
        // rows are drawn from the model's embedded comment list.
        if (circleListVm.getCommentsCount() == 0){
            circleListVm.setShowBottom(false);
        }else {
            circleListVm.setShowBottom(true);
            setComments(userCommentList,circleListVm.getAdvertId());
        }
        // Coupon types 1, 2 and 3 each pick their own background; any other value leaves the
        // layout's default background.
        if (circleListVm.getCouponType() == 1) {
            binding.llBg.setBackgroundResource(R.drawable.item_zhekou_xianjin_circle);
        } else if (circleListVm.getCouponType() == 2) {
            binding.llBg.setBackgroundResource(R.drawable.item_zhekou_zhekou_circle);
        } else if (circleListVm.getCouponType() == 3) {
            binding.llBg.setBackgroundResource(R.drawable.item_zhekou_shiwu_circle);
        }
    }

    public void setComments(UserCommentList userCommentList,long advertId){
        // Clearing first lets addComment call this again after a new comment without duplicating
        // rows. The row count comes from the list object's own count, not from the view model's.
        binding.llComments.removeAllViews();
        if (userCommentList != null){
            int commentCount = userCommentList.getCommentsCount();//总评论数
            if (commentCount != 0){
                List<CircleComment> circleComments = userCommentList.getCommentList();
                commitUtils(commentCount,circleComments,advertId);
            }
        }
    }



    /**
     * Builds one row per comment in list order and appends each to llComments. When there are more
     * than five, it adds a "see remaining" label after the fifth row and hides every row after it.
     * The loop runs to commentCount, so circleComments must hold at least that many entries, or
     * get(i) throws IndexOutOfBoundsException.
     */
    public void commitUtils(int commentCount,final List<CircleComment> circleComments,final long advertId){
        for (int i = 0; i < commentCount; i++){
            final CircleComment comment = circleComments.get(i);
            final long commentUserId = comment.getCommentUserId();
            String commentNickName = comment.getCommentNickName();
            // Null or empty names and content become "", so the span offsets below, which are
            // built from string lengths, stay within the text.
            if (TextUtils.isEmpty(commentNickName)) commentNickName = "";
            final long commentedUserId = comment.getCommentedUserId();
            comment.getCommentId();
            String commentedNickName = comment.getCommentedNickName();
            if (TextUtils.isEmpty(commentedNickName)) commentedNickName = "";
            String content = comment.getContent();
            if (TextUtils.isEmpty(content)) content = "";

            TextView tvComment = new TextView(this);
            tvComment.setTextSize(13);
            // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
            // onClick.
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());

            // Width is MATCH_PARENT so the wrapping row fills the list width, which lets the row's
            // own click listener catch taps beside the text.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //横向布局 使得textview 和评论各个贴纸的
            LinearLayout _layout = new LinearLayout(this);
            _layout.setLayoutParams(layoutParams);

            //4.textview 在linerlayout的位置
            _layout.addView(tvComment);
            //5.textview是linerlayout的子类，所以设置textview 的布局参数是linearlayout的，也就是linearlayout.layoutparmas
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.TOP;
            tvComment.setLayoutParams(textParams);

            SpannableString span;

            // A commented-user id of 0 marks a top-level comment; any other value makes the row
            // render as a reply between two users.
            if (commentedUserId == 0){//如果是非回复，即修改回复里面的顺序;非回复可能会有两种：1.自己的回复 2.别人的回复，每种情况单独处理
                //1.自己的回复
                if (commentUserId == UserPref.getLongUserId()){
                    // The layout is "name：content". For example, "Ann：hi" gets the name span at
                    // 0..3, the full-width colon at 3..4 and the content at 4..6. In the user's
                    // own comment, the content span does nothing when tapped.
                    span = new SpannableString(commentNickName + "：" + content);
                    //spannablestring 进行文字内容设置
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {
                            //跳转到自己的详情
                            pInteractMsg.queryUserIdentity(commentUserId);
                        }
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The colon and the content get ClickableSpans that only set grey and no
                    // underline, so they look like plain text but still swallow taps inside their
                    // ranges.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {

                        }
                    }, commentNickName.length(), commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {

                        }
                    }, commentNickName.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else {//2.别人的回复
                    // Same "name：content" layout as the user's own comment, except that tapping
                    // the content starts a reply to this comment's author.
                    span = new SpannableString(commentNickName + "：" + content);
                    //spannablestring 进行文字内容设置
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {
                            //跳转到个人详情
                            pInteractMsg.queryUserIdentity(commentUserId);
                        }
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {

                        }
                    }, commentNickName.length(), commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {
                            //点击进行回复
                            mComment = comment;
                            showComsDialog(1,advertId,comment.getCommentUserId());
                        }
                    }, commentNickName.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else {//回复
                //回复：拼接为 昵称 回复 被回复昵称：内容
                span = new SpannableString(commentNickName + "回复" + commentedNickName + "：" + content);
                //spannablestring 进行文字内容设置
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        //跳转到个人详情
                        pInteractMsg.queryUserIdentity(commentUserId);
                    }
                }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {

                    }
                }, commentNickName.length(), commentNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The replied-to name opens the profile of commentedUserId, while the first name
                // opens the author's.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        //跳转到个人详情
                        pInteractMsg.queryUserIdentity(commentedUserId);

                    }
                }, commentNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {

                    }
                }, commentNickName.length() + commentedNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        //如果是回复自己的则不可回复
                        if (commentUserId != UserPref.getLongUserId()){
                            mComment = comment;
                            showComsDialog(1,advertId,comment.getCommentUserId());
                        }
                    }
                }, commentNickName.length() + commentedNickName.length() + 3, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvComment.setText(span);

            //评论内容中点击和非点击重叠部分问题
            _layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commentUserId != UserPref.getLongUserId()){
                        mComment = comment;
                        showComsDialog(1,advertId,comment.getCommentUserId());
                    }
                }
            });

            binding.llComments.addView(_layout);

            //如果大于五条
            if (i == 4){
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final TextView textViewLook = new TextView(this);
                textViewLook.setTextColor(Color.parseColor("#079ac4"));
                textViewLook.setLayoutParams(layoutParams1);
                if (commentCount - 5 > 0){
                    textViewLook.setText("查看剩余" + (commentCount - 5) + "条评论");
                    textViewLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击查看更多显示剩余评论

                            int childCount = binding.llComments.getChildCount();
                            // Starts at child 6 because children 0–4 are the first five rows and
                            // child 5 is this label; after revealing the rest, the label hides
                            // itself.
                            for (int k = 6; k < childCount; k++){
                                binding.llComments.getChildAt(k).setVisibility(View.VISIBLE);
                            }

                            textViewLook.setVisibility(View.GONE);
                        }
                    });
                    binding.llComments.addView(textViewLook);
                }
            }
            // This runs again on each pass once the total exceeds five, so every row appended
            // after the label is hidden as soon as it is added. With 8 comments, children 0–5 end
            // up visible and children 6–8 end up gone.
            if (commentCount > 5){
                int childCount = binding.llComments.getChildCount();//所有itemview
                for (int j = 0; j < childCount; j++){//设置显示隐藏
                    if (j < 6){//默认显示前5条评论和查看更多
                        binding.llComments.getChildAt(j).setVisibility(View.VISIBLE);
                    }else {
                        binding.llComments.getChildAt(j).setVisibility(View.GONE);//其余默认GONE
                    }
                }
            }

        }
    }

    /**
     * The target fields are stored before any view work, so a popup that is already built or
     * already showing still sends to the latest target. The popup and its listeners are created
     * only on the first call and reused afterwards.
     */
    public void showComsDialog(int type,long advertId,long commentUserId){
        comsAdvertId = advertId;
        mCommentUserId = commentUserId;
        mType = type;
        if (comsPopup == null) {
            View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
            TextView popup_cancle = (TextView) rootView.findViewById(R.id.popup_cancle);
            TextView popup_send = (TextView) rootView.findViewById(R.id.popup_send);
            final MoEditText et_content = (MoEditText) rootView.findViewById(R.id.et_popo);

            popup_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comsPopup.dismiss();
                }
            });
            popup_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the text is checked, so empty input closes it, shows
                    // a toast and sends nothing.
                    comsPopup.dismiss();
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        T.showShort(Ac_InteractCardDetail.this, "请输入评论内容");
                    } else { //提交内容
                        if (mType == 0) {
                            // The advert id is sent as a decimal string. Type 0 posts to the
                            // advert itself, and type 1 also passes the user being replied to.
                            pAdaverise.commentAdver(String.valueOf(comsAdvertId),content);
                        }
                        if (mType == 1) {
                            pAdaverise.comment(String.valueOf(comsAdvertId), mCommentUserId,content);
                        }
                    }
                }
            });
            comsPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            comsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            comsPopup.setOutsideTouchable(true);
            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(Ac_InteractCardDetail.this,1.0f);
                }
            });
            comsPopup.update();
            comsPopup.setTouchable(true);
            comsPopup.setFocusable(true);
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }else {
            // Showing an already-visible popup again is skipped.
            if (!comsPopup.isShowing()){
                comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }

    }

    /**
     * 评论成功
     * @param beens
     */
    @Override
    public void commentAdver(PingLuBean beens) {
        T.showShort(this, "评论成功!");
        // The local entry takes its id and content from the server's response, and its author from
        // the stored current user, so it can be shown without reloading the detail.
        UserComment userComment = beens.getUserComment();
        CircleComment circleComment = new CircleComment();
        circleComment.setCommentId(userComment.getCommentId());
        circleComment.setCommentUserId(UserPref.getLongUserId());
        circleComment.setCommentNickName(UserPref.getUser().getNickName());
        circleComment.setContent(userComment.getContent());
        // mComment is non-null only after a reply was started from a comment row. In that case the
        // new entry is marked as a reply, with the replied-to name and id both taken from the
        // author of that comment.
        if (mComment != null) {
            circleComment.setCommentedNickName(mComment.getCommentNickName());
            circleComment.setCommentedUserId(mComment.getCommentUserId());
        }
        // addComment uses the field circleListVm, so resultT must have run before any comment
        // result arrives.
        addComment(circleComment,circleListVm);

    }

    /**
     * 添加评论
     *
     * @param circleComment
     */
    public void addComment(CircleComment circleComment,CircleListVm circleListVm) {
        //更新评论列表
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        // When the count is 0, a new one-item list replaces whatever list was there. Otherwise the
        // comment is inserted at index 0 of the existing list, which must not be null, so the
        // newest comment renders first.
        List<CircleComment> circleComments = new ArrayList<>();
        if (circleListVm.getCommentsCount() == 0) {
            circleComments.add(circleComment);
            userCommentList.setCommentList(circleComments);
            circleListVm.setCommentsCount(1);
        } else {
            userCommentList.getCommentList().add(0, circleComment);
            circleListVm.setCommentsCount(circleListVm.getCommentsCount() + 1);
        }
        //判断喜欢和评论数是否为0
        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount()== 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }
        // The list's count is synced to the view model's count because setComments and commitUtils
        // size the rows from the list's count.
        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);
        // Rebuilds every row from the updated list, which re-applies the more-than-five hiding
        // from scratch.
        setComments(userCommentList,circleListVm.getAdvertId());
        //刷新各个itemvm
        binding.setItemCircle(circleListVm);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start/end page calls in onResume and onPause use the same page name, so each visible
        // period of this screen is tracked as one page view.
        MobclickAgent.onPageStart("Ac_InteractCardDetail");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Ac_InteractCardDetail");
        MobclickAgent.onPause(this);
    }

    @Override
    public void queryData(QueryUserInfoBean queryUserInfoBean) {
        // Identity 1 and 2 both open Ac_User_Page and differ only in the userOrbusiness flag (0 or
        // 1). Identity 3 opens Ac_business_homepage for a result under REQUEST_HOME, and any other
        // value opens nothing.
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        int userIdentity = queryUserInfo.getUserIdentity();
        Intent intent = new Intent();
        switch (userIdentity){
            //普通用户
            case 1:
                // The user id goes in as a String, so the receiving screen must read it with the
                // string getter.
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness",0);
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);
                break;
            //红人用户
            case 2:
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness",1);
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);
                break;
            //商家
            case 3:
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("shareAwardState", "1");
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address", queryUserInfo.getAddress());
                // For business pages, balance is always sent as "0" and shareAwardState as "1",
                // regardless of the queried user.
                intent.putExtra("balance", String.valueOf(0));
                intent.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("drawState",queryUserInfo.getReceiveState());
                intent.setClass(this, Ac_business_homepage.class);
                startActivityForResult(intent, REQUEST_HOME);
                break;
        }
    }
}
