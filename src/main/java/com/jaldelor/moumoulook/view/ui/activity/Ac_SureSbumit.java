/*
 * Confirmation screen after a shop edit is submitted: the back button and the konw button share
 * one action, which copies the shop data from the incoming intent into an intent for
 * Ac_business_homepage and closes this screen.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.PromotionBean;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;

import java.util.ArrayList;

public class Ac_SureSbumit extends Ac_base {

    @Override
    public void initData() {
        setContentView(R.layout.activity_ac__sure_sbumit);
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back delegates to the konw button so both paths forward the same data.
                findViewById(R.id.konw).performClick();

            }
        });
        findViewById(R.id.konw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are read back under the same keys they are forwarded with and cast to
                // their stored types.
                EditHomeVM editHomeVM = (EditHomeVM) getIntent().getSerializableExtra("homepage");
                GoodsBindBean extra = (GoodsBindBean) getIntent().getSerializableExtra("goodsBean");
                VideoInfo videoinfo = (VideoInfo) getIntent().getSerializableExtra("videoinfo");
                ArrayList<PromotionBean> promotionBeanArrayList = (ArrayList<PromotionBean>) getIntent().getSerializableExtra("promotionBeanArrayList");

                ArrayList<CouponListBean> couponListBeenArrayList =
                        (ArrayList<CouponListBean>) getIntent().getSerializableExtra("couponListBeenArrayList");
                Intent intent = new Intent(Ac_SureSbumit.this, Ac_business_homepage.class);
                // 把店铺数据转交给店铺主页
                editHomeVM.setState(0);
                intent.putExtra("userId", UserPref.getUserId());
                intent.putExtra("nickName", editHomeVM.getNickName());
                intent.putExtra("isApp",1);
                intent.putExtra("editShop", 1);
                intent.putExtra("homepage", editHomeVM);
                intent.putExtra("goodsBean", extra);
                intent.putExtra("videoinfo", videoinfo);
                intent.putExtra("couponListBeenArrayList", couponListBeenArrayList);
                intent.putExtra("promotionBeanArrayList", promotionBeanArrayList);
                startActivity(intent);
                // Finishing here means back from the homepage does not return to this
                // confirmation.
                finish();
            }
        });
    }
}
