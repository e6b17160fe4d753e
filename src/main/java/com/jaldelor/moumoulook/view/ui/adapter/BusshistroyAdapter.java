/*
 * Shows business history rows in a RecyclerView using two layouts. Advert type 0, and any
 * unrecognised type, gets a horizontally scrolling picture strip; advert type 1 gets a coupon
 * card. Binding a picture row parses the advert content as JSON into a photo array and hands it to
 * a nested FdhistroyPicAdapter. It also copies the row's fields into a RedRainBean, which a
 * picture tap passes to Ac_ad_display_fdhisy. Binding a coupon row styles the card by coupon type
 * and sets a row tap that opens Ac_coupon_display_hisy with a similar RedRainBean. After either
 * branch the bean is also set through data binding.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_coupon_display_hisy;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BussFdhistroyHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter's own onClick111 does nothing; picture taps are handled by the per-row listeners set
 * in onBindViewHolder.
 */
public class BusshistroyAdapter extends RecyclerView.Adapter<BussFdhistroyHolder> implements FdhistroyPicAdapter.clickListener {
    /**
     * Holds the picture adapter of whichever row was bound most recently. Each row's RecyclerView
     * keeps its own adapter through setAdapter, so this field does not stand for any particular
     * row.
     */
    FdhistroyPicAdapter picAdapter;

    @Override
    public void onClick111() {

    }

    public interface OnImageItemClickListener {
        void onRecycleItemClick(int position);
    }

    private Context mContext;

