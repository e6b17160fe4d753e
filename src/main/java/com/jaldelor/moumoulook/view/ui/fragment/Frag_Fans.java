/*
 * Shows the user's fans in a paged XRecyclerView and opens a profile page when an avatar is
 * tapped. The PfansFollows presenter fetches pages by offset and answers through resultT, which
 * either replaces or appends rows depending on whether the last request was a refresh or a
 * load-more. resultO receives the identity lookup started by onAvatarItemClick and chooses which
 * activity to open. init has to run before loadData or any of the listeners, because it creates
 * the presenter and the adapter they use.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.FragmentFansBinding;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.FansBeans;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.presenter.PfansFollows;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.adapter.FansAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class Frag_Fans extends Frag_Lazy implements VTHInterface<FansBeans, QueryUserInfoBean, ResultBean>, FansAdapter.OnRecycleItemClickListener {
    private FragmentFansBinding fansBinding;
    private FansAdapter adapter;
    private PfansFollows pFans;

    /**
     * Request code for the business homepage, which is started for a result only in the identity 3
     * case of resultO.
     */
    private static final int REQUEST_HOME = 0X01;
    /**
     * True when the next result should replace the list (initial load or pull-to-refresh), false
     * when it should be appended (load-more).
     */
    private boolean mflag = true;
    /**
     * Offset of the page last requested, advanced in steps of ten.
     */
    private int begin = 0;
    private int times = 0;

    private LinearLayout zanwushuju;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fansBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fans, container, false);
        return fansBinding.getRoot();
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void init() {
        // The presenter gets this fragment as its callback target, so its results come back
        // through resultT and resultO.
        pFans = new PfansFollows(getActivity(), this);
        adapter = new FansAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fansBinding.rcvFans.setLayoutManager(layoutManager);
        fansBinding.rcvFans.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mflag = true;
                begin = 0;
                // Refresh always asks for offset 0, so the result replaces the whole list.
                pFans.getfansList(0);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onLoadMore() {
                mflag = false;
                // Each load-more moves the offset one page of ten ahead; after two load-mores the
                // offset is 20.
                begin = begin + 10;
                pFans.getfansList(begin);
                adapter.notifyDataSetChanged();

            }
        });
        fansBinding.rcvFans.setAdapter(adapter);
        // Avatar taps come back to onAvatarItemClick, which starts the identity lookup.
        adapter.setOnRecycleItemClickListener(this);
    }

    @Override
    public void loadData() {
        // Same first-page request as a refresh, with mflag still at its initial true, so the
        // result replaces the adapter data.
        pFans.getfansList(0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAvatarItemClick(long id) {
        // Only the user id is sent here; the page to open is chosen in resultO once the identity
        // comes back.
        pFans.queryUserIdentity(id);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void resultT(int type, FansBeans fansBeans) {
        fansBinding.setBean2(fansBeans);
        // An empty page shows the placeholder only when it is the first page (begin 0); an empty
        // later page keeps the existing rows visible.
        if (fansBeans == null||fansBeans.getFansConfig() == null||fansBeans.getFansConfig().size()==0) {
            if (begin==0){
                fansBinding.zanwushuju.setVisibility(View.VISIBLE);
            }else {
                fansBinding.zanwushuju.setVisibility(View.GONE);
            }
        } else {
            fansBinding.zanwushuju.setVisibility(View.GONE);
        }
        // The threshold of more than nine rows treats a full page of ten as a sign that more may
        // follow, e.g. a load-more at offset 10 that returns 7 rows ends paging with
        // noMoreLoading.
        if (mflag){
            // Refresh path: the adapter's rows are replaced by the new page.
            adapter.reupdateDatas(fansBeans.getFansConfig());
            fansBinding.rcvFans.refreshComplete();
            if (fansBeans.getFansConfig() != null) {
                if (fansBeans.getFansConfig().size() > 9) {
                    fansBinding.rcvFans.setLoadingMoreEnabled(true);
                } else {
                    fansBinding.rcvFans.noMoreLoading();
                }
            }else {
                fansBinding.rcvFans.setLoadingMoreEnabled(false);
            }
        }else {
            // Load-more path: the new page is appended to the rows already shown.
            adapter.updateDatas(fansBeans.getFansConfig());
            fansBinding.rcvFans.refreshComplete();
            if (fansBeans.getFansConfig() != null) {
                if (fansBeans.getFansConfig().size() > 9) {
                    fansBinding.rcvFans.stopLoadMore();
                } else {
                    fansBinding.rcvFans.noMoreLoading();
                }
            }else {
                fansBinding.rcvFans.noMoreLoading();
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void resultO(int type, QueryUserInfoBean queryUserInfoBean) {
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        int userIdentity = queryUserInfo.getUserIdentity();
        // Identity 1 and 2 open the same user page and differ only in the userOrbusiness extra (0
        // or 1); identity 3 opens the business homepage; any other value opens nothing.
        switch (userIdentity) {
            case 1:
                //普通用户
                Intent intent = new Intent();
                // The user id is passed as a String, not as a number.
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());

                intent.putExtra("province",queryUserInfo.getProvince());//省
                intent.putExtra("city",queryUserInfo.getCity());//地市
                intent.putExtra("area",queryUserInfo.getArea());//地区
                intent.putExtra("address",queryUserInfo.getAddress());//地址
                intent.putExtra("businessTel",queryUserInfo.getPhone());//商家手机号
                intent.putExtra("userOrbusiness",0);//判断是哪个页面
                intent.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent);
                break;

            case 2:
                //普通商家
                Intent intent2 = new Intent();
                intent2.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent2.putExtra("nickName", queryUserInfo.getNickName());
                intent2.putExtra("sex", queryUserInfo.getSex());
                intent2.putExtra("level", queryUserInfo.getMarkType());
                intent2.putExtra("avatar", queryUserInfo.getAvatar());
                intent2.putExtra("province",queryUserInfo.getProvince());//省
                intent2.putExtra("city",queryUserInfo.getCity());//地市
                intent2.putExtra("area",queryUserInfo.getArea());//地区
                intent2.putExtra("address",queryUserInfo.getAddress());//地址
                intent2.putExtra("businessTel",queryUserInfo.getPhone());//商家手机号
                intent2.putExtra("userOrbusiness",1);//判断是哪个页面
                intent2.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent2);
                break;

            case 3:
                //队员商家
                Intent intent1 = new Intent();
                intent1.putExtra("userId",String.valueOf(queryUserInfo.getUserId()));
                intent1.putExtra("about",queryUserInfo.getAbout());//个性签名
                intent1.putExtra("nickName",queryUserInfo.getNickName());
                intent1.putExtra("sex",queryUserInfo.getSex());
                intent1.putExtra("level",queryUserInfo.getMarkType());
                intent1.putExtra("avatar",queryUserInfo.getAvatar());
                intent1.putExtra("shareAwardState","1");//首页进去商家页
                intent1.putExtra("province",queryUserInfo.getProvince());//省
                intent1.putExtra("city",queryUserInfo.getCity());//地市
                intent1.putExtra("area",queryUserInfo.getArea());//地区
                intent1.putExtra("address",queryUserInfo.getAddress());//地址
                intent1.putExtra("advertId",String.valueOf(queryUserInfo.getAdvertId()));//广告主id
                intent1.putExtra("businessTel",queryUserInfo.getPhone());//商家手机号
                intent1.putExtra("drawState",queryUserInfo.getReceiveState());//领取状态
                // Balance and shareAwardState are fixed strings here rather than values read from
                // the queried user.
                intent1.putExtra("balance","0");//商户余额
                intent1.setClass(getActivity(), Ac_business_homepage.class);
                // Started for a result under REQUEST_HOME, unlike the other two cases, which use a
                // plain startActivity.
                startActivityForResult(intent1, REQUEST_HOME);
                break;
        }
    }

    @Override
    public void resultB(int type, ResultBean resultBean) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause and resume of this fragment to Baidu mobile statistics, keeping the
        // page tracking in step with the lifecycle.
        StatService.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
    @SuppressLint("ValidFragment")
    public static Frag_Fans newInstance() {
        // The fragment is created with an empty arguments Bundle; nothing is read from it.
        Bundle args = new Bundle();
        Frag_Fans fragment = new Frag_Fans();
        fragment.setArguments(args);
        return fragment;
    }
}
