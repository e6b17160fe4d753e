/*
 * Shows a scrolling feed of circle posts, loaded ten at a time, and routes each row action to a
 * PCowCircle presenter; payment requests go to a Pzhifu presenter. Each answer comes back through
 * one of the resultX callbacks, which updates the affected row in the CircleListAdapter in place
 * rather than reloading the feed. Row actions save their target in fields, most often
 * currentPosition plus an id, before they show a dialog or send a request, and the matching result
 * callback reads those fields later. Opening a relay lucky bag is a chain: a confirm dialog, a
 * payment dialog, a charge through Pzhifu, then the open request in resultT, then a local balance
 * deduction and a feed reload in resultE.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragCowcircleBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTenInferface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.CircleComment;
import com.jaldelor.moumoulook.model.vo.GetCouponBean;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PraisedUser;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RelayLuckyBagVoBean;
import com.jaldelor.moumoulook.model.vo.SuportComent;
import com.jaldelor.moumoulook.model.vo.UnReadMessage;
import com.jaldelor.moumoulook.model.vo.UserSPs;
import com.jaldelor.moumoulook.model.vo.ZhifuBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PCowCircle;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MsgList;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Report;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_circle_help;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.Ac_pImgPreview;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_circle;
import com.jaldelor.moumoulook.view.ui.adapter.CircleListAdapter;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:圈子模块首tablab
 */

