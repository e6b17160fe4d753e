/*
 * Lets the user manage lucky-bag adverts in two tabs, published (mStatus 1) and grabbed (mStatus
 * 2), each with its own AdPublished adapter and XRecyclerView. Every list request goes through
 * PFdHistroy.luckyBagManageQuery(offset, status). Pages come back in resultT, and a clicked user's
 * identity comes back in resultO, which opens a profile screen. A delete or offline action comes
 * back in result, which reloads the first page. Both lists share begin, mflag and mStatus: mflag
 * true makes the next page replace the list and false appends it, and a tab switch resets both
 * before requesting again.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAdManageBinding;
import com.jaldelor.moumoulook.model.view.IInteger;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.AdManagerBean;
import com.jaldelor.moumoulook.model.vo.AdSubBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.AdPublished;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class Ac_ad_manage extends Ac_base implements VTInterface<AdSubBean, QueryUserInfoBean>, AdPublished.AdOnItemClickListener, IInteger {
    /**
     * Request code used when resultO opens a business homepage.
     */
    private static final int REQUEST_HOME = 1;

    private ActivityAdManageBinding adManageBinding;

    private LinearLayout ll_go;
    /**
     * Bound to the layout. Index 0 is the published tab and index 1 the grabbed tab, and
     * setChecked keeps exactly one of them true.
     */
    private Boolean[] isChecks;
    private AdPublished mPublishedAdapter;
    private AdPublished mGrabAdapter;

    private PFdHistroy pFdHistroy;
    private TitleBean bean;
    /**
     * True when the next resultT should replace the current list (first load, refresh, tab switch,
     * after a delete), false when it should append a further page.
     */
    private boolean mflag=true;
    /**
     * Paging offset shared by both tabs. It steps by 10 on load-more and is reset to 0 by every
     * refresh, tab switch or delete.
     */
    private int begin=0;
    private int mStatus=1;  //标记是我发布的还是我抢的

    private int currentPosition;
    /**
     * The item from the most recent long press; the delete dialog's button reads it at click time.
     */
    private AdManagerBean beanData;
    /**
     * Built on the first long press on the published tab and reused afterwards.
     */
    private Dialog dialog;

    @Override
    public void initData() {
        adManageBinding = DataBindingUtil.setContentView(this, R.layout.activity_ad_manage);
        bean = new TitleBean( this);
        bean.setTitle("我的福袋");
        bean.setTitle_right("发布福袋");
        adManageBinding.setTitleBean(bean);
        ll_go = (LinearLayout) findViewById(R.id.ll_goto);

        // Must exist before setChecked writes into it.
        isChecks = new Boolean[2];
 //默认选中我的广告
        setChecked(0);
        adManageBinding.rcvAdManager.setLayoutManager(new LinearLayoutManager(this));
        adManageBinding.rcvAdManagerGrab.setLayoutManager(new LinearLayoutManager(this));
        // The second argument matches the mStatus value of the tab each adapter serves.
        mPublishedAdapter=new AdPublished(this,1);
        mGrabAdapter=new AdPublished(this,2);
        pFdHistroy = new PFdHistroy(this, this,this);
        // mflag starts true and begin starts at 0, so this first answer replaces the published
        // list.
        pFdHistroy.luckyBagManageQuery(0, mStatus + "");  //1 我的广告 2  抢的广告
    }

    @Override
    public void initListener() {
        //发布中间页面
        ll_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity( new Intent(Ac_ad_manage.this, Ac_PublishAd_Middle.class));
            }
        });
        adManageBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId picks the tab; ids other than the two buttons change nothing.
                switch (checkedId) {
                    case R.id.rb_published:
// 我发布的
                        setChecked(0);
                        mStatus=1;
                        adManageBinding.llPublished.setVisibility(View.VISIBLE);
                        adManageBinding.llGrab.setVisibility(View.GONE);
                        // Switching tabs cancels the presenter's pending requests (the other tab's
                        // list among them) and reloads the first page of that status. The other
                        // list is hidden, not cleared.
                        mflag=true;
                        begin=0;
                        OkGo.getInstance().cancelTag(pFdHistroy);
                        pFdHistroy.luckyBagManageQuery(0, "1");
                        break;
                    case R.id.rb_grab:
// 我抢的

                        setChecked(1);
                        mStatus=2;
                        adManageBinding.llPublished.setVisibility(View.GONE);
                        adManageBinding.llGrab.setVisibility(View.VISIBLE);
                        mflag=true;
                        begin=0;
                        OkGo.getInstance().cancelTag(pFdHistroy);
                        pFdHistroy.luckyBagManageQuery(0, "2");
                        break;
                }
            }
        });
        //我发布的列表
        adManageBinding.rcvAdManager.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both list listeners query with mStatus, not a fixed status, so they follow
                // whichever tab is current. notifyDataSetChanged runs right after the request is
                // sent, before any new data arrives.
                mflag=true;
                begin = 0;
                pFdHistroy.luckyBagManageQuery(begin, mStatus + "");
                mPublishedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                // Offsets step by 10: the first load-more asks from 10, the next from 20, and
                // mflag false makes resultT append.
                begin += 10;
                pFdHistroy.luckyBagManageQuery(begin, mStatus + "");
                mPublishedAdapter.notifyDataSetChanged();
            }
        });
        //我抢的列表

        adManageBinding.rcvAdManagerGrab.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mflag=true;
                begin = 0;
                pFdHistroy.luckyBagManageQuery(begin, mStatus + "");
                mGrabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                begin += 10;
                pFdHistroy.luckyBagManageQuery(begin, mStatus + "");
                mGrabAdapter.notifyDataSetChanged();
            }
        });
        adManageBinding.rcvAdManager.setAdapter(mPublishedAdapter);
        adManageBinding.rcvAdManagerGrab.setAdapter(mGrabAdapter);
        mPublishedAdapter.setAdOnItemClickListener(this);  //点击头像，长按，重发
        mGrabAdapter.setAdOnItemClickListener(this);
    }



    /**
     * Writes both flags from one position so exactly one tab is marked, then pushes the array to
     * the layout binding.
     */
    private void setChecked(int pos) {
        isChecks[0] = pos == 0;
        isChecks[1] = pos == 1;
        adManageBinding.setArrays(isChecks);
    }

    @Override
    public void resultT(AdSubBean data) {
        // The result is routed by mStatus at arrival time. A tab switch cancels the previous tab's
        // pending request, so only the shown tab's list answer arrives.
        if (mStatus==1){
            // A result other than 1 ends any refresh and shows the no-more state, leaving the
            // current items in place.
            if (data.getResult() == 1) {
                if (mflag) {
                    // First page: replace the list, then decide whether load-more stays on.
                    mPublishedAdapter.resetDatas(data.getAdvertList());
                    adManageBinding.rcvAdManager.refreshComplete();
                    if (data.getAdvertList()!=null){
                        // More than 9 items, that is a page of 10 or more, means another page may
                        // exist: 10 items keep load-more on, while 7 items show the no-more state.
                        if(data.getAdvertList().size()>9) {
                            adManageBinding.rcvAdManager.setLoadingMoreEnabled(true);
                        }else{
                            adManageBinding.rcvAdManager.noMoreLoading();
                        }
                    }else {
                        // A null list on a first page turns load-more off entirely.
                        adManageBinding.rcvAdManager.setLoadingMoreEnabled(false);
                    }
                } else {
                    // Further page: append, then stop the load-more spinner if a full page came
                    // back, or mark the end otherwise; a null list also marks the end.
                    mPublishedAdapter.updateDatas(data.getAdvertList());
                    adManageBinding.rcvAdManager.refreshComplete();
                    if (data.getAdvertList()!=null){
                        if(data.getAdvertList().size()>9) {
                            adManageBinding.rcvAdManager.stopLoadMore();
                        }else{
                            adManageBinding.rcvAdManager.noMoreLoading();
                        }
                    }else {
                        adManageBinding.rcvAdManager.noMoreLoading();
                    }
                }
            } else {
                adManageBinding.rcvAdManager.refreshComplete();
                adManageBinding.rcvAdManager.noMoreLoading();
            }
        }else {
            // Same handling as above, applied to the grabbed list and its adapter.
            if (data.getResult() == 1) {   //我的抢的
                if (mflag) {
                    mGrabAdapter.resetDatas(data.getAdvertList());
                    adManageBinding.rcvAdManagerGrab.refreshComplete();
                    if (data.getAdvertList()!=null){
                        if(data.getAdvertList().size()>9) {
                            adManageBinding.rcvAdManagerGrab.setLoadingMoreEnabled(true);
                        }else{
                            adManageBinding.rcvAdManagerGrab.noMoreLoading();
                        }
                    }else {
                        adManageBinding.rcvAdManagerGrab.setLoadingMoreEnabled(false);
                    }
                } else {
                    mGrabAdapter.updateDatas(data.getAdvertList());
                    adManageBinding.rcvAdManagerGrab.refreshComplete();
                    if (data.getAdvertList()!=null){
                        if(data.getAdvertList().size()>9) {
                            adManageBinding.rcvAdManagerGrab.stopLoadMore();
                        }else{
                            adManageBinding.rcvAdManagerGrab.noMoreLoading();
                        }
                    }else {
                        adManageBinding.rcvAdManagerGrab.noMoreLoading();
                    }
                }
            } else {
                adManageBinding.rcvAdManagerGrab.refreshComplete();
                adManageBinding.rcvAdManagerGrab.noMoreLoading();
            }
        }
    }

    @Override
    public void resultO(QueryUserInfoBean userInfoBean) {
        // Opens a profile screen chosen by the user's identity: 1 and 2 open Ac_User_Page with
        // userOrbusiness 0 or 1, and 3 opens Ac_business_homepage for a result. Any other value
        // does nothing, and a null user object throws here.
        QueryUserInfo data = userInfoBean.getUserVo();
        int identity = data.getUserIdentity();
        switch (identity) {
            case 1:
                //普通用户
                Intent intentOrdinary = new Intent();
                intentOrdinary.putExtra("userId", String.valueOf(data.getUserId()));
                intentOrdinary.putExtra("nickName", data.getNickName());
                intentOrdinary.putExtra("sex", data.getSex());
                intentOrdinary.putExtra("level", data.getMarkType());
                intentOrdinary.putExtra("avatar", data.getAvatar());
                intentOrdinary.putExtra("province", data.getProvince());
                intentOrdinary.putExtra("city", data.getCity());
                intentOrdinary.putExtra("area", data.getArea());
                intentOrdinary.putExtra("address", data.getAddress());
                intentOrdinary.putExtra("businessTel", data.getPhone());
                intentOrdinary.putExtra("userOrbusiness",0);
                intentOrdinary.setClass(this, Ac_User_Page.class);
                startActivity(intentOrdinary);
                break;
            case 2:
                //用户详情页，标记为商家
                Intent intentBusiness02 = new Intent();
                intentBusiness02.putExtra("userId", String.valueOf(data.getUserId()));
                intentBusiness02.putExtra("nickName", data.getNickName());
                intentBusiness02.putExtra("sex", data.getSex());
                intentBusiness02.putExtra("level", data.getMarkType());
                intentBusiness02.putExtra("avatar", data.getAvatar());
                intentBusiness02.putExtra("province", data.getProvince());
                intentBusiness02.putExtra("city", data.getCity());
                intentBusiness02.putExtra("area", data.getArea());
                intentBusiness02.putExtra("address", data.getAddress());
                intentBusiness02.putExtra("businessTel", data.getPhone());
                intentBusiness02.putExtra("userOrbusiness",1);
                intentBusiness02.setClass(this, Ac_User_Page.class);
                startActivity(intentBusiness02);
                break;
            case 3:
// 商家主页
                Intent intentBusiness = new Intent();
                intentBusiness.putExtra("userId", String.valueOf(data.getUserId()));
                intentBusiness.putExtra("nickName", data.getNickName());
                intentBusiness.putExtra("sex", data.getSex());
                intentBusiness.putExtra("level", data.getMarkType());
                intentBusiness.putExtra("avatar", data.getAvatar());
                intentBusiness.putExtra("province", data.getProvince());
                intentBusiness.putExtra("city", data.getCity());
                intentBusiness.putExtra("area", data.getArea());
                intentBusiness.putExtra("address", data.getAddress());
                // Unlike the two user-page branches, this one adds shareAwardState, advertId and
                // drawState and sends no userOrbusiness flag.
                intentBusiness.putExtra("shareAwardState", "1");
                intentBusiness.putExtra("advertId", String.valueOf(data.getAdvertId()));
                intentBusiness.putExtra("businessTel", data.getPhone());
                intentBusiness.putExtra("drawState", data.getReceiveState());
                intentBusiness.setClass(this, Ac_business_homepage.class);
                // Opened for a result under REQUEST_HOME.
                startActivityForResult(intentBusiness, REQUEST_HOME);
                break;
        }
    }

    @Override
    public void onUserClick(long userId) {
        // Only asks for the user's identity; navigation happens when the answer reaches resultO.
        pFdHistroy.queryUserIdentity(userId);
    }

    @Override
    public void rePublish(int p, AdManagerBean bean) {
        // Builds the parameters for a new advert from the old one and hands them to Ac_PutAdNew as
        // the params extra; the HashMap goes into the Intent as a Serializable.
        int advertType = bean.getAdvertType();
        Intent i = new Intent(this, Ac_PutAdNew.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("labelType", String.valueOf(bean.getLabelType()));
        params.put("advertType", String.valueOf(advertType));
        params.put("advertContent", bean.getAdvertContent());
        // relationId is sent only for advertType 1.
        if (advertType == 1) {
            params.put("relationId", String.valueOf(bean.getRelationId()));
        }
        i.putExtra("params", params);
        startActivity(i);
    }

    @Override
    public void clearMsg(int p, AdManagerBean bean) {
        // Reports the read state to the server and updates the item in the published adapter at
        // once, without waiting for an answer.
        pFdHistroy.updateReadState(bean.getAdvertId());
        mPublishedAdapter.resetData(bean, 1);
    }

    @Override
    public void onLongClick(int po, AdManagerBean bean) {
        beanData=bean;
        currentPosition=po;
        // Only the published tab offers the offline dialog; a long press on a grabbed item just
        // records the item.
        if (mStatus==1) {
            showDeleteDialog();
        }
    }

    public void showDeleteDialog() {
        // Listeners are attached once. Because the button reads beanData when clicked, a reused
        // dialog acts on the latest long-pressed item.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.senddialog);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null);
            dialog.setContentView(inflate);
            RelativeLayout rl_delete = (RelativeLayout) inflate.findViewById(R.id.rl_delete);
            TextView tv_word = (TextView) inflate.findViewById(R.id.tv_word);
            // The dialog's label is set to 下线 (take offline).
            tv_word.setText("下线");
            rl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The presenter's answer arrives in result, which dismisses the dialog and
                    // reloads the list.
                    pFdHistroy.deleteManage(beanData.getAdvertId());
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    T.backgroundAlpha( Ac_ad_manage.this, 1f);
                }
            });
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // The window is dimmed to 0.3 while the dialog shows and restored to 1 on
                    // dismiss.
                    T.backgroundAlpha( Ac_ad_manage.this, 0.3f);
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }
//删除或者下线回调
    @Override
    public void result(int data) {
        // The int answer is not inspected: the dialog closes and the current tab reloads from
        // offset 0, replacing its list.
        dialog.dismiss();
        // Opacity is also restored here, in addition to the dismiss listener.
        T.backgroundAlpha( this, 1f);
        mflag=true;
        begin=0;
        pFdHistroy.luckyBagManageQuery(0, mStatus + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
