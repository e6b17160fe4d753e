/*
 * A seller screen made of two parts: a header holding a five-column grid of ten fixed shop
 * categories and an entry button, and a two-column list of adverts fetched page by page through
 * PAdaverise. init builds both parts and wires the pull-to-refresh, load-more and scroll
 * listeners. loadData sends a request only while the fragment is marked visible, and the presenter
 * reports back through getAllAdverts. The shared offset begin decides whether that callback
 * replaces the list or appends to it. A scroll listener sums vertical movement and shows a
 * back-to-top button once the user has scrolled more than one screen height.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragSellerBinding;
import com.jaldelor.moumoulook.model.view.IHomeView;
import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.model.vo.UserVoHome;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Seller_Classify;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_busipage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.adapter.SellerAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.SellerListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the item listener of both adapters; the two onItemClick overloads are told apart
 * by item type: SellerBean for category tiles, AdveriseBean for advert rows.
 */
public class Frag_seller extends Frag_Lazy implements IHomeView,View.OnClickListener, SellerAdapter.OnRecycleItemClickListener, SellerListAdapter.OnRecycleItemClickListener {

    private EditText search_txt;
    private ImageView ll_back;
    private TextView search;
    private FrameLayout woyaoruzhu;
    private RecyclerView sellerTopRcView;
    private SellerAdapter sellerAdapter;
    private SellerListAdapter sellerListAdapter;
    private FragSellerBinding fragSellerBinding;
    /**
     * Request code passed to startActivityForResult when an advert's merchant page is opened.
     */
    private static final int REQUEST_HOME = 1001;
    /**
     * Category tiles shown in the header grid; initSeller clears and refills it.
     */
    ArrayList<SellerBean> arrayList = new ArrayList<>();
    /**
     * Paging offset sent to the presenter: 0 on refresh, then raised by 10 for each load-more.
     * getAllAdverts reads it to choose between replacing and appending.
     */
    private int begin = 0;
    private Ac_main ac_main;
    /**
     * Builds the fragment with an empty argument bundle.
     */
    public   static Frag_seller newInstance() {
        Bundle args = new Bundle();
        Frag_seller fragment = new Frag_seller();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gate for loadData: requests go out only while this is true.
     */
    protected  boolean isVisible;
    private int height;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()) {
            isVisible=true;
        } else {
            isVisible=false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isVisible=true;
        loadData(begin);
    }

    @Override
    protected void onInvisible() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragSellerBinding = DataBindingUtil.inflate(inflater, R.layout.frag_seller, container, false);
        return fragSellerBinding.getRoot();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host activity. Attaching this fragment to any activity other than Ac_main
        // throws ClassCastException.
        ac_main = (Ac_main) context;

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    /**
     * Starts empty and is handed to the list adapter in init; the real rows arrive through
     * getAllAdverts.
     */
    ArrayList<AdveriseBean> arrayList1 = new ArrayList<>();

    /**
     * Rebuilds the ten category tiles. Each tile gets a display name, a classify number from 1 to
     * 10 and an icon resource.
     */
    private void initSeller() {
        arrayList.clear();
        SellerBean meishi = new SellerBean();
        meishi.setName("美食");
        meishi.setShopClassfy(1);
        meishi.setPicId(R.mipmap.meishi2x);

            SellerBean meirong=new SellerBean();
            meirong.setName("美容");
            meirong.setShopClassfy(2);
            meirong.setPicId(R.mipmap.meirong2x);

        SellerBean xiuxianshiping = new SellerBean();
        xiuxianshiping.setName("休闲食品");
        xiuxianshiping.setShopClassfy(3);
        xiuxianshiping.setPicId(R.mipmap.xiuxianshipin2x);

        SellerBean shengkiushuiguo = new SellerBean();
        shengkiushuiguo.setName("生鲜水果");
        shengkiushuiguo.setShopClassfy(4);
        shengkiushuiguo.setPicId(R.mipmap.shengxianshuiguo2x);

        SellerBean techan = new SellerBean();
        techan.setName("特产");
        techan.setShopClassfy(5);
        techan.setPicId(R.mipmap.techan2x);

        SellerBean zhuangxiujiazheng = new SellerBean();
        zhuangxiujiazheng.setName("装修家政");
        zhuangxiujiazheng.setShopClassfy(6);
        zhuangxiujiazheng.setPicId(R.mipmap.zhuangxiujiazheng2x);

        SellerBean fangchanjiaoyi = new SellerBean();
        fangchanjiaoyi.setName("房产交易");
        fangchanjiaoyi.setShopClassfy(7);
        fangchanjiaoyi.setPicId(R.mipmap.fangchanjiaoyi2x);

        SellerBean qita = new SellerBean();
        qita.setName("其他");
        qita.setShopClassfy(8);
        qita.setPicId(R.mipmap.qita2x);

        SellerBean shuma = new SellerBean();
        shuma.setName("数码");
        shuma.setShopClassfy(9);
        shuma.setPicId(R.mipmap.shuma2x);

        SellerBean wangka = new SellerBean();
        wangka.setName("网咖");
        wangka.setShopClassfy(10);
        wangka.setPicId(R.mipmap.wangka2x);

        // Grid position comes from the order of add calls, not from the classify number. 其他 (8)
        // goes last, after 数码 (9) and 网咖 (10).
        arrayList.add(meishi);
        arrayList.add(meirong);
        arrayList.add(xiuxianshiping);
        arrayList.add(shengkiushuiguo);
        arrayList.add(techan);
        arrayList.add(zhuangxiujiazheng);
        arrayList.add(fangchanjiaoyi);
        arrayList.add(shuma);
        arrayList.add(wangka);
        arrayList.add(qita);

    }

