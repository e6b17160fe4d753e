/*
 * Shows history records in a RecyclerView as picture rows or coupon rows. getItemViewType sorts
 * each record by advertType and relationId, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills the row and, for pictures, attaches a nested horizontal
 * FdhistroyPicAdapter. It also wires taps either to open a detail screen or to pass the poster's
 * user id to mItemClickListener. Records arrive through updateDatas or resetDatas, and
 * setOnRecycleItemClickListener must be called before any avatar is tapped.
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
import com.jaldelor.moumoulook.model.vo.FdHistroyBean;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_coupon_display_hisy;
import com.jaldelor.moumoulook.view.ui.adapter.holder.FdhistroyHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FdhistroyAdapter extends RecyclerView.Adapter<FdhistroyHolder> implements FdhistroyPicAdapter.clickListener {
    /**
     * The three constants are the view types that getItemViewType returns and onCreateViewHolder
     * switches on; -1 has no layout of its own and falls back to the picture layout.
     */
    private final int HIETROY_INVALIED=-1;//未知
    private final int HIETROY_TALK=0;//互动
    private final int HIETROY_QUAN=1;//券
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Never null after construction. A list passed to the constructor is kept by reference, so
     * updateDatas and resetDatas change the caller's list as well.
     */
    private List<FdHistroyBean> mBeanList;

    public FdhistroyAdapter(Context context) {
        this(context, null);
    }

    /**
     * The inflater comes from the context's system service and is reused for every row; a null
     * list is swapped for an empty ArrayList so the add and clear calls below need no checks.
     */
    public FdhistroyAdapter(Context context, List<FdHistroyBean> beanList) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    /**
     * Appends the records and redraws every row; beens must not be null, since ArrayList.addAll
     * throws on null.
     */
    public void updateDatas(List<FdHistroyBean> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the existing list object instead of replacing it, so a list shared with
     * the caller stays shared.
     */
    public void resetDatas(List<FdHistroyBean> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public FdhistroyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding ;
        // Talk and fallback types both inflate item_fdhistroy, so only HIETROY_QUAN gets
        // item_fdhistroy_quan.
        if (viewType==HIETROY_TALK) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_fdhistroy, parent, false);
        }else if (HIETROY_QUAN==viewType){
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_fdhistroy_quan, parent, false);
        }else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_fdhistroy, parent, false);
        }
        return new FdhistroyHolder(binding, viewType);
    }


    @Override
    public void onBindViewHolder(final FdhistroyHolder holder, int position) {
        // Three separate if blocks follow in order: talk, coupon and picture. Types 6 and 8 can
        // enter the first two. Type 0 can enter the first and the last, and then the last block's
        // picture adapter and listeners replace the first's.
        final FdHistroyBean bean = mBeanList.get(position);
        int advertType = bean.getAdvertType();
        // Same test getItemViewType uses for HIETROY_TALK; for example advertType 6 with
        // relationId 0 lands here and was given the item_fdhistroy layout.
        if ((HIETROY_TALK==advertType||6==advertType||8==advertType)&&bean.getRelationId()<=0){
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.picRecycly.setLayoutManager(layoutManager);
            //设置适配器
            String advertContent = bean.getAdvertContent();
            // Empty content still gets a new, empty picture adapter, so a recycled row does not
            // keep showing the pictures of the record it held before.
            if (!TextUtils.isEmpty(advertContent)){
                // advertContent is JSON parsed by fastjson into PicJson; its photo array becomes a
                // fixed-size list view, or stays null when absent, which FdhistroyPicAdapter turns
                // into an empty list.
                PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                String[] photos = picJson.getPhoto();

                List<String> strings=null;
                if (photos!=null){
                    strings=Arrays.asList(photos);
                }
                // picAdapter is a shared field that each bind replaces, also for empty content, so
                // the listener set just below goes on this row's adapter.
                picAdapter = new FdhistroyPicAdapter(context,strings);

                holder.picRecycly.setAdapter(picAdapter);
            }else {
                picAdapter = new FdhistroyPicAdapter(context,new ArrayList<String>());
                holder.picRecycly.setAdapter(picAdapter);
            }
           // Copies the fields the detail screen needs from the history record into a RedRainBean,
           // which travels as the "ad" extra.
           final RedRainBean bean1=new RedRainBean();
            bean1.setNickName(bean.getNickName());
            bean1.setAvatar(bean.getAvatar());
            bean1.setAdvertContent(bean.getAdvertContent());
            bean1.setBusinessTel(bean.getBusinessTel());
            bean1.setAdvertId(bean.getAdvertId());
            bean1.setUserId(bean.getUserId());
            bean1.setLongitude(bean.getLongitude());
            bean1.setLatitude(bean.getLatitude());
            bean1.setBusinessAddress(bean.getBusinessAddress());
            bean1.setProvince(bean.getProvince());
            bean1.setCity(bean.getCity());
            bean1.setArea(bean.getArea());
            bean1.setRelationId(bean.getRelationId());
            bean1.setPreferredPic(bean.getPreferredPic());
            // A tap on any picture in the nested list opens Ac_ad_display_fdhisy for this record,
            // with index "1" and the record's collect flag.
            picAdapter.setClickListener(new FdhistroyPicAdapter.clickListener() {
                @Override
                public void onClick111() {
                    Intent intent = new Intent(context, Ac_ad_display_fdhisy.class);
                    intent.putExtra("ad", bean1);
                    intent.putExtra("index", "1");
                    intent.putExtra("isCollect", bean.getIsCollect());
                    context.startActivity(intent);
                }
            });
            //点击头像进入个人中心
            holder.iv_ad_icon.setOnClickListener(new View.OnClickListener() {
                // mItemClickListener is read when the tap happens and is not null-checked, so it
                // must be set before the user taps an avatar.
                @Override
                public void onClick(View v) {
                   mItemClickListener.onRecycleItemClick(bean.getUserId());
                }
            });

        }
        // Coupon block: entered for types 1, 6 and 8, but it changes views only when relationId is
        // above 0, matching HIETROY_QUAN.
        if ((1==advertType)||(6==advertType)||(8==advertType)){
            int couponType = bean.getCouponType();//1现金券,2折扣券,3实物券
            if (bean.getRelationId()>0){
                // Each coupon type picks its own background and text color and formats
                // tempContent. With tempContent "20", type 1 shows "￥20", type 2 shows "20折" and
                // type 3 shows "20". Any other type sets none of these views, so a recycled holder
                // keeps what an earlier bind put there.
                if (couponType==1){
                    holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_xianjin_circle);
                    holder.tvQuan.setText("￥"+bean.getTempContent());
                    holder.tvQuan.setTextColor(Color.parseColor("#ffc11b"));
                    // Each "00:00:00" in the start and end strings is removed before the two are
                    // joined with "-"; both strings must be non-null or replace throws.
                    holder.tv_time_history.setText(bean.getStartTime().replace("00:00:00","")+"-"+bean.getEndTime().replace("00:00:00",""));
                    holder.tv_type_history.setText("现金券");
                }else if (couponType==2){
                    holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_zhekou_circle);
                    holder.tvQuan.setText(bean.getTempContent()+"折");
                    holder.tvQuan.setTextColor(Color.parseColor("#00a3cf"));
                    holder.tv_time_history.setText(bean.getStartTime().replace("00:00:00","")+"-"+bean.getEndTime().replace("00:00:00",""));
                    holder.tv_type_history.setText("折扣券");
                }else if (couponType==3){
                    holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_shiwu_circle);
                    holder.tvQuan.setText(bean.getTempContent());
                    holder.tvQuan.setTextColor(Color.parseColor("#6ee34c"));
                    holder.tv_time_history.setText(bean.getStartTime().replace("00:00:00","")+"-"+bean.getEndTime().replace("00:00:00",""));
                    holder.tv_type_history.setText("实物券");
                }
                // Same field copy as the talk block, here feeding the coupon detail screen.
                final RedRainBean bean1=new RedRainBean();
                bean1.setNickName(bean.getNickName());
                bean1.setAvatar(bean.getAvatar());
                bean1.setAdvertContent(bean.getAdvertContent());
                bean1.setBusinessTel(bean.getBusinessTel());
                bean1.setAdvertId(bean.getAdvertId());
                bean1.setUserId(bean.getUserId());
                bean1.setLongitude(bean.getLongitude());
                bean1.setLatitude(bean.getLatitude());
                bean1.setRelationId(bean.getRelationId());
                bean1.setBusinessAddress(bean.getBusinessAddress());
                bean1.setProvince(bean.getProvince());
                bean1.setCity(bean.getCity());
                bean1.setArea(bean.getArea());
                bean1.setPreferredPic(bean.getPreferredPic());
                // For coupons the whole row, not a picture, opens Ac_coupon_display_hisy.
                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Ac_coupon_display_hisy.class);
                        intent.putExtra("ad", bean1);
                        intent.putExtra("index", "1");
                        intent.putExtra("isCollect", bean.getIsCollect());
                        context.startActivity(intent);
                    }
                });
                //点击头像进入个人中心
                holder.iv_ad_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onRecycleItemClick(bean.getUserId());
                    }
                });
            }
        }          /*图片*/
        // Picture block: runs for every type except 1, 6 and 8, including types that
        // getItemViewType maps to HIETROY_INVALIED.
        if ((1!=advertType)&&(6!=advertType)&&(8!=advertType)){
            //设置recyclerview 的布局方式为水平布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // Horizontal, so a record's pictures scroll sideways inside the vertical history list.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.picRecycly.setLayoutManager(layoutManager);
            //设置适配器
            String advertContent = bean.getAdvertContent();
            if (!TextUtils.isEmpty(advertContent)){
                PicJson picJson = JSON.parseObject(advertContent, PicJson.class);
                String[] photos = picJson.getPhoto();
                // Unlike the talk block, the photos go into a growable ArrayList so the list can
                // be cleared and refilled below.
                List<String> strings=new ArrayList<>();
                if (photos!=null){
                    strings=new ArrayList<>(Arrays.asList(photos));
                }
                // When the JSON also carries imgUrl, that single URL replaces all photo entries,
                // so the row shows just that one picture.
                if (null!=picJson.getImgUrl()){
                    if ((strings.size()!=0)||(strings!=null)){
                        strings.clear();
                    }
                    strings.add(picJson.getImgUrl());
                }
                picAdapter = new FdhistroyPicAdapter(context,strings);

                holder.picRecycly.setAdapter(picAdapter);
            }else {
                picAdapter = new FdhistroyPicAdapter(context,new ArrayList<String>());
                holder.picRecycly.setAdapter(picAdapter);
            }
            // A fresh RedRainBean per bind, so each row's listener sends that row's data.
            final RedRainBean bean1=new RedRainBean();
            bean1.setNickName(bean.getNickName());
            bean1.setAvatar(bean.getAvatar());
            bean1.setAdvertContent(bean.getAdvertContent());
            bean1.setBusinessTel(bean.getBusinessTel());
            bean1.setAdvertId(bean.getAdvertId());
            bean1.setUserId(bean.getUserId());
            bean1.setLongitude(bean.getLongitude());
            bean1.setLatitude(bean.getLatitude());
            bean1.setBusinessAddress(bean.getBusinessAddress());
            bean1.setRelationId(bean.getRelationId());
            bean1.setBusinessAddress(bean.getBusinessAddress());
            bean1.setProvince(bean.getProvince());
            bean1.setCity(bean.getCity());
            bean1.setArea(bean.getArea());
            bean1.setPreferredPic(bean.getPreferredPic());
            // Opens the same Ac_ad_display_fdhisy screen as the talk block.
            picAdapter.setClickListener(new FdhistroyPicAdapter.clickListener() {
                @Override
                public void onClick111() {
                    Intent intent = new Intent(context, Ac_ad_display_fdhisy.class);
                    intent.putExtra("ad", bean1);
                    intent.putExtra("index", "1");
                    intent.putExtra("isCollect", bean.getIsCollect());
                    context.startActivity(intent);
                }
            });
            //点击头像进入个人中心
            holder.iv_ad_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onRecycleItemClick(bean.getUserId());
                }
            });
        }
        //设置值

        holder.getBinding().setVariable(BR.bean, bean);
        // Runs the pending bindings now instead of on the next frame, so the row holds this
        // record's values before RecyclerView measures and draws it.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Example: advertType 1 with relationId 5 gives HIETROY_QUAN; advertType 1 with relationId
        // 0, or advertType 3 with any relationId, gives HIETROY_INVALIED.
        int itemViewType = 0;
        FdHistroyBean bean = mBeanList.get(position);
        int advertType = bean.getAdvertType();
        int relationId = bean.getRelationId();
        if ((HIETROY_TALK==advertType||6==advertType||8==advertType)&&relationId<=0){
            itemViewType=HIETROY_TALK;
        }else if ((1==advertType||6==advertType||8==advertType)&&relationId>0){
            itemViewType=HIETROY_QUAN;
        }else {
            itemViewType=HIETROY_INVALIED;
        }
        return itemViewType;

    }

    /**
     * Receives the poster's user id on an avatar tap; null until setOnRecycleItemClickListener is
     * called.
     */
    public OnImageItemClickListener mItemClickListener;
    /**
     * Only the most recently bound row's adapter is reachable here; earlier rows keep theirs
     * through their own nested RecyclerView.
     */
    FdhistroyPicAdapter picAdapter;
    public void setOnRecycleItemClickListener(OnImageItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    public interface OnImageItemClickListener{
        void onRecycleItemClick(int uid);
    }


    @Override
    public void onClick111() {
    }
}
