/*
 * Implements ImageLoader with Glide, loading either a network URL or a local file path into an
 * ImageView. Both paths show the default image while loading and again if the load fails.
 */
package com.jaldelor.moumoulook.core;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.ImageLoader;
import com.jaldelor.moumoulook.view.widget.CornersTransform;

import java.io.File;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayNetImage(Activity activity, String url, ImageView imageView, int width, int height) {
        // Network images use the view's own context and pass through CornersTransform, created
        // with argument 0, followed by fitCenter.
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new CornersTransform(imageView.getContext(), 0))
                .placeholder(R.mipmap.default_image)
                .fitCenter()
                .error(R.mipmap.default_image)
                .into(imageView);
    }

    @Override
    public void displaySDcardImage(Activity activity, String sdcardImg, ImageView imageView, int width, int height) {
        // sdcardImg is read as a file path and wrapped as a file Uri. Unlike network loads, this
        // request is bound to the activity passed in.
        Glide.with(activity).load(Uri.fromFile(new File(sdcardImg))).error(R.mipmap.default_image).placeholder(R.mipmap.default_image).into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
