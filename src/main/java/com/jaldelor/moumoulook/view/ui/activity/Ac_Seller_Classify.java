/*
 * Shows a paged advert list for one seller category taken from the "SellerBean" extra, with a
 * header hint above the items. loadData asks PAdaverise for a page starting at offset begin, and
 * the presenter answers through getAllAdverts. That callback chooses between the empty view,
 * replacing the list or appending to it, and decides whether more pages can load. Tapping an
 * advert opens one of two business pages, with the advert's details as extras. A progress dialog
 * covers the first load and is dismissed on each result and when the activity is destroyed.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IHomeView;
import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.model.vo.UserVoHome;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.SellerListClassifyAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.okhttp.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：按商家分类展示广告列表
 */
public class Ac_Seller_Classify extends Ac_base implements IHomeView, SellerListClassifyAdapter.OnRecycleItemClickListener{
    /**
     * Request code for the business page opened by onItemClick.
     */
    private static final int REQUEST_HOME = 1001 ;
    private XRecyclerView recycle;
    private LinearLayoutManager layoutManager;
    private LinearLayout shangjiahint;
    private LinearLayout ll_back;
    private TextView search;
    private LinearLayout zanwushuju;
    private EditText search_txt;
    private LinearLayout linearLayout_focus;
    private PAdaverise pAdaverise;
    CustomProgressDialog dialogP;
    ArrayList<AdveriseBean> arrayList = new ArrayList<AdveriseBean>();
    private TextView tv_title;
    private SellerBean sellerBean;
    private SellerListClassifyAdapter sellerListClassifyAdapter;
    /**
     * Offset of the latest requested page, stepping by 10. getAllAdverts reads it to tell the
     * first page from later ones.
     */
    private int begin=0;

