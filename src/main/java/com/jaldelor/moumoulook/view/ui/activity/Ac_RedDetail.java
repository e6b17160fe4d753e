/*
 * Shows one circle post with its likers, comments and a relay lucky-bag button, and keeps the
 * shown copy in step with presenter answers. PInteractMsg, PCowCircle and Pzhifu are given this
 * activity and answer through resultA to resultJ and zhifuBean. resultT stores the received
 * CircleListVm in circleListVm, which click handlers and later callbacks read, change and rebind.
 * updatePraisedUsers, addComment and delComment apply likes, new comments and deletions locally,
 * then redraw through setSupports and setComments. A bag opens through the kaiJieli click,
 * showFDDialog, showPayDialog and a Pzhifu charge, then zhifuBean calls openLuckyBag with
 * advertId1 and baseMoney1.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcRedDetailBinding;
import com.jaldelor.moumoulook.model.view.IZhiFuBean;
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
import com.jaldelor.moumoulook.model.vo.ZhifuBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PCowCircle;
import com.jaldelor.moumoulook.presenter.PInteractMsg;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three view interfaces so the presenters can call back here. The ten generic slots of
 * VTenInferface fix the parameter types of resultA through resultJ in that order. For example, the
 * fourth slot, GetCouponBean, types resultD, and the fifth, RelayLuckyBagVoBean, types resultE.
 */
public class Ac_RedDetail extends Ac_base implements VOInterface<CircleListVm>, VTenInferface<List<CircleListVm>, BaseBean, UserSPs, GetCouponBean, RelayLuckyBagVoBean, UserSPs, BaseBean, QueryUserInfoBean, UnReadMessage, GuanzhuBean>, IZhiFuBean {
    private PopupWindow comsPopup;
    /**
     * Advert the comment popup posts to. It is kept in a field because the popup's send listener
     * is built only once and must see the values from the latest showComsDialog call.
     */
    private long comsAdvertId;
    private Dialog delDialog;
    private Dialog fansDialog;
    private PCowCircle pCircle;
    private ActivityAcRedDetailBinding redBinding;
    /**
     * Ids for the delete dialog's OK button, which is created once and reads these fields at tap
     * time. On success, resultF removes mDelCommentId from the local list.
     */
    private long mDelAdvertId;
    private long mDelCommentId;
    /**
     * Target user passed to pCircle.comment when the popup is in reply mode.
     */
    private long mCommentUserId;
    private static final int REQUEST_HOME = 1;
    /**
     * Post shown on screen. It stays null until resultT runs, and each click listener set in
     * initListener does nothing while it is null.
     */
    private CircleListVm circleListVm;
    /**
     * Comment being answered. resultC reads it to fill in the replied-to name and id. The
     * top-level comment button clears it, so a new comment posted from there is not drawn as a
     * reply.
     */
    private CircleComment mComment;
    private Pzhifu pzhifu;
    /**
     * Price of opening a lucky bag in yuan, either 0.2 or 0.3, picked in the kaiJieli listener. It
     * is multiplied by 100 wherever it is compared with, or taken from, the cash balance.
     */
    private double baseMoney1;
    /**
     * Advert whose bag is being paid for, kept until the payment callback zhifuBean reaches
     * openLuckyBags.
     */
    private long advertId1;
    private Dialog payDialog;
    private int mType = 0; // 0 表示评论, 1 表示回复
    private int flag=3;//3钱包	1微信		2支付宝
    /**
     * Kept so that a reused lucky-bag dialog can show the current baseMoney1, which may differ
     * from the price when the dialog was first built.
     */
    private TextView needMoney;
    private Dialog fdDialog;
    /**
     * Publisher to follow, read by the fans dialog's OK button when it is tapped.
     */
    private long mPublishId;
    private PInteractMsg pInteractMsg;

