/*
 * Shows the user's coupons in a paged pull-to-refresh list, lets them delete one after a confirm
 * dialog, and offers navigation to a coupon's business through the installed map apps. initData
 * builds the title binding, the presenter and the adapter and asks for the first page at offset 0;
 * initListener needs those objects, so initData must run first. The presenter answers through
 * resultT with a page of rows and through resultO after a deletion. mflag tells resultT whether to
 * replace or append a page, while currentPosition and begin carry state from a delete tap or a
 * load-more to the result that follows.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityMyCouponBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PMyCoupon;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.holder.MyCouponListAdapter;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
* 我的优惠券的activity；
*
* */

public class Ac_my_coupon extends Ac_base implements VTInterface<List<CouponListVm>, Integer> {
    private ActivityMyCouponBinding myCouponBinding;
    private TitleBean bean;
    private MyCouponListAdapter adapter;
    private NavigationDialog navigationDialog;
    private PMyCoupon  pMyCoupon;
    private Dialog dialog;
    private int currentPosition;//要删除的item在列表中的位置

    private List<CouponListVm> couponListVms; //保存底部集合里面的数据
    private boolean mflag = true;             //集合刷新加载更多的标志

    /**
     * Offset of the first row to fetch; it moves in steps of 10, so after two load-mores it is 20,
     * and drops by one for each deleted row.
     */
    private int begin = 0; //从第几条开始取 数据

    private int times = 0;

