/*
 * Shows a single circle post in detail. The post is requested once from the comment id in the
 * launching intent, and resultT receives it as a CircleListVm, binds it and draws the liked-by
 * line and the comment rows. Likes, comments, replies, deletions and identity lookups go through
 * the PCowCircle presenter. resultB, resultC and resultF patch the held CircleListVm in place and
 * redraw the affected views instead of reloading the post. The comment popup and the delete dialog
 * are each built once and then reused, so the target of every action is stored in fields (mType,
 * comsAdvertId, mCommentUserId, mComment, mDelCommentId) before the shared listeners read them.
 * resultH opens a user page or a business homepage, depending on the identity value it receives.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcShuoShuoDetailBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTenInferface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.CircleComment;
import com.jaldelor.moumoulook.model.vo.GetCouponBean;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PraisedList;
import com.jaldelor.moumoulook.model.vo.PraisedUser;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RelayLuckyBagVoBean;
import com.jaldelor.moumoulook.model.vo.SuportComent;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UnReadMessage;
import com.jaldelor.moumoulook.model.vo.UserCommentList;
import com.jaldelor.moumoulook.model.vo.UserSPs;
import com.jaldelor.moumoulook.presenter.PCowCircle;
import com.jaldelor.moumoulook.presenter.PInteractMsg;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * resultT comes from VOInterface and delivers the post itself. Of the ten results in the second
 * interface, only resultB, resultC, resultF and resultH do work here; the other six are left
 * empty.
 */
public class Ac_ShuoShuoDetail extends Ac_base implements VOInterface<CircleListVm>, VTenInferface<List<CircleListVm>, BaseBean, UserSPs, GetCouponBean, RelayLuckyBagVoBean, UserSPs, BaseBean, QueryUserInfoBean, UnReadMessage, GuanzhuBean> {


    /**
     * Loads the post detail for a comment id and is given this activity as its view.
     */
    private PInteractMsg pInteractMsg;
    /**
     * Used for likes, comments, replies, comment deletion and user identity lookups. It is built
     * with this activity as both constructor arguments.
     */
    private PCowCircle pCircle;
    private ActivityAcShuoShuoDetailBinding shuoBinding;
    /**
     * Chooses what the shared popup's send button does: 0 comments on the post, and 1 replies to
     * mCommentUserId. showComsDialog writes it before the popup is shown.
     */
    private int mType = 0;
    /**
     * Post id read by the popup's send listener. It is rewritten on every showComsDialog call
     * because that listener is created only once.
     */
    private long comsAdvertId;
    /**
     * Built lazily on the first showComsDialog call and kept for the life of the activity.
     */
    private PopupWindow comsPopup;
    /**
     * User being replied to when mType is 1; it is ignored for type 0.
     */
    private long mCommentUserId;
    private static final int REQUEST_HOME = 1;
    /**
     * Comment being replied to. resultC copies its author into the new comment's replied-to
     * fields, and the post's comment button clears it so that a top-level comment gets none.
     */
    private CircleComment mComment;
    /**
     * Built on first use by showDelCommentDialog and reused afterwards.
     */
    private Dialog delDialog;
    private long mDelAdvertId;
    /**
     * Both ids are read by the dialog's OK button at click time, and resultF also uses
     * mDelCommentId to remove the row locally.
     */
    private long mDelCommentId;
    /**
     * Null until resultT delivers the post, which is why every click handler checks it first.
     */
    private CircleListVm circleListVm;

    @Override
    public void initData() {
        // Data binding inflates the layout and sets it as the content view in one step, and every
        // view is then reached through shuoBinding.
        shuoBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__shuo_shuo_detail);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("详情");
        shuoBinding.setTitleBean(titleBean);
        shuoBinding.setUser1(UserPref.getUser());
         // 0 is the default when the extra is absent. In that case no detail request is made,
         // circleListVm stays null, and the buttons below do nothing.
         long commentId = getIntent().getLongExtra("commentId",0l);
        pInteractMsg = new PInteractMsg(this);

        pCircle = new PCowCircle(this, this);

