package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;

/**
 * Page holder for the home banner: each page shows the picture at one URL, cropped to fill the
 * page.
 */
public class NetworkImageHolderView2 implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String url) {
        Glide.with(context).load(url).placeholder(R.mipmap.default_image).error(R.mipmap.default_image).into(imageView);
    }
}
