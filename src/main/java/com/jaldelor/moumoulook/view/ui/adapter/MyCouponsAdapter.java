/*
 * Lists coupons in a RecyclerView, styling each row by coupon type and showing its rules and
 * validity dates. The adapter itself is the click listener for every row view. onBindViewHolder
 * stores the row's position in the view tag, and onClick reads that tag back to report the tap to
 * the OnItemClickListener, if one is set. The coupon list is kept as given and read directly for
 * each row.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.CouponListBean;

import java.util.ArrayList;

public class MyCouponsAdapter extends RecyclerView.Adapter<MyCouponsAdapter.ViewHolder> implements View.OnClickListener{
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The list passed to the constructor, used without copying. Changes made to it show only after
     * a notify call from outside this class.
     */
    private ArrayList<CouponListBean> couponListBeenArrayList;
    /*
    自定义ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Views looked up once per row layout, so binding repeats no findViewById calls.
         */
        public RelativeLayout relativeLayout;
        public LinearLayout moneyLinearLayout;
        public TextView textView,userMoney,useRule,userDate;

        public  ViewHolder(View view){
            super(view);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.couponRelativeLayouts);
            moneyLinearLayout = (LinearLayout) view.findViewById(R.id.moneyLinearLayout);
            textView = (TextView) view.findViewById(R.id.couponTextView);
            userMoney = (TextView) view.findViewById(R.id.userMoney);
            useRule = (TextView) view.findViewById(R.id.useRule);
            userDate = (TextView) view.findViewById(R.id.userDate);

        }
    }
    /*
    构造传入参数(要展示的数据)
     */
    public MyCouponsAdapter(ArrayList<CouponListBean> mlist){
        couponListBeenArrayList = mlist;
    }
    /*
    创建viewholder
     */
    @Override
    public MyCouponsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //加载布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_adapter_item,viewGroup,false);
        MyCouponsAdapter.ViewHolder vh = new MyCouponsAdapter.ViewHolder(view);
        // One listener, this adapter, is attached to every created row.
        view.setOnClickListener(this);
        return vh;

    }
    /*
    Binder ViewHolder
     */
    @Override
    public void onBindViewHolder(MyCouponsAdapter.ViewHolder viewHolder, int position) {
        // Type 1 shows the money block, and types 2 and 3 show the text block. Each sets both
        // visibilities because rows are recycled, while any other type leaves the views as the
        // recycled row last had them.
        int couponType = couponListBeenArrayList.get(position).getCouponType();
           if(couponType ==1){
               viewHolder.textView.setVisibility(View.GONE);
               viewHolder.moneyLinearLayout.setVisibility(View.VISIBLE);
               // The money is cut to a whole number, so 12.9 shows as "12".
               Double d = new Double(couponListBeenArrayList.get(position).getMoney());
               viewHolder.userMoney.setText(d.intValue()+"");
               viewHolder.relativeLayout.setBackgroundColor(Color.parseColor("#ffa930"));
            }
        if(couponType ==2){
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.moneyLinearLayout.setVisibility(View.GONE);
            viewHolder.textView.setText(couponListBeenArrayList.get(position).getDiscount()+"");
            viewHolder.relativeLayout.setBackgroundColor(Color.parseColor("#50c3eb"));
        }
        if(couponType ==3){
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.moneyLinearLayout.setVisibility(View.GONE);
            viewHolder.textView.setText(couponListBeenArrayList.get(position).getPhysicalVolume());
            viewHolder.relativeLayout.setBackgroundColor(Color.parseColor("#55ddc9"));
        }
       viewHolder.useRule.setText(couponListBeenArrayList.get(position).getCouponContent());
       // Dashes in both dates become dots, so dates "a-b" and "c-d" show as "a.b-c.d".
       String replace = couponListBeenArrayList.get(position).getStartDate().replace("-", ".");
       String replaceEnd = couponListBeenArrayList.get(position).getEndDate().replace("-",".");
       viewHolder.userDate.setText(replace+"-"+replaceEnd);
        // 将位置通过tag属性绑定在view中，便于后期处理
        viewHolder.itemView.setTag(position);

    }

    //实现View.OnClickListener接口重写的方法
    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if(mOnItemClickListener != null){
            //获取tag参数，即当前列表项的索引
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return couponListBeenArrayList.size();
    }

    /*
    声明点击监听接口
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

}