        if(commentId!=0){
            pInteractMsg.interactMsgDetail(commentId);
        }
    }

    @Override
    public void initListener() {
        //点赞
        shuoBinding.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before resultT has run there is no post, so a tap here is ignored rather than
                // dereferencing null.
                if (circleListVm != null) {
                    pCircle.dianZan(circleListVm.getAdvertId());
                }
            }
        });

        //评论
        shuoBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleListVm != null) {
                    // Clearing mComment marks this as a top-level comment, so resultC leaves the
                    // replied-to fields empty. Type 0 makes the send button call commentAdver,
                    // which never reads the -1 user id.
                    mComment = null;
                    showComsDialog(0, circleListVm.getAdvertId(), -1l);
                }
            }
        });

        shuoBinding.nineImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleListVm == null) {
                    return;
                }
                // Each photo string becomes an ImageItem with only its path set. The preview
                // screen receives the whole list under extra_image_items, together with a tag of
                // "1".
                ArrayList<ImageItem> images = new ArrayList<>();
                String[] photos = circleListVm.getPhoto();
                for (String photo : photos) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = photo;
                    images.add(imageItem);
                }
                Intent intent = new Intent(Ac_ShuoShuoDetail.this, Ac_pImgPreview.class);
                intent.putExtra("extra_image_items", images);
                intent.putExtra("tag","1");
                startActivity(intent);

            }
        });
    }

    @Override
    public void resultT(CircleListVm circleListVm) {
        // The binding and the field refer to the same object, so the later in-place edits by
        // updatePraisedUsers, addComment and delComment act on what is displayed and are shown
        // once rebound.
        shuoBinding.setItemCircle(circleListVm);
        this.circleListVm = circleListVm;

        PraisedList praisedList = circleListVm.getPraisedList();
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        // The bottom area is shown only when there is at least one like or one comment. With both
        // counts at zero, neither setSupports nor setComments runs.
        if (praisedList.getPraisedCount() == 0 && userCommentList.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
            setSupports(praisedList);
            setComments(userCommentList, circleListVm.getAdvertId());
        }
    }

    @Override
    public void resultA(List<CircleListVm> circleList) {

    }

    @Override
    public void resultB(BaseBean baseBean) {

        // Builds an entry for the current user from UserPref. updatePraisedUsers removes that user
        // if already listed and inserts them at the front otherwise, so this one callback handles
        // both a like and an unlike.
        PraisedUser praisedUser = new PraisedUser();
        praisedUser.setPraisedUserId(UserPref.getLongUserId());
        praisedUser.setPraisedNickName(UserPref.getUser().getNickName());
        updatePraisedUsers(praisedUser, circleListVm);

    }

    @Override
    public void resultC(UserSPs userSPs) {
        // The returned UserSPs supplies the new comment's id and content. The author fields come
        // from the logged-in user, since the new comment is theirs.
        SuportComent suportComent = userSPs.getUserComment();
        CircleComment circleComment = new CircleComment();
        circleComment.setCommentId(suportComent.getCommentId());
        circleComment.setCommentUserId(UserPref.getLongUserId());
        circleComment.setCommentNickName(UserPref.getUser().getNickName());
        circleComment.setContent(suportComent.getContent());
        // mComment is set only when the popup was opened from an existing comment. Its author
        // becomes the replied-to user, which makes commitUtils draw the row in reply form.
        if (mComment != null) {
            circleComment.setCommentedNickName(mComment.getCommentNickName());
            circleComment.setCommentedUserId(mComment.getCommentUserId());
        }
        // addComment puts the comment first in the list, updates the counts and redraws every row.
        addComment(circleComment, circleListVm);
    }

    @Override
    public void resultD(GetCouponBean getCouponBean) {

    }

    @Override
    public void resultE(RelayLuckyBagVoBean relayLuckyBagVoBean) {

    }

    @Override
    public void resultF(UserSPs userSPs) {

        // A result of 1 means success, and only then is the comment removed locally, by the id
        // stored in showDelCommentDialog. Any other value leaves the list untouched and only shows
        // a toast.
        if (userSPs.getResult() == 1) {
            delComment(mDelCommentId, circleListVm);
            T.showShort(this, "删除评论成功！");
        } else {
            T.showShort(this, "删除评论成失败！");
        }
    }

    @Override
    public void resultG(BaseBean baseBean) {

    }

    @Override
    public void resultH(QueryUserInfoBean queryUserInfoBean) {
        // Identities 1 and 2 both open Ac_User_Page and differ only in userOrbusiness (0 or 1).
        // Identity 3 opens Ac_business_homepage with address fields and a fixed balance of "0".
        // Any other identity opens nothing.
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        Intent intent = new Intent();
        switch (queryUserInfo.getUserIdentity()) {
            case 1:
                // The user id is passed as a String, built by appending an empty string to the
                // long.
                intent.putExtra("userId", queryUserInfo.getUserId() + "");
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);
                break;
            case 2:
                intent.putExtra("userId", queryUserInfo.getUserId() + "");
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 1);
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);

                break;
            case 3:
                intent.putExtra("userId", queryUserInfo.getUserId() + "");
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("shareAwardState", "1");
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.putExtra("balance",0 + "");
                intent.putExtra("advertId", queryUserInfo.getAdvertId()+"");
                intent.putExtra("businessTel",queryUserInfo.getPhone());
                intent.putExtra("drawState", queryUserInfo.getReceiveState());
                intent.setClass(this, Ac_business_homepage.class);
                // Only this branch starts an activity for a result, tagged with REQUEST_HOME.
                startActivityForResult(intent, REQUEST_HOME);
                break;
        }

    }

    @Override
    public void resultI(UnReadMessage unReadMessage) {

    }

    @Override
    public void resultJ(GuanzhuBean guanzhuBean) {

    }

    /**
     * Clears the container first, so a redraw after an add or a delete replaces the rows instead
     * of appending a second copy. A null list or a zero count leaves the container empty.
     */
    public void setComments(UserCommentList userCommentList, long advertId) {
        shuoBinding.llComments.removeAllViews();
        if (userCommentList != null) {
            int commentCount = userCommentList.getCommentsCount();
            if (commentCount != 0) {
                commitUtils(commentCount, userCommentList.getCommentList(), advertId);
            }
        }
    }

    /**
     * Draws one clickable row per comment into llComments, in list order. The loop runs
     * commentCount times and reads circleComments by index, so the list must hold at least that
     * many entries. With more than five comments, only the first five rows and a show-more link
     * stay visible.
     */
    public void commitUtils(final int commentCount, List<CircleComment> circleComments, final long advertId) {
        for (int i = 0; i < commentCount; i++) {
            final CircleComment comment = circleComments.get(i);
            final long commentUserId = comment.getCommentUserId();
            String commentNickName = comment.getCommentNickName();
            // TextUtils.isEmpty treats null as empty, so a missing nickname, replied-to nickname
            // or content becomes an empty string. This keeps the span offsets below inside the
            // text.
            if (TextUtils.isEmpty(commentNickName)) {
                commentNickName = "";
            }
            final long commentedUserId = comment.getCommentedUserId();
            final long commentId = comment.getCommentId();
            String commentedNickName = comment.getCommentedNickName();
            if (TextUtils.isEmpty(commentedNickName)) {
                commentedNickName = "";
            }
            String content = comment.getContent();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            // Each comment is a TextView wrapped in its own LinearLayout row. The show-more logic
            // counts these rows, not the TextViews, as children of llComments.
            final TextView tvComment = new TextView(this);
            tvComment.setTextSize(13);
            SpannableString span = null;
            // LinkMovementMethod is what lets the ClickableSpans receive taps; without it they
            // would only change the text colour.
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            final LinearLayout _layout = new LinearLayout(this);
            _layout.setLayoutParams(layoutParams);
            _layout.addView(tvComment);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.TOP;
            tvComment.setLayoutParams(textParams);

            // A replied-to user id of 0 marks a top-level comment, and any other value marks a
            // reply.
            if (commentedUserId == 0) {
                // Own top-level comment, drawn as nickname, full-width colon, content. Tapping the
                // content offers deletion instead of a reply.
                if (commentUserId == UserPref.getLongUserId()) {
                    span = new SpannableString(commentNickName + "：" + content);

                    // The name span covers 0 up to the nickname's length and starts an identity
                    // lookup for the author.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            pCircle.queryUserIdentity(commentUserId);
                        }
                    }, 0, commentNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The colon alone gets a span with an empty onClick and the body colour, so
                    // tapping it does nothing.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, commentNickName.length(), commentNickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Runs from just after the colon to the end of the text, which is the content.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            showDelCommentDialog(commentId, advertId);
                        }
                    }, commentNickName.length() + 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Someone else's top-level comment uses the same layout, but tapping the
                    // content starts a reply to its author.
                    span = new SpannableString(commentNickName + "：" + content);

                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            pCircle.queryUserIdentity(commentUserId);
                        }
                    }, 0, commentNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, commentNickName.length(), commentNickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            // mComment must be set before the popup opens so that resultC can fill
                            // in the replied-to fields of the new comment.
                            mComment = comment;
                            showComsDialog(1, advertId, comment.getCommentUserId());
                        }
                    }, commentNickName.length() + 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {
                // Reply form: nickname, a two-character reply word, replied-to nickname, colon,
                // content. With nicknames "Al" and "Bo" and content "hi", the text is 9 long: Al
                // 0-2, reply word 2-4, Bo 4-6, colon 6-7, hi 7-9. These are exactly the ranges of
                // the five spans below.
                span = new SpannableString(commentNickName + "回复" + commentedNickName + "：" + content);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        pCircle.queryUserIdentity(commentUserId);
                    }
                }, 0, commentNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, commentNickName.length(), commentNickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The replied-to name is also blue and starts an identity lookup for that user.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        pCircle.queryUserIdentity(commentedUserId);
                    }
                }, commentNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, commentNickName.length() + commentedNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                // The content tap decides at click time: on one's own reply it offers deletion,
                // otherwise it starts a reply to the author.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (commentUserId == UserPref.getLongUserId()) {
                            showDelCommentDialog(commentId, advertId);
                        } else {
                            mComment = comment;
                            showComsDialog(1, advertId, comment.getCommentUserId());
                        }
                    }
                }, commentNickName.length() + commentedNickName.length() + 3, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvComment.setText(span);
            // The row repeats the content tap rule, so a tap on the row area beside the
            // wrap-content text behaves like a tap on the content.
            _layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentUserId == UserPref.getLongUserId()) {
                        showDelCommentDialog(commentId, advertId);
                    } else {
                        mComment = comment;
                        showComsDialog(1, advertId, comment.getCommentUserId());
                    }
                }
            });
            shuoBinding.llComments.addView(_layout);

            // After the fifth row (index 4), and only when there are more than five comments, a
            // link showing the remaining count is appended. It becomes child 5, so later rows
            // start at child 6. With 8 comments the link reports 3 more, and children 6 to 8 are
            // hidden.
            if (i == 4) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final TextView textViewLook = new TextView(this);
                textViewLook.setTextColor(Color.parseColor("#079ac4"));
                textViewLook.setLayoutParams(layoutParams1);
                if (commentCount - 5 > 0) {
                    textViewLook.setText("查看剩余" + (commentCount - 5) + "条评论");
                    textViewLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int childCount1 = shuoBinding.llComments.getChildCount();
                            // Starts at 6 to skip the first five rows and the link at index 5. The
                            // link then hides itself, so all rows show.
                            for (int k = 6; k < childCount1; k++) {
                                View childAt = shuoBinding.llComments.getChildAt(k);
                                childAt.setVisibility(View.VISIBLE);
                            }
                            textViewLook.setVisibility(View.GONE);
                        }
                    });
                    shuoBinding.llComments.addView(textViewLook);
                }
            }

            // Reapplied after each added row, so every child past the first six is hidden as soon
            // as it is added. The first six children are the five leading rows and the link.
            if (commentCount > 5) {
                int childCount = shuoBinding.llComments.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    if (j < 6) {
                        View childAt = shuoBinding.llComments.getChildAt(j);
                        childAt.setVisibility(View.VISIBLE);
                    } else {
                        View childAt = shuoBinding.llComments.getChildAt(j);
                        childAt.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The ids go into fields first because the OK listener is created only on the first call and
     * must read the latest target, not the one current when it was built.
     */
    private void showDelCommentDialog(long commentId, long advertId) {
        mDelAdvertId = advertId;
        mDelCommentId = commentId;

        // The first call builds, wires and shows the dialog. Later calls only dim the window and
        // show the same dialog again.
        if (delDialog == null) {
            delDialog = new Dialog(this, R.style.senddialog);
            LayoutInflater inflater = LayoutInflater.from(this);
            View viewview = inflater.inflate(R.layout.item_dialog_del_comment, null);
            delDialog.setContentView(viewview);
            // T.backgroundAlpha gets 0.3f when the dialog opens and 1.0f on every close path,
            // including the dismiss listener.
            T.backgroundAlpha(this, 0.3f);
            delDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_ShuoShuoDetail.this, 1.0f);
                }
            });
            Button btn_cancel = ((Button) viewview.findViewById(R.id.btn_cancel));
            Button btn_ok = ((Button) viewview.findViewById(R.id.btn_ok));
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_ShuoShuoDetail.this, 1.0f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes using the field values. resultF later removes the row by
                    // mDelCommentId.
                    pCircle.deleteComment(mDelAdvertId, mDelCommentId);
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_ShuoShuoDetail.this, 1.0f);
                }
            });
            delDialog.show();
        } else {
            T.backgroundAlpha(this, 0.3f);
            delDialog.show();
        }
    }

    /**
     * Records the type and targets in fields, because the send listener is attached once when the
     * popup is first built and reads them at send time. Type 0 comments on the post through
     * commentAdver, and type 1 replies to commentUserId through comment.
     */
    public void showComsDialog(int type, long advertId, long commentUserId) {

        comsAdvertId = advertId;
        mCommentUserId = commentUserId;
        mType = type;
        if (comsPopup == null) {
            View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
            final TextView popup_cancle = (TextView) rootView.findViewById(R.id.popup_cancle);
            final TextView popup_send = (TextView) rootView.findViewById(R.id.popup_send);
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
                    // The popup closes before the content check, so an empty send shows a toast
                    // and the user has to open the popup again.
                    comsPopup.dismiss();
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        T.showShort(Ac_ShuoShuoDetail.this, "请输入评论内容");

                    } else {

                        // A type other than 0 or 1 sends nothing.
                        if (mType == 0) {
                            pCircle.commentAdver(comsAdvertId, content);
                        }
                        if (mType == 1) {
                            pCircle.comment(comsAdvertId, mCommentUserId, content);
                        }
                    }
                }
            });

            // The popup fills the width, wraps its content's height and is anchored at the bottom
            // of the decor view.
            comsPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            comsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            comsPopup.setOutsideTouchable(true);
            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(Ac_ShuoShuoDetail.this, 1.0f);
                }
            });
            comsPopup.update();
            comsPopup.setTouchable(true);
            // Focusable, so the edit text inside can take focus and keyboard input. Together with
            // setOutsideTouchable, this lets an outside tap dismiss the popup.
            comsPopup.setFocusable(true);
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            // When reused, the popup is shown only if it is not already showing, so a second tap
            // while it is open changes only the stored targets.
            if (!comsPopup.isShowing()) {
                comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }


    /**
     * Toggles the current user's like locally, without reloading. The whole non-empty list is
     * searched for this user. If found, that entry is removed, otherwise this user is inserted at
     * the front. The break ends the foreach straight after the remove, so iteration never
     * continues over a modified list.
     */
    public void updatePraisedUsers(PraisedUser praisedUser, CircleListVm circleListVm) {

        // A fresh one-entry list when the post has no likes. Otherwise it is replaced by the
        // stored list, which is then edited in place.
        List<PraisedUser> praisedUsers = new ArrayList<>();
        PraisedList praisedList = circleListVm.getPraisedList();
        if (circleListVm.getPraisedCount() == 0) {
            praisedUsers.add(praisedUser);
        } else {
            praisedUsers = praisedList.getPraisedList();
            boolean found = false;
            for (PraisedUser praised : praisedUsers) {
                if (praised.getPraisedUserId() == praisedUser.getPraisedUserId()) {
                    praisedUsers.remove(praised);
                    found = true;
                    break;
                }
            }
            if (!found) {
                praisedUsers.add(0, praisedUser);
            }
        }

        // The count follows the isPraised flag, not whether the user was found above, so the two
        // must agree. Example: a count of 3 with isPraised true becomes 2 with isPraised false.
        if (circleListVm.isPraised()) {
            circleListVm.setPraisedCount(circleListVm.getPraisedCount() - 1);
            circleListVm.setPraised(false);

        } else {
            circleListVm.setPraised(true);
            circleListVm.setPraisedCount(circleListVm.getPraisedCount() + 1);
        }

        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }
        // The list and the count are written back together because setSupports reads exactly count
        // entries from the list.
        praisedList.setPraisedList(praisedUsers);
        praisedList.setPraisedCount(circleListVm.getPraisedCount());
        circleListVm.setPraisedList(praisedList);
        setSupports(praisedList);
        shuoBinding.setItemCircle(circleListVm);
    }

    /**
     * Adds a newly posted comment at the front and redraws, in the same way updatePraisedUsers
     * handles likes.
     */
    public void addComment(CircleComment circleComment, CircleListVm circleList) {
        UserCommentList userCommentList = circleList.getUserCommentList();
        List<CircleComment> circleComments = new ArrayList<>();
        // With no comments, a new one-entry list replaces the stored list. Otherwise the comment
        // goes in at index 0 of the stored list, so it is drawn first.
        if (circleList.getCommentsCount() == 0) {
            circleComments.add(circleComment);
            userCommentList.setCommentList(circleComments);
            circleList.setCommentsCount(1);
        } else {
            userCommentList.getCommentList().add(0, circleComment);
            circleList.setCommentsCount(circleList.getCommentsCount() + 1);
        }
        if (circleList.getPraisedCount() == 0 && circleList.getCommentsCount() == 0) {
            circleList.setShowBottom(false);
        } else {
            circleList.setShowBottom(true);
        }
        // Keeps the UserCommentList count equal to the post's count, since setComments draws that
        // many entries.
        userCommentList.setCommentsCount(circleList.getCommentsCount());
        circleList.setUserCommentList(userCommentList);
        setComments(userCommentList, circleList.getAdvertId());
        shuoBinding.setItemCircle(circleList);

    }

    /**
     * Removes the first comment whose id matches and decrements the count once. break stops the
     * foreach right after the remove, so iteration never continues over the changed list. If the
     * id is not found, the count stays the same and the rows are still redrawn.
     */
    public void delComment(long commentId, CircleListVm circleList) {
        UserCommentList userCommentList = circleList.getUserCommentList();
        List<CircleComment> commentList = userCommentList.getCommentList();

        for (CircleComment comment : commentList) {
            if (comment.getCommentId() == commentId) {
                commentList.remove(comment);
                circleList.setCommentsCount(circleList.getCommentsCount() - 1);
                break;
            }
        }

        if (circleList.getPraisedCount() == 0 && circleList.getCommentsCount() == 0) {
            circleList.setShowBottom(false);
        } else {
            circleList.setShowBottom(true);
        }
        userCommentList.setCommentsCount(circleList.getCommentsCount());
        circleList.setUserCommentList(userCommentList);
        setComments(userCommentList, circleList.getAdvertId());
    }

    /**
     * Renders the liked-by line as comma-joined nicknames, each with its own clickable span. A
     * null list changes nothing, and a zero count clears and hides the view.
     */
    public void setSupports(PraisedList praisedList) {

        String buff = "";
        if (praisedList != null) {
            int count = praisedList.getPraisedCount();
            if (count == 0) {
                shuoBinding.tvSupports.setText("");
                shuoBinding.tvSupports.setVisibility(View.GONE);
            } else {
                shuoBinding.tvSupports.setVisibility(View.VISIBLE);
                List<PraisedUser> praisedUsers = praisedList.getPraisedList();
                Map<Integer, Long> userIdMap = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    PraisedUser user = praisedUsers.get(i);
                    String name = user.getPraisedNickName();
                    if (i < count - 1) {
                        // A comma follows every name except the last, so n names are joined with
                        // n-1 commas.
                        buff = buff + name + ",";
                    } else {
                        buff = buff + name;
                    }
                    userIdMap.put(i, user.getPraisedUserId());
                }
                String names = buff;
                SpannableString span = new SpannableString(names);
                // The names are matched to userIdMap by index. Each span starts at
                // countLength, which then skips the name plus one comma. For "Li,Wang", Li is 0-2
                // and Wang is 3-7.
                String[] sups = new String[count];
                for (int i = 0; i < count; i++) {
                    // A null nickname turns into the text null both here and in buff, so the
                    // offsets stay in step with the joined string.
                    sups[i] = "" + praisedUsers.get(i).getPraisedNickName();
                }
                int length;
                if (sups != null) {
                    length = sups.length;
                } else {
                    length = 0;
                }
                int countLength = 0;
                for (int i = 0; i < length; i++) {
                    // userIdMap has an entry for every index below count, so this unboxing always
                    // finds a value.
                    long id = userIdMap.get(i);
                    String name = sups[i];
                    span.setSpan(new CircleClickableSpan(id), countLength, name.length() + countLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    countLength = countLength + name.length() + 1;
                }

                shuoBinding.tvSupports.setMovementMethod(LinkMovementMethod.getInstance());
                shuoBinding.tvSupports.setText(span);
            }
        }
    }

    /**
     * Inner class so that onClick can reach pCircle. One instance is made per liked user and holds
     * that user's id.
     */
    class CircleClickableSpan extends ClickableSpan {

        long id;

        public CircleClickableSpan(long id) {
            this.id = id;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#079ac4"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

            // The same identity lookup the comment name spans use, run with this liked user's id.
            pCircle.queryUserIdentity(id);
        }
    }

}
