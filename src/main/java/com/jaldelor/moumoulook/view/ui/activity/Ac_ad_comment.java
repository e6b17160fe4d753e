/*
 * Shows one advert's comments in a paged list and posts new comments or replies to them. initData
 * binds the layout, asks PAdaverise for offset 0, and hooks pull-to-refresh and load-more to
 * delayed requests. List pages come back through resultO, and a finished post comes back through
 * resultT, which clears the input and reloads from offset 0. The write button and item clicks from
 * AdCommstAdapter both go through showComsDialog, which stores the comment kind and target ids in
 * fields that the popup's send button reads when pressed.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAdCommentBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.PingLuBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.AdCommstAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Lists the user comments on one advert, named by the "advertId" extra. It posts either a plain
 * comment or a reply through one reused popup. begin is the paging offset, and resultO uses it,
 * together with a pending refresh, to choose between replacing and appending.
 */
public class Ac_ad_comment extends Ac_base  implements VTInterface<PingLuBean,List<CircleListVm>>,
        AdCommstAdapter.CircleOnItemClickListener{

    private ActivityAdCommentBinding binding;
    private PAdaverise pAdaverise;  //用户评论
    private AdCommstAdapter adapter;
    private int begin=0;
    /**
     * Set by onRefresh and cleared by the next resultO, so the first answer after a refresh
     * replaces the list even if load-more has moved begin meanwhile: a refresh followed by a
     * load-more within two seconds leaves begin at 10, yet the next answer still replaces.
     */
    private boolean refreshPending;
    private int times=0;
    TitleBean bean = new TitleBean(this);
    private String advertId ;
    private PopupWindow comsPopup;
    private MoEditText et_content;
    /**
     * Written by every showComsDialog call and read by the send listener at click time, because
     * that listener is created only once, together with the popup.
     */
    private long comsAdvertId;
    private long mCommentUserId;
    private int mType = 0; //0-表示普通评论	1-表示回复评论
    private CircleListVm mComment;
    private int currentPosition;
    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_comment);
        bean.setTitle("用户评论");
        binding.setTitleBean(bean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvComment.setLayoutManager(layoutManager);
        pAdaverise = new PAdaverise(this, this);
        // The later Long.valueOf calls need this extra to be a decimal number; a missing or
        // non-numeric value makes them throw NumberFormatException.
        advertId = getIntent().getStringExtra("advertId");
        // begin is still 0 here, so resultO replaces the empty list with this first page.
        pAdaverise.getUserCommentList(0,advertId);

        Log.e("初始",""+advertId);
        adapter = new AdCommstAdapter(this);
        binding.rcvComment.setAdapter(adapter);

        binding.rcvComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin=0;
                refreshPending=true;
                // The request goes out after 2000 ms, and refreshComplete runs right after it is
                // sent, not when resultO receives the data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pAdaverise.getUserCommentList(0,advertId);
                        binding.rcvComment.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // The offset grows before the delayed request is sent: the first load-more asks
                // from 10, the next from 20.
                begin += 10;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // begin is read when this runnable runs, not when it was scheduled.
                        pAdaverise.getUserCommentList(begin,advertId);
                            Log.e("刷新",""+advertId);
                        binding.rcvComment.stopLoadMore();
                    }
                }, 2000);
            }
        });

        binding.commentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain comment from the write button has no item attached, so any item left
                // over from an earlier reply is dropped.
                mComment = null;
                // Type 0 posts through commentAdver, which does not take the partner id, so the 0
                // here has no effect.
                showComsDialog(0,Long.valueOf(advertId), 0);
            }
        });
    }

    @Override
    public void initListener() {
        adapter.setCircleOnItemClickListener(this);
    }

    @Override
    public void resultT(PingLuBean data) {
      T.showLong(this,"评论成功");
        if(et_content!=null){
            et_content.setText("");
        }
        // Resetting the offset makes resultO replace the list with the first page instead of
        // appending it.
        begin=0;
        pAdaverise.getUserCommentList(0,advertId);
    }

    @Override
    public void resultO(List<CircleListVm> data) {
        // Offset 0 or a pending refresh means a refresh or first load, so replace. Any other offset
        // is a further page, so append.
        boolean firstPage = begin==0 || refreshPending;
        // Cleared before use, so only one answer per refresh is forced to replace.
        refreshPending = false;
        if(firstPage) {
            adapter.reupdateDatas(data);
        }else {
            adapter.updateDatas(data);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Ac_ad_comment"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Ac_ad_comment"); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }

    /**
     * 点击Item评论
     * @param type 0表示普通评论，1表示回复评论
     */
    @Override
    public void toComment(int p, int type, CircleListVm com) {
        mComment = com;
        currentPosition = p;
        switch (type){
            case 0:
                // The -1 partner id is never sent, because only the type 1 path passes
                // mCommentUserId; any type other than 0 or 1 opens nothing.
                showComsDialog(type,Long.valueOf(advertId), -1);
                break;
            case 1:
                // A reply targets the author of the clicked comment.
                showComsDialog(type, Long.valueOf(advertId), com.getCommentUserId());
                break;
        }
    }

    /**
     * 评论弹框
     * @param type 0表示普通评论，1表示回复评论
     * @param circleId 广告ID
     * @param partnerId 评论用户ID
     */
    public void showComsDialog(int type, long circleId, long partnerId) {
        comsAdvertId = circleId;
        mCommentUserId = partnerId;
        mType = type;
        // The popup and its listeners are built on the first call only; later calls reuse it.
        if(comsPopup== null){
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
            TextView popup_cancle = (TextView) contentView.findViewById(R.id.popup_cancle);
            TextView popup_send = (TextView) contentView.findViewById(R.id.popup_send);
            et_content = (MoEditText)  contentView.findViewById(R.id.et_popo);
            popup_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comsPopup.dismiss();
                }
            });

            popup_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the text is checked, so empty input closes it and
                    // shows only a prompt.
                    comsPopup.dismiss();
                    String coms = et_content.getText().toString();
                    if (TextUtils.isEmpty(coms)) {
                        T.showShort(Ac_ad_comment.this, "请输入评论内容");
                    }
                    else {
                        // For type 0 or 1 exactly one of the two posts runs; any other mType sends
                        // nothing. Both posts use the stored comsAdvertId, converted back to a
                        // string.
                        if (mType == 0) {
                            pAdaverise.commentAdver(String.valueOf(comsAdvertId), coms);
                        }
                        if (mType == 1) {
                            pAdaverise.comment(String.valueOf(comsAdvertId), mCommentUserId, coms);
                        }
                    }
                }
            });
            comsPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            comsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            comsPopup.setOutsideTouchable(true);
            comsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            comsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full window opacity on every dismiss, whether it comes from cancel,
                    // send or an outside touch.
                    T.backgroundAlpha(Ac_ad_comment.this, 1.0f);
                }
            });
            comsPopup.update();
            comsPopup.setTouchable(true);
            comsPopup.setFocusable(true);
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
        }
        else if(!comsPopup.isShowing()){
            // Taps while the popup is already open do nothing; the text box keeps its last text
            // unless resultT has cleared it.
            comsPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

    }
}
