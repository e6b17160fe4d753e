/*
 * Shows the list of users this account follows, with paging, a long-press dialog that sends a
 * request for the pressed user, and avatar taps that open a profile screen. init builds the
 * adapter and the PfansFollows presenter, which gets this fragment as its callback, and loadData
 * asks for the first page. Replies come back through resultT for the list, resultO for a user
 * lookup and resultB for the long-press request. The fields begin and mflag are shared between the
 * loading listener and resultT: begin is the page offset, and mflag chooses between replacing the
 * rows and adding to them.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.databinding.FragmentAttentionBinding;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.FansBeans;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.presenter.PfansFollows;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.adapter.FollowsAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class Frag_Attention extends Frag_Lazy implements VTHInterface<FansBeans, QueryUserInfoBean, ResultBean>, FollowsAdapter.OnRecycleItemClickListener {

    private FragmentAttentionBinding attentionBinding;
    private PfansFollows pFollows;
    private FollowsAdapter adapter;
    /**
     * Offset of the next list request. A refresh sets it to 0 and each load-more adds 10, so the
     * third page asks from 20. resultT also reads it, to show the empty placeholder only for the
     * first page.
     */
    private int begin = 0;
    private int times = 0;
    /**
     * Request code passed when the business homepage is opened from resultO.
     */
    private static final int REQUEST_HOME = 0x01;
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        attentionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attention, container, false);
        return attentionBinding.getRoot();
    }

    @Override
    protected void onInvisible() {

    }


    @Override
    public void init() {
        // pFollows and the adapter are created here, and loadData uses pFollows, so this must run
        // before any load.
        adapter = new FollowsAdapter(getActivity());
        pFollows = new PfansFollows(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        attentionBinding.rcvFollows.setLayoutManager(layoutManager);
        attentionBinding.rcvFollows.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A true flag makes resultT treat the reply as a fresh first page rather than more
                // rows.
                mflag = true;
                begin = 0;
                pFollows.getattentionList(begin);
                // This runs right after the request is sent and before any reply, so it only
                // redraws the rows already held.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                begin = begin + 10;
                pFollows.getattentionList(begin);
                adapter.notifyDataSetChanged();
            }
        });
        attentionBinding.rcvFollows.setAdapter(adapter);
        adapter.setOnRecycleItemClickListener(this);
    }

    @Override
    public void loadData() {
        // The first fetch relies on mflag starting as true and begin starting at 0, so it is
        // handled as a refresh.
        pFollows.getattentionList(0);
    }


    @Override
    public void onAvatarItemClick(long userid) {

        // Only the user's identity is requested here; resultO chooses which screen to open once
        // the reply arrives.
        pFollows.queryUserIdentity(userid);
    }

    @Override
    public void onLongClick(final long userId) {
        showPayDialog(userId);
    }

    private void showPayDialog(final long userId) {
        // The dialog only appears when this preference is false; otherwise a long press does
        // nothing.
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(getActivity(), R.style.senddialog);
            View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_del_attention, null);
            dialog.setContentView(viewview);
            // The dialog can't be cancelled with Back, so it closes only through the two buttons.
            // Both restore the window alpha set on the next line.
            dialog.setCancelable(false);
            T.backgroundAlpha(getActivity(), 0.3f);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            Button btn_ok = (Button) viewview.findViewById(R.id.btn_ok);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    T.backgroundAlpha(getActivity(), 1f);
                    dialog.dismiss();
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    T.backgroundAlpha(getActivity(), 1f);
                    // The result of this request arrives in resultB, which reloads the list when
                    // it succeeds.
                    pFollows.quxiaoguanzhu(userId);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * True while a reply should replace the adapter's rows (first load, refresh or reload after a
     * successful request). False after a load-more.
     */
    private boolean mflag = true;

    @Override
    public void resultT(int type, FansBeans t) {
        attentionBinding.setBean1(t);

        // The placeholder shows only when the first page comes back null or empty. An empty later
        // page leaves the rows already shown.
        if ((t == null || t.getFollowsConfig() == null || t.getFollowsConfig().size() == 0) && begin == 0) {
            attentionBinding.zanwushuju.setVisibility(View.VISIBLE);
        } else {
            attentionBinding.zanwushuju.setVisibility(View.GONE);
        }
        if (mflag) {
            // A refresh swaps in the new rows, and the reply also ends the pull-to-refresh
            // animation.
            adapter.reupdateDatas(t.getFollowsConfig());
            attentionBinding.rcvFollows.refreshComplete();
            if (t.getFollowsConfig() != null) {
                // More than 9 rows means a full page of 10, so more may exist. A page of 7 is
                // taken as the last page and paging stops.
                if (t.getFollowsConfig().size() > 9) {
                    attentionBinding.rcvFollows.setLoadingMoreEnabled(true);
                } else {
                    attentionBinding.rcvFollows.noMoreLoading();
                }
            } else {
                // A null list on refresh turns load-more off entirely.
                attentionBinding.rcvFollows.setLoadingMoreEnabled(false);
            }
        } else {
            // Load-more branch: rows are appended, and a null list ends paging.
            adapter.updateDatas(t.getFollowsConfig());
            attentionBinding.rcvFollows.refreshComplete();
            if (t.getFollowsConfig() != null) {
                if (t.getFollowsConfig().size() > 9) {
                    // A full page here only ends the current load-more, so the next scroll can ask
                    // for offset begin + 10.
                    attentionBinding.rcvFollows.stopLoadMore();
                } else {
                    attentionBinding.rcvFollows.noMoreLoading();
                }
            } else {
                attentionBinding.rcvFollows.noMoreLoading();
            }
        }
    }

    @Override
    public void resultO(int type, QueryUserInfoBean t) {
        com.jaldelor.moumoulook.model.vo.QueryUserInfo queryUserInfo = t.getUserVo();
        int userTyp = queryUserInfo.getUserIdentity();
        // Identities 1 and 2 open the user page and 3 opens the business homepage. Any other value
        // opens nothing.
        switch (userTyp) {
            case 1: {
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                // This flag is the only extra that differs between identity 1 (0) and identity 2
                // (1).
                intent.putExtra("userOrbusiness", 0);
                intent.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent);

                break;
            }
            case 2: {
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 1);
                intent.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent);
                break;

            }
            case 3: {
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("about", queryUserInfo.getAbout());
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("shareAwardState", "1");
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("drawState", queryUserInfo.getReceiveState());
                intent.putExtra("balance", "0");
                intent.setClass(getActivity(), Ac_business_homepage.class);
                // Started for a result with REQUEST_HOME so the reply can be told apart from other
                // requests.
                startActivityForResult(intent, REQUEST_HOME);

                break;
            }
        }
    }

    @Override
    public void resultB(int type, ResultBean resultBean) {
        // Only result 1 gives feedback. Any other result leaves the list and the screen as they
        // are.
        if (resultBean.getResult() == 1) {
            T.showLong(getActivity(),"取消成功");
            // The list is reloaded from offset 0 as a refresh, so the row just acted on drops out
            // of the adapter rather than staying among old pages.
            mflag = true;
            begin = 0;
            pFollows.getattentionList(begin);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes of StatService page tracking are paired in onPause and onResume.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
