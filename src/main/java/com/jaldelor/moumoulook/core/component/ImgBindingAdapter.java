/*
 * Static data-binding adapters that load images into ImageViews through Glide, chosen by which XML
 * attributes a layout sets. Each method passes its load_type through ResIdUtils.getResId, and the
 * id it returns serves as the placeholder and error image while the URL loads. Overloads without
 * load_type forward to the fuller form with fixed values: 2 for circular images and -1 for
 * cornered ones. The "url1"/"corner1" family repeats the "url"/"corner" family under separate
 * attribute names.
 */
package com.jaldelor.moumoulook.core.component;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaldelor.moumoulook.core.ResIdUtils;
import com.jaldelor.moumoulook.view.widget.CircleTransform;
import com.jaldelor.moumoulook.view.widget.CornersTransform;

public class ImgBindingAdapter {

    @BindingAdapter({"load_type"})
    public static void loadImg(ImageView imageView, int load_type) {
        int defaultId = ResIdUtils.getResId(load_type);
        // The same resource id is the image loaded and its placeholder and error fallback, so the
        // view ends up showing that drawable either way.
        Glide.with(imageView.getContext()).load(defaultId).placeholder(defaultId).error(defaultId).into(imageView);
    }

    @BindingAdapter("url")
    public static void loadCircleImg(ImageView imageView, String url) {
        // A layout that sets only "url" gets load_type 2, so its fallback image is
        // ResIdUtils.getResId(2).
        loadCircleImg(imageView, url, 2);
    }

    @BindingAdapter({"url", "load_type"})
    public static void loadCircleImg(ImageView imageView, String url, int load_type) {
        int defaultId = ResIdUtils.getResId(load_type);
        // Glide loads the URL off the calling thread and shows the placeholder until the image
        // arrives, or the error drawable if the load fails.
        Glide.with(imageView.getContext()).load(url).bitmapTransform(new CircleTransform(imageView.getContext())).placeholder(defaultId).error(defaultId).into(imageView);
    }

    /**
     * 以 load_type -1 加载圆角图
     *
     * @param imageView
     * @param url
     * @param corner
     */
    @BindingAdapter({"url", "corner"})
    public static void loadCornerImg(ImageView imageView, String url, int corner) {
        // A layout with "url" and "corner" but no "load_type" lands here and falls back to
        // load_type -1.
        loadCornerImg(imageView, url, -1, corner);
    }

    /**
     * 以 load_type -1 加载圆角图1
     *
     * @param imageView
     * @param url1
     * @param corner1
     */
    @BindingAdapter({"url1", "corner1"})
    public static void loadCornerImg1(ImageView imageView, String url1, int corner1) {
        loadCornerImg1(imageView, url1, -1, corner1);
    }

    @BindingAdapter({"url", "load_type", "corner"})
    public static void loadCornerImg(final ImageView imageView, String url, int load_type, int corner) {
        int defaultId = ResIdUtils.getResId(load_type);

        // Unlike loadCornerImg1, this chain also calls centerCrop after setting the corner
        // transformation.
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new BitmapTransformation[]{new CornersTransform(imageView.getContext(), corner)})
                .placeholder(defaultId)
                .centerCrop()
                .error(defaultId)
                .into(imageView);
    }

    /**
     * 设置加载替代图1
     *
     * @param imageView
     * @param url1
     * @param load_type1
     * @param corner1
     */
    @BindingAdapter({"url1", "load_type1", "corner1"})
    public static void loadCornerImg1(ImageView imageView, String url1, int load_type1, int corner1) {
        int defaultId = ResIdUtils.getResId(load_type1);
        Glide.with(imageView.getContext())
                .load(url1)
                .transform(new BitmapTransformation[]{new CornersTransform(imageView.getContext(), corner1)})
                .placeholder(defaultId)
                .error(defaultId)
                .into(imageView);
    }

    /**
     * adapter 方法
     *
     * @param productionComponent 该类必须实现 {@link android.databinding.DataBindingComponent}, 否则无法调用
     * @param view                设置的View
     * @param url
     */
    @BindingAdapter("android:src")
    public static void loadImage(ProductionComponent productionComponent, ImageView view, String url) {
    }

    @BindingAdapter({"sdurl", "load_type"})
    public static void loadSquareImg(ImageView imageView, String sdUrl, int load_type) {
        // No transformation is applied, so the image keeps its own shape.
        int defaultId = ResIdUtils.getResId(load_type);
        Glide.with(imageView.getContext()).load(sdUrl).placeholder(defaultId).error(defaultId).into(imageView);
    }

}
