/*
 * Shows a paged list of goods fetched through PGoods and hands one choice back to the calling
 * screen: either a typed http/https link (extra "type" 2) or the single checked goods item (type
 * 1), both under "GOODSSINGLEDATE". initListener uses the presenter and binding that initData
 * creates, so it must run after it, and it sends the first request at offset 0. The loading
 * listener and resultT share isRefresh and mBegin: a refresh asks again from offset 0 and replaces
 * the list, while load-more moves the offset on by 10 and appends the new page.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityPromotionGoodsBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.GoodsBeans;
import com.jaldelor.moumoulook.presenter.PGoods;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.GoodsListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Ac_PromotionGoods extends Ac_base implements VOInterface<GoodsBeans>
{
	private ActivityPromotionGoodsBinding goodsBinding;
	private GoodsListAdapter goodsListAdapter;
	PGoods pgoods;
	Intent intent = new Intent();
	List<GoodsBean> goodsBeanList = new ArrayList<>();
	String mOutUrl;
	boolean isEmpty = false;
	int mPosition;
	boolean isRefresh = true;
	int mBegin = 0;
	@Override
	public void initData()
	{
		goodsBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_goods);
		// An "index" extra of "0" shows the external-link row and its label, and "1" hides both;
		// any other value leaves the layout's own visibility.
		if (getIntent().getStringExtra("index").equals("0")){
			goodsBinding.llHttps.setVisibility(View.VISIBLE);
			goodsBinding.tvHttps.setVisibility(View.VISIBLE);
		}else if (getIntent().getStringExtra("index").equals("1")){
			goodsBinding.llHttps.setVisibility(View.GONE);
			goodsBinding.tvHttps.setVisibility(View.GONE);
		}
		pgoods = new PGoods(this, this);
		goodsListAdapter = new GoodsListAdapter(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		goodsBinding.rcyGoodsList.setLayoutManager(linearLayoutManager);
	}

	@Override
	public void initListener()
	{
		// The answer comes back asynchronously through resultT with isRefresh still true, so the
		// first page replaces the empty list.
		pgoods.goodsList(mBegin);
		goodsBinding.rcyGoodsList.setAdapter(goodsListAdapter);

		goodsBinding.btnQd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// A non-empty typed link wins over any checked item, and the item list is not
				// consulted at all.
				mOutUrl = goodsBinding.etOutUrl.getText().toString().trim();
				if (mOutUrl != null && !mOutUrl.isEmpty())
				{
					if (mOutUrl.contains("https") || mOutUrl.contains("http")){
						T.showLong(Ac_PromotionGoods.this,mOutUrl);
						intent.putExtra("GOODSSINGLEDATE",mOutUrl);
						intent.putExtra("type", 2);
						setResult(RESULT_OK,intent);
						finish();
					}else {
						T.showLong(Ac_PromotionGoods.this,"请输入http或https");
					}
				}else {
					// The loop keeps the last checked index; since tapping an item unchecks all
					// others, this is the one checked item.
					for (int i = 0;i<goodsBeanList.size();i++){
						if (goodsBeanList.get(i).isCheck()){
							isEmpty = true;
							mPosition = i;
						}
					}
					if (!isEmpty)
					{
						T.showLong(Ac_PromotionGoods.this,"您还没有选择商品");
					}else {
						intent.putExtra("type", 1);
						intent.putExtra("GOODSSINGLEDATE",goodsBeanList.get(mPosition));
						setResult(RESULT_OK,intent);
						finish();
					}
				}
			}
		});
		goodsListAdapter.setOnRecycleItemClickListener(new GoodsListAdapter.OnRecycleItemClickListener()
		{
			@Override
			public void onImageClick(int position)
			{
				// Items can be toggled only while the link box is empty, so a link and a checked
				// item are never both in play.
				mOutUrl = goodsBinding.etOutUrl.getText().toString().trim();
				if (mOutUrl != null && !mOutUrl.isEmpty())
				{
					T.showLong(Ac_PromotionGoods.this,"请先清除外部商品链接");
				}else {
					// Tapping position 2 when item 2 is unchecked checks it and clears every other
					// item; tapping it again unchecks it, leaving none checked.
					for (int i = 0;i<goodsBeanList.size();i++){
						if (i==position){
							if (goodsBeanList.get(position).isCheck()){
								goodsBeanList.get(position).setCheck(false);
							}else {
								goodsBeanList.get(position).setCheck(true);
							}
						}else {
							goodsBeanList.get(i).setCheck(false);
						}
					}
					goodsListAdapter.setBeanList(goodsBeanList);
				}
			}
		});
		//返回
		goodsBinding.llBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		//下拉刷新、上拉加载
		goodsBinding.rcyGoodsList.setLoadingListener(new XRecyclerView.LoadingListener()
		{
			@Override
			public void onRefresh()
			{
				isRefresh = true;
				// A refresh restarts paging from the first page.
				mBegin = 0;
				pgoods.goodsList(mBegin);
			}

			@Override
			public void onLoadMore()
			{
				isRefresh = false;
				// Offsets run 0, 10, 20, so each request is assumed to cover a page of 10.
				mBegin += 10;
				pgoods.goodsList(mBegin);
			}
		});

	}

	@Override
	public void resultT(GoodsBeans goodsBeans)
	{
		// isRefresh was set by whichever request is answering and decides between replacing and
		// appending.
		if (isRefresh){
			goodsBeanList = goodsBeans.getData();
			goodsListAdapter.setBeanList(goodsBeanList);
			// More than 9 items means a full page of 10, so another page may exist; 7 items, for
			// example, ends loading.
			if (goodsBeanList != null &&goodsBeanList.size()>9){
				goodsBinding.rcyGoodsList.setLoadingMoreEnabled(true);
			}else {
				goodsBinding.rcyGoodsList.noMoreLoading();
			}

			goodsBinding.rcyGoodsList.refreshComplete();
		}else {
			// Appended pages go into the same list object the adapter was given, then the adapter
			// is handed it again.
			if (goodsBeans != null){
				goodsBeanList.addAll(goodsBeans.getData());
				goodsListAdapter.setBeanList(goodsBeanList);
			}
			if (goodsBeans != null && goodsBeans.getData() != null && goodsBeans.getData().size()>9){
				goodsBinding.rcyGoodsList.setLoadingMoreEnabled(true);
			}else {
				goodsBinding.rcyGoodsList.noMoreLoading();
			}
		}

	}
}
