package com.jaldelor.moumoulook.view.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ImageItem;

import java.util.ArrayList;

/**
 * Full-screen picture pages for the preview: each page shows one ImageItem's path (a local file
 * or a URL). A tap reports where on the page it fell, as fractions of its width and height; a
 * long press reports the page's position.
 */
public class ImagePageAdapter extends PagerAdapter {
    private Activity mActivity;
    private ArrayList<ImageItem> images;
    private PhotoViewClickListener listener;
    private PhotoViewLongClickListener longClickListener;

    /**
     * mode is the preview mode the screen opened in (1 for pictures); pages look the same in
     * every mode.
     */
    public ImagePageAdapter(Activity activity, ArrayList<ImageItem> images, int mode) {
        this.mActivity = activity;
        this.images = images;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    public void setViewOnLongClickListener(PhotoViewLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView photoView = new ImageView(mActivity);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mActivity).load(images.get(position).path).error(R.mipmap.default_image).into(photoView);
        // The last touch-down point, kept for the tap report.
        final float[] touch = new float[2];
        photoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getWidth() > 0 && v.getHeight() > 0) {
                    touch[0] = event.getX() / v.getWidth();
                    touch[1] = event.getY() / v.getHeight();
                }
                return false;
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnPhotoTapListener(v, touch[0], touch[1]);
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.OnLongClickListener(v, position);
                }
                return true;
            }
        });
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface PhotoViewClickListener {

        void OnPhotoTapListener(View view, float x, float y);
    }

    public interface PhotoViewLongClickListener {

        void OnLongClickListener(View view, int position);
    }
}
