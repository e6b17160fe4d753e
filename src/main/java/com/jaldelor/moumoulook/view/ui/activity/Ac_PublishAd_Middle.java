/*
 * Shows a 5-column grid of 17 fixed categories and starts a publish screen for the one the user
 * taps. initData builds the list in initSeller before giving it to the adapter, and registers this
 * activity as the adapter's item-click listener so taps arrive in onItemClick. The UserPref role
 * picks which of two publish screens opens; both receive the tapped SellerBean under
 * "classifyName" and are started for a result. A separate frame opens business certification, and
 * the certification layout is hidden when the user's approve type is 2.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.view.ui.adapter.PublishAdAdapter;

import java.util.ArrayList;

/**
 * Implementing the adapter's listener lets the adapter call onItemClick with the bean of the
 * tapped cell.
 */
public class Ac_PublishAd_Middle extends Ac_base implements PublishAdAdapter.OnRecycleItemClickListener{

	private PublishAdAdapter publishAdAdapter;
	private LinearLayout layoutCertification;
	// RecyclerView控件
	private RecyclerView sellerTopRcView;
	// 返回控件
	private LinearLayout ll_back;

	private FrameLayout businessCertification;

	// 卖家常用Bean对象的集合
	ArrayList<SellerBean> arrayList = new ArrayList<SellerBean>();

	@Override
	public void initData() {
		setContentView(R.layout.activity_ac__publish_ad__middle);

		// Read from the stored user once per initData; only the value 2 changes the layout.
		int approveType = UserPref.getUser().getApproveType();

		ll_back=(LinearLayout)findViewById(R.id.ll_back);
		layoutCertification = (LinearLayout)findViewById(R.id.layoutCertification);

		if (approveType == 2){
			layoutCertification.setVisibility(View.GONE);
		}
		// 找到开通商家的帧布局控件
		businessCertification = (FrameLayout)findViewById(R.id.businessCertification);

		// 为返回按钮添加事件监听器
		ll_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 初始化卖家常用数据
		initSeller();

		// 布局管理器
		GridLayoutManager mgr = new GridLayoutManager(this, 5);
		sellerTopRcView = (RecyclerView) findViewById(R.id.seller_topRcView);
		sellerTopRcView.setLayoutManager(mgr);
		publishAdAdapter = new PublishAdAdapter(this);
		publishAdAdapter.setOnRecycleItemClickListener(this);
		sellerTopRcView.setAdapter(publishAdAdapter);
		// Must follow initSeller, otherwise the adapter would get an empty list.
		publishAdAdapter.resetDatas(arrayList);
	}