    /**
     * A null list is replaced by a new ArrayList; a non-null list is kept by reference, so later
     * appends and clears change the caller's list.
     */
    public BusshistroyAdapter(Context context, List<BusHistoryListBean> beanList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    public BusshistroyAdapter(Context context) {
        this(context, null);
    }

    // 更新数据源--加載更多
    public void updateDatas(List<BusHistoryListBean> beens) {
            // Appends and redraws every row; the argument must not be null, as addAll would throw.
            mBeanList.addAll(beens);
            notifyDataSetChanged();
    }

    /**
     * Empties and refills the existing list object in place; as with updateDatas, a null argument
     * throws.
     */
    public void resetDatas(List<BusHistoryListBean> beens) {
            // 装满消息列表
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
    }

    /**
     * Advert type 0 and unrecognised types share item_buss_fdhistroy; only advert type 1 gets
     * item_buss_fdhistroy_quan.
     */
    @Override
    public BussFdhistroyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == HIETROY_TALK) {
            //商家交谈福袋
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_buss_fdhistroy, parent, false);
        } else if (HIETROY_QUAN == viewType) {
            //优惠券
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_buss_fdhistroy_quan, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_buss_fdhistroy, parent, false);
        }
        return new BussFdhistroyHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final BussFdhistroyHolder holder, int position) {
        final BusHistoryListBean bean = mBeanList.get(position);
        // The branch is chosen from the advert type with the same mapping as getItemViewType, so
        // it always matches the layout the holder was inflated with.
        int type = bean.getAdvertType();
        if (type == HIETROY_TALK) {
            //商家交谈福袋
            //广告内容
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            // Horizontal, so the photos scroll sideways in one line. A new manager is made on
            // every bind because one LayoutManager cannot be attached to two RecyclerViews.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.picRecycly.setLayoutManager(linearLayoutManager);
            String json = bean.getAdvertContent();
            // picAdapter starts as an empty adapter for this row and is replaced when the advert
            // content is non-empty.
            picAdapter = new FdhistroyPicAdapter(mContext, new ArrayList<String>());
            holder.picRecycly.setAdapter(picAdapter);
            if (!TextUtils.isEmpty(json)) {
                // fastjson maps the photo property to getPhoto, e.g. {"photo":["a.jpg","b.jpg"]}
                // gives a two-picture strip.
                PicJson picJson = JSON.parseObject(json, PicJson.class);
                String[] strings = picJson.getPhoto();
                List<String> stringList = null;
                // Arrays.asList returns a fixed-size view backed by the array; when the array is
                // absent, the new adapter is handed null instead of a list.
                if (strings != null) {
                     stringList = Arrays.asList(strings);
                }
                picAdapter = new FdhistroyPicAdapter(mContext, stringList);
                holder.picRecycly.setAdapter(picAdapter);
            }
            // Copies the business, location and relation fields the display screen needs into a
            // final bean that the tap callback below can capture.
            final RedRainBean adBean = new RedRainBean();
            adBean.setNickName(bean.getBusinessName());
            adBean.setAvatar(bean.getAvatar());
            adBean.setAdvertContent(bean.getAdvertContent());
            adBean.setBusinessTel(bean.getBusinessTel());
            adBean.setAdvertId(bean.getAdvertId());
            adBean.setUserId(bean.getUserId());
            adBean.setLongitude(bean.getLongitude());
            adBean.setLatitude(bean.getLatitude());
            adBean.setBusinessAddress(bean.getBusinessAddress());
            adBean.setProvince(bean.getProvince());
            adBean.setCity(bean.getCity());
            adBean.setArea(bean.getArea());
            adBean.setRelationId(bean.getRelationId());
            // Set on the row's latest picture adapter, so tapping this row's pictures opens the
            // advert screen with this row's data and index "0".
            picAdapter.setClickListener(new FdhistroyPicAdapter.clickListener() {
                @Override
                public void onClick111() {
                    Intent intent = new Intent(mContext, Ac_ad_display_fdhisy.class);
                    intent.putExtra("ad", adBean);
                    intent.putExtra("index", "0");
                    if (String.valueOf(bean.getIsCollect()) != null) {
                        intent.putExtra("isCollect", bean.getIsCollect());
                    } else {
                        intent.putExtra("isCollect", "1");
                    }

                    mContext.startActivity(intent);
                }
            });


        } else if (HIETROY_QUAN == type) {
            //优惠券
            //内容
            int couponType = bean.getCouponType();
            // Coupon type 1 is cash, 2 discount and 3 physical, each with its own background and
            // text color. For example, content "20" shows "￥20" for type 1 and "20折" for type 2.
            // Any other coupon type sets none of these views, so a recycled holder keeps what it
            // last showed.
            if (couponType == 1) {
                //现金券
                holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_xianjin_circle);
                holder.tvQuan.setText("￥"+bean.getCouponContent());
                holder.tvQuan.setTextColor(Color.parseColor("#ffc11b"));
                if ((bean.getStartTime()!=null) && (bean.getEndTime()!=null)) {

                    // Removing "00:00:00" drops a midnight time from each end, leaving the date
                    // text and its trailing space joined by "-". If either time is null, the time
                    // text is not changed.
                    holder.tv_time_history.setText( bean.getStartTime().replace("00:00:00","")+ "-" + bean.getEndTime().replace("00:00:00",""));
                }
                holder.tv_type_history.setText("现金券");
            } else if (couponType == 2) {
                //折扣券
                holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_zhekou_circle);
                holder.tvQuan.setText(bean.getCouponContent()+"折");
                holder.tvQuan.setTextColor(Color.parseColor("#00a3cf"));
                if ((bean.getStartTime()!=null) && (bean.getEndTime()!=null)) {
                    holder.tv_time_history.setText(bean.getStartTime().replace("00:00:00","")+ "-" + bean.getEndTime().replace("00:00:00",""));
                }
                holder.tv_type_history.setText("折扣券");
            } else if (couponType == 3) {
                //实物券
                holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_shiwu_circle);
                holder.tvQuan.setText(bean.getCouponContent());
                holder.tvQuan.setTextColor(Color.parseColor("#6ee34c"));
                if ((bean.getStartTime()!=null) && (bean.getEndTime()!=null)) {
                    holder.tv_time_history.setText(bean.getStartTime().replace("00:00:00","")+ "-" + bean.getEndTime().replace("00:00:00",""));
                }
                holder.tv_type_history.setText("实物券");
            }

            // Carries the same copied fields as the picture rows; for coupons the whole row root
            // is the tap target.
            final RedRainBean couponBean = new RedRainBean();
            couponBean.setNickName(bean.getBusinessName());
            couponBean.setAvatar(bean.getAvatar());
            couponBean.setAdvertContent(bean.getAdvertContent());
            couponBean.setBusinessTel(bean.getBusinessTel());
            couponBean.setAdvertId(bean.getAdvertId());
            couponBean.setUserId(bean.getUserId());
            couponBean.setLongitude(bean.getLongitude());
            couponBean.setLatitude(bean.getLatitude());
            couponBean.setRelationId(bean.getRelationId());
            couponBean.setBusinessAddress(bean.getBusinessAddress());
            couponBean.setProvince(bean.getProvince());
            couponBean.setCity(bean.getCity());
            couponBean.setArea(bean.getArea());
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, Ac_coupon_display_hisy.class);
                    intent.putExtra("ad", couponBean);
                    intent.putExtra("index", "0");
                    intent.putExtra("isCollect", bean.getIsCollect());
                    mContext.startActivity(intent);

                }
            });

        } else {
            //商家交谈福袋
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.picRecycly.setLayoutManager(linearLayoutManager);
            String json = bean.getAdvertContent();
            picAdapter = new FdhistroyPicAdapter(mContext, new ArrayList<String>());
            holder.picRecycly.setAdapter(picAdapter);
            // Rows of unrecognised advert type are drawn and wired exactly like type 0 rows, apart
            // from the small differences below.
            if (!TextUtils.isEmpty(json)) {
                PicJson picJson = JSON.parseObject(json, PicJson.class);
                String[] strings = picJson.getPhoto();
                // Unlike the talk branch, the empty picAdapter is only replaced here when a photo
                // array is present.
                if (strings != null) {
                    List<String> stringList = Arrays.asList(strings);
                    if (stringList != null) {
                        picAdapter = new FdhistroyPicAdapter(mContext, stringList);
                        holder.picRecycly.setAdapter(picAdapter);
                    }
                }
            }
            final RedRainBean adBean = new RedRainBean();
            adBean.setNickName(bean.getBusinessName());
            adBean.setAvatar(bean.getAvatar());
            adBean.setAdvertContent(bean.getAdvertContent());
            adBean.setBusinessTel(bean.getBusinessTel());
            adBean.setAdvertId(bean.getAdvertId());
            adBean.setUserId(bean.getUserId());
            adBean.setLongitude(bean.getLongitude());
            adBean.setLatitude(bean.getLatitude());
            adBean.setBusinessAddress(bean.getBusinessAddress());
            adBean.setRelationId(bean.getRelationId());
            adBean.setBusinessAddress(bean.getBusinessAddress());
            adBean.setProvince(bean.getProvince());
            adBean.setCity(bean.getCity());
            adBean.setArea(bean.getArea());
            // Picture taps on these rows open the same advert screen, with the row's collect flag
            // passed as it is.
            picAdapter.setClickListener(new FdhistroyPicAdapter.clickListener() {
                @Override
                public void onClick111() {
                    Intent intent = new Intent(mContext, Ac_ad_display_fdhisy.class);
                    intent.putExtra("ad", adBean);
                    intent.putExtra("isCollect", bean.getIsCollect());
                    intent.putExtra("index", "0");
                    mContext.startActivity(intent);
                }
            });
        }

        // Runs for every type after the manual view setup; executePendingBindings applies the bean
        // at once, so a recycled row does not briefly show its old bean.
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Advert type 0 gives HIETROY_TALK (0) and 1 gives HIETROY_QUAN (1). Anything else, e.g.
        // 5, gives -1, which onCreateViewHolder and onBindViewHolder treat like type 0.
        BusHistoryListBean bean = mBeanList.get(position);
        int type = bean.getAdvertType();
        if (type == 0) {
            //商家交谈福袋
            return HIETROY_TALK;
        } else if (1 == type) {
            //优惠券
            return HIETROY_QUAN;
        } else {
            return HIETROY_INVALIED;
        }
    }

    public void setOnRecycleItemClickListener(OnImageItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 成员变量
     */
    public OnImageItemClickListener mItemClickListener;
    private List<BusHistoryListBean> mBeanList;
    /**
     * View type for advert types other than 0 and 1.
     */
    private final int HIETROY_INVALIED = -1;
    private LayoutInflater mInflater;
    //各种类型的类型
    private final int HIETROY_TALK = 0;
    private final int HIETROY_QUAN = 1;
}
