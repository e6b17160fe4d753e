/*
 * Drives a card-style RecyclerView of red packets: each unclaimed packet runs its own one-second
 * countdown, and a tap reports one of three outcomes to an IStealBag. Binding chooses between a
 * claimed layout and a countdown layout by awardState, and writes the remaining seconds back into
 * the FriendRedPocketVos. Running timers are kept in sparseArray so cancleCountDownTimer can stop
 * them all. stealBag must be called before any card is tapped, and upData marks an item claimed
 * after a successful take.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.TimeFormor;
import com.jaldelor.moumoulook.model.view.IStealBag;
import com.jaldelor.moumoulook.model.vo.FriendRedPocketVos;
import com.jaldelor.moumoulook.view.widget.gallery.CardAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class MineBagAdapter extends RecyclerView.Adapter<MineBagAdapter.ViewHolder> {
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    private List<FriendRedPocketVos> mineBagList = new ArrayList<>();
    /**
     * Maps the hashCode of a holder's time view to that holder's CountDownTimer; rebinding the
     * same holder overwrites its entry, so one timer per view is kept.
     */
    private SparseArray sparseArray = new SparseArray();
    private IStealBag iStealBag;
    private ViewHolder holder;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_bag, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        this.holder = holder;

        final FriendRedPocketVos vos = mineBagList.get(position);
        long amount = vos.getAmount();
        long contDown = vos.getCountDown();
        final int awardState = vos.getAwardState();

        // amount is divided by 100 as a double, so 250 becomes 2.5 and is shown as "2.5" through
        // the string concatenation below.
        final double money = (double) amount / 100;

        // A recycled holder may still carry the timer of the item it showed before; cancelling it
        // stops that timer from writing into this item's views.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        if (1 == awardState) {
            holder.getall.setVisibility(View.VISIBLE);//显示已经领取过的
            holder.ll_money.setVisibility(View.GONE);
            holder.daojishi.setVisibility(View.INVISIBLE);
            holder.time.setVisibility(View.INVISIBLE);
        } else {
            holder.getall.setVisibility(View.GONE);//显示没有领去过的
            holder.ll_money.setVisibility(View.VISIBLE);
            holder.daojishi.setVisibility(View.VISIBLE);
            // Restores the label read from the layout at creation, because onFinish replaces it
            // with the claim prompt and the view may be reused.
            holder.daojishi.setText(holder.daojishiLabel);
            holder.time.setVisibility(View.VISIBLE);

            // countDown is in seconds: 90 gives a 90000 ms timer ticking every 1000 ms. Each tick
            // stores the remaining seconds back into vos, so a later bind restarts from that
            // point.
            holder.countDownTimer = new CountDownTimer(1000 * contDown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    vos.setCountDown(millisUntilFinished / 1000);
                    String times = TimeFormor.getTimes(millisUntilFinished);
                    holder.time.setText(times);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the time text becomes "00:00:00", which the click
                    // handler reads to decide that the packet can now be taken.
                    holder.daojishi.setVisibility(View.VISIBLE);
                    holder.time.setVisibility(View.INVISIBLE);
                    holder.time.setText("00:00:00");
                    if (holder.time.getText().toString().equals("00:00:00")) {
                        holder.daojishi.setText("点击领取");
                    }
                }
            };
            holder.countDownTimer.start();

            holder.money.setText(money + "");
            sparseArray.put(holder.time.hashCode(), holder.countDownTimer);
        }
        // Codes passed to steal: 0 when awardState is 0 and the time reads "00:00:00", 1 when
        // awardState is 0 and time remains, and 2 when awardState is 1. Any other state sends
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeEnd = holder.time.getText().toString();
                if (awardState == 0) {
                    if ("00:00:00".equals(timeEnd)) {
                        iStealBag.steal(mineBagList.get(position), position, 0); //抢红包
                    } else {
                        iStealBag.steal(mineBagList.get(position), position, 1);//不在时间内红包
                    }
                } else if (1 == awardState) {
                    iStealBag.steal(mineBagList.get(position), position, 2);//已领取
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        return mineBagList.size();
    }

    /**
     * An empty list is ignored and leaves the current cards in place; a null list throws on
     * size().
     */
    public void setData(List<FriendRedPocketVos> mineBags) {
        if (mineBags.size() > 0) {
            mineBagList.clear();
            mineBagList.addAll(mineBags);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView time;     //倒计时时间
        public CountDownTimer countDownTimer;
        public TextView daojishi;
        public CharSequence daojishiLabel;
        public TextView money;
        public LinearLayout ll_money;
        public ImageView getall;

        public ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.time);
            daojishi = (TextView) itemView.findViewById(R.id.daojishi);
            daojishiLabel = daojishi.getText();
            money = (TextView) itemView.findViewById(R.id.money);
            ll_money = (LinearLayout) itemView.findViewById(R.id.ll_money);
            getall = (ImageView) itemView.findViewById(R.id.getall);
        }

    }


    /**
     * Stops every timer recorded in sparseArray; the entries themselves stay in the map.
     */
    public void cancleCountDownTimer() {
        if (null != sparseArray) for (int i = 0; i < sparseArray.size(); i++) {
            CountDownTimer cdt = (CountDownTimer) sparseArray.get(sparseArray.keyAt(i));
            if (null != cdt) cdt.cancel();
        }
    }

    public void stealBag(IStealBag iStealBag) {
        this.iStealBag = iStealBag;
    }

    /**
     * Marks the item as claimed; the redraw rebinds it with the claimed layout and no timer, so a
     * tap then reports code 2.
     */
    public void upData(int position) {
        mineBagList.get(position).setAwardState(1);  //抢到之后更改领取状态
        notifyDataSetChanged();

    }
}
