/*
 * Shows the user's collected items in a RecyclerView, choosing one of three row layouts from each
 * item's advert type and relation id. getItemViewType maps an item to a layout code,
 * onCreateViewHolder inflates the matching data-binding layout into a MyCollectionHolder, and
 * onBindViewHolder fills in coupon details or a horizontal picture strip. onBindViewHolder also
 * sets click handlers that start detail activities or call the OnIconClick callback. The items
 * live in one list that setDatas refills in place and addDatas appends to, and each call refreshes
 * every row.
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
import com.jaldelor.moumoulook.model.vo.MyCollectionBean;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.view.ui.activity.Ac_EventDetail;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_coupon_display_hisy;
import com.jaldelor.moumoulook.view.ui.adapter.holder.MyCollectionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionHolder> {
    /**
     * Backing list for all rows. The constructor may keep the caller's own list here, so setDatas
     * and addDatas then change that list too.
     */
    private List<MyCollectionBean> myCollectList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. COLLECTION_PU,
     * COLLECTION_NOTICE and COLLECTION_SHI are also compared directly with advert types in
     * onBindViewHolder.
     */
    private int COLLECTION_PU = 0;
    private int COLLECTION_COUPON = 1;
    private int COLLECTION_NOTICE = 2;
    private int COLLECTION_SHI = 12;
    private OnIconClick onIconClick;
    FdhistroyPicAdapter picAdapter;

    public MyCollectionAdapter(Context context) {
        this(context, null);
    }

    /**
     * Keeps the given list itself, not a copy, and falls back to an empty list on null, so
     * getItemCount never sees null.
     */
    public MyCollectionAdapter(Context c, List<MyCollectionBean> beanList) {
        context = c;
        inflater = LayoutInflater.from(c);
        myCollectList = beanList;
        if (myCollectList == null)
            myCollectList = new ArrayList<>();
    }

    @Override
    public MyCollectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        if (viewType == COLLECTION_PU) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_mycollection, parent, false);
        } else if (viewType == COLLECTION_COUPON) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_collection_quan, parent, false);
        } else if (viewType == COLLECTION_SHI) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_mycollection_shi, parent, false);
        }
        return new MyCollectionHolder<>(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final MyCollectionHolder holder, final int position) {
        // Binding branches on the item's raw advert type rather than on the view type.
        final MyCollectionBean bean = myCollectList.get(position);
        int type = bean.getAdvertType();
        // Types 1, 6 and 8 are coupon adverts, and only those with a positive relationId get
        // coupon styling and handlers. getItemViewType gives type 1 the coupon layout always, and
        // types 6 and 8 only with a positive relationId.
        if (type == 1 || 6 == type || 8 == type) {//卡券
            if (bean.getRelationId() > 0) {
                // couponType picks the badge drawable, text colour and label. For example, type 1
                // with value 20 shows "￥20", type 2 with value 8 shows "8折", and type 3 shows the
                // value as it is.
                int couponType = bean.getCouponType();// 1代表现金，2代表折扣券，3代表实物券
                if (couponType == 1) {
                    holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_xianjin_circle);
                    holder.tvQuan.setText("￥" + bean.getCouponTypeVal());
                    holder.tvQuan.setTextColor(Color.parseColor("#ffc11b"));
                    String startTime = bean.getStartTime();
                    String endTime = bean.getEndTime();
                    // An empty start or end time leaves the validity text empty.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        // Each time keeps only its part before the first space, so times "A B" and
                        // "C D" show as "A-C".
                        String[] split = startTime.split(" ");
                        String[] split1 = endTime.split(" ");
                        holder.tv_time_history.setText(split[0] + "-" + split1[0]);
                    } else {
                        holder.tv_time_history.setText("");
                    }
                    holder.tv_type_history.setText("现金券");
                } else if (couponType == 2) {
                    holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_zhekou_circle);
                    holder.tvQuan.setText(bean.getCouponTypeVal() + "折");
                    holder.tvQuan.setTextColor(Color.parseColor("#00a3cf"));
                    String startTime = bean.getStartTime();
                    String endTime = bean.getEndTime();
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String[] split = startTime.split(" ");
                        String[] split1 = endTime.split(" ");
                        holder.tv_time_history.setText(split[0] + "-" + split1[0]);
                    } else {
                        holder.tv_time_history.setText("");
                    }
                    holder.tv_type_history.setText("折扣券");
                } else if (couponType == 3) {
                    holder.llQuan.setBackgroundResource(R.drawable.item_zhekou_shiwu_circle);
                    holder.tvQuan.setText(bean.getCouponTypeVal());
                    holder.tvQuan.setTextColor(Color.parseColor("#6ee34c"));
                    String startTime = bean.getStartTime();
                    String endTime = bean.getEndTime();
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String[] split = startTime.split(" ");
                        String[] split1 = endTime.split(" ");
                        holder.tv_time_history.setText(split[0] + "-" + split1[0]);
                    } else {
                        holder.tv_time_history.setText("");
                    }
                    holder.tv_type_history.setText("实物券");
                }

                // Copies the item's display, contact and location fields into a RedRainBean, which
                // goes to the coupon display screen as the "ad" extra. Unlike the picture branch
                // below, it does not copy the business address.
                RedRainBean bean1 = new RedRainBean();
                bean1.setNickName(bean.getNickName());
                bean1.setAvatar(bean.getAvatar());
                bean1.setAdvertContent(bean.getAdvertContent());
                bean1.setBusinessTel(bean.getBusinessTel());
                bean1.setAdvertId(bean.getAdvertId());
                bean1.setUserId(bean.getUserId());
                bean1.setLongitude(bean.getLongitude());
                bean1.setLatitude(bean.getLatitude());
                bean1.setRelationId(bean.getRelationId());
                bean1.setPreferredPic(bean.getPreferredPic());

                final RedRainBean finalBean = bean1;
                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, Ac_coupon_display_hisy.class);
                        intent.putExtra("ad", finalBean);
                        intent.putExtra("index", "1");
                        intent.putExtra("isCollect",bean.getIsCollect());
                        context.startActivity(intent);
                    }
                });
                holder.iv_ad_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured at bind time together with the item now at
                        // that position in the list.
                        onIconClick.onIconsClick(position, myCollectList.get(position));
                    }
                });
            }
        }
        // Type 12 rows use the event layout and open the event detail screen keyed by the advert
        // id.
        if (COLLECTION_SHI == type) {
            holder.rl_shi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Ac_EventDetail.class);
                    intent.putExtra("poemAdvertId",bean.getAdvertId());
                    context.startActivity(intent);
                }
            });
        } else if (type == COLLECTION_PU || type == COLLECTION_NOTICE || type == 6 || 8 == type || 5 == type) {
            // Types 0, 2, 5, 6 and 8 show their pictures in a horizontal strip. A type 6 or 8 row
            // with a positive relationId runs both this block and the coupon block above.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.picRecycly.setLayoutManager(layoutManager);
            String advertConrent = myCollectList.get(position).getAdvertContent();
            List<String> stooges = new ArrayList<>();
            if (!TextUtils.isEmpty(advertConrent)) {
                // advertContent is JSON parsed into PicJson. Its photo array becomes the list, but
                // a non-null imgUrl replaces it entirely, so three photos plus an imgUrl show one
                // picture. Empty content leaves the strip empty.
                PicJson picJson = JSON.parseObject(advertConrent, PicJson.class);
                String[] photo = picJson.getPhoto();
                if (photo != null) {
                    // Copied into an ArrayList because the list from Arrays.asList cannot be
                    // cleared below.
                    stooges = new ArrayList<>(Arrays.asList(photo));
                }
                if (picJson.getImgUrl() != null) {
                    stooges.clear();
                    stooges.add(picJson.getImgUrl());
                }
            }
            // picAdapter is one field shared by all rows. It is replaced on every bind.
            picAdapter = new FdhistroyPicAdapter(context, stooges);
            holder.picRecycly.setAdapter(picAdapter);

            // The same copy as in the coupon branch, plus the business address, sent to the advert
            // display screen.
            RedRainBean bean1 = new RedRainBean();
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
            bean1.setPreferredPic(bean.getPreferredPic());

            final RedRainBean finalBean1 = bean1;
            // A tap on any picture in the strip opens the advert display screen with this row's
            // item, index "1" and its collect flag.
            picAdapter.setClickListener(new FdhistroyPicAdapter.clickListener() {
                @Override
                public void onClick111() {
                    Intent intent = new Intent(context, Ac_ad_display_fdhisy.class);
                    intent.putExtra("ad", finalBean1);
                    intent.putExtra("index", "1");
                    intent.putExtra("isCollect",bean.getIsCollect());
                    context.startActivity(intent);
                }
            });
            holder.iv_ad_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIconClick.onIconsClick(position,myCollectList.get(position));
                }
            });
        }
        // The bean is bound and applied at once, so a recycled row shows this bean before the
        // next frame.
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return myCollectList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 gives the coupon code and 12 the event code. Types 6 and 8 give the coupon code
        // only with a positive relationId. Everything else, including 2 and 5, gets code 0, so
        // type 6 with relationId 0 uses item_mycollection.
        int type = myCollectList.get(position).getAdvertType();
        int relationId = myCollectList.get(position).getRelationId();
        return 1 == type ? COLLECTION_COUPON : 12 == type ? COLLECTION_SHI :
                (6 == type || 8 == type) ? (relationId > 0 ? COLLECTION_COUPON : COLLECTION_PU) : COLLECTION_PU;
    }

    /**
     * Refills the existing list rather than swapping the reference. A null argument is ignored and
     * causes no refresh.
     */
    public void setDatas(List<MyCollectionBean> datas) {
        if (datas != null) {
            myCollectList.clear();
            myCollectList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<MyCollectionBean> datas) {
        myCollectList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setIconClick(OnIconClick iconClick) {
        onIconClick = iconClick;
    }

    /**
     * Callback for a row's icon, given the adapter position and the item at that position.
     */
    public interface OnIconClick {
        void onIconsClick(int i, MyCollectionBean bean);
    }
}
