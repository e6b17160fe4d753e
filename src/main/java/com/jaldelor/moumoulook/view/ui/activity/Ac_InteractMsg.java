/*
 * Shows a paged list of interaction messages. initData binds the layout, attaches an
 * InteractMsgAdapter to the XRecyclerView and asks a PInteractMsg presenter for offset 0, and the
 * presenter delivers each page back through resultT. The shared begin offset sets the request
 * offset in onLoadMore and also decides in resultT whether a page goes to setDatas or upDatas.
 * Tapping a message opens a detail screen chosen by its advert type and marks it read, and
 * destroying the screen broadcasts clearInterMsg.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcInteractMsgBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.InteractMsgBeans;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PInteractMsg;
import com.jaldelor.moumoulook.view.ui.adapter.InteractMsgAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Ac_InteractMsg extends Ac_base implements VOInterface<List<InteractMsgBeans>> {

    private InteractMsgAdapter adapter;
    private ActivityAcInteractMsgBinding interactMsgBinding;
    private boolean mflag = false;
    /**
     * Offset of the next page: it starts at 0 and grows by 10 on each load-more, so the third page
     * is requested at 20.
     */
    private int begin = 0;
    private PInteractMsg pInteractMsg;


    @Override
    public void initData() {
        interactMsgBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__interact_msg);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("互动消息");
        interactMsgBinding.setTitleBean(titleBean);
        interactMsgBinding.msgs.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InteractMsgAdapter(this);
        interactMsgBinding.msgs.setAdapter(adapter);
        pInteractMsg = new PInteractMsg(this);
        // Requests the first page; its result comes back through resultT while begin is still 0.
        pInteractMsg.interactMsg(0);
    }

    @Override
    public void initListener() {
        adapter.SetItemClickListener(new InteractMsgAdapter.ItemMsgClick() {
            @Override
            public void itemMsg(int position, InteractMsgBeans interactMsgBeans) {
                Intent intent = new Intent();
                // Type 1 opens the card detail, and types 3, 4 and 9 do nothing. Any other type,
                // including 2, falls to default and opens the image detail. Both opening branches
                // set read state 1 and refresh the whole adapter so the row redraws as read.
                switch (interactMsgBeans.getAdvertType()) {
                    case 1://名片
                        intent.setClass(Ac_InteractMsg.this, Ac_InteractCardDetail.class);
                        intent.putExtra("id", interactMsgBeans.getCommentId());
                        startActivity(intent);
                        interactMsgBeans.setReadStates(1);
                        adapter.notifyDataSetChanged();
                        break;
                    default://图片
                        intent.setClass(Ac_InteractMsg.this, Ac_InteractImageDetail.class);
                        intent.putExtra("id", interactMsgBeans.getCommentId());
                        startActivity(intent);
                        interactMsgBeans.setReadStates(1);
                        adapter.notifyDataSetChanged();
                        break;
                    case 3:

                        break;
                    case 4:

                        break;
                    case 9:

                        break;
                }

            }
        });
        interactMsgBinding.msgs.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only ends the refresh indicator; it neither resets begin nor
                // fetches again.
                interactMsgBinding.msgs.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                // The offset is raised at once, but the request and stopLoadMore run 2000 ms later
                // on a Handler bound to the calling thread.
                begin += 10;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pInteractMsg.interactMsg(begin);
                        interactMsgBinding.msgs.stopLoadMore();
                    }
                }, 2000);

            }
        });
    }

    @Override
    public void resultT(List<InteractMsgBeans> beans) {
        // An offset of 0 marks the first page, which goes to setDatas; any later offset, such as
        // 10, goes to upDatas.
        if (begin == 0) {
            adapter.setDatas(beans);
        } else {
            adapter.upDatas(beans);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent each time the screen is destroyed, for any receiver registered for the action
        // clearInterMsg.
        sendBroadcast(new Intent("clearInterMsg"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is started here and ended in onPause, so each visible period is counted
        // once.
        MobclickAgent.onPageStart("Ac_InteractMsg");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Ac_InteractMsg");
        MobclickAgent.onPause(this);
    }
}
