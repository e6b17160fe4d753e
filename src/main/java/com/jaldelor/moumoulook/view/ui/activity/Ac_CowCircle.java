/*
 * Shows a scrollable feed of circle posts and turns each item action reported by CircleListAdapter
 * into a PCowCircle or Pzhifu request, then applies the matching resultA–resultJ or resultT
 * callback back to the adapter. initData builds the list, registers the "refreshCircle" receiver,
 * creates both presenters and asks for offset 0; initListener then wires pull-to-refresh,
 * load-more and the header buttons. Each item handler first records currentPosition and any ids in
 * fields, and the callbacks read those fields to know which item to change. Opening a lucky bag
 * runs openLuckyBag, showFDDialog, showPayDialog, Pzhifu.chognzhi, resultT, openLuckyBags and
 * finally resultE, with advertId1 and baseMoney1 carried across every step.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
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
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.AcCowcircleBinding;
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
import com.jaldelor.moumoulook.view.ui.adapter.CircleListAdapter;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈界面
 */
public class Ac_CowCircle extends Ac_base implements VOInterface<ZhifuBean>,VTenInferface<List<CircleListVm>, BaseBean, UserSPs, GetCouponBean, RelayLuckyBagVoBean, UserSPs, BaseBean, QueryUserInfoBean, UnReadMessage, GuanzhuBean>, CircleListAdapter.CircleOnItemClickListener {
    /**
     * Request code passed with startActivityForResult when resultH opens a business homepage;
     * onActivityResult only forwards to super, so the returned result is not used here.
     */
    private static final int REQUEST_HOME = 1;
    private AcCowcircleBinding cowcircleBinding;
    private PCowCircle pCircle;
    private CircleListAdapter adapter;
    /**
     * Offset of the most recently requested page. It is 0 for the first page and grows by 10 on
     * each load-more, and resultA compares it with 0 to choose between replacing and appending.
     */
    private int begin = 0;
    /**
     * Set by pull-to-refresh and cleared in resultA, so the next result replaces the list even if
     * begin was moved since.
     */
    private boolean refreshPending;
    private long comsAdvertId; //评论的
    private long mPublishId; //关注
    /**
     * Amount in yuan for opening the current lucky bag, either 0.2 or 0.3. Wherever it meets a
     * cash balance it is multiplied by 100, because balances are shown divided by 100 as yuan.
     */
    private double baseMoney1;
    /**
     * Advert id of the lucky bag being opened; it must survive the whole payment flow because
     * openLuckyBags reads it after resultT.
     */
    private long advertId1;
    private TextView needMoney;
    private Pzhifu pzhifu;
    /**
     * Shared by showInfoDialog and showcouponDialog; showcouponDialog replaces it with a new
     * Dialog on each call.
     */
    private Dialog dialog;
    /**
     * Selected payment method in showPayDialog: 1 for the checkbox_weixin row, 2 for
     * checkbox_zhifubao, 3 for checkbox_lingqian. It starts at 3 and is reset to 3 each time the
     * dialog opens.
     */
    private int flag = 3;
    /**
     * Every item action overwrites this, so an asynchronous result updates whichever item was
     * touched last before it arrived.
     */
    private int currentPosition; //当前item的下标
    private TextView tvInfo;
    private LayoutInflater inflater;
    private View mView;
    private NavigationDialog navigationDialog;
    /**
     * Comment passed to the last toComment call; resultC copies its author into the new comment's
     * "commented" fields.
     */
    private CircleComment mComment;
    /**
     * Comment and advert ids held between showDelCommentDialog and its confirm button; resultF
     * reads mDelCommentId again to remove the row.
     */
    private long mDelCommentId;
    private long mDelAdvertId;
    /**
     * Compared with Frag_person.Location.BOTTOM.ordinal() in showPop to decide whether the report
     * popup gets the bottom-fade animation.
     */
    private int from = 0;

