/*
 * Shows picked images in a RecyclerView and, while there is room, one extra trailing cell that
 * acts as an add button. setImages copies the given items and appends a blank ImageItem when the
 * count is under maxImgCount, recording that in isAdded. bind draws that last cell with a camera
 * icon and hides its close button, and getImages strips it off again. Taps on a cell go to one
 * listener with a code in place of the position, and taps on a close button go to a second
 * listener with the position; removeItem takes an item out.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.model.vo.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：图片的适配器
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private List<ImageItem> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Code passed to the item listener for a cell whose item reports isImg.
     */
    public static final int VIDOE = 1220;
    private OnRecyclerViewItemClickListener listener;
    private OnRecyclerViewItemClickListener1 listener1;

    /**
     * Flag read by removeItem: while it is 1, a removal does not append a new add cell. setImages
     * sets it to 1, and setOpen lets the caller change it.
     */
    private int open = -1;

    private int maxImgCount;                               //允许选择图片最大数
    private boolean isAdded;                              //是否额外添加了最后一个图片

    /**
     * maxImgCount is set before setImages, because setImages compares the count against it. data
     * must not be null, as it is copied into a new ArrayList.
     */
    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        setImages(data);
    }

    public void setOnItemClickListener1(OnRecyclerViewItemClickListener1 listener1) {
        this.listener1 = listener1;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example with maxImgCount 9: three items give four cells, the last an add cell; nine items
     * give nine cells and isAdded false.
     */
    public void setImages(List<ImageItem> data) {
        open = 1;
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Shows a single cell. An item that is not isImg sits in the add-cell slot, so it draws as the
     * camera icon and getImages strips it, returning an empty list.
     */
    public void setImage(ImageItem image) {
        mData.clear();
        mData.add(image);
        if (image.isImg()) {
            isAdded = false;
        } else {
            isAdded = true;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // With the add cell present, a new list without its last entry is returned. Otherwise the
        // held list itself is returned, so changes to it show in the adapter.
        return isAdded ? new ArrayList<>(mData.subList(0, mData.size() - 1)) : mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setOpen(int open) {
        this.open = open;
    }

    public int getOpen() {
        return open;
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemClickListener1 {
        void onImgCloseClick(View view, int position);
    }


    /**
     * Example with maxImgCount 9 and open not 1: removing one of nine items leaves eight, so a
     * blank add cell is appended and open becomes 1. A later removal then returns early and
     * appends none.
     */
    public void removeItem(int position) {
        if ((mData != null) && (mData.size() != 0)) {
            mData.remove(position);
            notifyDataSetChanged();
        }
        if (getItemCount() < maxImgCount) {
            if(open == 1)
                return;

            open = 1;
            mData.add(new ImageItem());
            isAdded = true;

        } else {
            isAdded = false;
        }
        notifyDataSetChanged();


    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_img;
        private int clickPosition;
        private ImageView img_close;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            img_close = (ImageView) itemView.findViewById(R.id.img_close);

        }

        public void bind(final int position) {
            // Listeners are set on every bind because holders are reused; the close listener
            // captures this bind's position.
            itemView.setOnClickListener(this);
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener1 != null) {
                        listener1.onImgCloseClick(view, position);
                    }
                }
            });

            ImageItem item = mData.get(position);
            // The add cell reports -1 on tap and has its close button hidden, so it cannot be
            // closed.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.camera_i);
                clickPosition = -1;
                img_close.setVisibility(View.GONE);
                img_close.setFocusable(false);
            } else {
                img_close.setVisibility(View.VISIBLE);

                if (!img_close.requestFocus()) {
                    img_close.setFocusable(true);
                }
                // isImg cells report VIDOE on tap rather than their position; all other filled
                // cells report their position.
                if (item.isImg()) {
                    Glide.with(mContext).load(item.getPath()).into(iv_img);
                    clickPosition = VIDOE;
                } else {
                    //为null 代表网络。不为null代表本地
                    if (item.path == null) {
                        Glide.with(mContext).load(item.getPath()).into(iv_img);

                    } else {
                        // This branch casts the context to Activity, so the adapter must be built
                        // with an Activity when such items are shown.
                        ImagePicker.getInstance().getImageLoader().displaySDcardImage((Activity) mContext, item.path, iv_img, 0, 0);
                    }
                    clickPosition = position;
                }


            }


        }

        @Override
        public void onClick(View v) {
            // Reports clickPosition as set by the last bind: -1, VIDOE, or the cell's position.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
