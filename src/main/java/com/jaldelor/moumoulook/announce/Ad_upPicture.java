/*
 * Shows picked bitmaps in a grid followed by one extra add cell, and tells the listener when that
 * cell is tapped. Long-pressing an image opens a dialog whose delete button removes that bitmap
 * and rebinds the grid. The add cell shows a camera icon until nine bitmaps are held and is then
 * hidden, which caps the grid at nine images. CustomBitmapLoadCallBack opens a loading dialog on
 * start and dismisses it on success, cancel and finish.
 */
package com.jaldelor.moumoulook.announce;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.DiaLogUtils;

import java.io.File;
import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class Ad_upPicture extends BaseAdapter {
	Context mContext;
	VoucherOnClickListener mListener;
	ImageOptions imageOptions;
	/**
	 * A null list becomes an empty one here and in setlist, so data is never null inside the
	 * adapter.
	 */
	public Ad_upPicture(Context context,ArrayList<Bitmap> list, ImageOptions imageOptions) {
		super();
		this.mContext = context;
		this.imageOptions = imageOptions;
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		mScreenWidth = dm.widthPixels;
		mDensity = dm.density;
		this.data = list==null?new ArrayList<Bitmap>():list;
	}
	public void setlist(ArrayList<Bitmap> list) {
		this.data = list==null?new ArrayList<Bitmap>():list;
		notifyDataSetChanged();
	}

	private final int mScreenWidth;
	private final float mDensity;
	private ArrayList<Bitmap> data;

	@Override
	public int getCount() {
		// One slot beyond the bitmaps is the add cell: with 3 bitmaps there are 4 cells, positions
		// 0 to 2 show images and position 3 adds.
		return data.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ImageItemHolder hoder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_uppicture, parent, false);
			hoder = new ImageItemHolder();
			x.view().inject(hoder, convertView);
			convertView.setTag(hoder);
		} else {
			hoder = (ImageItemHolder) convertView.getTag();
		}

		// Listeners are set again on every bind so the captured position matches the row the
		// recycled view now shows.
		hoder.show_image.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(final View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				View layout = LayoutInflater.from(mContext).inflate(
						R.layout.delete_layout, null);
				final Button delete = (Button) layout.findViewById(R.id.delete);
				final AlertDialog dialog = builder.create();
				dialog.setView(layout);
				delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// The add cell sits at data.size(), so a long-press there removes nothing
						// and only changes the button text.
						if (position < data.size()) {
							data.remove(position);
							notifyDataSetChanged();
							dialog.dismiss();
						} else {
							delete.setText("长按照片删除");
						}
					}
				});
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				return true;
			}
		});
		hoder.show_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// setVoucherOnClickListener must have been called first, since mListener is used
				// without a null check.
				if (position == getCount() - 1) {
					mListener.voucherOnClick("add",null);
				}
			}
		});
		// Visibility is reset because a recycled view may have been hidden as the add cell.
		hoder.show_image.setVisibility(View.VISIBLE);
		if (position != getCount() - 1) {
			hoder.show_image.setImageBitmap(data.get(position));
		} else {

			// The add cell's position equals the bitmap count: with 8 bitmaps it sits at 8 and
			// shows the camera, and with 9 it sits at 9 and is hidden.
			if (position < 9) {
				hoder.show_image.setImageResource(R.mipmap.camera1);
			} else {
				hoder.show_image.setVisibility(View.GONE);

			}
		}
		return convertView;
	}

	public static class ImageItemHolder {
		@ViewInject(R.id.show_image)
		ImageView show_image;
	}


	public void setVoucherOnClickListener(VoucherOnClickListener listener){
		Log.e("mListener", ""+mListener);
		mListener=listener;
	}

	public interface VoucherOnClickListener{
		void voucherOnClick(String message,File file);
	}
	public class CustomBitmapLoadCallBack implements Callback.ProgressCallback<Drawable> {
		private final ImageItemHolder holder;

		public CustomBitmapLoadCallBack(ImageItemHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onWaiting() {

		}

		@Override
		public void onStarted() {
			DiaLogUtils.imageDialog(mContext, "正在加载...");
		}

		@Override
		public void onLoading(long total, long current, boolean isDownloading) {

		}

		@Override
		public void onSuccess(Drawable result) {
			DiaLogUtils.dialogimage.dismiss();
		}

		@Override
		public void onError(Throwable ex, boolean isOnCallback) {
			MainActivity.mainActivity.showToastShort("onError");
		}

		@Override
		public void onCancelled(Callback.CancelledException cex) {
			DiaLogUtils.dialogimage.dismiss();
		}

		@Override
		public void onFinished() {
			DiaLogUtils.dialogimage.dismiss();
		}

	}
}