    /**
     * The order matters: the adapter must be attached before the first getCircleListData call,
     * because resultA writes straight into it.
     */
    @Override
    public void initData() {
        cowcircleBinding = DataBindingUtil.setContentView(this, R.layout.ac_cowcircle);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.frag_cowcircle, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        cowcircleBinding.circleList.setLayoutManager(manager);//一定要设置
        cowcircleBinding.circleList.setItemAnimator(new DefaultItemAnimator());
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("refreshCircle");
        // Paired with unregisterReceiver in onDestroy; the receiver reloads the first page
        // whenever a "refreshCircle" broadcast arrives.
        registerReceiver(receiver, intentFilter1);

        pCircle = new PCowCircle(this, this);
        pzhifu = new Pzhifu(this, this);
        adapter = new CircleListAdapter(this);
        cowcircleBinding.circleList.setAdapter(adapter);
        // First load at offset 0; begin is still 0, so resultA replaces the list rather than
        // appending to it.
        pCircle.getCircleListData(0, true);
    }

    @Override
    public void initListener() {
        cowcircleBinding.circleMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ac_CowCircle.this, Ac_MsgList.class));
            }
        });

        cowcircleBinding.circleList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from offset 0, e.g. after two load-mores begin goes from
                // 20 back to 0.
                begin = 0;
                refreshPending = true;
                // The 1 ms postDelayed runs the request on a later main-loop pass. refreshComplete
                // is called as soon as the request is issued, not when data arrives, and resultA
                // calls refreshComplete again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pCircle.getCircleListData(0, false);
                        cowcircleBinding.circleList.refreshComplete();
                    }
                }, 1);
            }

            @Override
            public void onLoadMore() {
                // begin moves forward before the request, so it already holds the offset being
                // fetched when resultA checks it: 0, then 10, then 20, matching the page size of
                // ten that resultA uses to decide whether more pages exist.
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
            public void onClick(View v) {
                MobclickAgent.onEvent(Ac_CowCircle.this,"Circle_Click_PublishCircle");// 有ID 、label统计方法：
                StatService.onEvent(Ac_CowCircle.this, "Circle_Click_PublishCircle", "点击跳转发布圈子按钮", 1);
                // Users with no phone number are sent to Ac_my_info with phoneIsNull set to true;
                // only users who have a phone reach the publish screen.
                if (TextUtils.isEmpty(UserPref.getUser().getPhone())) {
                    Intent intent = new Intent(Ac_CowCircle.this, Ac_my_info.class);
                    intent.putExtra("phoneIsNull",true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Ac_CowCircle.this, Ac_publish_circle.class));
                }
            }
        });

        cowcircleBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cowcircleBinding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ac_CowCircle.this, Ac_circle_help.class));
            }
        });
    }

    /**
     * type 0 selects the RENZHENG1 text and any other value RENZHENG2. The dialog and its buttons
     * are built only while the shared dialog field is null; later calls change only tvInfo's text
     * and show it again.
     */
    private void showInfoDialog(int type){
        T.backgroundAlpha(this, 0.3f);
        if (dialog == null) {
            dialog = new Dialog(this, R.style.senddialog);
            View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_renzheng, null);
            dialog.setContentView(view);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            tvInfo = (TextView)view.findViewById(R.id.tv_info);
            if (type==0){
                tvInfo.setText(getText(R.string.RENZHENG1));
            }else{
                tvInfo.setText(getText(R.string.RENZHENG2));
            }
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Ac_CowCircle.this, Ac_BusinessCertification.class));
                    dialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            dialog.show();
        } else {
            if (type==0){
                tvInfo.setText(getText(R.string.RENZHENG1));
            }else{
                tvInfo.setText(getText(R.string.RENZHENG2));
            }
            dialog.show();
        }
    }

    /**
     * resultB uses the stored position to add the current user to that item's praised users.
     */
    @Override
    public void toSupport(int position, long advertId) {
        pCircle.dianZan(advertId);
        currentPosition = position;
    }

    /**
     * type 0 comments on the post itself and passes -1 as the comment user id; type 1 replies to
     * the comment's author. Any other type only updates mComment and currentPosition.
     */
    @Override
    public void toComment(int position, int type, CircleComment comment, long advertId) {
        mComment=comment;
        currentPosition = position;
        switch (type) {
            case 0: //圈子详情评论
                showComsDialog(type, advertId, -1);
                break;
            case 1: //回复评论
                showComsDialog(type, advertId, comment.getCommentUserId());
                break;
        }
    }

    /**
     * The ids go into fields inside showDelCommentDialog; the server request is sent only when the
     * dialog's confirm button is pressed.
     */
    @Override
    public void deleteComment(int position, long commentId, long advertId) {
        currentPosition = position;
        currentPosition = position;
        showDelCommentDialog(commentId, advertId);
    }

    @Override
    public void onUserClick(long userId) {
        pCircle.queryUserIdentity(userId);
    }

    @Override
    public void onAvatarClick(long userId) {
        StatService.onEvent(this, "RobRedPocket_Click_Business", "点击商家头像跳转商家主页", 1);
        pCircle.queryUserIdentity(userId);
    }

    /**
     * baseMoney / 100 is integer division, so 20000 gives 200 and costs 0.2, 20099 also gives 200
     * and costs 0.2, and 20100 gives 201 and costs 0.3. Both branches open the same confirmation
     * dialog.
     */
    @Override
    public void openLuckyBag(int position, int baseMoney, long advertId) {
        currentPosition = position;
        advertId1 = advertId;
        if (baseMoney / 100 <= 200) {
            baseMoney1 = 0.2;
            showFDDialog();
        } else {
            baseMoney1 = 0.3;
            showFDDialog();
        }
    }

    @Override
    public void toGetCoupon(long advertId, int position) {
        pCircle.toGetCoupon(advertId);
        currentPosition = position;
    }

    /**
     * type 0 explains fans can take coupons and type 1 lucky bags; other types only record the
     * position and show nothing.
     */
    @Override
    public void toBecomeFans(long publishId,int position,int type) {
        currentPosition = position;
        if (type==0){
            String text="您还不是他的粉丝，成为粉丝后可领取优惠券!";
            showFansDialog(publishId,text);
        }else if (1==type){
            String text="您还不是他的粉丝，成为粉丝后可领取福袋!";
            showFansDialog(publishId,text);
        }
    }

    /**
     * Each path is wrapped in an ImageItem so the preview screen receives a list under
     * "extra_image_items", with tag "1".
     */
    @Override
    public void onImgClick(int position, String[] photos) {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (String path : photos) {
            ImageItem item = new ImageItem();
            item.path = path;
            images.add(item);
        }
        Intent i = new Intent(this, Ac_pImgPreview.class);
        i.putExtra("extra_image_items", images);
        i.putExtra("tag", "1");
        startActivity(i);
    }

    @Override
    public void toLocation(int position, CircleListVm circleListVm) {
        initNavigation(circleListVm); //跳转第三方地图
    }

    @Override
    public void showPopClick(int position, CircleListVm circleListVm) {
        currentPosition = position;
        showPop(circleListVm);
    }

    /**
     * Only map apps that AMapUtil reports as installed are added to the list given to
     * NavigationDialog, Baidu first and then Gaode. The two buttons pass mode 0 or 1 together with
     * the business address to AMapUtil.getLatitudeAndLongitude.
     */
    public void initNavigation(final CircleListVm circleListVm) {
        List<String> mAmap = new ArrayList<String>();
        if (AMapUtil.isInstallByRead(this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this, mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_CowCircle.this, circleListVm.getBusinessAdress(), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_CowCircle.this, circleListVm.getBusinessAdress(), 1);
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog width is 80% of the display width, e.g. 1080 px gives 864 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }

    /**
     * Handles every page result, whether it came from the first load, a refresh, the receiver or
     * load-more.
     */
    @Override
    public void resultA(List<CircleListVm> circleListVms) {
        // A null result is treated as an empty page, so on the first page it clears the feed
        // instead of failing.
        if (circleListVms == null) {
            circleListVms=new ArrayList<>();
        }
        // begin decides between replacing the list and appending to it, so it must already hold
        // the offset of the request being answered. A pending refresh always replaces it.
        boolean firstPage = begin == 0 || refreshPending;
        // Cleared before branching so that the next load-more result, when begin is above 0, is
        // appended.
        refreshPending = false;
        if (firstPage) {
            adapter.resetsDatas(circleListVms);
            cowcircleBinding.circleList.refreshComplete();
            // Ten or more items count as a full page and keep load-more on; e.g. 7 items turn it
            // off, because the end of the feed was reached.
            if (circleListVms.size() > 9) {
                cowcircleBinding.circleList.setLoadingMoreEnabled(true);
            } else {
                cowcircleBinding.circleList.setLoadingMoreEnabled(false);
            }
        } else {
            cowcircleBinding.circleList.refreshComplete();
            adapter.upDatas(circleListVms);
            if (circleListVms.size() > 9) {
                cowcircleBinding.circleList.setLoadingMoreEnabled(true);
            } else {
                cowcircleBinding.circleList.setLoadingMoreEnabled(false);
            }
        }

    }

    /**
     * The response body is not read. The current user's id and nickname are appended to the
     * praised users of the item at currentPosition.
     */
    @Override
    public void resultB(BaseBean baseBean) {
        PraisedUser praisedUser = new PraisedUser();
        praisedUser.setPraisedUserId(Long.valueOf(UserPref.getUserId()));
        praisedUser.setPraisedNickName(UserPref.getUser().getNickName());
        adapter.updatePraisedUsers(currentPosition, praisedUser);
    }

    /**
     * Merges the server-assigned comment id and content with the local user's id and nickname,
     * then adds the comment to the item at currentPosition and clears the input box.
     */
    @Override
    public void resultC(UserSPs userSPs) {
        if (et_content != null) {
            et_content.setText("");
        }
        SuportComent suportComent = userSPs.getUserComment();
        CircleComment comment = new CircleComment();
        comment.setCommentId(suportComent.getCommentId());
        comment.setCommentUserId(UserPref.getLongUserId());
        comment.setCommentNickName(UserPref.getUser().getNickName());
        comment.setContent(suportComent.getContent());
        // For a reply, the author of the comment being answered becomes the commented user;
        // mComment comes from the last toComment call.
        if (mComment!=null) {
            comment.setCommentedNickName(mComment.getCommentNickName());
            comment.setCommentedUserId(mComment.getCommentUserId());
        }
        adapter.addComment(currentPosition, comment);
    }

    /**
     * The coupon dialog and the card count update happen only when the response names a giver; a
     * null or nameless response changes nothing.
     */
    @Override
    public void resultD(GetCouponBean couponBean) {
        if (couponBean != null&&!TextUtils.isEmpty(couponBean.getUserNickName())) {
            showcouponDialog(couponBean.getUserNickName());
            adapter.upItemCardCount(currentPosition);   //更新优惠券item数量
        }
    }

    /**
     * result 1 means the request went through, and openFlag then says whether the bag opened. Both
     * outcomes add the paid amount to advert type 4 items and deduct it from the stored balance.
     */
    @Override
    public void resultE(RelayLuckyBagVoBean relayLuckyBagVo) {
        if (relayLuckyBagVo.getResult()==1) {
            if (relayLuckyBagVo.getRelayLuckyBagVo().getOpenFlag() == 1) {
                T.showShort(this,"恭喜你，获取了一个福袋！");
                 CircleListVm itemData = adapter.getItemData(currentPosition);
                if (itemData.getAdvertType() == 4) {
                    itemData.setGetMoney(relayLuckyBagVo.getRelayLuckyBagVo().getNickName() + "领取福袋");
                    // The paid amount goes into the item's running total in hundredths, e.g. 0.3
                    // yuan adds (int)(0.3 * 100) = 30.
                    itemData.setCurrentTotalMoney(itemData.getCurrentTotalMoney() + (int) (baseMoney1 * 100));
                    itemData.setOpenRedPicket(true);
                }
            } else {
                T.showShort(this,"很遗憾，未能成功开启哟!");
                 CircleListVm itemData = adapter.getItemData(currentPosition);
                if (itemData.getAdvertType() == 4) {
                    itemData.setGetMoney(relayLuckyBagVo.getRelayLuckyBagVo().getNickName() + "为福袋增值" + String.valueOf(baseMoney1) + "元");
                    itemData.setCurrentTotalMoney(itemData.getCurrentTotalMoney() + (int) (baseMoney1 * 100));
                    itemData.setOpenRedPicket(false);
                }
            }
             // The cached balance is lowered by the same hundredths, e.g. 500 - 30 = 470, and the
             // "cztx" broadcast is then sent for other screens.
             userIoAssets assets = UserPref.getAssets();
             if (assets != null) {
             int cashBalance = assets.getCashBalance();
             int money = cashBalance - (int) (baseMoney1 * 100);
             assets.setCashBalance(money);
             UserPref.setAssets(assets);
             }
             sendBroadcast(new Intent("cztx"));
        } else {
            // Known failure codes each get a message; any other failure code shows nothing.
            if (relayLuckyBagVo.getErrorCode()==500001){
                T.showShort(this,"接力福袋已被领完");
             }else if (relayLuckyBagVo.getErrorCode()==500002){
                T.showShort(this,"已开启过此接力福袋");
             } else if (relayLuckyBagVo.getErrorCode() == 500006) {
                T.showShort(this,"用户余额不足");
            }else if (relayLuckyBagVo.getErrorCode()==900100){
                T.showShort(this,"拆接力福袋异常");
            }
        }
        // Runs on success and on failure alike, so the item's lucky-bag status is refreshed either
        // way.
        adapter.updateFdStatus(currentPosition);
    }

    /**
     * Only result 1 removes the comment; the removed comment is the one mDelCommentId points to in
     * the item at currentPosition.
     */
    @Override
    public void resultF(UserSPs userSPs) {
        if (userSPs.getResult()==1){
            adapter.delComment(currentPosition, mDelCommentId);
            T.showShort(this, "删除评论成功！");
        }else{
            T.showShort(this, "删除评论成失败！");
        }
    }

    /**
     * The response is not checked; the success toast and the fans update on the item at
     * currentPosition always happen.
     */
    @Override
    public void resultG(BaseBean baseBean) {
         T.showShort(this,"关注成功！");
         adapter.updateFans(currentPosition);   //更新关注信息
    }

    /**
     * Identity 1 and 2 both open Ac_User_Page with userOrbusiness set to 0 or 1. Identity 3 opens
     * Ac_business_homepage with the advert id and receive state, and any other identity opens
     * nothing. Ids are sent as strings.
     */
    @Override
    public void resultH(QueryUserInfoBean queryUserInfoBean) {
         QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
         int userIdentity = queryUserInfo.getUserIdentity();
         switch (userIdentity) {
            case 1:
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city",queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address",queryUserInfo.getAddress());
                intent.setClass(this, Ac_User_Page.class);
                startActivity(intent);

                break;
            case 2:
                Intent intent2 = new Intent();
                intent2.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent2.putExtra("nickName", queryUserInfo.getNickName());
                intent2.putExtra("sex", queryUserInfo.getSex());
                intent2.putExtra("level", queryUserInfo.getMarkType());
                intent2.putExtra("avatar", queryUserInfo.getAvatar());
                intent2.putExtra("province", queryUserInfo.getProvince());
                intent2.putExtra("city",queryUserInfo.getCity());
                intent2.putExtra("area", queryUserInfo.getArea());
                intent2.putExtra("address",queryUserInfo.getAddress());
                intent2.putExtra("businessTel", queryUserInfo.getPhone());
                intent2.putExtra("userOrbusiness", 1);
                intent2.setClass(this, Ac_User_Page.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent1 = new Intent();
                intent1.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent1.putExtra("about", queryUserInfo.getAbout());
                intent1.putExtra("nickName", queryUserInfo.getNickName());
                intent1.putExtra("sex", queryUserInfo.getSex());
                intent1.putExtra("level", queryUserInfo.getMarkType());
                intent1.putExtra("avatar", queryUserInfo.getAvatar());
                intent1.putExtra("province", queryUserInfo.getProvince());
                intent1.putExtra("city",queryUserInfo.getCity());
                intent1.putExtra("area", queryUserInfo.getArea());
                intent1.putExtra("address",queryUserInfo.getAddress());
                intent1.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent1.putExtra("businessTel", queryUserInfo.getPhone());
                intent1.putExtra("drawState", queryUserInfo.getReceiveState());
                intent1.putExtra("shareAwardState", "1");
                intent1.putExtra("balance", "0");
                intent1.putExtra("shareAwardState","1");
                intent1.setClass(this, Ac_business_homepage.class);
                startActivityForResult(intent1, Ac_CowCircle.REQUEST_HOME);
                break;
        }
    }

    /**
     * Binds the unread-message object to the layout so the header's message indicator updates from
     * it.
     */
    @Override
    public void resultI(UnReadMessage unReadMessage) {
         cowcircleBinding.setUnReadMessage(unReadMessage);
    }

    /**
     * state 0 marks an unfollow request and anything else a follow request. The item's fans flag
     * changes only when result is 1, and a failure shows a toast only.
     */
    @Override
    public void resultJ(GuanzhuBean guanzhuBean) {
        if (guanzhuBean.getResult()==1) {
            if (guanzhuBean.getState() == 0) {
                T.showShort(this, "取消关注成功");
                adapter.updateFansStatus(currentPosition, false);
            } else {
                T.showShort(this, "关注成功");
                adapter.updateFansStatus(currentPosition, true);
            }
        }else{
            if (guanzhuBean.getState() == 0){
                T.showShort(this, "取消关注失败");
            }else{
                T.showShort(this, "关注失败");
            }
        }
    }

    /**
     * Each call builds a new dialog that cannot be cancelled. The publish id goes into mPublishId
     * so the confirm button can send it.
     */
    private void showFansDialog(long publishId,String text){
        T.backgroundAlpha(this, 0.3f);
        mPublishId=publishId;
        Dialog fansDialog = null;
        if (fansDialog==null) {
            fansDialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_isfans, null);
            Button btn_cancel = (Button)viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button)viewview.findViewById(R.id.btn_ok);
            TextView buzu = (TextView)viewview.findViewById(R.id.buzu);
            buzu.setText(text);
            fansDialog.setContentView(viewview);
            fansDialog.setCancelable(false);
            Dialog finalFansDialog = fansDialog;
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalFansDialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow request is sent before dismissing; resultG then updates the item
                    // at currentPosition.
                    pCircle.becomeFnas(mPublishId);
                    finalFansDialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            fansDialog.show();
        } else{
            fansDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Each call builds a new dialog that shows the cost taken from baseMoney1. Confirm closes it
     * and continues into showPayDialog; cancel ends the flow without a request.
     */
    private void showFDDialog() {
        T.backgroundAlpha(this, 0.3f);
        Dialog fdDialog = null;
        if (fdDialog == null) {
            fdDialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_cfd, null);
            fdDialog.setContentView(viewview);
            fdDialog.setCancelable(false);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            needMoney = (TextView) viewview.findViewById(R.id.need_money);
            // The cost text is the CHAIFDNEED string followed by the amount in yuan, e.g. "…0.3元".
            needMoney.setText(getText(R.string.CHAIFDNEED) + String.valueOf(baseMoney1) + "元");
            Dialog finalFdDialog = fdDialog;
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalFdDialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalFdDialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                    showPayDialog();
                }
            });
            fdDialog.show();
        } else {
            needMoney.setText(getText(R.string.CHAIFDNEED) + String.valueOf(baseMoney1) + "元？");
            fdDialog.show();
        }
    }

    /**
     * The ids are kept in fields because the confirm button's listener reads them when clicked.
     */
    private void showDelCommentDialog(long commentId, long advertId) {
        mDelAdvertId = advertId;
        mDelCommentId = commentId;
        Dialog delDialog = null;
        if (delDialog == null) {
            delDialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_del_comment, null);
            delDialog.setContentView(viewview);
            delDialog.setCancelable(false);
            T.backgroundAlpha(this, 0.3f);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            Dialog finalDelDialog = delDialog;
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalDelDialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // resultF later removes the row using mDelCommentId and currentPosition.
                    pCircle.deleteComment(mDelAdvertId, mDelCommentId);
                    finalDelDialog.dismiss();
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            delDialog.show();
        } else {
            delDialog.show();
        }
    }

    /**
     * Shows the payment choice for baseMoney1. Each successful choice calls Pzhifu.chognzhi, whose
     * resultT callback goes on to open the lucky bag.
     */
    private void showPayDialog() {
        // Resetting to 3 makes the wallet option the default each time the dialog opens, even if a
        // previous dialog left another value.
        flag = 3;
        // When AppPref.getIsFirstIntoMain() is true, no dialog is shown and no payment starts.
        if (!AppPref.getIsFirstIntoMain()) {
            Dialog payDialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            payDialog.setContentView(viewview);
            payDialog.setCancelable(false);
            T.backgroundAlpha(this, 0.3f);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            // With no cached assets cashBalance stays 0 and the wallet row keeps its layout
            // defaults, since neither branch below runs.
            userIoAssets assets = UserPref.getAssets();
            int cashBalance = 0;
            if (assets != null) {
                cashBalance = assets.getCashBalance();
                // The balance is compared in hundredths, e.g. balance 25 against 0.3 * 100 = 30
                // disables the wallet option and shows "剩余0.25元".
                if (cashBalance < baseMoney1 * 100) {
                    buzu.setVisibility(View.VISIBLE);
                    buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
                    checkbox_lingqian.setEnabled(false);
                    rr_lingqian.setEnabled(false);
                } else {
                    checkbox_lingqian.setEnabled(true);
                    checkbox_lingqian.setChecked(true);
                    rr_lingqian.setEnabled(true);
                }
            }
            // The six checkbox and row listeners below keep exactly one option checked and set
            // flag to match, so both the box and its row select the same method.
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
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            rr_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            rr_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismiss();
                }
            });

            final int finalCashBalance = cashBalance;
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes unless the wallet is chosen with too little balance; in
                    // that case it stays open to show the shortfall message.
                    if (flag != 3 || finalCashBalance >= baseMoney1 * 100) {
                        payDialog.dismiss();
                    }
                    // Method codes sent to chognzhi differ from flag: flag 1 sends 2, flag 2 sends
                    // 1, and flag 3 sends 3. The amount is sent as the yuan string, e.g. "0.2".
                    switch (flag) {
                        case 1:
                            UMShareAPI mShareAPI = UMShareAPI.get(Ac_CowCircle.this);
                            boolean install = mShareAPI.isInstall(Ac_CowCircle.this, SHARE_MEDIA.WEIXIN);
                            if (!install) {
                                Toast.makeText(Ac_CowCircle.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            } else {
                                // Before this request, the checkbox_weixin choice checks that the
                                // SHARE_MEDIA.WEIXIN app is installed and shows a toast when it is
                                // not.
                                pzhifu.chognzhi(String.valueOf(baseMoney1), 2);
                                flag = 3;
                            }
                            break;
                        case 2:
                            pzhifu.chognzhi(String.valueOf(baseMoney1), 1);
                            flag = 3;
                            break;
                        case 3:
                            // finalCashBalance is captured when the dialog opens, so a balance
                            // change made while it is showing is not seen here.
                            if (finalCashBalance < baseMoney1 * 100) {
                                buzu.setVisibility(View.VISIBLE);
                                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(finalCashBalance) / 100) + "元");
                            } else {
                                flag = 3;
                                pzhifu.chognzhi(String.valueOf(baseMoney1), 3);
                            }
                            break;
                    }
                }
            });
            payDialog.show();
            // Registered after show(), and it runs on every dismiss path, whether cancel, pay or
            // the other dialog closes.
            payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
        }
    }

    /**
     * State of the comment popup: the input box read by resultC, the popup itself, and the target
     * user and type that the send button reads.
     */
    private MoEditText et_content;
    private PopupWindow comsPopup;
    private long mCommentUserId;
    private int mType=0;

    /**
     * The popup is built once and kept in comsPopup. Each call refreshes comsAdvertId,
     * mCommentUserId and mType first, so the send button's listener, created only on the first
     * call, always uses the latest target.
     */
    public void showComsDialog(int type, long advertId, long commentUserId) {
        comsAdvertId = advertId;
        mCommentUserId = commentUserId;
        mType = type;
        // Only the first call inflates and configures the popup; later calls show it again only
        // when it is not already on screen.
        if (comsPopup == null) {
            View rootView = inflater.inflate(R.layout.dialog_comment, null);
            TextView popup_cancle = (TextView) rootView.findViewById(R.id.popup_cancle);
            TextView popup_send = (TextView) rootView.findViewById(R.id.popup_send);
            et_content = (MoEditText) rootView.findViewById(R.id.et_popo);

            popup_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                    comsPopup.dismiss();
                }
            });
            popup_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the empty check, so an empty comment only shows a
                    // toast and the user must open the popup again.
                    comsPopup.dismiss();
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        T.showShort(Ac_CowCircle.this, "请输入评论内容");
                    } else {
                        // mType 0 posts a comment on the advert and mType 1 posts a reply to
                        // mCommentUserId. Any other value sends nothing.
                        if (mType == 0) {
                            pCircle.commentAdver(comsAdvertId, content);
                        }
                        if (mType == 1) {
                            pCircle.comment(comsAdvertId, mCommentUserId, content);
                        }
                    }
                }
            });
            comsPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            comsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            comsPopup.setOutsideTouchable(true);
            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style); //动画
            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                }
            });
            comsPopup.setTouchable(true);
            comsPopup.setFocusable(true);
            comsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // The second setSoftInputMode call replaces the first, so SOFT_INPUT_ADJUST_RESIZE is
            // the mode the popup uses.
            comsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            //弹出在底部
            comsPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else if (!comsPopup.isShowing()) {
            // Shows the existing popup again at the bottom of the window, keeping the text already
            // typed in et_content.
            comsPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Builds a new non-cancellable dialog in the shared dialog field naming the coupon giver; like
     * showPayDialog, it shows nothing when AppPref.getIsFirstIntoMain() is true.
     */
    private void showcouponDialog(String name) {
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.dialoggetcoupon, null);
            dialog.setContentView(viewview);
            dialog.setCancelable(false);
            T.backgroundAlpha(this, 0.3f);
            TextView tv_content = (TextView) viewview.findViewById(R.id.tv_content);
            String text1="\"我的\"";
            String text3="\"优惠券\"";
            String text2 = "恭喜你领取了由" + name + "提供的优惠券一张,您可以在" + text1 + "-" + text3+"中查看";
            tv_content.setText(text2);
            Button btn_sure = (Button) viewview.findViewById(R.id.btn_sure);
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.backgroundAlpha(Ac_CowCircle.this, 1f);
                    // The item at currentPosition is updated only when this dialog was really
                    // dismissed here.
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
     * Asks the presenter for offset 0 through getCircleListDataPoint with false as the second
     * argument.
     */
    public void showCircleNoReadMsg() {
        pCircle.getCircleListDataPoint(0, false);
    }

    /**
     * 首先注册一个广播接收者
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resets begin to 0 before reloading, so resultA replaces the feed just as after the
            // first load.
            if ("refreshCircle".equals(intent.getAction())) {  //更新圈子界面
                begin = 0;
                pCircle.getCircleListData(0, true);
            }
        }
    };
    private PopupWindow popReport;
    /**
     * Builds a new focusable popup on every call, with a white background, anchored at the bottom
     * centre of the window.
     */
    public void showPop(CircleListVm circleListVm) {
        View view = getLayoutInflater().inflate(R.layout.pop_report, null);
        popReport = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // With from at its initial 0, the bottom-fade animation applies only when BOTTOM is the
        // first constant of Frag_person.Location.
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popReport.setAnimationStyle(R.style.AnimationBottomFade);
        }
        ColorDrawable colorDrawable = new ColorDrawable(0xffffffff);
        popReport.setBackgroundDrawable(colorDrawable); // 设置白色背景
        // View父容器
        popReport.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        T.backgroundAlpha(this, 0.6f);
        TextView tv_attention = (TextView) view.findViewById(R.id.tv_attention);
        TextView tv_report = (TextView) view.findViewById(R.id.tv_report);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        // The follow button's label reflects the post's current fans flag; the request itself is
        // the same either way, and resultJ reads the returned state to choose the message.
        boolean fans = circleListVm.isFans();
        if (fans) {
            tv_attention.setText("取消关注");
        }else{
            tv_attention.setText("关注");
        }
        popReport.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                T.backgroundAlpha(Ac_CowCircle.this, 1f);
            }
        });

        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //关注
                popReport.dismiss();
                // resultJ uses currentPosition, which showPopClick set before this popup opened.
                pCircle.guanzhu(circleListVm.getPublishId());
            }
        });
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popReport.dismiss();
                Intent intent1 = new Intent(Ac_CowCircle.this, Ac_Report.class);
                intent1.putExtra("PublishNickName", circleListVm.getPublishNickName());
                intent1.putExtra("AdverId",circleListVm.getAdvertId());
                startActivity(intent1);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popReport.dismiss();
            }
        });
    }

    /**
     * Undoes the registerReceiver call made in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 隐藏软键盘
        T.hideInputSoftKeyboard(this, cowcircleBinding.circleList);
    }

    /**
     * Any payment result continues the lucky-bag flow; the ZhifuBean content is not examined.
     */
    @Override
    public void resultT(ZhifuBean zhifuBean) {
        openLuckyBags();
    }

    /**
     * Sends the advert id and amount stored by openLuckyBag; resultE then applies the outcome to
     * the item at currentPosition.
     */
    public void openLuckyBags() {
        pCircle.openLuckyBag(advertId1, baseMoney1);
    }
}
