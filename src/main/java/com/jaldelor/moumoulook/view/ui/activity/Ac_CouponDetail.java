/*
 * Shows the detail of one coupon post from the circle feed. initData reads a commentId extra and
 * asks PInteractMsg for the post; resultT receives a CircleListVm, caches it in circleListVm and
 * binds it to the layout. Likes and comments are drawn as clickable spans in setSupports and
 * commitUtils: tapping a name calls PCowCircle.queryUserIdentity, and tapping comment text opens
 * either a reply popup or a delete dialog. The other result callbacks edit the cached model in
 * place (toggle a like, add or remove a comment, change the fan flag, show the claimed-coupon
 * dialog) and then redraw the affected views. The delete dialog, fans dialog and comment popup are
 * built once and reused, so their handlers read target ids from fields that are set just before
 * each show.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcCouponDetailBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTenInferface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.CircleComment;
import com.jaldelor.moumoulook.model.vo.GetCouponBean;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;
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
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements VOInterface for the single detail model and VTenInferface, whose ten type slots line
 * up in order with resultA to resultJ. Four of those callbacks (resultA, resultE, resultI and
 * resultJ) have empty bodies here.
 */
public class Ac_CouponDetail extends Ac_base implements VOInterface<CircleListVm>,
        VTenInferface<List<CircleListVm>, BaseBean, UserSPs, GetCouponBean, RelayLuckyBagVoBean, UserSPs, BaseBean, QueryUserInfoBean, UnReadMessage, GuanzhuBean> {

    /**
     * Request code that resultH passes to startActivityForResult when it opens the business
     * homepage.
     */
    private static final int REQUEST_HOME = 1;

    private ActivityAcCouponDetailBinding binding;
    private PInteractMsg pInteractMsg;
    private PCowCircle pCircle;
    /**
     * The post currently shown. It stays null until resultT runs, which is why every click handler
     * checks it before acting.
     */
    private CircleListVm circleListVm;
    /**
     * The comment being replied to. Reply taps set it, the bottom comment button clears it, and
     * resultC reads it to fill in the replied-to name and id on the new local comment.
     */
    private CircleComment mComment;

    /**
     * Created by the first showComsDialog call and reused after that.
     */
    private PopupWindow comsPopup;
    private NavigationDialog navigationDialog;

    /**
     * comsAdvertId, mCommentUserId and mType are written by showComsDialog before each show,
     * because the cached popup's send handler reads these fields instead of values captured when
     * it was built.
     */
    private long comsAdvertId;
    private long mCommentUserId;
    private int mType = 0;
    /**
     * Built once by showDelCommentDialog and reused, like fansDialog below.
     */
    private Dialog delDialog;
    private Dialog fansDialog;
    /**
     * Publisher id read by the fans dialog's OK handler; refreshed on every showFansDialog call.
     */
    private long mPublishId;
    /**
     * mDelCommentId also drives resultF, which removes the comment with this id from the local
     * list once the delete reports success.
     */
    private long mDelCommentId;
    private long mDelAdvertId;

    @Override
    public void initData() {
        // Inflates and binds the layout in one step. Every later view access goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac__coupon_detail);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("详情");
        binding.setTitleBean(titleBean);
        binding.setUser1(UserPref.getUser());
        // Defaults to 0 when the extra is missing. The detail request is sent only for a non-zero
        // id, so without it circleListVm stays null and the click handlers do nothing.
        long commentId = getIntent().getLongExtra("commentId", 0L);
        pInteractMsg = new PInteractMsg(this);
        pCircle = new PCowCircle(this, this);
        if (commentId != 0L) {
            pInteractMsg.interactMsgDetail(commentId);
        }
    }

    @Override
    public void initListener() {
        // Like button. The local toggle of the like list is done in resultB, not here.
        binding.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleListVm != null) {
                    pCircle.dianZan(circleListVm.getAdvertId());
                }
            }
        });
        // Top-level comment. mComment is cleared first so that resultC builds a plain comment
        // rather than a reply. Type 0 with user id -1 makes the popup call commentAdver.
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleListVm != null) {
                    mComment = null;
                    showComsDialog(0, circleListVm.getAdvertId(), -1);
                }
            }
        });
        // Coupon claim. Fans call toGetCoupon directly. Everyone else gets the fans dialog, whose
        // OK button calls becomeFnas with the publisher id rather than claiming the coupon.
        binding.ling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleListVm != null) {
                    if (circleListVm.isFans()) {
                        pCircle.toGetCoupon(circleListVm.getAdvertId());
                    } else {
                        String text = "您还不是他的粉丝，成为粉丝后可领取优惠券!";
                        showFansDialog(circleListVm.getPublishId(), text);
                    }
                }
            }
        });
        // Tapping the coupon background toggles llOpen between VISIBLE and GONE.
        binding.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.llOpen.getVisibility() == View.VISIBLE) {
                    binding.llOpen.setVisibility(View.GONE);
                } else {
                    binding.llOpen.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.locationCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNavigation();
            }
        });
    }

    /**
     * Builds a new NavigationDialog on each call, with one label for each map app that
     * AMapUtil.isInstallByRead reports. It wires the dialog's two buttons to
     * getLatitudeAndLongitude with the business address and flag 0 or 1, then sizes the dialog and
     * shows it.
     */
    public void initNavigation() {
        List<String> mAmap = new ArrayList<>();
        if (AMapUtil.isInstallByRead(Ac_CouponDetail.this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(Ac_CouponDetail.this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(Ac_CouponDetail.this, mAmap);
        // Both buttons are wired whichever labels were added. Each button dismisses the dialog
        // even when no post is loaded.
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleListVm != null) {
                    AMapUtil.getLatitudeAndLongitude(Ac_CouponDetail.this, circleListVm.getBusinessAdress(), 0);
                }
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleListVm != null) {
                    AMapUtil.getLatitudeAndLongitude(Ac_CouponDetail.this, circleListVm.getBusinessAdress(), 1);
                }
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 80% of the display width; for example, 1080 px gives (int) 864.0 = 864. The
        // height keeps the dialog's own attribute.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }

    /**
     * Caches and binds the loaded post. The like and comment lists are read without null checks,
     * so both must be present. When both counts are 0, the bottom area is hidden and neither list
     * is drawn.
     */
    @Override
    public void resultT(CircleListVm resultM) {
        binding.setItemCircle(resultM);
        circleListVm = resultM;
        PraisedList praisedList = resultM.getPraisedList();
        UserCommentList userCommentList = resultM.getUserCommentList();
        if (praisedList.getPraisedCount() == 0 && userCommentList.getCommentsCount() == 0) {
            resultM.setShowBottom(false);
        } else {
            resultM.setShowBottom(true);
            setSupports(praisedList);
            setComments(userCommentList, resultM.getAdvertId());
        }
        // Coupon types 1, 2 and 3 each pick a background drawable. Any other value leaves the
        // layout's background unchanged.
        if (resultM.getCouponType() == 1) {
            binding.llBg.setBackgroundResource(R.drawable.item_zhekou_xianjin_circle);
        } else if (resultM.getCouponType() == 2) {
            binding.llBg.setBackgroundResource(R.drawable.item_zhekou_zhekou_circle);
        } else if (resultM.getCouponType() == 3) {
            binding.llBg.setBackgroundResource(R.drawable.item_zhekou_shiwu_circle);
        }
    }

    /**
     * Renders the likers as one comma-joined string with one CircleClickableSpan per name. Only
     * the first getPraisedCount entries of the list are used, so the list must hold at least that
     * many. A count of 0 clears and hides the text, and a null list leaves the view untouched.
     */
    public void setSupports(PraisedList praisedList) {
        if (praisedList != null) {
            int count = praisedList.getPraisedCount();
            if (count == 0) {
                binding.tvSupports.setText("");
                binding.tvSupports.setVisibility(View.GONE);
            } else {
                binding.tvSupports.setVisibility(View.VISIBLE);
                String name;
                String buff = "";
                List<PraisedUser> praisedUsers = praisedList.getPraisedList();
                // Maps each position in the joined string to that liker's user id. It is read back
                // by the same index when the spans are attached.
                Map<Integer, Long> userIdMap = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    PraisedUser user = praisedUsers.get(i);
                    name = user.getPraisedNickName();
                    // The last name gets no trailing comma; for example, "Ann" and "Bo" join to
                    // "Ann,Bo".
                    if (i < count - 1) {
                        buff = buff + name + ",";
                    } else {
                        buff = buff + name;
                    }
                    userIdMap.put(i, user.getPraisedUserId());
                }
                String names = buff.toString();
                SpannableString span = new SpannableString(names);
                // Each piece is the liker's own nickname, so it lines up with index i in
                // userIdMap, the same index used when the names were joined.
                String[] sups = new String[count];
                for (int i = 0; i < count; i++) {
                    sups[i] = String.valueOf(praisedUsers.get(i).getPraisedNickName());
                }

                int length = 0;
                if (sups != null) {
                    length = sups.length;
                }
                int countLength = 0;
                // Offsets advance by the name length plus one for the comma. For "Ann,Bo" the
                // spans cover characters 0 to 3 and 4 to 6, end exclusive, so each span sits
                // exactly on a name.
                for (int i = 0; i < length; i++) {
                    long id = userIdMap.get(i);
                    String name2 = sups[i];
                    CircleClickableSpan clickableSpan = new CircleClickableSpan(id);
                    span.setSpan(clickableSpan, countLength, countLength + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    countLength = countLength + name2.length() + 1;
                }
                // LinkMovementMethod routes taps to the ClickableSpans. Without it the names would
                // be coloured but not clickable.
                binding.tvSupports.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvSupports.setText(span);
            }
        }
    }

    @Override
    public void resultA(List<CircleListVm> resultM) {

    }

    /**
     * Builds a PraisedUser for the signed-in user from UserPref and hands it to
     * updatePraisedUsers, which adds or removes that user and flips the count. The reply itself is
     * not read, and circleListVm must already be loaded.
     */
    @Override
    public void resultB(BaseBean resultM) {
        PraisedUser praisedUser = new PraisedUser();
        praisedUser.setPraisedUserId(UserPref.getLongUserId());
        praisedUser.setPraisedNickName(UserPref.getUser().getNickName());
        updatePraisedUsers(praisedUser, circleListVm);
    }

    /**
     * Turns the returned SuportComent into a local CircleComment authored by the signed-in user.
     * When mComment is set, the new comment records the replied-to name and id, so commitUtils
     * renders it in the reply form. Otherwise those two fields are not set here.
     */
    @Override
    public void resultC(UserSPs resultM) {
        SuportComent suportComent = resultM.getUserComment();
        CircleComment comment = new CircleComment();
        comment.setCommentId(suportComent.getCommentId());
        comment.setCommentUserId(UserPref.getLongUserId());
        comment.setCommentNickName(UserPref.getUser().getNickName());
        comment.setContent(suportComent.getContent());
        if (mComment != null) {
            comment.setCommentedNickName(mComment.getCommentNickName());
            comment.setCommentedUserId(mComment.getCommentUserId());
        }
        addComment(comment, circleListVm);
    }

    /**
     * Shows the claimed-coupon dialog only when the reply is non-null and carries a non-empty
     * nickname.
     */
    @Override
    public void resultD(GetCouponBean resultM) {
        if (resultM != null && !TextUtils.isEmpty(resultM.getUserNickName())) {
            showcouponDialog(resultM.getUserNickName());
        }
    }

    @Override
    public void resultE(RelayLuckyBagVoBean resultM) {

    }

    /**
     * Result 1 removes mDelCommentId from the cached list through delComment. Any other value
     * leaves the list unchanged.
     */
    @Override
    public void resultF(UserSPs resultM) {
        if (resultM.getResult() == 1) {
            delComment(mDelCommentId, circleListVm);
            T.showShort(Ac_CouponDetail.this, "删除评论成功！");
        } else {
            T.showShort(Ac_CouponDetail.this, "删除评论成失败！");
        }
    }

    /**
     * State 1 marks the publisher as followed through updateFans. Any other state clears the fan
     * flag. Both branches require circleListVm to be loaded.
     */
    @Override
    public void resultG(BaseBean resultM) {
        if (resultM.getState() == 1) {
            T.showShort(Ac_CouponDetail.this, "关注成功！");
            updateFans(circleListVm);
        } else {
            T.showShort(Ac_CouponDetail.this, "取消关注！");
            circleListVm.setFans(false);
        }
    }

    /**
     * Opens a profile for a tapped user, chosen by userIdentity. Values 1 and 2 open Ac_User_Page
     * with userOrbusiness set to 0 or 1. Value 3 opens Ac_business_homepage for a result, with
     * extra address and advert fields. Any other value opens nothing.
     */
    @Override
    public void resultH(QueryUserInfoBean resultM) {
        QueryUserInfo queryUserInfo = resultM.getUserVo();
        int userIdentity = queryUserInfo.getUserIdentity();
        switch (userIdentity) {
            case 1://普通人
                Intent intent = new Intent();
                // The id is passed as a String extra, so the receiving screen must read it with
                // getStringExtra.
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);
                break;
            case 2://商家切普通用户
                Intent intent2 = new Intent();
                intent2.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent2.putExtra("nickName", queryUserInfo.getNickName());
                intent2.putExtra("sex", queryUserInfo.getSex());
                intent2.putExtra("level", queryUserInfo.getMarkType());
                intent2.putExtra("avatar", queryUserInfo.getAvatar());
                intent2.putExtra("businessTel", queryUserInfo.getPhone());
                intent2.putExtra("userOrbusiness", 1);
                intent2.setClass(this, Ac_User_Page.class);
                startActivity(intent2);
                break;
            case 3://商家
                Intent intent3 = new Intent();
                intent3.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent3.putExtra("nickName", queryUserInfo.getNickName());
                intent3.putExtra("sex", queryUserInfo.getSex());
                intent3.putExtra("level", queryUserInfo.getMarkType());
                intent3.putExtra("avatar", queryUserInfo.getAvatar());
                intent3.putExtra("shareAwardState", "1");
                intent3.putExtra("province", queryUserInfo.getProvince());
                intent3.putExtra("city", queryUserInfo.getCity());
                intent3.putExtra("area", queryUserInfo.getArea());
                intent3.putExtra("address", queryUserInfo.getAddress());
                // balance is always sent as the string "0" and shareAwardState as "1", whatever
                // the reply holds.
                intent3.putExtra("balance", String.valueOf(0));
                intent3.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent3.putExtra("businessTel", queryUserInfo.getPhone());
                intent3.putExtra("drawState", queryUserInfo.getReceiveState());
                intent3.setClass(this, Ac_business_homepage.class);
                startActivityForResult(intent3, REQUEST_HOME);
                break;
        }
    }

    @Override
    public void resultI(UnReadMessage resultM) {

    }

    @Override
    public void resultJ(GuanzhuBean resultM) {
    }

    /**
     * Page tracking. onPageStart and onResume here pair with onPageEnd and onPause in onPause
     * under the same page name, so renaming one means renaming the other.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Ac_CouponDetail");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Ac_CouponDetail");
        MobclickAgent.onPause(this);
    }

    /**
     * Span for one liker name. It keeps the user id it was built with, draws in link blue with no
     * underline, and on a tap asks pCircle for that user's identity.
     */
    class CircleClickableSpan extends ClickableSpan {
        long id;

        public CircleClickableSpan(long id) {
            this.id = id;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link colour and underline first. The two calls after it
            // override both.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#079ac4"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View v) {
            pCircle.queryUserIdentity(id);
        }
    }

    /**
     * Clears and rebuilds all comment rows. With a null list or a count of 0, the container is
     * left empty. It is called when the post loads and after every local add or delete.
     */
    public void setComments(UserCommentList userCommentList, long advertId) {
        binding.llComments.removeAllViews();
        if (userCommentList != null) {
            final int commentCount = userCommentList.getCommentsCount();
            if (commentCount != 0) {
                final List<CircleComment> circleComments = userCommentList.getCommentList();
                commitUtils(commentCount, circleComments, advertId);
            }
        }

    }

    /**
     * Adds one row per comment: "name：text" for a top-level comment (commentedUserId 0), or
     * "name回复name：text" for a reply. Names are blue and clickable, and the body is grey and
     * clickable. It iterates commentCount entries, so the list must be at least that long. With
     * more than five comments, only the first five rows and a link to reveal the rest stay
     * visible.
     */
    public void commitUtils(final int commentCount, final List<CircleComment> circleComments, long advertId) {

        for (int i = 0; i < commentCount; i++) {
            final int m = i;
            final CircleComment comment = circleComments.get(i);
            final long commentUserId = comment.getCommentUserId();
            String commentNickName = comment.getCommentNickName();
            // Missing names and content become empty strings, so the span offsets computed from
            // their lengths stay inside the text.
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
            final TextView tvComment = new TextView(this);
            tvComment.setTextSize(13);
            // Needed on each new TextView so that its spans receive taps.
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout layout = new LinearLayout(this);
            layout.setLayoutParams(layoutParams);
            layout.addView(tvComment);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.gravity = Gravity.TOP;
            tvComment.setLayoutParams(layoutParams1);
            final String finalCommentNickName = commentNickName;
            final String finalCommentedNickName = commentedNickName;
            SpannableString spanTemp;
            //评论主题
            if (commentedUserId == 0) {
                // For the signed-in user's own top-level comment, tapping the body offers deletion
                // instead of a reply.
                if (commentUserId == UserPref.getLongUserId()) {
                    // For "Li" and "hi" the text is "Li：hi": the name span covers 0 to 2, the
                    // colon 2 to 3, and the body 3 to the end.
                    spanTemp = new SpannableString(finalCommentNickName + "：" + content);
                    spanTemp.setSpan(new ClickableSpan() {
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

                    // The colon gets its own grey span whose onClick is empty, so tapping it runs
                    // no span action.
                    spanTemp.setSpan(new ClickableSpan() {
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

                    spanTemp.setSpan(new ClickableSpan() {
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
                    }, commentNickName.length() + 1, spanTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    spanTemp = new SpannableString(finalCommentNickName + "：" + content);
                    spanTemp.setSpan(new ClickableSpan() {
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

                    spanTemp.setSpan(new ClickableSpan() {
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

                    // For someone else's top-level comment, tapping the body stores it in mComment
                    // and opens the reply popup in type 1, aimed at its author.
                    spanTemp.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mComment = comment;
                            showComsDialog(1, advertId, comment.getCommentUserId());
                        }
                    }, commentNickName.length() + 1, spanTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //评论回复
            } else {
                // For "Li" replying to "Wu" with "hi", the text is "Li回复Wu：hi". The author covers
                // 0 to 2, the two-character "回复" covers 2 to 4 (hence the +2 offsets), Wu covers 4
                // to 6, the colon 6 to 7 and the body 7 to the end.
                spanTemp = new SpannableString(finalCommentNickName + "回复" + finalCommentedNickName + "：" + content);
                spanTemp.setSpan(new ClickableSpan() {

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

                spanTemp.setSpan(new ClickableSpan() {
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

                // The replied-to name is clickable too and opens the profile of commentedUserId.
                spanTemp.setSpan(new ClickableSpan() {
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

                spanTemp.setSpan(new ClickableSpan() {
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

                // In a reply, tapping the body offers deletion when the signed-in user wrote it,
                // and otherwise opens a reply to its author.
                spanTemp.setSpan(new ClickableSpan() {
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
                }, commentNickName.length() + commentedNickName.length() + 3, spanTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvComment.setText(spanTemp);
            // Tapping the row outside the text makes the same choice as the body span: delete your
            // own comment or reply to someone else's.
            layout.setOnClickListener(new View.OnClickListener() {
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
            binding.llComments.addView(layout);
            // After the fifth row (m == 4), a link counting the remaining comments is added when
            // more than five exist. With exactly five, no link is added and nothing is hidden.
            if (m == 4) {
                final TextView textViewLook;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textViewLook = new TextView(this);
                textViewLook.setTextColor(Color.parseColor("#079ac4"));
                textViewLook.setLayoutParams(lp);
                if (commentCount - 5 > 0) {
                    textViewLook.setText("查看剩余" + (commentCount - 5) + "条评论");
                    textViewLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int childCount = binding.llComments.getChildCount();
                            // Child 5 is the link itself, so the hidden rows start at index 6. The
                            // link hides itself after revealing them.
                            for (int i = 6; i < childCount; i++) {
                                binding.llComments.getChildAt(i).setVisibility(View.VISIBLE);
                            }
                            textViewLook.setVisibility(View.GONE);
                        }
                    });
                    binding.llComments.addView(textViewLook);
                }
            }
            // Rerun after every row once the count exceeds 5. Indices 0 to 5 (five rows plus the
            // link) stay visible and later ones are hidden. For example, 8 comments give 9
            // children, indices 6 to 8 are hidden, and the link reports 3 remaining.
            if (commentCount > 5) {
                int childCount = binding.llComments.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    if (j < 6) {
                        binding.llComments.getChildAt(j).setVisibility(View.VISIBLE);
                    } else {
                        binding.llComments.getChildAt(j).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Stores the target ids in fields before showing, because the dialog and its OK handler are
     * created once and reused. OK sends deleteComment with those ids. resultF then removes
     * mDelCommentId from the local list on result 1.
     */
    private void showDelCommentDialog(long commentId, long advertId) {
        mDelAdvertId = advertId;
        mDelCommentId = commentId;
        if (delDialog == null) {
            delDialog = new Dialog(Ac_CouponDetail.this, R.style.senddialog);
            View viewview = LayoutInflater.from(Ac_CouponDetail.this).inflate(R.layout.item_dialog_del_comment, null);
            delDialog.setContentView(viewview);
            // This 0.3f call is matched by the 1f calls in the dismiss listener and in both
            // buttons.
            T.backgroundAlpha(this, 0.3f);
            delDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_CouponDetail.this, 1f);
                }
            });
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_CouponDetail.this, 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pCircle.deleteComment(mDelAdvertId, mDelCommentId);
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_CouponDetail.this, 1f);
                }
            });
            delDialog.show();
        } else {
            // The reuse path only repeats the alpha call and show, because the ids were already
            // updated at the top of this method.
            T.backgroundAlpha(this, 0.3f);
            delDialog.show();
        }
    }

    /**
     * Type 0 comments on the advert and type 1 replies to commentUserId. Callers set mComment
     * beforehand (null for type 0) so that resultC can tell the two apart.
     */
    public void showComsDialog(int type, long advertId, long commentUserId) {
        comsAdvertId = advertId;
        mCommentUserId = commentUserId;
        mType = type;
        if (comsPopup == null) {
            View rootView = LayoutInflater.from(Ac_CouponDetail.this).inflate(R.layout.dialog_comment, null);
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
                    // The popup closes before the text is checked, so empty input dismisses it and
                    // only shows a prompt. Every reuse reads the same edit field.
                    comsPopup.dismiss();
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        T.showShort(Ac_CouponDetail.this, "请输入评论内容");
                    } else {
                        if (mType == 0) {
                            pCircle.commentAdver(comsAdvertId, content);
                        }
                        if (mType == 1) {
                            pCircle.comment(comsAdvertId, mCommentUserId, content);
                        }
                    }
                }
            });
            comsPopup = new PopupWindow(rootView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            comsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            comsPopup.setOutsideTouchable(true);
            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(Ac_CouponDetail.this, 1f);
                }
            });
            comsPopup.update();
            comsPopup.setTouchable(true);
            comsPopup.setFocusable(true);
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            // A popup that is already open is left as it is. Its send handler will use the field
            // values written above.
            if (!comsPopup.isShowing())
                comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Toggles the signed-in user's like in the cached model. The user is removed from the list if
     * present and otherwise inserted first, and isPraised flips together with the count. For
     * example, count 2 with [A, B] and C not yet liking gives [C, A, B] with count 3. The model's
     * list is edited in place, written back, then redrawn through setSupports.
     */
    public void updatePraisedUsers(PraisedUser praisedUser, CircleListVm circleListVm) {
        List<PraisedUser> praisedUsers = new ArrayList<>();
        PraisedList praisedList = circleListVm.getPraisedList();
        if (circleListVm.getPraisedCount() == 0) {
            praisedUsers.add(praisedUser);
        } else {
            praisedUsers = praisedList.getPraisedList();
            // Remove the user if already in the list, otherwise put them first
            PraisedUser existing = null;
            for (PraisedUser user : praisedUsers) {
                if (user.getPraisedUserId() == praisedUser.getPraisedUserId()) {
                    existing = user;
                    break;
                }
            }
            if (existing != null) {
                praisedUsers.remove(existing);
            } else {
                praisedUsers.add(0, praisedUser);
            }
        }
        // The count follows isPraised, not whether the user was found in the list, so the flag and
        // the list must agree for the names and count to match.
        if (circleListVm.isPraised()) {
            circleListVm.setPraisedCount((circleListVm.getPraisedCount()) - 1);
            circleListVm.setPraised(false);
        } else {
            circleListVm.setPraised(true);
            circleListVm.setPraisedCount((circleListVm.getPraisedCount()) + 1);
        }
        // The bottom area stays visible while either likes or comments remain.
        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }
        praisedList.setPraisedList(praisedUsers);
        praisedList.setPraisedCount(circleListVm.getPraisedCount());
        circleListVm.setPraisedList(praisedList);
        setSupports(praisedList);
    }

    /**
     * Puts the new comment first. An empty model gets a fresh one-item list; otherwise the comment
     * is inserted at index 0 of the existing list. Counts are synced on both the model and the
     * list, then the rows are rebuilt and the model is rebound.
     */
    public void addComment(CircleComment circleComment, CircleListVm circleListVm) {
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        List<CircleComment> circleComments = new ArrayList<>();
        if ((circleListVm.getCommentsCount()) == 0) {
            circleComments.add(circleComment);
            userCommentList.setCommentList(circleComments);
            circleListVm.setCommentsCount(1);
        } else {
            userCommentList.getCommentList().add(0, circleComment);
            circleListVm.setCommentsCount(circleListVm.getCommentsCount() + 1);
        }
        if ((circleListVm.getPraisedCount()) == 0 && (circleListVm.getCommentsCount()) == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }
        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);
        setComments(userCommentList, circleListVm.getAdvertId());
        binding.setItemCircle(circleListVm);
    }

    /**
     * Removes the first comment with the given id and decrements the count. If no comment matches,
     * the count stays the same and the rows are still rebuilt.
     */
    public void delComment(long commentId, CircleListVm circleListVm) {
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        List<CircleComment> circleComments = userCommentList.getCommentList();
        for (CircleComment comment :
                circleComments) {
            if (comment.getCommentId() == commentId) {
                circleComments.remove(comment);
                circleListVm.setCommentsCount(circleListVm.getCommentsCount() - 1);
                // The break right after remove is required, because continuing the for-each over
                // the modified list can throw ConcurrentModificationException.
                break;
            }
        }
        if ((circleListVm.getPraisedCount()) == 0 && (circleListVm.getCommentsCount()) == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }
        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);
        setComments(userCommentList, circleListVm.getAdvertId());
    }

    /**
     * Built once. mPublishId is refreshed on every call for the OK handler, but the message text
     * is set only when the dialog is first created. OK calls becomeFnas; the fan flag itself
     * changes in resultG.
     */
    private void showFansDialog(long publishId, String text) {
        mPublishId = publishId;
        if (fansDialog == null) {
            fansDialog = new Dialog(Ac_CouponDetail.this, R.style.senddialog);
            View viewview = LayoutInflater.from(Ac_CouponDetail.this).inflate(R.layout.item_dialog_isfans, null);
            fansDialog.setContentView(viewview);
            // The alpha call is made only when the dialog is created. The reuse path shows the
            // dialog without it.
            T.backgroundAlpha(Ac_CouponDetail.this, 0.3f);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            buzu.setText(text);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fansDialog.dismiss();
                    T.backgroundAlpha(Ac_CouponDetail.this, 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pCircle.becomeFnas(mPublishId);
                    fansDialog.dismiss();
                    T.backgroundAlpha(Ac_CouponDetail.this, 1f);
                }
            });
            fansDialog.show();
        } else {
            fansDialog.show();
        }
    }

    /**
     * Once set, the next coupon tap goes straight to toGetCoupon instead of the fans dialog.
     */
    public void updateFans(CircleListVm circleVm) {
        circleVm.setFans(true);
    }

    /**
     * Skipped entirely when AppPref.getIsFirstIntoMain() is true. Otherwise it builds a fresh
     * dialog on each call, naming the coupon's provider. Its button marks the post as fetched and
     * rebinds it so the layout reflects the claim.
     */
    private void showcouponDialog(String name) {
        if (!AppPref.getIsFirstIntoMain()) {
            final Dialog dialog = new Dialog(Ac_CouponDetail.this, R.style.senddialog);
            View viewview = LayoutInflater.from(Ac_CouponDetail.this).inflate(R.layout.dialoggetcoupon, null);
            dialog.setContentView(viewview);
            // Not cancelable, so the button is the only way to close it. That is also where the
            // fetch flag is set.
            dialog.setCancelable(false);
            T.backgroundAlpha(this, 0.3f);
            TextView tv_content = (TextView) viewview.findViewById(R.id.tv_content);
            String text1 = "\"我的\"";
            String text2 = "\"优惠券\"";
            String text3 = "恭喜你领取了由" + name + "提供的优惠券一张,您可以在" + text1 + "-" + text2 + "中查看";
            tv_content.setText(text3);
            Button btn_sure = (Button) viewview.findViewById(R.id.btn_sure);
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.backgroundAlpha(Ac_CouponDetail.this, 1f);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        circleListVm.setFetchFlag(true);
                        binding.setItemCircle(circleListVm);
                    }
                }
            });
            dialog.show();
        }
    }
}