	// 初始化卖家常用数据
	private void initSeller()
	{
		// Clearing first keeps a second call from doubling the 17 entries.
		arrayList.clear();

		// 美食
		SellerBean sellerBean = new SellerBean();
		sellerBean.setName("美食");
		// Classfy codes do not follow list order (0, 1, 14, 15, 2, ...); the grid position comes
		// from the add order below, while the code travels with the bean.
		sellerBean.setClassfy(0);
		sellerBean.setPicId(R.mipmap.meishihong2x);
		// 服装
		SellerBean sellerBean1 = new SellerBean();
		sellerBean1.setName("服装");
		sellerBean1.setClassfy(1);
		sellerBean1.setPicId(R.mipmap.fuzhuanghong2x);
		// 旅游
		SellerBean sellerBean2 = new SellerBean();
		sellerBean2.setName("旅游");
		sellerBean2.setClassfy(14);
		sellerBean2.setPicId(R.mipmap.lvyouhong2x);
		// 美容
		SellerBean sellerBean3 = new SellerBean();
		sellerBean3.setName("美容");
		sellerBean3.setClassfy(15);
		sellerBean3.setPicId(R.mipmap.meironghong2x);

		// 生活

		SellerBean sellerBean4 = new SellerBean();
		sellerBean4.setName("生活");
		sellerBean4.setClassfy(2);
		sellerBean4.setPicId(R.mipmap.shenghuohong2x);

		// 数码
		SellerBean sellerBean5 = new SellerBean();
		sellerBean5.setName("数码");
		sellerBean5.setClassfy(3);
		sellerBean5.setPicId(R.mipmap.shumahong2x);

		// 信息
		SellerBean sellerBean6 = new SellerBean();
		sellerBean6.setName("信息");
		sellerBean6.setClassfy(4);
		sellerBean6.setPicId(R.mipmap.xinxihong2x);

		// 求职
		SellerBean sellerBean7 = new SellerBean();
		sellerBean7.setName("求职");
		sellerBean7.setClassfy(5);
		sellerBean7.setPicId(R.mipmap.qiuzhihong2x);

		// 吐槽
		SellerBean sellerBean8 = new SellerBean();
		sellerBean8.setName("吐槽");
		sellerBean8.setClassfy(6);
		sellerBean8.setPicId(R.mipmap.tucaohong2x);

		// 交友
		SellerBean sellerBean9 = new SellerBean();
		sellerBean9.setName("交友");
		sellerBean9.setClassfy(7);
		sellerBean9.setPicId(R.mipmap.jiaoyouhong2x);
		// 跑腿
		SellerBean sellerBean10 = new SellerBean();
		sellerBean10.setName("跑腿");
		sellerBean10.setClassfy(8);
		sellerBean10.setPicId(R.mipmap.paotuihong2x);

		// 求助
		SellerBean sellerBean11 = new SellerBean();
		sellerBean11.setName("求助");
		sellerBean11.setClassfy(9);
		sellerBean11.setPicId(R.mipmap.qiuzhuhong2x);

		// 顺风车
		SellerBean sellerBean12 = new SellerBean();
		sellerBean12.setName("顺风车");
		sellerBean12.setClassfy(10);
		sellerBean12.setPicId(R.mipmap.shunfengchehong2x);

		// 公告
		SellerBean sellerBean13 = new SellerBean();
		sellerBean13.setName("公告");
		sellerBean13.setClassfy(11);
		sellerBean13.setPicId(R.mipmap.gonggaohong2x);

		// 房产
		SellerBean sellerBean14 = new SellerBean();
		sellerBean14.setName("房产");
		sellerBean14.setClassfy(13);
		sellerBean14.setPicId(R.mipmap.fangchanhong2x);

		// KTV
		SellerBean sellerBean16 = new SellerBean();
		// KTV carries code 16 and is placed before the "其他" entry (code 12), so that entry stays
		// in the last cell.
		sellerBean16.setName("KTV");
		sellerBean16.setClassfy(16);
		sellerBean16.setPicId(R.mipmap.ktv2x);

		// 其他
		SellerBean sellerBean15 = new SellerBean();
		sellerBean15.setName("其他");
		sellerBean15.setClassfy(12);
		sellerBean15.setPicId(R.mipmap.qitahong2x);

		// 将封装好的信息存放到集合中
		arrayList.add(sellerBean);
		arrayList.add(sellerBean1);
		arrayList.add(sellerBean2);
		arrayList.add(sellerBean3);
		arrayList.add(sellerBean4);
		arrayList.add(sellerBean5);
		arrayList.add(sellerBean6);
		arrayList.add(sellerBean7);
		arrayList.add(sellerBean8);
		arrayList.add(sellerBean9);
		arrayList.add(sellerBean10);
		arrayList.add(sellerBean11);
		arrayList.add(sellerBean12);
		arrayList.add(sellerBean13);
		arrayList.add(sellerBean14);
		arrayList.add(sellerBean16);
		arrayList.add(sellerBean15);
	}

	@Override
	public void initListener() {

		businessCertification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Started without a result, so certification never triggers the PUBLISH_OK
				// handling below.
				startActivity(new Intent(Ac_PublishAd_Middle.this, Ac_BusinessCertification.class));
			}
		});


	}

	@Override
	public void onItemClick(SellerBean sellbean) {

		Intent intent = new Intent();
		// True sends the bean to Ac_publish_ad, false to Ac_publishAdNo; both use request code 1
		// and the same extra key.
		boolean role = UserPref.getRole();
		if (role){
			intent.setClass(Ac_PublishAd_Middle.this, Ac_publish_ad.class);
			intent.putExtra("classifyName", sellbean);
			startActivityForResult(intent, 1);
		}else {
			intent.setClass(Ac_PublishAd_Middle.this, Ac_publishAdNo.class);
			intent.putExtra("classifyName", sellbean);
			startActivityForResult(intent, 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// This switch matches on resultCode, not requestCode. Result PUBLISH_OK is passed on to
		// this screen's caller and this screen closes; any other result keeps it open.
		switch (resultCode) {
			case Ac_publish_ad.PUBLISH_OK:
				// Only the result code is passed up, with no data intent.
				setResult(Ac_publish_ad.PUBLISH_OK);
				finish();
				break;
		}

	}
}
