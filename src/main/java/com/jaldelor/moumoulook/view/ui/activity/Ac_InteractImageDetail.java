/*
 * Shows the detail of one posted item, either a video cover or an image grid, together with its
 * praise names and comment thread. initData requests the detail by the "id" extra, and resultT
 * binds the returned CircleListVm. Until resultT runs, circleListVm is null, so every click
 * listener checks it first. A comment is written in a bottom popup from showComsDialog, which
 * keeps its target in the fields comsAdvertId, mCommentUserId, mType and mComment. commentAdver
 * then inserts the saved comment at the top of the local list and rebuilds the rows. Tapping a
 * user name calls queryUserIdentity, and queryData opens a profile page chosen by the returned
 * identity.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcInteractImageDetailBinding;
import com.jaldelor.moumoulook.model.view.ICommentAdver;
import com.jaldelor.moumoulook.model.view.IQureyUserCerti;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.CircleComment;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PingLuBean;
import com.jaldelor.moumoulook.model.vo.PraisedList;
import com.jaldelor.moumoulook.model.vo.PraisedUser;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserComment;
import com.jaldelor.moumoulook.model.vo.UserCommentList;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.presenter.PInteractMsg;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ac_InteractImageDetail extends Ac_base implements VOInterface<CircleListVm>, ICommentAdver, IQureyUserCerti {
    /**
     * Request code passed to startActivityForResult when queryData opens the business home page
     * for an identity-3 user.
     */
    private static final int REQUEST_HOME = 1;
    private ActivityAcInteractImageDetailBinding imageIinding;
    private PInteractMsg pInteractMsg;
    private PAdaverise pAdaverise;
    private PopupWindow comsPopup;
    private Dialog delDialog;
    /**
     * These three fields hold the target of the comment being written. The popup's send listener
     * is created only once, so it reads these fields at send time instead of capturing per-call
     * arguments.
     */
    private long comsAdvertId;
    private long mCommentUserId;
    /**
     * 0 sends a top-level comment through commentAdver; 1 sends a reply through comment together
     * with mCommentUserId.
     */
    private int mType = 0;
    /**
     * The comment being replied to, or null for a top-level comment. Each caller of showComsDialog
     * sets or clears it first, because commentAdver reads it to fill the replied-to fields.
     */
    private CircleComment mComment;
    /**
     * Null until resultT stores the detail. addComment also mutates it in place when a new comment
     * arrives.
     */
    private CircleListVm circleListVm;
    /**
     * Record the ids passed to the last showDelCommentDialog call.
     */
    private long mDelAdvertId;
    private long mDelCommentId;

    @Override
    public void initData() {
        // The binding must be created before any listener or setter touches imageIinding. The
        // detail request at the end of this method is answered through resultT.
        imageIinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__interact_image_detail);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("详情");
        imageIinding.setTitleBean(titleBean);
        pInteractMsg = new PInteractMsg(this, this);
        pAdaverise = new PAdaverise(this);
        // A missing extra yields 0, and that 0 is still passed to the detail request.
        long id = getIntent().getLongExtra("id", 0);
        pInteractMsg.interactMsgDetail(id);
    }

    @Override
    public void initListener() {
        imageIinding.isVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看大图。
                if (circleListVm != null) {
                    // The preview activity receives the video URL under "isVideoUrl", and tag "2"
                    // marks it as a video preview.
                    String videoUrl = circleListVm.getVideoUrl();
                    Intent i1 = new Intent(Ac_InteractImageDetail.this, Ac_pImgPreview.class);
                    i1.putExtra("isVideoUrl", videoUrl);
                    i1.putExtra("tag", "2");
                    startActivity(i1);
                }
            }
        });

        imageIinding.nineImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看大图。
                if (circleListVm != null) {
                    // Each photo path is wrapped in an ImageItem so the whole set can be passed as
                    // one ArrayList extra. Tag "1" marks an image preview.
                    ArrayList<ImageItem> images = new ArrayList<>();
                    String[] photos = circleListVm.getPhoto();
                    for (String path : photos) {
                        ImageItem item = new ImageItem();
                        item.path = path;
                        images.add(item);
                    }
                    Intent i = new Intent(Ac_InteractImageDetail.this, Ac_pImgPreview.class);
                    i.putExtra("extra_image_items", images);
                    i.putExtra("tag", "1");
                    startActivity(i);
                }
            }
        });

        imageIinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleListVm != null) {
                    // Clearing the reply target makes commentAdver treat the result as a top-level
                    // comment. Type 0 ignores the -1 user id.
                    mComment = null;
                    showComsDialog(0, circleListVm.getAdvertId(), -1);
                }
            }
        });
        imageIinding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleListVm != null) {
                    // Looks up the identity of the item's publisher; queryData handles the answer
                    // and chooses which page to open.
                    pInteractMsg.queryUserIdentity(circleListVm.getPublishId());
                }
            }
        });
    }

    @Override
    public void resultT(CircleListVm circleListVm) {
        // The binding and the field are updated together so click handlers and addComment see the
        // same object.
        imageIinding.setItemCircle(circleListVm);
        this.circleListVm = circleListVm;
        // A non-blank video URL shows the frame, play icon and cover image and hides the grid;
        // otherwise only the image grid is visible.
        if (StringUtils.isNotBlank(circleListVm.getVideoUrl())) {
            imageIinding.mFm.setVisibility(View.VISIBLE);
            imageIinding.imgPlaying.setVisibility(View.VISIBLE);
            imageIinding.isVideo.setVisibility(View.VISIBLE);
            imageIinding.nineImage.setVisibility(View.GONE);
            // The cover image loads only when an image URL exists; otherwise the video view stays
            // visible with whatever it already shows.
            if (circleListVm.getImageUrl() != null) {
                Glide.with(this).load(circleListVm.getImageUrl()).into(imageIinding.isVideo);
            }
        } else {
            imageIinding.isVideo.setVisibility(View.GONE);
            imageIinding.mFm.setVisibility(View.GONE);
            imageIinding.imgPlaying.setVisibility(View.GONE);
            imageIinding.nineImage.setVisibility(View.VISIBLE);
        }
        setSupports(circleListVm.getPraisedList());
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        // With zero comments the bottom area is hidden and setComments is not called, so
        // llComments keeps whatever children it already had.
        if (circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
            setComments(userCommentList, circleListVm.getAdvertId());
        }
    }

    /**
     * 弹出两种评论dialog
     */
    public void showComsDialog(final int type, long advertId,
                               final long commentUserId) {
        // The target is stored before any early exit. If the popup is already showing, the next
        // send still uses the newest target.
        comsAdvertId = advertId;
        mCommentUserId = commentUserId;
        mType = type;
        // The popup and its listeners are built only on the first call. Later calls reuse the same
        // view, so the text field is the same instance each time.
        if (comsPopup == null) {
            final View view = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
            TextView popup_cancle = (TextView) view.findViewById(R.id.popup_cancle);
            TextView popup_send = (TextView) view.findViewById(R.id.popup_send);
            final MoEditText et_content = (MoEditText) view.findViewById(R.id.et_popo);
            popup_cancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    comsPopup.dismiss();
                }
            });
            popup_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup is dismissed before validation, so an empty entry closes it and
                    // shows only the toast.
                    comsPopup.dismiss();
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        T.showShort(Ac_InteractImageDetail.this, "请输入评论内容");
                    } else {
                        // commentAdver
                        if (mType == 0) {
                            // The advert id is sent as a string. Any mType other than 0 or 1 sends
                            // nothing.
                            pAdaverise.commentAdver(String.valueOf(comsAdvertId), content);
                        }
                        if (mType == 1) {
                            pAdaverise.comment(String.valueOf(comsAdvertId),
                                    mCommentUserId, content);
                        }
                    }
                }
            });

            comsPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            comsPopup.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.fullscreen_share_bg));
            // Together with the background drawable, this lets a touch outside the popup dismiss
            // it.
            comsPopup.setOutsideTouchable(true);

            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);

            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full window alpha whenever the popup closes, whether by cancel,
                    // send or an outside touch.
                    T.backgroundAlpha(Ac_InteractImageDetail.this, 1f);
                }
            });
            comsPopup.update();

            comsPopup.setTouchable(true);
            comsPopup.setFocusable(true);
            // Anchored to the decor view at the bottom with zero offsets, so the popup sits along
            // the bottom edge of the window.
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else if (!comsPopup.isShowing()) {
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Builds a comma-separated list of praising users' nick names and makes each name a colored
     * span. The list must hold at least getPraisedCount() entries, because the loop indexes it by
     * that count.
     */
    public void setSupports(PraisedList praisedList) {
        if (praisedList != null) {
            int count = praisedList.getPraisedCount();

            if (count == 0) {
                imageIinding.tvSupports.setText("");
                imageIinding.tvSupports.setVisibility(View.GONE);
            } else {
                imageIinding.tvSupports.setVisibility(View.VISIBLE);
                List<PraisedUser> praisedUsers = praisedList.getPraisedList();
                Map<Integer, Long> userIdMap = new HashMap<>();
                String buff = "";
                // Commas go between names only. Two users "Ann" and "Bo" give "Ann,Bo".
                for (int i = 0; i < count; i++) {
                    PraisedUser user = praisedUsers.get(i);
                    String name = user.getPraisedNickName();
                    if (i < count - 1) {
                        buff += name + ",";
                    } else {
                        buff += name;
                    }
                    // The user id for each name is stored under that name's index so the second
                    // loop can pair each span with the right id.
                    userIdMap.put(i, user.getPraisedUserId());
                }
                String names = buff.toString();
                SpannableString span = new SpannableString(names);
                int length = count;
                int countLength = 0;
                for (int i = 0; i < length; i++) {
                    long id = userIdMap.get(i);
                    // The span offset is measured from the same nick name text as the joined
                    // string. A null name appears as "null" in both places, so the offsets stay
                    // aligned.
                    String name = String.valueOf(praisedUsers.get(i).getPraisedNickName());
                    // Each name gets a span covering exactly its characters. For "Ann,Bo" the
                    // spans are [0,3) and [4,6), because countLength skips the comma.
                    span.setSpan(new CircleClickableSpan(id), countLength, countLength + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    countLength += name.length() + 1;
                }
                // Without LinkMovementMethod, the text view would not pass taps on to
                // ClickableSpan instances.
                imageIinding.tvSupports.setMovementMethod(LinkMovementMethod.getInstance());
                imageIinding.tvSupports.setText(span);
            }
        }
    }

    /**
     * 内部类
     *
     */
    class CircleClickableSpan extends ClickableSpan {
        long id;

        public CircleClickableSpan(long id) {
            this.id = id;
        }

        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#079ac4"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }

    }

    @Override
    public void commentAdver(PingLuBean beens) {
        T.showShort(this, "评论成功!");
        UserComment userComment = beens.getUserComment();
        CircleComment comment = new CircleComment();
        comment.setCommentId(userComment.getCommentId());
        comment.setCommentUserId(UserPref.getLongUserId());
        comment.setCommentNickName(UserPref.getUser().getNickName());
        comment.setContent(userComment.getContent());
        // A non-null mComment means this was sent as a reply. The commented fields are then set to
        // the replied-to comment author's id and nick name.
        if (mComment != null) {
            comment.setCommentedNickName(mComment.getCommentNickName());
            comment.setCommentedUserId(mComment.getCommentUserId());
        }
        // Updates the local list and views, then announces the change with an "upDataInterMsg"
        // broadcast.
        addComment(comment, circleListVm);
        sendBroadcast(new Intent("upDataInterMsg"));
    }

    /**
     * 给评论列表中加入对象
     */
    public void addComment(CircleComment circleComment, CircleListVm circleListVm) {
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        List<CircleComment> circleComments = new ArrayList<>();
        // With no comments, a fresh single-item list replaces whatever was stored. Otherwise the
        // comment is inserted at index 0, so the newest appears first.
        if (circleListVm.getCommentsCount() == 0) {
            circleComments.add(circleComment);
            userCommentList.setCommentList(circleComments);
            circleListVm.setCommentsCount(1);
        } else {
            userCommentList.getCommentList().add(0, circleComment);
            circleListVm.setCommentsCount(circleListVm.getCommentsCount() + 1);
        }
        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }
        // The count on UserCommentList is updated as well, because setComments reads that count,
        // not the list size, to decide how many rows to draw.
        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);
        setComments(userCommentList, circleListVm.getAdvertId());
        // Rebinding the item lets the data-bound views reflect the new count and bottom
        // visibility.
        imageIinding.setItemCircle(circleListVm);
    }

    @Override
    public void queryData(QueryUserInfoBean queryUserInfoBean) {
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        int userIdentity = queryUserInfo.getUserIdentity();
        switch (userIdentity) {
            case 1://普通用户
            {
                Intent intent = new Intent();
                // The user id is passed as a string, and the phone is passed under "businessTel".
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);
            }
            break;
            case 2:
            {
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 1);
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);
            }
            break;
            case 3://商家
            {
                Intent intent = new Intent();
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
                // The business page receives extra fields: location parts, a balance fixed at "0",
                // the advert id as a string, and the receive state under "drawState".
                intent.putExtra("balance", String.valueOf(0));
                intent.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("drawState", queryUserInfo.getReceiveState());
                intent.setClass(this, Ac_business_homepage.class);
                startActivityForResult(intent, REQUEST_HOME);
            }
            break;
        }
    }

    /**
     * 添加评论内容
     *
     * @param userCommentList 评论内容
     */
    public void setComments(UserCommentList userCommentList, final long advertId) {
        // Existing rows are cleared first so each rebuild starts empty and rows are not added
        // twice.
        imageIinding.llComments.removeAllViews();
        if (userCommentList != null) {
            // The number of rows comes from getCommentsCount(), so the comment list must hold at
            // least that many entries.
            final int commentCount = userCommentList.getCommentsCount();
            if (commentCount == 0) {
                return;
            }
            final List<CircleComment> circleComments = userCommentList.getCommentList();
            commitUtils(commentCount, circleComments, advertId);
        }
    }

    /**
     * Adds one row per comment to llComments. The fifth row is followed by a "view the rest" link,
     * and rows after it are hidden.
     */
    public void commitUtils(int commentCount, List<CircleComment> circleComments, final long advertId) {
        for (int i = 0; i < commentCount; i++) {
            final CircleComment comment = circleComments.get(i);
            final long commentUserId = comment.getCommentUserId();
            String commentNickName = comment.getCommentNickName();
            // Empty or null names and content become "", so the concatenated text and the span
            // offsets below never contain "null".
            if (TextUtils.isEmpty(commentNickName)) {
                commentNickName = "";
            }
            final long commentedUserId = comment.getCommentedUserId();
            comment.getCommentId();
            String commentedNickName = comment.getCommentedNickName();
            if (TextUtils.isEmpty(commentedNickName)) {
                commentedNickName = "";
            }
            String content = comment.getContent();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            // Each comment is a TextView inside its own full-width LinearLayout. The layout is
            // what receives the row click, and the text view handles span taps through
            // LinkMovementMethod.
            TextView tvComment = new TextView(this);
            tvComment.setTextSize(13);
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            LinearLayout _layout = new LinearLayout(this);
            _layout.setLayoutParams(layoutParams);
            _layout.addView(tvComment);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.TOP;
            tvComment.setLayoutParams(textParams);
            SpannableString span;

            // commentedUserId 0 means a top-level comment, shown as "nick：content". Otherwise it
            // is a reply, shown as "nick回复commented：content".
            if (commentedUserId == 0) {//@0的情况
                // Both top-level branches color and link the name the same way. They differ only
                // in the content span: on the current user's own comment it does nothing, and on
                // others it opens the reply popup.
                if (commentUserId == UserPref.getLongUserId()) {
                    span = new SpannableString(commentNickName + "：" + content);
                    span.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            pInteractMsg.queryUserIdentity(commentUserId);
                        }

                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {

                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }

                    }, commentNickName.length(), commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {

                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }

                    }, commentNickName.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    span = new SpannableString(commentNickName + "：" + content);
                    span.setSpan(new ClickableSpan() {

                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            pInteractMsg.queryUserIdentity(commentUserId);
                        }

                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    span.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }

                    }, commentNickName.length(), commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    span.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            // Passes the tapped comment's author as commentUserId. The comment
                            // is kept in mComment, which commentAdver reads to decide whether the
                            // new comment is a reply.
                            mComment = comment;
                            showComsDialog(1, advertId, comment.getCommentUserId());

                        }

                    }, commentNickName.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Offsets for a reply: name [0,n), "回复" [n,n+2), replied-to name [n+2,n+m+2),
                // colon [n+m+2,n+m+3), content to the end. For "Al回复Bob：hi", n=2 and m=3 give
                // [0,2), [2,4), [4,7), [7,8), [8,10).
                span = new SpannableString(commentNickName + "回复" + commentedNickName + "：" + content);

                span.setSpan(new ClickableSpan() {
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        pInteractMsg.queryUserIdentity(commentUserId);
                    }

                }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ClickableSpan() {

                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }

                }, commentNickName.length(), commentNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ClickableSpan() {

                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // The replied-to name opens the profile of the replied-to user, not the
                        // author.
                        pInteractMsg.queryUserIdentity(commentedUserId);
                    }

                }, commentNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new ClickableSpan() {
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }

                }, commentNickName.length() + commentedNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ClickableSpan() {

                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // Replying is offered only on comments written by someone else. Tapping
                        // your own reply's content does nothing.
                        if (commentUserId != UserPref.getLongUserId()) {
                            mComment = comment;
                            showComsDialog(1, advertId, comment.getCommentUserId());
                        }
                    }

                }, commentNickName.length() + commentedNickName.length() + 3, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvComment.setText(span);
            // A tap anywhere on the row, outside the spans, uses the same rule as the content
            // span: reply only to other users' comments.
            _layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commentUserId != UserPref.getLongUserId()) {
                        mComment = comment;
                        showComsDialog(1, advertId, comment.getCommentUserId());
                    }
                }
            });
            imageIinding.llComments.addView(_layout);
            // After the fifth comment row (index 4), a "查看剩余N条评论" link is added only when more
            // than five comments exist. For 8 comments, the link says 3.
            if (i == 4) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                final TextView textViewLook = new TextView(this);
                textViewLook.setTextColor(Color.parseColor("#079ac4"));
                textViewLook.setLayoutParams(layoutParams1);
                if (commentCount - 5 > 0) {
                    textViewLook.setText("查看剩余" + (commentCount - 5) + "条评论");
                    textViewLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Children 0–4 are the first five comments and child 5 is this link,
                            // so the expand loop starts at 6. It then hides the link itself.
                            int childCount = imageIinding.llComments.getChildCount();
                            for (int k = 6; k < childCount; k++) {
                                imageIinding.llComments.getChildAt(k).setVisibility(View.VISIBLE);
                            }
                            textViewLook.setVisibility(View.GONE);
                        }
                    });
                    imageIinding.llComments.addView(textViewLook);
                }
            }
            // While more than five comments exist, each pass re-applies the fold to every current
            // child. Indices 0–5 (five rows plus the link) stay visible, and later rows are hidden
            // until the link is tapped.
            if (commentCount > 5) {
                int childCount = imageIinding.llComments.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    if (j < 6) {
                        imageIinding.llComments.getChildAt(j).setVisibility(View.VISIBLE);
                    } else {
                        imageIinding.llComments.getChildAt(j).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 删除广告评论
     *
     * @param commentId 评论ID
     * @param advertId  广告ID
     */
    private void showDelCommentDialog(long commentId, long advertId) {
        mDelAdvertId = advertId;
        mDelCommentId = commentId;
        if (delDialog == null) {
            delDialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_del_comment, null);
            delDialog.setContentView(viewview);
            // The window is dimmed to 0.3 alpha inside the creation branch, which runs only the
            // first time the dialog is built.
            T.backgroundAlpha(this, 0.3f);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each button dismisses the dialog and sets window alpha back to 1.
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_InteractImageDetail.this, 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_InteractImageDetail.this, 1f);
                }
            });
            delDialog.show();
        } else {
            delDialog.show();
        }
    }

    /*******************************友盟统计***************************************/
    @Override
    public void onResume() {
        // Page tracking starts here and is paired with onPageEnd in onPause under the same page
        // name. Each start then has a matching end across pause and resume.
        super.onResume();
        // 友盟
        MobclickAgent.onPageStart("Ac_InteractImageDetail");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        // The page ends before the session pauses, the mirror image of the order in onResume.
        super.onPause();
        MobclickAgent.onPageEnd("Ac_InteractImageDetail");
        MobclickAgent.onPause(this);
    }
    /*******************************友盟统计***************************************/
}
