/*
 * Lists the merchant's coupons in a paged XRecyclerView and redeems a coupon from a scanned code.
 * PcouponManage serves both: getCouponManage(offset) answers through resultT, and hexiao answers
 * through resultO. Paging keeps two pieces of state: begin is the request offset, and mflag tells
 * a refresh reply from a load-more reply, so each request sets both before it is sent. Scanning
 * runs through Ac_code_scan with request code 1001, and onActivityResult parses the returned text
 * into the arguments for hexiao.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityCouponManageBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.CouponManageBean;
import com.jaldelor.moumoulook.model.vo.CouponManageBeans;
import com.jaldelor.moumoulook.model.vo.HexiaoBean;
import com.jaldelor.moumoulook.presenter.PcouponManage;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.CouponManageAdapter;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券管理
 */
public class Ac_coupon_manage extends Ac_base implements VTInterface<CouponManageBeans,HexiaoBean> {


    private ActivityCouponManageBinding couponManageBinding;
    private CouponManageAdapter adapter;
    private PcouponManage pcouponManage;
    /**
     * Offset of the next page request; it grows by 10 on each load-more and resets to 0 on
     * refresh.
     */
    private int begin = 0;
    /**
     * Starts false, so resultT handles the first load sent from initData as a load-more reply, not
     * as a refresh.
     */
    private boolean mflag = false;
    private NavigationDialog navigationDialog;
    String scanResult;
    CouponManageBean bean1;

    @Override
    public void initData() {
        couponManageBinding= DataBindingUtil.setContentView(this, R.layout.activity_coupon_manage);
        adapter=new CouponManageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponManageBinding.recCouponManage.setLayoutManager(layoutManager);
        pcouponManage = new PcouponManage(this,this);
        // Requests the first page at offset 0; the adapter is attached to the list only later, in
        // initListener.
        pcouponManage.getCouponManage(0);
    }

    /**
     * Follows the same dialog flow as the advert screen, with the same labels, with mode 0 for
     * getBaidu and 1 for getGaode, and with the width set to 0.8 of the display. Only the tapped
     * row's business address is passed, with no province, city or area prefix.
     */
    public void initNavigation(CouponManageBean manageBean){
        List<String> mAmap=new ArrayList<>();
        if( AMapUtil.isInstallByRead(this,AMapUtil.mBaiDu)){
            mAmap.add("百度地图导航");
        }
        if(AMapUtil.isInstallByRead(this,AMapUtil.mGaode)){
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this,mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_coupon_manage.this,manageBean.getBusinessAddress(),0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_coupon_manage.this,manageBean.getBusinessAddress(),1);
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        navigationDialog.show();

    }

    @Override
    public void initListener() {
        adapter.setLocationListener(new CouponManageAdapter.LocationListener() {
            @Override
            public void clickListener(View view, CouponManageBean manageBean) {
                initNavigation(manageBean);
            }
        });
        couponManageBinding.recCouponManage.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // mflag is set before the request so that resultT routes the reply to
                // reupdateDatas, and the offset restarts at the first page.
                mflag = true;
                begin=0;
                pcouponManage.getCouponManage(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                // The step of 10 matches the full-page size checked in resultT; starting from 0,
                // successive load-mores request offsets 10, 20 and 30.
                begin = begin + 10;
                pcouponManage.getCouponManage(begin);
                adapter.notifyDataSetChanged();
            }
        });
        couponManageBinding.recCouponManage.setAdapter(adapter);

        couponManageBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        couponManageBinding.rlCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ac_coupon_manage.this,Ac_CreateCoupon.class));
            }
        });

        couponManageBinding.llHexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //扫码核销
                Intent intent = new Intent(Ac_coupon_manage.this, Ac_code_scan.class);
                // The code 1001 must match the case in onActivityResult, which handles no other
                // request code.
                startActivityForResult(intent, 1001);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The outcome is read from the "result_type" extra rather than from resultCode: type 1
        // carries the decoded text, and type 2 shows a failure toast.
        switch (requestCode){
            case 1001:
                if(data!=null){
                    Bundle bundle = data.getExtras();
                    if(bundle==null){
                        return;
                    }
                    if (bundle.getInt("result_type") == 1) {
                        scanResult = bundle.getString("result_string");
                        Log.e("ScanResult",""+scanResult);
                        if(TextUtils.isEmpty(scanResult)){
                            return;
                        }
                        // The text needs at least three "&"-separated parts: the second holding
                        // advertId and "=", the third holding loginKey and "=", and the first is
                        // ignored. For "x&advertId=42&loginKey=abc", hexiao is called with "42"
                        // and "abc". A missing part, an empty advert id or a missing value skips
                        // the call without any message.
                        if(scanResult.contains("&")){
                            String[] split = scanResult.split("&");
                            if(split.length>=3&&split[1].contains("advertId")&&split[1].contains("=")){
                                String[] split1 = split[1].split("=");
                                // "advertId=".split("=") yields just ["advertId"] because trailing
                                // empty strings are dropped, so adverId becomes empty and the
                                // check below stops there.
                                String adverId = split1.length>1?split1[1]:"";
                                if(!adverId.isEmpty()&&split[2].contains("loginKey")&&split[2].contains("=")){
                                    String[] split11 = split[2].split("=");
                                    if(split11.length>1){
                                        String userLoginKey = split11[1];
                                        pcouponManage.hexiao(adverId,userLoginKey);
                                    }
                                }
                            }
                        }

                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
        // The early returns for a missing bundle or empty text leave the method before this call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resultT(CouponManageBeans couponManageBeans) {
        if(couponManageBeans.getResult()==1){
            // A refresh reply goes to reupdateDatas; load-more replies and the initial load go to
            // updateDatas.
            if(mflag){
                adapter.reupdateDatas(couponManageBeans.getData());
                couponManageBinding.recCouponManage.refreshComplete();
                if(couponManageBeans.getData()!=null){
                    // More than 9 items, meaning a full page of 10, keeps load-more available; 9
                    // or fewer marks the end of the list.
                    if(couponManageBeans.getData().size()>9){
                        couponManageBinding.recCouponManage.setLoadingMoreEnabled(true);
                    }else{
                        couponManageBinding.recCouponManage.noMoreLoading();
                    }
                }else{
                    // A null list on refresh turns load-more off. In the load-more branch, a null
                    // list ends paging.
                    couponManageBinding.recCouponManage.setLoadingMoreEnabled(false);
                }

            }else{
                adapter.updateDatas(couponManageBeans.getData());
                couponManageBinding.recCouponManage.refreshComplete();
                if(couponManageBeans.getData()!=null){
                    if(couponManageBeans.getData().size()>9){
                        // In the load-more branch, a full page only stops the loading indicator,
                        // while a short page ends paging.
                        couponManageBinding.recCouponManage.stopLoadMore();
                    }else{
                        couponManageBinding.recCouponManage.noMoreLoading();
                    }
                }else{
                    couponManageBinding.recCouponManage.noMoreLoading();
                }
            }
        }else{
            couponManageBinding.recCouponManage.refreshComplete();
            couponManageBinding.recCouponManage.noMoreLoading();
        }
    }

    @Override
    public void resultO(HexiaoBean hexiaoBean) {
        // Result 1 is the success case; any other result passes the reply's errorMsg to the same
        // T.showShort call.
        if(hexiaoBean.getResult()==1){
            T.showShort(this,"核销成功！");
        }else{
            T.showShort(this,hexiaoBean.getErrorMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
