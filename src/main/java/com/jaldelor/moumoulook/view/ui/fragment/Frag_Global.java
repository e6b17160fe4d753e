/*
 * Shows a ranking list in a vertical RecyclerView and a header bound through data binding. Once
 * the view exists, the rank presenter is given the stored login key and this fragment as both of
 * its callbacks. It then calls back into ranklist for the rows and ranktop for the header. Tapping
 * a row opens a one-to-one chat with that user. resultT receives a user-info result and opens a
 * profile page chosen by the user's identity code.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityRankListBinding;
import com.jaldelor.moumoulook.model.view.IRankView;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RankBean;
import com.jaldelor.moumoulook.model.vo.RankTopBean;
import com.jaldelor.moumoulook.presenter.PRank;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.adapter.RankAdapter;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Frag_Global extends Fragment implements IRankView, VOInterface<QueryUserInfoBean> {
    private ActivityRankListBinding rankListBinding;
    private RankAdapter mAdapter;
    /**
     * Chooses between updateDatas and reupdateDatas in ranklist; nothing in this class sets it to
     * true.
     */
    private boolean mflag = false;
    private PRank pRank;
    private static final int REQUEST_HOME = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rankListBinding = DataBindingUtil.inflate(inflater,R.layout.activity_rank_list,container,false);
        return rankListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new RankAdapter(getActivity());
        rankListBinding.rcvAll.setLayoutManager(layoutManager);
        // This fragment is passed twice, as the rank view and as the user-info callback.
        pRank = new PRank(getActivity(),this,this);
        // mAdapter already exists at this point, so a callback to ranklist can fill it before it
        // is attached to the RecyclerView just below.
        pRank.ranklist(UserPref.getLoginKey());
        rankListBinding.rcvAll.setAdapter(mAdapter);
        // Must run after mAdapter is created, since it registers the click listener on it.
        initListener();
    }

    private void initListener() {
        mAdapter.setOnRecycleItemClickListener(new RankAdapter.OnRecycleItemClickListener() {

            @Override
            public void onRankIvClick(long id) {
            }

            @Override
            public void onRecycleItemClick(RankBean bean) {
                // Starts a C2C conversation using the ranked user's id and nickname.
                ChatActivity.navToChat(getActivity(), bean.getUserId(), TIMConversationType.C2C, bean.getUserNickName());
                MobclickAgent.onEvent(getActivity(), "RobRedPocket_Click_Phone");
            }

        });

    }

    @Override
    public void resultT(QueryUserInfoBean queryUserInfoBean) {
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        // Only codes 1, 2 and 3 open a page; any other value leaves the switch without doing
        // anything.
        int userIdentity = queryUserInfo.getUserIdentity();//用户的身份（1: 普通用户, 2: 会员, 3: 商家）
        switch (userIdentity){
            case 1://普通用户
                Intent intent = new Intent();
                intent.putExtra("userId", "" + queryUserInfo.getUserId());
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);//0 用户  1商家
                intent.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent);
                break;
            case 2://会员
                // Members get the same extras as ordinary users except userOrbusiness, which is 1
                // here instead of 0.
                Intent intent1 = new Intent();
                intent1.putExtra("userId", "" + queryUserInfo.getUserId());
                intent1.putExtra("nickName", queryUserInfo.getNickName());
                intent1.putExtra("sex", queryUserInfo.getSex());
                intent1.putExtra("level", queryUserInfo.getMarkType());
                intent1.putExtra("avatar", queryUserInfo.getAvatar());
                intent1.putExtra("province", queryUserInfo.getProvince());
                intent1.putExtra("city", queryUserInfo.getCity());
                intent1.putExtra("area", queryUserInfo.getArea());
                intent1.putExtra("address", queryUserInfo.getAddress());
                intent1.putExtra("businessTel", queryUserInfo.getPhone());
                intent1.putExtra("userOrbusiness", 1);//0 用户  1商家
                intent1.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent1);
                break;
            case 3://商家
                // Merchants open the business homepage for a result under REQUEST_HOME. Besides
                // the profile fields, the intent carries the advert id, the receive state as
                // drawState, and the fixed strings "1" for shareAwardState and balance.
                Intent intentbusiness = new Intent();

                intentbusiness.putExtra("userId", "" + queryUserInfo.getUserId());
                intentbusiness.putExtra("nickName", queryUserInfo.getNickName());
                intentbusiness.putExtra("sex", queryUserInfo.getSex());
                intentbusiness.putExtra("level", queryUserInfo.getMarkType());
                intentbusiness.putExtra("avatar", queryUserInfo.getAvatar());
                intentbusiness.putExtra("shareAwardState", "1");
                intentbusiness.putExtra("advertId", queryUserInfo.getAdvertId() + "");
                intentbusiness.putExtra("businessTel", queryUserInfo.getPhone());
                intentbusiness.putExtra("drawState", queryUserInfo.getReceiveState());
                intentbusiness.putExtra("balance", "1");
                intentbusiness.putExtra("province", queryUserInfo.getProvince() );
                intentbusiness.putExtra("city", queryUserInfo.getCity() );
                intentbusiness.putExtra("area", queryUserInfo.getArea() );
                intentbusiness.putExtra("address", queryUserInfo.getAddress() );
                intentbusiness.setClass(getActivity(), Ac_business_homepage.class);
                startActivityForResult(intentbusiness, REQUEST_HOME);
                break;
        }
    }

    @Override
    public void ranklist(List<RankBean> beans) {
        // With mflag false, every result goes through updateDatas.
        if (!mflag)
            mAdapter.updateDatas(beans);
        else
            mAdapter.reupdateDatas(beans);
    }

    @Override
    public void ranktop(RankTopBean topBean) {
        // The header layout reads its values from the bound RankTopBean.
        rankListBinding.setRankTopBean(topBean);
    }

}
