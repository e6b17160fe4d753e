/*
 * Shows interaction messages in a paged XRecyclerView and opens a detail screen for a tapped
 * message. initData asks PInteractMsg for offset 0. Each load-more raises the offset by 10 and
 * requests again after two seconds. pointCircle receives each page and either replaces or appends
 * the adapter data, depending on the current offset.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcMsgListBinding;
import com.jaldelor.moumoulook.model.view.ICirclePoint;
import com.jaldelor.moumoulook.model.vo.CirclePointBeans;
import com.jaldelor.moumoulook.presenter.PInteractMsg;
import com.jaldelor.moumoulook.view.ui.adapter.CircleMsgListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.List;

public class Ac_MsgList extends Ac_base implements ICirclePoint {
    private ActivityAcMsgListBinding circleBinding;
    private CircleMsgListAdapter adapter;
    private PInteractMsg pInteractMsg;
    private boolean mflag = false;
    /**
     * Offset of the most recently requested page. Zero means the first page, which pointCircle
     * uses to replace the list rather than append to it.
     */
    private int begin=0;
    @Override
    public void initData() {
        circleBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__msg_list);
        circleBinding.msgs.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CircleMsgListAdapter(this);
        circleBinding.msgs.setAdapter(adapter);
        pInteractMsg = new PInteractMsg(this,this);
        pInteractMsg.circleMsg(0);
    }

    @Override
    public void initListener() {
        circleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        circleBinding.empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        adapter.SetItemClickListener(new CircleMsgListAdapter.ItemMsgClick() {
            @Override
            public void itemMsg(int position, CirclePointBeans circlePointBeans) {
                // advertType 3 opens Ac_CouponDetail, 4 opens Ac_RedDetail and 9 opens
                // Ac_ShuoShuoDetail, each with the message's commentId as an extra. Any other type
                // returns without opening anything.
                int advertType = circlePointBeans.getAdvertType();
                Intent intent = new Intent();
                switch (advertType){
                    case 3:
                        intent.setClass(Ac_MsgList.this,Ac_CouponDetail.class);
                        break;
                    case 4:
                        intent.setClass(Ac_MsgList.this,Ac_RedDetail.class);
                        break;
                    case 9:
                        intent.setClass(Ac_MsgList.this,Ac_ShuoShuoDetail.class);
                        break;
                    default:
                        return;
                }
                intent.putExtra("commentId",circlePointBeans.getCommentId());
                startActivity(intent);
            }
        });
        circleBinding.msgs.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only ends the indicator. It neither resets begin nor reloads the
                // list.
                circleBinding.msgs.refreshComplete();
            }
            @Override
            public void onLoadMore() {
                mflag = false;
                // The offset advances before the delayed request, so the second page requests 10
                // and the third requests 20.
                begin+=10;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pInteractMsg.circleMsg(begin);
                        circleBinding.msgs.stopLoadMore();
                    }
                }, 2000);
            }
        });

    }

    @Override
    public void pointCircle(List<CirclePointBeans> list) {
            // begin is read when the page arrives: 0 replaces the list, while any later offset,
            // such as 10 after the first load-more, appends to it.
            if (begin==0){
                adapter.setDatas(list);
            }else {
                adapter.upDatas(list);
            }

    }
}