public class Frag_cowCircle extends Frag_Lazy implements VOInterface<ZhifuBean>, VTenInferface<List<CircleListVm>,
        BaseBean, UserSPs, GetCouponBean, RelayLuckyBagVoBean, UserSPs, BaseBean, QueryUserInfoBean, UnReadMessage, GuanzhuBean>
        , CircleListAdapter.CircleOnItemClickListener {
    /**
     * Saved in onCreateView and used later by showComsDialog to inflate the comment popup, so
     * onCreateView must run before any comment popup is shown.
     */
    private LayoutInflater inflater;
    /**
     * Request code for the message list screen. It shares its name with the imported Ac_MsgList
     * activity class: Ac_MsgList.class resolves to the type, while the bare name resolves to this
     * int.
     */
    private static final int Ac_MsgList = 10000;
    /**
     * Request code passed when resultH opens a certified business's homepage.
     */
    private static final int REQUEST_HOME = 1;
    /**
     * True when the next resultA should replace the list rather than append to it. onCreateView,
     * refreshes and a return from the message list set it to true; onLoadMore sets it to false.
     */
    private boolean mFlag = false;
    /**
     * Set by pull-to-refresh and cleared by the next resultA, so that answer replaces the list
     * even if mFlag was set to false in the meantime.
     */
    private boolean refreshPending;
    private PCowCircle pCircle;
    private Pzhifu pzhifu;
    private CircleListAdapter adapter;
    /**
     * Offset of the page requested most recently. It goes back to 0 on a refresh and grows by 10
     * on each load-more, for example 0, 10, 20.
     */
    private int begin = 0;
    /**
     * Payment method picked in the pay dialog: 1 and 2 are the two external channels, 3 is the
     * wallet balance. showPayDialog resets it to 3 each time it runs.
     */
    private int flag = 3;
    private Dialog dialog;
    private Dialog fdDialog;
    private Dialog payDialog;
    private Dialog fansDialog;
    private Dialog delDialog;
    private PopupWindow comsPopup;
    private MoEditText et_content;
    private FragCowcircleBinding cowcircleBinding;
    /**
     * Adapter position of the row the user last acted on. Each item callback writes it, and the
     * result callbacks read it to know which row to update, so an answer is applied to whichever
     * row was touched last.
     */
    private int currentPosition;
    private PopupWindow popReport;
    /**
     * Compared with a location ordinal in showPop to decide whether the report popup gets its
     * bottom fade animation.
     */
    private int from = 0;
    private Ac_main ac_main;
    /**
     * Comment mode saved by showComsDialog for the send button: 0 comments on the post, 1 replies
     * to a user.
     */
    private int mType = 0;
    /**
     * Comment being replied to. resultC copies its author into the new comment as the replied-to
     * user.
     */
    private CircleComment mComment;
    /**
     * Publisher id saved by showFansDialog; the confirm button sends it when the user agrees to
     * become a fan.
     */
    private long mPublishId;
    /**
     * Post id of the lucky bag being opened. openLuckyBag saves it and openLuckyBags sends it
     * after payment succeeds.
     */
    private long advertId1;
    /**
     * Cost of opening the current lucky bag, in display units, either 0.2 or 0.3. Code that
     * compares it with the wallet balance or deducts it multiplies by 100 to match the balance's
     * units.
     */
    private double baseMoney1;
    private TextView needMoney;
    /**
     * Target user id for a reply; it is -1 when commenting on the post itself.
     */
    private long mCommentUserId;
    private long comsAdvertId;
    /**
     * The advert id and comment id of the comment waiting to be deleted. The reused delete dialog
     * reads both when confirmed, and resultF uses the comment id to remove the row entry.
     */
    private long mDelAdvertId;
    private long mDelCommentId;
    private TextView tvInfo;
    private NavigationDialog navigationDialog;
    private View mView;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ac_main = (Ac_main) context;
    }

    /**
     * Returns a fragment with an empty argument Bundle; it reads no arguments.
     */
    public static Frag_cowCircle newInstance() {
        Bundle args = new Bundle();
        Frag_cowCircle fragment = new Frag_cowCircle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        mFlag = true;
        cowcircleBinding = DataBindingUtil.inflate(inflater, R.layout.frag_cowcircle, container, false);
        return cowcircleBinding.getRoot();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("lxs", "Frag_cowCircle: " + isVisibleToUser);
    }

    /**
     * 刷新圈子
     */
    public void freshCowCircle() {
        Log.d("lxs", "freshCowCircle: ");
        // Resets to the first page and sets mFlag, so resultA replaces the list.
        if (pCircle != null) {
            mFlag = true;
            begin = 0;
            pCircle.getCircleListData(begin, false);
        }
    }

    /**
     * Wires the list, both presenters, the adapter and the listeners, then requests the first
     * page. pCircle stays null until this runs, which is why freshCowCircle, openLuckyBags and
     * showCircleNoReadMsg check it for null.
     */
    @Override
    public void init() {
        // Inflates a separate copy of the layout, distinct from the bound one returned by
        // onCreateView. showPop anchors its popup to the bound root, not this copy.
        mView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.frag_cowcircle, null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        cowcircleBinding.circleList.setLayoutManager(manager);
        cowcircleBinding.circleList.setItemAnimator(new DefaultItemAnimator());
        pCircle = new PCowCircle(getActivity(), this);
        pzhifu = new Pzhifu(getActivity(), this);
        adapter = new CircleListAdapter(getActivity());
        cowcircleBinding.circleList.setAdapter(adapter);
        initListener();
        // Asks for offset 0 directly; begin is still 0 here and mFlag was set to true by
        // onCreateView.
        pCircle.getCircleListData(0, false);
    }

    /**
     * 从消息列表返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the message-list request code reloads the first page, and it does so whatever
        // resultCode comes back, so read messages can change the feed.
        switch (requestCode) {
            case Ac_MsgList:
                mFlag = true;
                begin = 0;
                pCircle.getCircleListData(0, false);
                break;
        }
    }

    /**
     * 点击事件
     */
    private void initListener() {
        // Opening the message list with Ac_MsgList as the request code is what brings control back
        // through onActivityResult and the reload there.
        cowcircleBinding.circleMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), Ac_MsgList.class), Ac_MsgList);
                // Hides the unread badge right away, without waiting for the next unread-count
                // answer.
                cowcircleBinding.LinearLayoutUnReadMessage.setVisibility(View.GONE);
            }
        });
        // Both pull-to-refresh and load-more send a request and then stop their indicator within
        // the same posted runnable. They do not wait for the answer, which arrives later in
        // resultA.
        cowcircleBinding.circleList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mFlag = true;
                begin = 0;
                refreshPending = true;
                // Posts the request with a 1 ms delay, so it runs after this listener callback
                // returns rather than inside it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pCircle.getCircleListData(0, false);
                        cowcircleBinding.circleList.refreshComplete();//刷新完成
                    }
                }, 1);
            }

            @Override
            public void onLoadMore() {
                mFlag = false;
                // Advances the offset by one page of 10 before the request. mFlag is false, so
                // resultA appends the page after the existing rows.
                begin = begin + 10;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pCircle.getCircleListData(begin, false);
                        cowcircleBinding.circleList.stopLoadMore();
                    }
                }, 1);
            }
        });
        adapter.setCircleOnItemClickListener(this);
        cowcircleBinding.sendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "Circle_Click_PublishCircle");
                // A user with no phone number is sent to the profile screen with the phoneIsNull
                // flag set instead of the publish screen.
                if (TextUtils.isEmpty(UserPref.getUser().getPhone())) {
                    Intent intent = new Intent(getActivity(), Ac_my_info.class);
                    intent.putExtra("phoneIsNull", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), Ac_publish_circle.class));
                }
            }
        });
        cowcircleBinding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_circle_help.class));
            }
        });
    }

    /**
     * 认证dialog
     *
     * @param type
     */
    private void showInfoDialog(final int type) {
        // Dims the window to 30% before showing; both buttons restore full opacity. The dialog is
        // built only once, and on later calls only the message text changes.
        T.backgroundAlpha(getActivity(), 0.3f);
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.senddialog);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_renzheng, null);
            dialog.setContentView(view);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            tvInfo = (TextView) view.findViewById(R.id.tv_info);
            // Type 0 selects the first message string; any other type selects the second.
            if (type == 0) {
                tvInfo.setText(getText(R.string.RENZHENG1));
            } else {
                tvInfo.setText(getText(R.string.RENZHENG2));
            }
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), Ac_BusinessCertification.class));
                    dialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            dialog.show();
        } else {
            // On reuse the same tvInfo view is updated, so the message always follows the type of
            // the latest call.
            if (type == 0) {
                tvInfo.setText(getText(R.string.RENZHENG1));
            } else {
                tvInfo.setText(getText(R.string.RENZHENG2));
            }
            dialog.show();
        }
    }

    @Override
    public void loadData() {
        Log.d("lxs", "loadData...Frag_cowCircle");
        // Re-requests the page at the current offset; the current mFlag decides whether resultA
        // replaces or appends. It does not check pCircle for null, so it relies on init having run
        // first.
        pCircle.getCircleListData(begin, false);
    }

    /**
     * 点赞
     *
     * @param position
     * @param advertId
     */
    @Override
    public void toSupport(int position, long advertId) {
        // resultB appends the current user to the likers of the row at currentPosition.
        pCircle.dianZan(advertId);
        currentPosition = position;
    }

    /**
     * 评论(回复)
     *
     * @param position
     * @param type
     * @param comment
     * @param advertId
     */
    @Override
    public void toComment(int position, int type, CircleComment comment, long advertId) {
        mComment = comment;
        currentPosition = position;
        // Type 0 comments on the post and passes -1 as the target user; type 1 replies to the
        // comment's author. Any other type does nothing.
        switch (type) {
            case 0://评论
                showComsDialog(type, advertId, -1);
                break;
            case 1:
                showComsDialog(type, advertId, comment.getCommentUserId());
                break;
            default:
                break;
        }
    }

    /**
     * 删除评论
     *
     * @param position 父view位置
     * @param commentId
     * @param advertId
     */
    @Override
    public void deleteComment(int position, long commentId, long advertId) {
        // The confirm button of the delete dialog sends the request; resultF then removes the
        // comment from this row.
        currentPosition = position;
        currentPosition = position;
        showDelCommentDialog(commentId, advertId);
    }

    /**
     * 姓名点击
     *
     * @param userId 昵称用户id
     */
    @Override
    public void onUserClick(long userId) {
        // Both the nickname and the avatar click ask for the user's identity; resultH then picks
        // the profile screen from it.
        pCircle.queryUserIdentity(userId);
    }

    /**
     * 头像用户点击
     *
     * @param userId 头像用户id
     */
    @Override
    public void onAvatarClick(long userId) {
        pCircle.queryUserIdentity(userId);
    }

    /**
     * 商户、用户领取红包逻辑
     *
     * @param position 位置
     * @param advertId 广告id
     * @param baseMoney 接力福袋基准金额
     */
    @Override
    public void openLuckyBag(int position, int baseMoney, long advertId) {
        currentPosition = position;
        advertId1 = advertId;
        // Uses integer division, so the cost rises only above 200 whole units. For example, 20000
        // / 100 = 200 gives 0.2, 20099 / 100 = 200 also gives 0.2, and 20100 / 100 = 201 gives
        // 0.3.
        if (baseMoney / 100 <= 200) {
            baseMoney1 = 0.2;
            showFDDialog();
        } else {
            baseMoney1 = 0.3;
            showFDDialog();
        }
    }

    /**
     * 领取优惠卷
     *
     * @param advertId 广告id
     * @param position 位置
     */
    @Override
    public void toGetCoupon(long advertId, int position) {
        // resultD shows the coupon dialog and updates the count on this row.
        pCircle.toGetCoupon(advertId);
        currentPosition = position;
    }

    /**
     * 成为粉丝
     *
     * @param publishId 发布者id
     * @param position
     * @param type      0成为粉丝领取优惠券 1成为粉丝领取福袋
     */
    @Override
    public void toBecomeFans(long publishId, int position, int type) {
        currentPosition = position;
        // Only types 0 and 1 open the fan dialog, each with its own prompt; other values just
        // record the position.
        if (type == 0) {
            String text = "您还不是他的粉丝，成为粉丝后可领取优惠券!";
            showFansDialog(publishId, text);
        } else if (1 == type) {
            String text = "成为粉丝后才可领取福袋!";
            showFansDialog(publishId, text);
        }
    }

    /**
     * 图片预览
     *
     * @param position 父view位置
     * @param photos   图片
     */
    @Override
    public void onImgClick(int position, String[] photos) {
        ArrayList<ImageItem> images = new ArrayList<>();
        // Wraps each photo path in an ImageItem so the preview screen gets the list type it
        // expects; other ImageItem fields are left at their defaults.
        for (String path : photos) {
            ImageItem item = new ImageItem();
            item.path = path;
            images.add(item);
        }
        Intent i = new Intent(getActivity(), Ac_pImgPreview.class);
        i.putExtra("extra_image_items", images);
        // The preview screen receives the string "1" under the key tag.
        i.putExtra("tag", "1");
        startActivity(i);
    }

    @Override
    public void toLocation(int position, CircleListVm circleListVm) {
        // Builds the navigation dialog from the row's business address; the position argument is
        // not used here.
        initNavigation(circleListVm);
    }

    /**
     * 举报，关注
     *
     * @param position
     * @param circleListVm 列表数据
     */
    @Override
    public void showPopClick(int position, CircleListVm circleListVm) {
        // Records the row so resultJ can update its fan status after a follow or unfollow.
        currentPosition = position;
        showPop(circleListVm);
    }

    /**
     * 地图导航
     */
    public void initNavigation(final CircleListVm circleListVm) {
        // The label list gets one entry for each installed map app, so NavigationDialog receives
        // between zero and two labels.
        List<String> mAmap = new ArrayList<>();
        if (AMapUtil.isInstallByRead(getActivity(), AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(getActivity(), AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(getActivity(), mAmap);

        // The two buttons pass mode 0 and 1 to AMapUtil.getLatitudeAndLongitude together with the
        // row's business address, then close the dialog.
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(getActivity(), circleListVm.getBusinessAdress(), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(getActivity(), circleListVm.getBusinessAdress(), 1);
                navigationDialog.dismiss();
            }
        });

        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 80% as wide as the default display: on a 1080-pixel-wide screen that is
        // (int)(1080 * 0.8) = 864 pixels.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }

    /**
     * 圈子列表信息
     *
     * @param circleListVms
     */
    @Override
    public void resultA(final List<CircleListVm> circleListVms) {
        // A null answer is treated as an empty page, so the adapter is reset or appended with no
        // rows instead of receiving null.
        List<CircleListVm> mCircleListVms = circleListVms;
        if (mCircleListVms == null) {
            mCircleListVms = new ArrayList<>();
        }
        // mFlag chooses between replacing the list (refresh) and appending to it (load more). It
        // is mFlag that decides this, not begin, so set mFlag before every request whose result
        // should replace the list. A pull-to-refresh still awaiting its answer also replaces it.
        boolean firstPage = mFlag || refreshPending;
        refreshPending = false;
        if (firstPage) {
            adapter.resetsDatas(mCircleListVms);
            cowcircleBinding.circleList.refreshComplete();
            // Load-more stays on only when the page came back with 10 or more rows. For example,
            // 10 rows enable it and a short page of 4 turns it off, since there is nothing left to
            // fetch.
            if (mCircleListVms.size() > 9) {
                cowcircleBinding.circleList.setLoadingMoreEnabled(true);
            } else {
                cowcircleBinding.circleList.setLoadingMoreEnabled(false);
            }
        } else {
            cowcircleBinding.circleList.refreshComplete();
            adapter.upDatas(mCircleListVms);
            if (mCircleListVms.size() > 9) {
                cowcircleBinding.circleList.setLoadingMoreEnabled(true);
            } else {
                cowcircleBinding.circleList.setLoadingMoreEnabled(false);
            }
        }
    }


    @Override
    public void resultB(BaseBean baseBean) {//点赞
        // Updates the row locally instead of reloading: it builds a liker entry from the stored
        // user id and nickname and adds it to the row at currentPosition.
        PraisedUser praisedUser = new PraisedUser();
        praisedUser.setPraisedUserId(Long.valueOf(UserPref.getUserId()));
        praisedUser.setPraisedNickName(UserPref.getUser().getNickName());
        adapter.updatePraisedUsers(currentPosition, praisedUser);
    }

    @Override
    public void resultC(UserSPs userSPs) {//提交评论
        // Clears the comment input, which exists only once the comment popup has been built.
        if (et_content != null)
            et_content.setText("");
        // Builds the new comment from the server's comment id and content plus the current user's
        // id and nickname, then appends it to the row at currentPosition.
        SuportComent suportComent = userSPs.getUserComment();
        CircleComment comment = new CircleComment();
        comment.setCommentId(suportComent.getCommentId());
        comment.setCommentUserId(UserPref.getLongUserId());
        comment.setCommentNickName(UserPref.getUser().getNickName());
        comment.setContent(suportComent.getContent());
        // With a saved reply target, the new comment also records that user as the one replied to.
        if (null != mComment) {
            comment.setCommentedNickName(mComment.getCommentNickName());
            comment.setCommentedUserId(mComment.getCommentUserId());
        }
        adapter.addComment(currentPosition, comment);
    }

    @Override
    public void resultD(GetCouponBean couponBean) {//领取优惠卷
        // Does nothing unless the answer is non-null and carries a nickname; otherwise it shows
        // the coupon dialog and updates the row's count.
        if (couponBean != null && !TextUtils.isEmpty(couponBean.getUserNickName())) {
            showcouponDialog(couponBean.getUserNickName());
            adapter.upItemCardCount(currentPosition);
        }
    }

    @Override
    public void resultE(RelayLuckyBagVoBean relayLuckyBagVo) {//拆接力福袋
        // A result of 1 means the open request succeeded. openFlag then tells whether the bag
        // opened (1) or only grew in value (anything else). Both branches add the cost to the
        // row's total and touch only rows of advert type 4.
        if (relayLuckyBagVo.getResult() == 1) {
            if (relayLuckyBagVo.getRelayLuckyBagVo().getOpenFlag() == 1) {
                T.showShort(getActivity(), "恭喜你，获取了一个福袋！");
                CircleListVm itemData = adapter.getItemData(currentPosition);
                if (itemData.getAdvertType() == 4) {
                    itemData.setGetMoney(relayLuckyBagVo.getRelayLuckyBagVo().getNickName() + "领取福袋");
                    // The cost is converted to the row's units: 0.2 adds 20 and 0.3 adds 30.
                    itemData.setCurrentTotalMoney(itemData.getCurrentTotalMoney() + (int) (baseMoney1 * 100));
                    itemData.setOpenRedPicket(true);
                }
            } else {
                T.showShort(getActivity(), "哎呦，运气不佳哦，福袋未能开启!");
                CircleListVm itemData = adapter.getItemData(currentPosition);
                if (itemData.getAdvertType() == 4) {
                    itemData.setGetMoney(relayLuckyBagVo.getRelayLuckyBagVo().getNickName() + "为福袋增值" + String.valueOf(baseMoney1) + "元");
                    itemData.setCurrentTotalMoney(itemData.getCurrentTotalMoney() + (int) (baseMoney1 * 100));
                    itemData.setOpenRedPicket(false);
                }
            }
            //本地更新余额
            userIoAssets uioAssets = UserPref.getAssets();
            // Deducts the same converted cost from the locally stored cash balance, for example
            // 500 - 20 = 480, then saves it. It does this whether or not the bag opened.
            int cashBalance = uioAssets.getCashBalance();
            int balance = cashBalance - (int) (baseMoney1 * 100);
            uioAssets.setCashBalance(balance);
            UserPref.setAssets(uioAssets);
            // Reloads from offset 0 with mFlag set, so the whole feed is replaced by fresh server
            // data.
            freshCowCircle();
            // Sends a broadcast with the action cztx after the local balance changes.
            getActivity().sendBroadcast(new Intent("cztx"));
        } else {
            // Maps three error codes to toast messages; 500001 and any other code show nothing.
            if (relayLuckyBagVo.getErrorCode() == 500001) {

            } else if (relayLuckyBagVo.getErrorCode() == 500002) {
                T.showShort(getActivity(), "已开启过此接力福袋");
            } else if (relayLuckyBagVo.getErrorCode() == 500006) {
                T.showShort(getActivity(), "用户余额不足");
            } else if (relayLuckyBagVo.getErrorCode() == 900100) {
                T.showShort(getActivity(), "拆接力福袋异常");
            }
        }
        // Runs on success and on failure alike, so the row's status at currentPosition is
        // refreshed either way.
        adapter.updateFdStatus(currentPosition);
    }

    @Override
    public void resultF(UserSPs userSPs) {//删除评论
        // The comment is removed from the row only when the result is 1, using the id saved by
        // showDelCommentDialog.
        if (userSPs.getResult() == 1) {
            adapter.delComment(currentPosition, mDelCommentId);
            T.showShort(getActivity(), "删除评论成功！");
        } else {
            T.showShort(getActivity(), "删除评论成失败！");
        }
    }

    @Override
    public void resultG(BaseBean baseBean) {//关注
        T.showShort(getActivity(), "关注成功！");
        // Marks the row at currentPosition as followed without checking any result field.
        adapter.updateFans(currentPosition);
    }

    @Override
    public void resultH(QueryUserInfoBean queryUserInfoBean) {
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        int userIdentity = queryUserInfo.getUserIdentity();
        // Identity 1 and 2 both open the user page, differing only in userOrbusiness (0 or 1).
        // Identity 3 opens the business homepage for a result. Any other value opens nothing.
        switch (userIdentity) {
            case 1://普通用户
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent);
                break;
            case 2://未认证商户
                Intent intent2 = new Intent();
                intent2.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent2.putExtra("nickName", queryUserInfo.getNickName());
                intent2.putExtra("sex", queryUserInfo.getSex());
                intent2.putExtra("level", queryUserInfo.getMarkType());
                intent2.putExtra("avatar", queryUserInfo.getAvatar());
                intent2.putExtra("address", queryUserInfo.getAddress());
                intent2.putExtra("businessTel", queryUserInfo.getPhone());
                intent2.putExtra("province", queryUserInfo.getProvince());
                intent2.putExtra("city", queryUserInfo.getCity());
                intent2.putExtra("area", queryUserInfo.getArea());
                intent2.putExtra("address", queryUserInfo.getAddress());
                intent2.putExtra("userOrbusiness", 1);
                intent2.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent2);
                break;
            case 3://已认证商户
                Intent intent1 = new Intent();
                intent1.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent1.putExtra("about", queryUserInfo.getAbout());
                intent1.putExtra("nickName", queryUserInfo.getNickName());
                intent1.putExtra("sex", queryUserInfo.getSex());
                intent1.putExtra("level", queryUserInfo.getMarkType());
                intent1.putExtra("avatar", queryUserInfo.getAvatar());
                intent1.putExtra("province", queryUserInfo.getProvince());
                intent1.putExtra("city", queryUserInfo.getCity());
                intent1.putExtra("area", queryUserInfo.getArea());
                intent1.putExtra("address", queryUserInfo.getAddress());
                intent1.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent1.putExtra("businessTel", queryUserInfo.getPhone());
                intent1.putExtra("drawState", queryUserInfo.getReceiveState());
                intent1.putExtra("shareAwardState","1");
                intent1.putExtra("balance","0");
                intent1.putExtra("shareAwardState","1");
                intent1.setClass(getActivity(), Ac_business_homepage.class);
                // Started with REQUEST_HOME; onActivityResult has no case for this code, so its
                // return triggers no reload.
                startActivityForResult(intent1, REQUEST_HOME);
                break;
            default:
                break;
        }
    }

    @Override
    public void resultI(UnReadMessage unReadMessage) {
        // Hands the unread-message data to the layout binding, which decides what the badge shows.
        cowcircleBinding.setUnReadMessage(unReadMessage);
    }

    @Override
    public void resultJ(GuanzhuBean guanzhuBean) {
        // A result other than 1 only shows a failure toast. When it is 1, state 0 marks the row as
        // not followed and any other state marks it followed.
        if (guanzhuBean.getResult() == 1) {
            if (guanzhuBean.getState() == 0) {
                T.showShort(getActivity(), "取消关注成功");
                adapter.updateFansStatus(currentPosition, false);
            } else {
                T.showShort(getActivity(), "关注成功");
                adapter.updateFansStatus(currentPosition, true);
            }
        } else {
            if (guanzhuBean.getState() == 0) {
                T.showShort(getActivity(), "取消关注失败");
            } else {
                T.showShort(getActivity(), "关注失败");
            }
        }
    }

    /**
     * 成为粉丝
     *
     * @param publishId 发布者id
     * @param text      弹窗显示的文字
     */
    private void showFansDialog(final long publishId, String text) {
        // Builds a fresh dialog on each call. Because it cannot be cancelled, only its two buttons
        // close it and restore the window opacity.
        T.backgroundAlpha(getActivity(), 0.3f);
        // Saved in a field so that the confirm click sends this publisher's id; resultG then
        // updates the row.
        mPublishId = publishId;
        Dialog fansDialog = null;
        if (fansDialog == null) {
            fansDialog = new Dialog(getActivity(), R.style.senddialog);
            View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_isfans, null);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            buzu.setText(text);
            fansDialog.setContentView(viewview);
            fansDialog.setCancelable(false);
            final Dialog finalFansDialog = fansDialog;
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalFansDialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    pCircle.becomeFnas(mPublishId);
                    finalFansDialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            fansDialog.show();
        } else {
            fansDialog.show();
        }
    }

    /**
     * 拆福袋
     */
    private void showFDDialog() {
        // Dims the window and asks the user to confirm the cost before the payment dialog. The
        // dialog is built once; later calls only refresh the cost text.
        T.backgroundAlpha(getActivity(), 0.3f);
        if (fdDialog == null) {
            fdDialog = new Dialog(getActivity(), R.style.senddialog);
            View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_cfd, null);
            fdDialog.setContentView(viewview);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            needMoney = (TextView) viewview.findViewById(R.id.need_money);
            // Shows the cost held in baseMoney1 at the moment the dialog is built, for example
            // 0.2.
            needMoney.setText(getText(R.string.CHAIFDNEED) + String.valueOf(baseMoney1) + "元");
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fdDialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming closes this dialog before opening the payment dialog, so the two
                    // never show at once.
                    fdDialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                    showPayDialog();
                }
            });
            fdDialog.show();
        } else {
            needMoney.setText(getText(R.string.CHAIFDNEED) + String.valueOf(baseMoney1) + "元？");
            fdDialog.show();
        }
        // Registered on every call, so any way of dismissing the dialog, including back or an
        // outside touch, restores full opacity.
        fdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                T.backgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * @param commentId 评论id
     * @param advertId  广告id
     */
    private void showDelCommentDialog(long commentId, long advertId) {
        // The ids go into fields before the dialog is shown, because the reused dialog's confirm
        // button reads them at click time.
        mDelAdvertId = advertId;
        mDelCommentId = commentId;
        if (delDialog == null) {
            delDialog = new Dialog(getActivity(), R.style.senddialog);
            View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_del_comment, null);
            delDialog.setContentView(viewview);
            T.backgroundAlpha(getActivity(), 0.3f);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delDialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the delete request; resultF later removes the comment from the row at
                    // currentPosition using mDelCommentId.
                    pCircle.deleteComment(mDelAdvertId, mDelCommentId);
                    delDialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            delDialog.show();
        } else {
            delDialog.show();
        }
    }

    /**
     * 充值
     */
    private void showPayDialog() {
        // Resets the method to 3, the wallet balance. Pressing pay without picking a method
        // therefore takes the balance path.
        flag = 3;
        // The payment dialog is built and shown only when AppPref.getIsFirstIntoMain() is false; a
        // new one is created on each call.
        if (!AppPref.getIsFirstIntoMain()) {
            payDialog = new Dialog(getActivity(), R.style.senddialog);
            View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_pay, null);
            payDialog.setContentView(viewview);
            T.backgroundAlpha(getActivity(), 0.3f);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            final userIoAssets ioAssets = UserPref.getAssets();
            // The balance is read once, when the dialog is built; the pay button compares against
            // this copy.
            final int cashBalance = ioAssets.getCashBalance();
            // The balance and the cost are compared in the same units. For example, a balance of
            // 15 against 0.2 * 100 = 20 disables the balance option and shows 15 / 100 = 0.15 as
            // what remains.
            if (cashBalance < baseMoney1 * 100) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance).doubleValue() / 100) + "元");
                checkbox_lingqian.setEnabled(false);
                rr_lingqian.setEnabled(false);
            } else {
                checkbox_lingqian.setEnabled(true);
                checkbox_lingqian.setChecked(true);
                rr_lingqian.setEnabled(true);
            }
            // Each checkbox and its surrounding row behave the same way: they check one option,
            // uncheck the other two and set flag to match.
            checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes unless the balance path is chosen without enough funds; in
                    // that case it stays open to show the shortfall.
                    if (flag != 3 || cashBalance >= baseMoney1 * 100) {
                        T.backgroundAlpha(getActivity(), 1f);
                        payDialog.dismiss();
                    }
                    switch (flag) {
                        case 1:
                            // Before charging through the first channel, it checks through
                            // UMShareAPI that the WEIXIN app is installed; if not, it shows a
                            // toast instead.
                            boolean install = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                            if (install) {
                                // Method codes are sent differently from flag: flag 1 sends 2,
                                // flag 2 sends 1, and flag 3 sends 3. Each charge success comes
                                // back in resultT.
                                pzhifu.chognzhi(String.valueOf(baseMoney1), 2);
                                flag = 3;
                            } else {
                                T.showShort(getActivity(), "请安装微信");
                            }
                            break;
                        case 2:
                            pzhifu.chognzhi(String.valueOf(baseMoney1), 1);
                            flag = 3;
                            break;
                        case 3:
                            // Checks the balance again at click time; with too little, it sends no
                            // charge and only shows the shortfall message.
                            if (cashBalance < baseMoney1 * 100) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance).doubleValue() / 100) + "元");
                            } else {
                                flag = 3;
                                pzhifu.chognzhi(String.valueOf(baseMoney1), 3);
                            }
                            break;
                    }
                }
            });
            payDialog.show();
            payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
        }
    }

    /**
     * 弹窗评论，回复
     */
    public void showComsDialog(int type, long advertId, long commentUserId) {
        // Saves the mode and targets in fields before the popup is shown, because the popup is
        // built once and its send button reads these fields at click time.
        comsAdvertId = advertId;
        mCommentUserId = commentUserId;
        mType = type;
        // Builds the popup only on the first call. Later calls just show it again if it is hidden,
        // keeping whatever text was typed.
        if (comsPopup == null) {
            View rootView = inflater.inflate(R.layout.dialog_comment, null);
            TextView popup_cancle = (TextView) rootView.findViewById(R.id.popup_cancle);
            TextView popup_send = (TextView) rootView.findViewById(R.id.popup_send);
            et_content = (MoEditText) rootView.findViewById(R.id.et_popo);
            popup_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    comsPopup.dismiss();
                }
            });
            popup_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the text is checked, so an empty send closes it and
                    // shows a toast instead of leaving it open.
                    comsPopup.dismiss();
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        T.showShort(getActivity(), "请输入评论内容");
                        return;
                    } else {
                        // Mode 0 comments on the post and mode 1 replies to mCommentUserId;
                        // resultC then adds the comment to the row.
                        if (mType == 0) {
                            pCircle.commentAdver(comsAdvertId, content);
                        }
                        if (mType == 1) {
                            pCircle.comment(comsAdvertId, mCommentUserId, content);
                        }
                    }
                }
            });
            // Made focusable so the text field can take keyboard input. Dismissing it restores
            // full window opacity.
            comsPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            comsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            comsPopup.setOutsideTouchable(true);
            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(getActivity(), 1f);
                }
            });
            comsPopup.setTouchable(true);
            comsPopup.setFocusable(true);
            comsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            comsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Anchored to the activity's decor view at the bottom of the screen, so it shows above
            // the whole activity rather than inside the fragment's layout.
            comsPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        } else if (!comsPopup.isShowing()) {
            comsPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

    }

    @Override
    public void resultT(ZhifuBean zhifuBean) {//充值
        // A successful charge continues the lucky-bag flow by sending the open request with the
        // post and cost saved in openLuckyBag.
        openLuckyBags();//充值完成后拆福袋
    }

    public void openLuckyBags() {//拆福袋
        // Sends the post id and cost saved in advertId1 and baseMoney1; resultE handles the
        // answer.
        if (pCircle != null) {
            pCircle.openLuckyBag(advertId1, baseMoney1);
        }
    }

    /**
     * 领取优惠券弹窗
     *
     * @param name
     */
    private void showcouponDialog(String name) {
        // Shown only when AppPref.getIsFirstIntoMain() is false. It replaces whatever dialog was
        // held in the shared dialog field.
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(getActivity(), R.style.senddialog);
            View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.dialoggetcoupon, null);
            dialog.setContentView(viewview);
            dialog.setCancelable(false);
            T.backgroundAlpha(getActivity(), 0.3f);
            TextView tv_content = (TextView) viewview.findViewById(R.id.tv_content);
            String text1 = "\"我的\"";
            String text3 = "\"优惠券\"";
            String text2 = "恭喜你领取了由" + name + "提供的优惠券一张,您可以在" + text1 + "-" + text3 + "中查看";
            tv_content.setText(text2);
            Button btn_sure = (Button) viewview.findViewById(R.id.btn_sure);
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    T.backgroundAlpha(getActivity(), 1f);
                    // The row at currentPosition is updated only when this dialog is still showing
                    // as the button is pressed.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        adapter.upItemData(currentPosition, true);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * 查询圈子未读消息
     */
    public void showCircleNoReadMsg() {
        if (pCircle != null) {
            // Requests from offset 0 through a separate presenter call; it is guarded because
            // pCircle exists only after init.
            pCircle.getCircleListDataPoint(0, false);
        }
    }

    /**
     * @param circleListVm 列表数据
     */
    public void showPop(final CircleListVm circleListVm) {
        // Builds a new focusable popup on each call, shows it at the bottom of the fragment's
        // bound root and dims the window to 60%.
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_report, null);
        popReport = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The fade animation is applied only when from equals the ordinal of
        // Frag_person.Location.BOTTOM.
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popReport.setAnimationStyle(R.style.AnimationBottomFade);
        }
        ColorDrawable colorDrawable = new ColorDrawable(0xffffffff);
        popReport.setBackgroundDrawable(colorDrawable);
        popReport.showAtLocation(cowcircleBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        T.backgroundAlpha(getActivity(), 0.6f);
        TextView tv_attention = (TextView) view.findViewById(R.id.tv_attention);
        TextView tv_report = (TextView) view.findViewById(R.id.tv_report);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        // The follow label reflects the row's current fan flag; pressing it sends the same request
        // in both states, and resultJ reports which way it went.
        boolean fans = circleListVm.isFans();
        if (fans) {
            tv_attention.setText("取消关注");
        } else {
            tv_attention.setText("关注");
        }
        popReport.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                T.backgroundAlpha(getActivity(), 1f);
            }
        });
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popReport.dismiss();
                // Sends the request for the post's publisher; resultJ updates the row at the
                // currentPosition saved by showPopClick.
                pCircle.guanzhu(circleListVm.getPublishId());
            }
        });
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popReport.dismiss();
                Intent intent = new Intent(getActivity(), Ac_Report.class);
                intent.putExtra("PublishNickName", circleListVm.getPublishNickName());
                intent.putExtra("AdverId", circleListVm.getAdvertId());
                startActivity(intent);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popReport.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume in onResume so the statistics library records when this
        // fragment's page stops being active.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the page as active again for StatService; it pairs with the onPause call.
        StatService.onResume(this);
    }

}