    @Override
    public void initData() {
        bean = new TitleBean(this);
        myCouponBinding = DataBindingUtil.setContentView(this,R.layout.activity_my_coupon);
        bean.setTitle("我的优惠券");
        myCouponBinding.setTitleBean(bean);

        //设置数据显示的底部控件的布局
        pMyCoupon = new PMyCoupon(this,this);
        // Asks for the first page at offset 0; with mflag still true, resultT will replace the
        // adapter's rows.
        pMyCoupon.mCouponData(0);
        myCouponBinding.pulllist.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is only attached to the list at the end of initListener, after its callbacks
        // are set.
        adapter = new MyCouponListAdapter(this);

    }
    @Override
    public void initListener() {

        /**
         * 点击item子控件的卡片跳转到 地图
         */
        adapter.setOnItemClick(new MyCouponListAdapter.SetItemListener() {
            @Override
            public void itemListener(CouponListVm couponListVm, int position) {
                initNavigation(couponListVm);
            }
        });
        /**
         * 点击item的子控件的删除的按钮删除item
         */
        adapter.setOnRecycleItemClickListener(new MyCouponListAdapter.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(CouponListVm couponListVm,int position) {
                if (couponListVm != null) {
                    // currentPosition is later used by resultO to remove the row, so it must be
                    // the position of the row whose id the dialog sends for deletion.
                    dialog(couponListVm);
                    currentPosition = position;
                }


            }
        });
        /**
         * 刷新和加载更多
         *
         */
        myCouponBinding.pulllist.setLoadingListener(new XRecyclerView.LoadingListener() {
            /**
             * 刷新
             */
            @Override
            public void onRefresh() {
                // Setting mflag makes resultT replace the list instead of appending, and resetting
                // begin makes the next load-more ask for offset 10.
                mflag = true;
                begin = 0;
                // The fetch runs 1000 ms later through a Handler on the current thread's looper,
                // and the page itself arrives later still via resultT.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pMyCoupon.mCouponData(0);
                        adapter.notifyDataSetChanged();
                    }
                }, 1000);
            }

            /**
             * 加载更多
             */
            @Override
            public void onLoadMore() {
                // With mflag false, resultT appends the returned page to the rows already shown.
                mflag = false;
                begin = begin + 10;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // begin is read when the runnable runs, not when it is posted.
                        pMyCoupon.mCouponData(begin);
                        adapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });
        myCouponBinding.pulllist.setAdapter(adapter);
    }


    /**
     * 跳转到第三方地图
     *
     * @param couponListVm
     */
    public void initNavigation(final CouponListVm couponListVm) {
        //判断手机中是否安装过第三方地图
        List<String> mAmap = new ArrayList<>();
        // The option list only gets an entry for each map app found installed, so it can be empty;
        // NavigationDialog receives it as given.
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
                // The address is the business address and detail address joined with no separator;
                // the last argument is 0 for the Baidu button and 1 for the Gaode one.
                AMapUtil.getLatitudeAndLongitude(Ac_my_coupon.this, couponListVm.getBusinessAddress() + couponListVm.getDetailAddress(), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_my_coupon.this, couponListVm.getBusinessAddress() + couponListVm.getDetailAddress(), 1);
                navigationDialog.dismiss();
            }
        });
        //设置导航对话框的宽度
        Window dialogWindow = navigationDialog.getWindow();

        // 获取屏幕宽、高
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 80% of the display width, e.g. 1080 px gives 864 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }



    @Override
    public void resultT(List<CouponListVm> couponListVms) {
        this.couponListVms = couponListVms;
        // The empty-state view shows only when the first page (begin 0) is empty; an empty
        // load-more page keeps it hidden so rows already shown stay visible.
        if (couponListVms == null || couponListVms.size() == 0 ){
            if (begin==0){
                myCouponBinding.rlZanwushuju.setVisibility(View.VISIBLE);
            }else{
                myCouponBinding.rlZanwushuju.setVisibility(View.GONE);
            }
        }else{
            myCouponBinding.rlZanwushuju.setVisibility(View.GONE);
        }
        if (mflag) {
            adapter.setDatas(couponListVms);
            myCouponBinding.pulllist.refreshComplete();
            if (couponListVms != null) {
                // A page of more than 9 rows, i.e. a full page of 10, keeps load-more available; 7
                // rows means the end was reached.
                if (couponListVms.size()>9) {
                    myCouponBinding.pulllist.setLoadingMoreEnabled(true);
                } else {
                    myCouponBinding.pulllist.noMoreLoading();
                }
            }else {
                // A null first page turns load-more off altogether.
                myCouponBinding.pulllist.setLoadingMoreEnabled(false);
            }
        } else {
            adapter.addDatas(couponListVms);
            myCouponBinding.pulllist.refreshComplete();
            if (couponListVms != null) {
                if (couponListVms.size() > 9) {
                    // A full appended page only ends the loading indicator, so the user can load
                    // again.
                    myCouponBinding.pulllist.stopLoadMore();
                } else {
                    myCouponBinding.pulllist.noMoreLoading();
                }
            }
        }
    }

    @Override
    public void resultO(Integer result) {
        // The result value is ignored; the row at currentPosition is removed from the adapter's
        // own list and the dialog created in dialog() is closed.
        adapter.getDasts().remove(currentPosition);
        // One fewer row on the server shifts later pages back by one: begin 10 becomes 9, so the
        // next load-more asks for 19.
        begin = begin - 1;
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
    /*
    * 点击删除出现的对话框
    * */
    protected void dialog(final CouponListVm couponListVm) {
        // A new dialog is built on each delete tap and kept in the field so resultO can dismiss
        // it.
        dialog = new Dialog(Ac_my_coupon.this, R.style.senddialog);

        View inflate = LayoutInflater.from(Ac_my_coupon.this).inflate(R.layout.dialog_delete, null);
        dialog.setContentView(inflate);
        RelativeLayout rl_delete = (RelativeLayout) inflate.findViewById(R.id.rl_delete);

        rl_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only the coupon's id goes to the presenter; nothing is removed locally until
                // resultO runs.
                pMyCoupon.deleteCoupon(couponListVm.getAdverid());
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // T.backgroundAlpha gets 1f on dismiss, pairing with the 0.3f it gets when the
                // dialog shows.
                T.backgroundAlpha(Ac_my_coupon.this,1f);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                T.backgroundAlpha(Ac_my_coupon.this,0.3f);
            }
        });
        dialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The Umeng session calls are paired across onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