    @Override
    public void initData() {
        setContentView(R.layout.activity_ac__seller__classify);
        zanwushuju = (LinearLayout) findViewById(R.id.zanwushuju);
        sellerBean = (SellerBean)getIntent().getSerializableExtra("SellerBean");
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(sellerBean.getName());
        // The content view is passed only for layout parameters; with false, the header is not
        // attached there but added to the recycler below.
        View header = LayoutInflater.from(this).inflate(R.layout.activity_seller_header,
                (ViewGroup) findViewById(android.R.id.content), false);
        shangjiahint = (LinearLayout) header.findViewById(R.id.shangjiahint);
        linearLayout_focus = (LinearLayout) findViewById(R.id.linearLayout_focus);
        search_txt = (EditText) findViewById(R.id.search_txt);
        search = (TextView) findViewById(R.id.search);
        // A seller name becomes the search hint. Without a name, the whole search bar is hidden.
        if (StringUtils.isNotBlank(sellerBean.getName())) {
            search_txt.setHint(sellerBean.getName());
        }else {
            linearLayout_focus.setVisibility(View.GONE);
        }
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recycle = (XRecyclerView) findViewById(R.id.recycle);
        recycle.addHeaderView(header);
        layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        sellerListClassifyAdapter = new SellerListClassifyAdapter(this);
        sellerListClassifyAdapter.setOnRecycleItemClickListener(this);
        recycle.setAdapter(sellerListClassifyAdapter);
        // The adapter starts with the empty list until the first result arrives.
        sellerListClassifyAdapter.resetDatas(arrayList);
        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from offset 0, so getAllAdverts replaces the list instead of
                // appending.
                begin = 0;
                loadData(begin);
                sellerListClassifyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Each load-more moves the offset on by one page of 10. For example, the first
                // load-more asks for 10 and the next for 20.
                begin = begin + 10;
                loadData(begin);
            }
        });
        // The dialog is created once, and it is shown only when it is not already showing and the
        // activity is not finishing.
        if (dialogP == null) {
            dialogP = new CustomProgressDialog(this);
        }
        if (dialogP != null && !dialogP.isShowing() && !isFinishing()) {
            dialogP.show();
        }
        pAdaverise = new PAdaverise(this, this);
        loadData(0);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        if (dialogP != null) {
            dialogP.dismiss();
        }
        super.onDestroy();
    }

    public void loadData(int begin) {
        // The category is sent as text, together with the login key, the offset, the fixed "2" and
        // three empty strings.
        pAdaverise.getAllAdverts(UserPref.getLoginKey(), begin, "2", sellerBean.getShopClassfy() + "", "", "","");
    }

    @Override
    public void initListener() {
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank query only shows a toast asking for search text; a non-blank one does
                // nothing here.
                if (StringUtils.isBlank(search_txt.getText().toString())){
                    T.showShort(Ac_Seller_Classify.this,"请输入搜索内容");
                }
            }
        });
    }

    @Override
    public void getUserVo(UserVoHome voHome) {
    }

    /**
     * Numeric ids and amounts are sent as strings through String.valueOf. An isPreferredBusiness
     * of "0" opens Ac_business_homepage, and any other value opens Ac_business_busipage.
     */
    @Override
    public void onItemClick(AdveriseBean bean) {
        Intent intent=new Intent();
        intent.putExtra("userId",String.valueOf(bean.getUserId()));
        intent.putExtra("nickName",bean.getNickName());
        intent.putExtra("sex",bean.getSex());
        intent.putExtra("level",bean.getCertificationType());
        intent.putExtra("avatar",bean.getAvatar());
        intent.putExtra("balance", String.valueOf(bean.getBalance()));
        intent.putExtra("advertId",String.valueOf(bean.getAdvertId()));
        intent.putExtra("businessTel",bean.getBusinessTel());
        intent.putExtra("drawState",bean.getDrawState());
        intent.putExtra("province",bean.getProvince());
        intent.putExtra("city",bean.getCity());
        intent.putExtra("area",bean.getArea());
        intent.putExtra("address",bean.getBusinessAddress());
        intent.putExtra("longitude",bean.getLongitude());
        intent.putExtra("latitude",bean.getLatitude());
        intent.putExtra("shareAwardState",String.valueOf(bean.getShareAwardState()));
        intent.putExtra("about",bean.getAbout());
        intent.putExtra("businessShopId",bean.getBusinessShopId());
        intent.putExtra("isPreferredBusiness",bean.getIsPreferredBusiness());
        if (StringUtils.equals(bean.getIsPreferredBusiness(), "0")){
            intent.setClass(this, Ac_business_homepage.class);
        }else {
            intent.setClass(this, Ac_business_busipage.class);
        }
        startActivityForResult(intent,REQUEST_HOME);
    }

    @Override
    public void getAllAdverts(List<AdveriseBean> allAdverts_list) {
        if (dialogP!=null){
            dialogP.dismiss();
        }

        // The empty view appears only when the first page comes back null. A null later page keeps
        // the rows already shown.
        if (allAdverts_list== null && begin == 0){
            zanwushuju.setVisibility(View.VISIBLE);
            shangjiahint.setVisibility(View.GONE);
        }else{
            zanwushuju.setVisibility(View.GONE);
            shangjiahint.setVisibility(View.VISIBLE);
        }


        // A null result always stops further loading, and on the first page it also clears the
        // list.
        if (allAdverts_list == null) {
            if (begin == 0) {
                sellerListClassifyAdapter.resetDatas(new ArrayList<AdveriseBean>());
                recycle.refreshComplete();
            }
            recycle.noMoreLoading();
        } else if (begin == 0) {
            sellerListClassifyAdapter.resetDatas(allAdverts_list);
            recycle.refreshComplete();
            if (allAdverts_list != null) {
                // A full page of 10 leaves load-more on, while 9 or fewer means the end was
                // reached. This matches the step of 10 in onLoadMore.
                if (allAdverts_list.size() > 9) {
                    recycle.setLoadingMoreEnabled(true);
                } else {
                    recycle.noMoreLoading();
                }
            } else {
                recycle.setLoadingMoreEnabled(false);
            }
        } else {
            // Later pages are appended to the rows already shown rather than replacing them.
            sellerListClassifyAdapter.updateDatas(allAdverts_list);
            recycle.refreshComplete();
            if (allAdverts_list != null) {
                if (allAdverts_list.size() > 9) {
                    recycle.stopLoadMore();
                } else {
                    recycle.noMoreLoading();
                }
            }
        }
    }
}
