/*
 * Renders one page of a ConvenientBanner for a RedRainBeanDetail, as either a coupon card or a
 * full picture. createView inflates the hisdetail layout once and caches its child views in
 * fields. UpdateUI later fills those same fields for a given item, so createView must run first on
 * each holder. Taps on the picture are passed to the LargeImageViewLongClick registered through
 * setOnItemLongClickListener.
 */
package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.model.vo.RedRainBeanDetail;
import com.jaldelor.moumoulook.utils.T;
import com.shizhefei.view.largeimage.LargeImageView;

public class NetworkImageHolderView1 implements Holder<RedRainBeanDetail> {
    private ImageView imageView;
    private LargeImageView largeImageView;
    private Context mContext;
    private LinearLayout ll_coupon;
    private TextView textView9, couponType_tv, tv_msg, youxiao, distence, couponContent, businessAddress;
    private LargeImageViewLongClick mOnItemClickListener;

    @Override
    public View createView(final Context context) {
        // Kept because the Glide callback below runs later and needs a Context for
        // T.getFullImage2.
        mContext = context;
        largeImageView = new LargeImageView(context);
        // Inflated with no parent and attachToRoot false, so the returned view is unattached and
        // the banner adds it to its own page container.
        View view = LayoutInflater.from(context).inflate(R.layout.hisdetail, null, false);
        imageView = (ImageView) view.findViewById(R.id.imageView);
        ll_coupon = (LinearLayout) view.findViewById(R.id.ll_coupon);
        textView9 = (TextView) view.findViewById(R.id.textView9);
        couponType_tv = (TextView) view.findViewById(R.id.couponType);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        youxiao = (TextView) view.findViewById(R.id.youxiao);
        distence = (TextView) view.findViewById(R.id.distence);
        couponContent = (TextView) view.findViewById(R.id.couponContent);
        businessAddress = (TextView) view.findViewById(R.id.businessAddress);
        return view;
    }

    @Override
    public void UpdateUI(Context context, final int position, final RedRainBeanDetail rainBeanDetail) {
        int couponType = rainBeanDetail.getCouponType();
        // Any positive coupon type shows the coupon card and hides the picture, while zero or a
        // negative type shows the picture instead. For example, couponType 3 fills the text fields
        // below, while 0 loads getPicUrl.
        if (couponType > 0) {
            imageView.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.VISIBLE);
            String type = Home_Data_treating.couponType(rainBeanDetail.getCouponType());
            String coming = Home_Data_treating.msg(rainBeanDetail.getCouponType(), rainBeanDetail.getMoney(), rainBeanDetail.getPhysicalVolume(), rainBeanDetail.getDiscount());
            String date = Home_Data_treating.Date(rainBeanDetail.getStartDate(), rainBeanDetail.getEndDate());
            // Market computes the distance text from the item's longitude and latitude;
            // Home_Data_treating builds the type, message and date strings above.
            String distance = Market.getDistance(rainBeanDetail.getLongitude(), rainBeanDetail.getLatitude());
            textView9.setText(rainBeanDetail.getBusinessName());
            couponType_tv.setText(type);
            tv_msg.setText(coming);
            youxiao.setText(date);
            distence.setText(distance);
            couponContent.setText(rainBeanDetail.getCouponContent());
            businessAddress.setText(rainBeanDetail.getBusinessAddress());
        } else {
            imageView.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.GONE);
            // Loading asBitmap into a SimpleTarget hands the decoded Bitmap to onResourceReady
            // instead of setting it on the view. T.getFullImage2 then decides how it is shown in
            // imageView.
            Glide.with(context).load(Uri.parse(rainBeanDetail.getPicUrl())).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    T.getFullImage2(imageView, resource, mContext);
                }
            });
        }
        // Listeners are set in both branches, but in coupon mode imageView is GONE, so they only
        // fire while a picture is shown. Each call replaces the previous listener, so the captured
        // position and item match the latest UpdateUI.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the page position and the picture URL so the listener knows which item to
                // act on.
                mOnItemClickListener.rePublish(position, rainBeanDetail.getPicUrl());
                // Returning true consumes the long press, so Android does not deliver
                // onClick when the finger lifts.
                return true;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick();
            }
        });
    }


    /**
     * Must be called before the user taps or long-presses a picture, because both handlers call
     * this listener directly.
     */
    public void setOnItemLongClickListener(LargeImageViewLongClick onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface LargeImageViewLongClick {
        void rePublish(int position, String url);

        void onClick();
    }
}