    @Override
    public void initData() {
        // The binding has to exist first, because the listeners and every redraw below reach their
        // views through redBinding.
        redBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__red_detail);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("详情");
        redBinding.setTitleBean(titleBean);
        redBinding.setUser1(UserPref.getUser());
        // Defaults to 0 when the extra is missing. In that case no detail request is made,
        // circleListVm stays null and the buttons stay inert.
        long commentId = getIntent().getLongExtra("commentId",0);
        pInteractMsg = new PInteractMsg(this);
        // Each presenter gets this activity as its view, so answers come back through the result
        // methods and zhifuBean below.
        pCircle = new PCowCircle(this, this);
        pzhifu = new Pzhifu(this);
        if (commentId!=0){
            pInteractMsg.interactMsgDetail(commentId);
        }
    }


    @Override
    public void initListener() {
        redBinding.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sends the like request. The local like list changes later, when resultB
                // runs.
                if (circleListVm != null) {
                    pCircle.dianZan(circleListVm.getAdvertId());
                }
            }
        });

        redBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleListVm != null) {
                    // Clearing mComment makes the next post a top-level comment; -1 stands for no
                    // target user.
                    mComment = null;
                    showComsDialog(0, circleListVm.getAdvertId(), -1);
                }
            }
        });

        redBinding.kaiJieli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleListVm == null) {
                    return;
                }
                // The checks run in order. A non-fan gets the follow dialog. A bag already opened
                // or already fetched only shows a toast. Otherwise a price is picked and the
                // confirm dialog opens.
                if (circleListVm.isFans()) {
                    if (circleListVm.isOpenRedPicket()) {
                        T.showShort(Ac_RedDetail.this, "福袋已开启");
                    } else if (circleListVm.isFetchFlag()) {
                        T.showShort(Ac_RedDetail.this, "你已经拆过福袋了！");
                    } else {
                        advertId1 = circleListVm.getAdvertId();
                        int baseMoney = circleListVm.getBasicMoney();
                        // This is integer division, so getBasicMoney 20099 gives 200 and the price
                        // 0.2, while 20100 gives 201 and the price 0.3.
                        if (baseMoney / 100 <= 200) {
                            baseMoney1 = 0.2;
                            showFDDialog();
                        } else {
                            baseMoney1 = 0.3;
                            showFDDialog();
                        }
                    }
                } else {
                    String text = "您还不是他的粉丝，成为粉丝后可领取福袋!";
                    showFansDialog(circleListVm.getPublishId(), text);
                }
            }
        });
    }


    @Override
    public void resultT(CircleListVm vo) {
        // Binds first and then stores the same object, so later handlers change exactly the model
        // the layout shows.
        redBinding.setItemCircle(vo);
        this.circleListVm=vo;
        PraisedList praisedList = vo.getPraisedList();
        UserCommentList userCommentList = vo.getUserCommentList();
        // With no likes and no comments the bottom section is hidden and neither list is drawn, so
        // llComments keeps whatever rows it already held.
        if (praisedList.getPraisedCount() == 0 && userCommentList.getCommentsCount() == 0) {
            vo.setShowBottom(false);
        } else {
            vo.setShowBottom(true);
            setSupports(praisedList);
            setComments(userCommentList, vo.getAdvertId());
        }
    }

    /**
     * Renders the likers as one comma-separated line in which each nickname is its own clickable
     * span opening that user's page. A null list is ignored, and a zero count clears and hides the
     * line.
     */
    public void setSupports(PraisedList praisedList) {
        if (praisedList != null) {
            int count = praisedList.getPraisedCount();
            if (count == 0) {
                redBinding.tvSupports.setText("");
                redBinding.tvSupports.setVisibility(View.GONE);
            } else {
                redBinding.tvSupports.setVisibility(View.VISIBLE);
                List<PraisedUser> praisedUsers = praisedList.getPraisedList();
                String name = "";
                Map<Integer, Long> userIdMap = new HashMap<Integer, Long>();
                StringBuffer buff = new StringBuffer();
                // Joins the names with commas, with none after the last, and maps each position to
                // its user id for the span pass below.
                for (int i = 0; i < count; i++) {
                    PraisedUser user = praisedUsers.get(i);
                    name = user.getPraisedNickName();
                    if (i < count - 1) {
                        buff.append(name).append(",");
                    } else {
                        buff.append(name);
                    }
                    userIdMap.put(i, user.getPraisedUserId());
                }

                String users = buff.toString();
                SpannableString span = new SpannableString(users);

                // Offsets come from each liker's own nickname, so the i-th piece matches the i-th
                // id in userIdMap.
                String[] sups = new String[count];
                for (int i = 0; i < count; i++) {
                    sups[i] = String.valueOf(praisedUsers.get(i).getPraisedNickName());
                }
                int length = 0, countLength = 0;
                if (sups != null) {
                    length = sups.length;
                }

                // Walks the same names, moving past each name and its comma. For likers Ann and Bo
                // the text is Ann,Bo: Ann covers 0 to 3, countLength moves to 4, and Bo covers 4
                // to 6.
                for (int i = 0; i < length; i++) {
                    long userId = userIdMap.get(i);
                    String nickName = sups[i];
                    span.setSpan(new CircleClickableSpan(userId), countLength, countLength + nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    countLength += nickName.length() + 1;
                }

                // LinkMovementMethod is what delivers taps to the spans; without it the names
                // would only be coloured.
                redBinding.tvSupports.setMovementMethod(LinkMovementMethod.getInstance());
                redBinding.tvSupports.setText(span);
            }
        }
    }


    @Override
    public void resultA(List<CircleListVm> bean) {

    }

    @Override
    public void resultB(BaseBean bean) {
        // Treats the answer as the current user toggling a like. A PraisedUser built from the
        // stored profile is added or removed by updatePraisedUsers.
        PraisedUser praisedUser = new PraisedUser();
        praisedUser.setPraisedUserId(UserPref.getLongUserId());
        praisedUser.setPraisedNickName(UserPref.getUser().getNickName());
        updatePraisedUsers(praisedUser, circleListVm);
    }

    @Override
    public void resultC(UserSPs userSPs) {
        // Rebuilds the new comment locally from the server's id and text plus the current user's
        // name, so the whole post is not reloaded.
        SuportComent suportComent = userSPs.getUserComment();
        CircleComment comment = new CircleComment();
        comment.setCommentId(suportComent.getCommentId());
        comment.setCommentUserId(UserPref.getLongUserId());
        comment.setCommentNickName(UserPref.getUser().getNickName());
        comment.setContent(suportComent.getContent());
        // A non-null mComment means this was a reply, so the replied-to fields are set and
        // commitUtils draws the comment in the reply format.
        if (mComment != null) {
            comment.setCommentedNickName(mComment.getCommentNickName());
            comment.setCommentedUserId(mComment.getCommentUserId());
        }
        addComment(comment, circleListVm);
    }

    @Override
    public void resultD(GetCouponBean selbaseBean) {

    }

    @Override
    public void resultE(RelayLuckyBagVoBean vo) {
        // Result 1 means the request went through. openFlag then tells whether the bag actually
        // opened or only grew in value.
        if (vo.getResult() == 1) {
            if (vo.getRelayLuckyBagVo().getOpenFlag() == 1) {
                T.showShort(Ac_RedDetail.this, "恭喜你，获取了一个福袋！");
                // Only posts of advertType 4 change their shown totals. In both branches the pot
                // grows by the price in cents: for 0.2 yuan that is 20.
                if (circleListVm.getAdvertType() == 4) {
                    circleListVm.setGetMoney(vo.getRelayLuckyBagVo().getNickName() + "领取福袋");
                    circleListVm.setCurrentTotalMoney(circleListVm.getCurrentTotalMoney() + (int) (baseMoney1 * 100));
                    circleListVm.setOpenRedPicket(true);
                }
            } else {
                T.showShort(Ac_RedDetail.this, "哎呦，运气不佳哦，福袋未能开启!");
                if (circleListVm.getAdvertType() == 4) {
                    circleListVm.setGetMoney(vo.getRelayLuckyBagVo().getNickName() + "为福袋增值" + String.valueOf(baseMoney1) + "元");
                    circleListVm.setCurrentTotalMoney(circleListVm.getCurrentTotalMoney() + (int) (baseMoney1 * 100));
                    circleListVm.setOpenRedPicket(false);
                }
            }
            // The stored cash balance is cut by the price in cents whether or not the bag opened,
            // and the cztx broadcast goes out after the new value is saved.
            userIoAssets userIoAssets = UserPref.getAssets();
            int cashBalance = userIoAssets.getCashBalance();
            cashBalance -= (int) (baseMoney1 * 100);
            userIoAssets.setCashBalance(cashBalance);
            UserPref.setAssets(userIoAssets);
            sendBroadcast(new Intent("cztx"));
        } else {
            // Known error codes map to toasts; any other code shows nothing.
            if (vo.getErrorCode() == 100101) {
                T.showShort(Ac_RedDetail.this, "用户不存在");
            } else if (vo.getErrorCode() == 500001) {
                T.showShort(Ac_RedDetail.this, "接力福袋已被领完");
            } else if (vo.getErrorCode() == 500002) {
                T.showShort(Ac_RedDetail.this, "已开启过此接力福袋");
            } else if (vo.getErrorCode() == 500006) {
                T.showShort(Ac_RedDetail.this, "用户余额不足");
            } else if (vo.getErrorCode() == 900100) {
                T.showShort(Ac_RedDetail.this, "拆接力福袋异常");
            }
        }
        // Runs on success and on failure alike. A second kaiJieli tap by a fan then gets a toast
        // instead of starting another payment.
        circleListVm.setFetchFlag(true);
        redBinding.setItemCircle(circleListVm);
    }

    @Override
    public void resultF(UserSPs userSPs) {
        // The local list changes only when the server reports result 1, using the id stored by
        // showDelCommentDialog.
        if (userSPs.getResult() == 1) {
            delComment(mDelCommentId, circleListVm);
            T.showShort(Ac_RedDetail.this, "删除评论成功！");
        } else {
            T.showShort(Ac_RedDetail.this, "删除评论成失败！");
        }
    }

    @Override
    public void resultG(BaseBean vo) {
        // State 1 marks the publisher as followed and any other state clears the flag. Neither
        // branch rebinds the layout.
        if (vo.getState() == 1) {
            T.showShort(Ac_RedDetail.this, "关注成功！");
            updateFans(circleListVm);
        } else {
            T.showShort(Ac_RedDetail.this, "取消关注！");
            circleListVm.setFans(false);
        }
    }

    public void updateFans(CircleListVm circleVm) {
        circleVm.setFans(true);
    }

    @Override
    public void resultH(QueryUserInfoBean bean) {
        // Routes to a profile page by userIdentity. Value 1 opens Ac_User_Page with userOrbusiness
        // 0, and 2 opens the same page with 1. Value 3 opens Ac_business_homepage for a result
        // under REQUEST_HOME, with fixed shareAwardState and balance extras. Any other value opens
        // nothing.
        QueryUserInfo userInfo = bean.getUserVo();
        int userIdentity = userInfo.getUserIdentity();
        switch (userIdentity) {
            case 1:
                Intent intent = new Intent();
                // userId is put as a String extra, not as a long.
                intent.putExtra("userId", String.valueOf(userInfo.getUserId()));
                intent.putExtra("nickName", userInfo.getNickName());
                intent.putExtra("sex", userInfo.getSex());
                intent.putExtra("level", userInfo.getMarkType());
                intent.putExtra("avatar", userInfo.getAvatar());
                intent.putExtra("businessTel", userInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.setClass(Ac_RedDetail.this, Ac_User_Page.class);
                Ac_RedDetail.this.startActivity(intent);
                break;
            case 2:
                Intent putExtraIntent = new Intent();
                putExtraIntent.putExtra("userId", String.valueOf(userInfo.getUserId()));
                putExtraIntent.putExtra("nickName", userInfo.getNickName());
                putExtraIntent.putExtra("sex", userInfo.getSex());
                putExtraIntent.putExtra("level", userInfo.getMarkType());
                putExtraIntent.putExtra("avatar", userInfo.getAvatar());
                putExtraIntent.putExtra("businessTel", userInfo.getPhone());
                putExtraIntent.putExtra("userOrbusiness", 1);
                putExtraIntent.setClass(Ac_RedDetail.this, Ac_User_Page.class);
                Ac_RedDetail.this.startActivity(putExtraIntent);
                break;
            case 3:
                Intent intent1 = new Intent();
                intent1.putExtra("userId", String.valueOf(userInfo.getUserId()));
                intent1.putExtra("nickName", userInfo.getNickName());
                intent1.putExtra("sex", userInfo.getSex());
                intent1.putExtra("level", userInfo.getMarkType());
                intent1.putExtra("avatar", userInfo.getAvatar());
                intent1.putExtra("shareAwardState", "1");
                intent1.putExtra("balance", String.valueOf(0));
                intent1.putExtra("province", userInfo.getProvince());
                intent1.putExtra("city", userInfo.getCity());
                intent1.putExtra("area", userInfo.getArea());
                intent1.putExtra("address", userInfo.getAddress());
                intent1.putExtra("advertId", String.valueOf(userInfo.getAdvertId()));
                intent1.putExtra("businessTel", userInfo.getPhone());
                intent1.putExtra("drawState", userInfo.getReceiveState());
                intent1.setClass(Ac_RedDetail.this, Ac_business_homepage.class);
                Ac_RedDetail.this.startActivityForResult(intent1, REQUEST_HOME);
                break;
        }
    }

    @Override
    public void resultI(UnReadMessage bean) {

    }

    @Override
    public void resultJ(GuanzhuBean bean) {

    }


    public void setComments(UserCommentList userCommentList, long advertId) {
        // Clears the comment area before redrawing, so repeated calls from addComment and
        // delComment never duplicate rows. A null list or a zero count leaves the area empty.
        redBinding.llComments.removeAllViews();
        if (userCommentList != null) {
            int commentCount = userCommentList.getCommentsCount();
            if (commentCount != 0) {
                commitUtils(commentCount, userCommentList.getCommentList(), advertId);
            } else {
                return;
            }
        }
    }

    /**
     * Builds one row per comment, each a LinearLayout wrapping a TextView with clickable spans,
     * and appends it to llComments. Plain comments read nick：content and replies read
     * nick回复target：content. Tapping a name opens that user's profile; tapping the content deletes
     * your own comment or replies to someone else's. After five comments a show-more link is
     * inserted and the rest are hidden.
     */
    public void commitUtils(int commentCount, List<CircleComment> circleComments, long advertId) {
        for (int i = 0; i < commentCount; i++) {
            SpannableString span;
            CircleComment comment = circleComments.get(i);
            long commentUserId = comment.getCommentUserId();
            String commentNickName = comment.getCommentNickName();
            // Null or empty parts become empty strings, so the span offsets below can be worked
            // out from their lengths.
            if (TextUtils.isEmpty(commentNickName)) {
                commentNickName = "";
            }
            long commentedUserId = comment.getCommentedUserId();
            long commentId = comment.getCommentId();
            String commentedNickName = comment.getCommentedNickName();
            if (TextUtils.isEmpty(commentedNickName)) {
                commentedNickName = "";
            }
            String content = comment.getContent();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            TextView tvComment = new TextView(Ac_RedDetail.this);
            tvComment.setTextSize(13f);
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            LinearLayout _layout = new LinearLayout(Ac_RedDetail.this);
            _layout.setLayoutParams(layoutParams);
            _layout.addView(tvComment);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.TOP;
            tvComment.setLayoutParams(textParams);
            // A commentedUserId of 0 marks a plain comment; any other value is drawn as a reply.
            if (commentedUserId == 0) {
                // For your own plain comment, tapping the content offers deletion instead of a
                // reply.
                if (commentUserId == UserPref.getLongUserId()) {
                    span = new SpannableString(commentNickName + "：" + content);
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            //去掉下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            pCircle.queryUserIdentity(commentUserId);
                        }
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The colon gets its own inert span, so it keeps the dark colour and tapping
                    // it does nothing.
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
                    }, commentNickName.length(), commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The content runs from just after the one-character colon to the end of the
                    // text.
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
                    }, commentNickName.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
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
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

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
                    }, commentNickName.length(), commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            // Stores the comment being answered, so resultC can show the reply's
                            // target once the server accepts it.
                            mComment = comment;
                            showComsDialog(1, advertId, comment.getCommentUserId());
                        }
                    }, commentNickName.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Offsets for a reply, with nick Li and target Wu giving the text Li回复Wu：hi: the
                // nick covers 0 to 2, the two-character 回复 covers 2 to 4, the target 4 to 6, the
                // colon 6 to 7 and the content 7 to 9.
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
                }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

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
                }, commentNickName.length(), commentNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // The target name opens the replied-to user's profile rather than the
                        // writer's.
                        pCircle.queryUserIdentity(commentedUserId);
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
                    public void onClick(View widget) {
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
                    public void onClick(View widget) {
                        // Tapping a reply's content is decided at tap time, as in the row listener
                        // below. Your own reply offers deletion; any other reply opens a reply to
                        // its writer.
                        if (commentUserId == UserPref.getLongUserId()) {
                            showDelCommentDialog(commentId, advertId);
                        } else {
                            mComment = comment;
                            showComsDialog(1, advertId, comment.getCommentUserId());
                        }
                    }
                }, commentNickName.length() + commentedNickName.length() + 3, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvComment.setText(span);
            // The row listener repeats the content-tap choice, so taps beside the text, where no
            // span lies, still do something.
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

            redBinding.llComments.addView(_layout);
            // After the fifth row (index 4), a show-more link is added as child 5, but only when
            // more than five comments exist. For 8 comments it reads 查看剩余3条评论.
            if (i == 4) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                final TextView textViewLook = new TextView(Ac_RedDetail.this);
                textViewLook.setTextColor(Color.parseColor("#079ac4"));
                textViewLook.setLayoutParams(layoutParams1);
                if (commentCount - 5 > 0) {
                    textViewLook.setText("查看剩余" + (commentCount - 5) + "条评论");
                    textViewLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int childCount = redBinding.llComments.getChildCount();
                            // Children 0 to 5 are the first five rows plus the link, so revealing
                            // starts at index 6.
                            for (int k = 6; k < childCount; k++) {
                                View childAt = redBinding.llComments.getChildAt(k);
                                childAt.setVisibility(View.VISIBLE);
                            }
                            textViewLook.setVisibility(View.GONE);
                        }
                    });
                    redBinding.llComments.addView(textViewLook);
                }
            }

            // Re-runs after every row once there are more than five comments. Each newly added row
            // past child 5 therefore starts hidden, while the first six children stay visible.
            if (commentCount > 5) {
                int childCount = redBinding.llComments.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    if (j < 6) {
                        redBinding.llComments.getChildAt(j).setVisibility(View.VISIBLE);
                    } else {
                        redBinding.llComments.getChildAt(j).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Span for one liker's name, drawn blue without an underline. A tap passes the stored id to
     * the same queryUserIdentity lookup that the comment names use.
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
            pCircle.queryUserIdentity(id);
        }
    }

    private void showDelCommentDialog(long commentId, long advertId) {
        // The ids are stored before anything else because the dialog and its buttons are built
        // only on the first call. Later calls just dim the screen and show the same dialog, and OK
        // reads these fields.
        mDelAdvertId = advertId;
        mDelCommentId = commentId;
        if (delDialog == null) {
            delDialog = new Dialog(Ac_RedDetail.this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_del_comment, null);
            delDialog.setContentView(viewview);//布局文件
            // Dims the activity while the dialog is up; the dismiss listener and both buttons set
            // it back to 1.
            T.backgroundAlpha(Ac_RedDetail.this, (float) 0.3);//0.0-1.0
            delDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_RedDetail.this, 1);

                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only requests the deletion; the row disappears in resultF after a successful
                    // answer.
                    pCircle.deleteComment(mDelAdvertId, mDelCommentId);
                    delDialog.dismiss();
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });
            delDialog.show();
        } else {
            T.backgroundAlpha(Ac_RedDetail.this, (float) 0.3);
            delDialog.show();
        }
    }

    private void showPayDialog() {
        // Builds a new payment dialog on each call, but only when AppPref.getIsFirstIntoMain is
        // false; otherwise nothing is shown and nothing is charged. The three checkboxes act as
        // one radio group, kept by hand in flag.
        if (!AppPref.getIsFirstIntoMain()) {
            payDialog = new Dialog(Ac_RedDetail.this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            payDialog.setContentView(viewview);//布局文件
            payDialog.setCancelable(false);
            T.backgroundAlpha(Ac_RedDetail.this, (float) 0.3);//0.0-1.0
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);//微信
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);//支付宝
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);//零钱
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            // The balance is read once and captured by the pay listener, so it stays fixed while
            // this dialog is open. It is compared in cents: a balance of 15 against the 0.2 price
            // (20) disables the wallet option and shows 剩余0.15元.
            int cashBalance = UserPref.getAssets().getCashBalance();
            if (cashBalance < baseMoney1 * 100) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf(cashBalance / 100d) + "元");
               checkbox_lingqian.setChecked(false);
               checkbox_lingqian.setEnabled(false);
                rr_lingqian.setEnabled(false);
                   //不够买上一个
            } else {
                checkbox_lingqian.setChecked(true);
                flag = 3;
                checkbox_lingqian.setEnabled(true);
                rr_lingqian.setEnabled(true);
            }
            // Each checkbox and its surrounding row set the same selection, so tapping either
            // gives the same result.
            checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            rr_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });

            rr_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });

            rr_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payDialog.dismiss();
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });


            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag != 3 || cashBalance >= baseMoney1 * 100) {
                        T.backgroundAlpha(Ac_RedDetail.this, 1.0f);
                        payDialog.dismiss();
                    }
                    // The dialog closes before the chosen method is acted on, unless the wallet
                    // is short, so the warning stays visible. The flag returns to 3 (wallet) once
                    // a charge has been requested.
                    switch (flag) {
                        case 1: //微信
                            // WeChat is used only if UMShareAPI reports it installed. Otherwise a
                            // toast appears, flag stays 1, and the dialog has already closed.
                            boolean isInstalled1 = UMShareAPI.get(Ac_RedDetail.this).isInstall(Ac_RedDetail.this, SHARE_MEDIA.WEIXIN);
                            if (isInstalled1) {
                                // The method code sent to chognzhi differs from flag: WeChat (flag
                                // 1) sends 2, Alipay (flag 2) sends 1, and the wallet sends 3.
                                pzhifu.chognzhi(String.valueOf(baseMoney1), 2);
                                flag = 3;
                            } else {
                                T.showShort(Ac_RedDetail.this, "请安装微信");
                            }
                            break;
                        case 2: //支付宝
                            pzhifu.chognzhi(String.valueOf(baseMoney1), 1);
                            flag = 3;
                            break;
                        case 3:
                            // The wallet path checks the captured balance again. When it is short
                            // nothing is charged and the dialog stays open.
                            if (cashBalance < baseMoney1 * 100) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf(cashBalance / 100d) + "元");
                                //不够买上一个
                            } else {
                                flag = 3;
                                pzhifu.chognzhi(String.valueOf(baseMoney1), 3);
                            }
                            break;
                    }
                }
            });
            payDialog.show();
            //dialog弹出后会点击屏幕或物理返回键，dialog不消
        }

    }

    //Dialog 评论
    public void showComsDialog(final int type, final long advertId, final long commentUserId) {
        // Type, advert and target are stored in fields first, because the popup and its send
        // listener are built only on the first call and read them at tap time. mType 0 later calls
        // commentAdver; mType 1 calls comment with mCommentUserId.
        comsAdvertId = advertId;
        mCommentUserId = commentUserId;
        mType = type;
        if (comsPopup == null) {
            View rootView = LayoutInflater.from(Ac_RedDetail.this).inflate(R.layout.dialog_comment, null);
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
                    // The popup closes before the text is checked, so an empty entry closes it and
                    // then shows a toast.
                    comsPopup.dismiss();
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        T.showShort(Ac_RedDetail.this, "请输入评论内容");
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
            // The popup is focusable so its edit field can take keyboard input; its dismiss
            // listener resets the background alpha.
            comsPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            comsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            comsPopup.setOutsideTouchable(true);
            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });
            comsPopup.update();
            comsPopup.setTouchable(true);
            comsPopup.setFocusable(true);
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            // A reused popup is shown again only if it is not already on screen.
            if (!comsPopup.isShowing()) {//判断是否正在显示
                comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Toggles the given user in the like list and flips isPraised together with the count. With
     * zero likes a fresh list holding only this user is used. Otherwise the existing list is
     * edited in place: the user is removed if present, or else added first. The count and
     * visibility are then written back and the likers line is redrawn.
     */
    public void updatePraisedUsers(PraisedUser praisedUser, CircleListVm circleListVm) {
        List<PraisedUser> praisedUsers = new ArrayList<PraisedUser>();
        PraisedList praisedList = circleListVm.getPraisedList();
        if (circleListVm.getPraisedCount() == 0) {
            praisedUsers.add(praisedUser);
        } else {
            praisedUsers = praisedList.getPraisedList();
            PraisedUser mine = null;
            for (PraisedUser user : praisedUsers) {
                if (user.getPraisedUserId() == praisedUser.getPraisedUserId()) {
                    mine = user;
                    break;
                }
            }
            if (mine != null) {
                praisedUsers.remove(mine);
            } else {
                praisedUsers.add(0, praisedUser);
            }
        }

        // The count follows isPraised, not whether the user was found. A liked post with count 3
        // goes to 2 and isPraised becomes false.
        if (circleListVm.isPraised()) {
            circleListVm.setPraisedCount(circleListVm.getPraisedCount() - 1);
            circleListVm.setPraised(false);
        } else {
            circleListVm.setPraised(true);
            circleListVm.setPraisedCount(circleListVm.getPraisedCount() + 1);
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
        redBinding.setItemCircle(circleListVm);
    }

    /**
     * Puts the new comment at the top: a fresh one-item list when the count is 0, otherwise an
     * insert at index 0 of the existing list. The count on both the model and its list then goes
     * up by one and the rows are redrawn.
     */
    public void addComment(CircleComment circleComment, CircleListVm circleListVm) {
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        List<CircleComment> circleComments = new ArrayList<CircleComment>();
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
        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);
        setComments(userCommentList, circleListVm.getAdvertId());
        redBinding.setItemCircle(circleListVm);
    }

    /**
     * Removes the first comment with a matching id and lowers the count by one; an unknown id
     * leaves both unchanged.
     */
    public void delComment(long commentId, CircleListVm circleListVm) {
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        List<CircleComment> circleComments = userCommentList.getCommentList();
        for (CircleComment comment : circleComments) {
            if (comment.getCommentId() == commentId) {
                // The break right after remove is required, because continuing the for-each over
                // the changed list could throw ConcurrentModificationException.
                circleComments.remove(comment);
                circleListVm.setCommentsCount(circleListVm.getCommentsCount() - 1);
                break;
            }
        }
        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }
        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);
        setComments(userCommentList, circleListVm.getAdvertId());
    }

    @Override
    public void zhifuBean(ZhifuBean bean) {
        openLuckyBags();
    }

    public void openLuckyBags() {
        pCircle.openLuckyBag(advertId1, baseMoney1);

    }

    /**
     * Asks the user to confirm spending baseMoney1 on the bag. The dialog is built once; on later
     * calls only the amount text is refreshed, since the price may have changed between 0.2 and
     * 0.3.
     */
    private void showFDDialog() {
        if (fdDialog == null) {
            fdDialog = new Dialog(Ac_RedDetail.this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_cfd, null);
            fdDialog.setContentView(viewview);//布局文件
            T.backgroundAlpha(Ac_RedDetail.this, (float) 0.3);//0.0-1.0
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            needMoney = (TextView) viewview.findViewById(R.id.need_money);
            needMoney.setText(this.getText(R.string.CHAIFDNEED) + String.valueOf(baseMoney1) + "元？");
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fdDialog.dismiss();
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the payment choice, which leads on to the charge and then to
                    // zhifuBean.
                    showPayDialog();
                    fdDialog.dismiss();
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });
            fdDialog.show();
        } else {
            needMoney.setText(this.getText(R.string.CHAIFDNEED) + String.valueOf(baseMoney1) + "元？");
            fdDialog.show();
        }
    }

    /**
     * Offers to follow the publisher, since a bag can only be taken by a fan. The dialog is built
     * once and its text is set only then, while mPublishId is refreshed on each call for the OK
     * button.
     */
    private void showFansDialog(long publishId, String text) {
        mPublishId = publishId;
        if (fansDialog == null) {
            fansDialog = new Dialog(Ac_RedDetail.this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_isfans, null);
            fansDialog.setContentView(viewview);//布局文件
            T.backgroundAlpha(Ac_RedDetail.this, (float) 0.3);//0.0-1.0
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            buzu.setText(text);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fansDialog.dismiss();
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only sends the follow request; circleListVm's fan flag is set only in
                    // resultG.
                    pCircle.becomeFnas(mPublishId);
                    fansDialog.dismiss();
                    T.backgroundAlpha(Ac_RedDetail.this, 1);
                }
            });
            fansDialog.show();
        } else {
            fansDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard through the userName view each time the page resumes.
        T.hideInputSoftKeyboard(Ac_RedDetail.this,redBinding.userName);
    }
}
