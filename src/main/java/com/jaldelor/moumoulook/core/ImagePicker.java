package com.jaldelor.moumoulook.core;

import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The image picker's settings and the picked images.
 * One instance for the whole app. A screen sets single or multi mode and the limit before it opens
 * the grid (Ac_ui_grid); the grid and the preview keep the picked images here and hand them back
 * in the result under EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS.
 */
public class ImagePicker {

    // The grid returns the picked images.
    public static final int RESULT_CODE_ITEMS = 1003;
    // The preview returns after deleting.
    public static final int RESULT_CODE_BACK = 1004;

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static ImagePicker mInstance;

    // True picks several images, false one.
    private boolean multiMode = true;
    // 最大选择图片数量
    private int selectLimit = 9;
    // 图片加载器
    private ImageLoader imageLoader;
    // 选中的图片集合
    private ArrayList<ImageItem> mSelectedImages = new ArrayList<>();
    private List<OnImageSelectedListener> mImageSelectedListeners;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (mInstance == null) {
            synchronized (ImagePicker.class) {
                if (mInstance == null) {
                    mInstance = new ImagePicker();
                }
            }
        }
        return mInstance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return mSelectedImages;
    }

    public int getSelectImageCount() {
        return mSelectedImages.size();
    }

    public boolean isSelect(ImageItem item) {
        return mSelectedImages.contains(item);
    }

    /**
     * Picks or drops one image, then tells the listeners (the grid and the preview keep their
     * counts in step this way).
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            mSelectedImages.add(item);
        } else {
            mSelectedImages.remove(item);
        }
        notifyImageSelectedChanged(position, item, isAdd);
    }

    /**
     * Clears the picked images when a picking session ends.
     */
    public void clearSelectedImages() {
        mSelectedImages.clear();
    }

    public void addOnImageSelectedListener(OnImageSelectedListener l) {
        if (mImageSelectedListeners == null) {
            mImageSelectedListeners = new ArrayList<>();
        }
        mImageSelectedListeners.add(l);
    }

    public void removeOnImageSelectedListener(OnImageSelectedListener l) {
        if (mImageSelectedListeners == null) {
            return;
        }
        mImageSelectedListeners.remove(l);
    }

    private void notifyImageSelectedChanged(int position, ImageItem item, boolean isAdd) {
        if (mImageSelectedListeners == null) {
            return;
        }
        for (OnImageSelectedListener l : mImageSelectedListeners) {
            l.onImageSelected(position, item, isAdd);
        }
    }

    /**
     * Told when an image is picked or dropped.
     */
    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItem item, boolean isAdd);
    }
}