    /**
     * Passes the stored login key, the offset, the fixed "2" and five empty strings straight to
     * the presenter. When isVisible is false the call does nothing.
     */
    public void loadData(int page){
        if(isVisible){
            pAdaverise.getAllAdverts(UserPref.getLoginKey(),page,"2","","","","");

        }
    }
    private PAdaverise pAdaverise;

    @Override
    public void init() {
        pAdaverise =new PAdaverise(getActivity(),this);
        // The header is inflated against the content view only for its layout parameters (attach
        // is false). It is later added to the list as a header view.
        final View header = LayoutInflater.from(getActivity()).inflate(R.layout.frag_seller_header, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        //卖家主入口
        woyaoruzhu = (FrameLayout) header.findViewById(R.id.woyaoruzhu);
        woyaoruzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Ac_BusinessCertification.class);
                startActivity(intent);
            }
        });
        ll_back = (ImageView) fragSellerBinding.getRoot().findViewById(R.id.ll_back);
        ll_back.setVisibility(View.GONE);
        //软键盘
        search_txt = (EditText) fragSellerBinding.getRoot().findViewById(R.id.search_txt);
        // Making the field non-focusable in touch mode stops a tap from focusing it or raising the
        // keyboard. The tap goes to the click listener instead, which opens the classify screen
        // with an empty SellerBean.
        search_txt.setClickable(true);
        search_txt.setFocusableInTouchMode(false);
        search_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Ac_Seller_Classify.class);
                SellerBean item = new SellerBean();
                intent.putExtra("SellerBean",item);
                startActivity(intent);
            }
        });
        //搜索

        search = (TextView) fragSellerBinding.getRoot().findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input only shows a toast. Otherwise the same classify screen opens, and
                // the intent carries only a new, empty SellerBean.
                if(StringUtils.isBlank(search_txt.getText().toString())){
                    T.showShort(getActivity(),"请输入搜索内容");
                }else{
                    Intent intent = new Intent(getActivity(), Ac_Seller_Classify.class);
                    SellerBean item = new SellerBean();
                    intent.putExtra("SellerBean",item);
                    startActivity(intent);
                }
            }
        });

        WindowManager wm = getActivity().getWindowManager();
        // Screen height in pixels, used as the scroll distance after which the back-to-top button
        // appears.
        height = wm.getDefaultDisplay().getHeight();
        //主页上边商家界面
        initSeller();
        // Five columns, so the ten tiles fill exactly two rows.
        GridLayoutManager mgr = new GridLayoutManager(getActivity(),5);
        sellerTopRcView = (RecyclerView) header.findViewById(R.id.seller_topRcView);
        sellerTopRcView.setLayoutManager(mgr);
        sellerAdapter = new SellerAdapter(getActivity());
        sellerAdapter.setOnRecycleItemClickListener(this);
        sellerTopRcView.setAdapter(sellerAdapter);
        sellerAdapter.resetDatas(arrayList);
        // The header is added before the list adapter is set.
        fragSellerBinding.recycle.addHeaderView(header);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        fragSellerBinding.recycle.setLayoutManager(layoutManager);
        sellerListAdapter = new SellerListAdapter(getActivity());
        sellerListAdapter.setOnRecycleItemClickListener(this);
        fragSellerBinding.recycle.setAdapter(sellerListAdapter);
        sellerListAdapter.resetDatas(arrayList1);
        fragSellerBinding.recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the offset to 0, so getAllAdverts will replace the list.
                begin = 0;
                loadData(begin);
                sellerListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Each load-more advances by one page of 10: 0, then 10, then 20.
                begin = begin + 10;
                loadData(begin);
                sellerListAdapter.notifyDataSetChanged();
            }
        });

        fragSellerBinding.recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of dy, so scrolling up lowers it. With a height of 1920, scrolling 2000
            // px down shows the button, and scrolling back 100 px hides it again.
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy = totalDy + dy;
                // The click listener is set again on every scroll event. A click zeroes the sum,
                // hides the button, jumps to position 0 and stops any fling.
                fragSellerBinding.ivZhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        totalDy = 0;
                        fragSellerBinding.ivZhiding.setVisibility(View.GONE);
                        moveToPosition(0);
                        fragSellerBinding.recycle.stopScroll();
                    }
                });
                if (totalDy > height) {
                    fragSellerBinding.ivZhiding.setVisibility(View.VISIBLE);
                } else {
                    fragSellerBinding.ivZhiding.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private GridLayoutManager layoutManager;

    /**
     * Three cases, based on the currently visible range. A target at or above the first visible
     * item uses scrollToPosition. A target inside the visible range is scrolled by its child's top
     * offset, so it lands at the top edge. A target below the range uses scrollToPosition and then
     * sets the adapter again.
     */
    private void moveToPosition(int n) {
        if (layoutManager != null) {
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int lastItem = layoutManager.findLastVisibleItemPosition();
            if (n <= firstItem) {
                fragSellerBinding.recycle.scrollToPosition(n);
            } else if (n <= lastItem) {
                // getChildAt indexes only attached children, so the adapter position is shifted by
                // firstItem. With first visible 3 and n = 5, child 2 is used.
                int top = fragSellerBinding.recycle.getChildAt(n-firstItem).getTop();
                fragSellerBinding.recycle.scrollBy(0,top);
            } else {
                fragSellerBinding.recycle.scrollToPosition(n);
                fragSellerBinding.recycle.setAdapter(sellerListAdapter);
            }
        }
    }
    @Override
    public void loadData() {

    }
    @Override
    public void onItemClick(SellerBean item) {
        Intent intent = new Intent(getActivity(),Ac_Seller_Classify.class);
        intent.putExtra("SellerBean",item);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdveriseBean item) {
            Intent intent = new Intent();
            intent.putExtra("userId", String.valueOf(item.getUserId()));
            intent.putExtra("nickName", item.getNickName());
            intent.putExtra("sex", item.getSex());
            intent.putExtra("level", item.getCertificationType());
            intent.putExtra("avatar", item.getAvatar());
            intent.putExtra("balance", String.valueOf(item.getBalance()));
            intent.putExtra("advertId", String.valueOf(item.getAdvertId()));
            intent.putExtra("businessTel", item.getBusinessTel());
            intent.putExtra("drawState", item.getDrawState());
            intent.putExtra("province", item.getProvince());
            intent.putExtra("city", item.getCity());
            intent.putExtra("area",item.getArea());
            intent.putExtra("address", item.getBusinessAddress());
            intent.putExtra("longitude", item.getLongitude());
            intent.putExtra("latitude", item.getLatitude());
            intent.putExtra("shareAwardState", String.valueOf(item.getShareAwardState()));
            intent.putExtra("about", item.getAbout());
            intent.putExtra("businessShopId", item.getBusinessShopId());
            intent.putExtra("isPreferredBusiness", item.getIsPreferredBusiness());
            if (StringUtils.equals(item.getIsPreferredBusiness(), "0")) {
                intent.setClass(getActivity(), Ac_business_homepage.class);
            } else {
            intent.setClass(getActivity(), Ac_business_busipage.class);
        }
        startActivityForResult(intent, REQUEST_HOME);
    }

    @Override
    public void getUserVo(UserVoHome userVo) {

    }

    @Override
    public void getAllAdverts(List<AdveriseBean> allAdveriseBeanList) {
        if(null==allAdveriseBeanList) {
            fragSellerBinding.recycle.noMoreLoading();
        }else{
            if (begin == 0) {
                sellerListAdapter.resetDatas(allAdveriseBeanList);
                fragSellerBinding.recycle.refreshComplete();
                if (allAdveriseBeanList != null) {
                    if (allAdveriseBeanList.size() > 9) {
                        fragSellerBinding.recycle.setLoadingMoreEnabled(true);
                    } else {
                        fragSellerBinding.recycle.noMoreLoading();
                    }
                } else {
                    fragSellerBinding.recycle.setLoadingMoreEnabled(false);
                }
            } else {
                sellerListAdapter.updateDatas(allAdveriseBeanList);
                fragSellerBinding.recycle.refreshComplete();
                if (allAdveriseBeanList != null) {
                    if (allAdveriseBeanList.size() > 9) {
                        fragSellerBinding.recycle.stopLoadMore();
                    } else {
                        fragSellerBinding.recycle.noMoreLoading();
                    }

                }
            }
        }
    }
}
