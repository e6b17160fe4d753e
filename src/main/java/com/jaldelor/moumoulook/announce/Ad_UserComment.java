/*
 * Shows user comments as rows with a time, a text, a display name and an avatar, reusing row views
 * through an injected holder kept on the view tag. The name falls back to the user id when it is
 * empty. The avatar falls back to a fixed mipmap when there is no URL or the load fails.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.UserCommentEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class Ad_UserComment extends BaseAdapter {
	private Context content;
	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public UserCommentEntity getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private List<UserCommentEntity> datas;

	public Ad_UserComment(List<UserCommentEntity> datas, Context content) {
		super();
		this.datas = datas;
		this.content = content;
	}

	/**
	 * Swaps in the new list by reference and triggers a full rebind.
	 */
	public void setData(List<UserCommentEntity> datas) {

		this.datas = datas;
		notifyDataSetChanged();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder hoder;
		if (convertView == null) {
			// Inflates with the parent's context, while image loads use the context passed to the
			// constructor.
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.user_comment_item, parent, false);
			hoder = new ViewHolder();
			x.view().inject(hoder, convertView);
			convertView.setTag(hoder);
		} else {
			hoder = (ViewHolder) convertView.getTag();
		}

		hoder.time_usercomment.setText(datas.get(position).getTime_usercomment());
		hoder.text_usercomment.setText(datas.get(position).getText_usercomment());
		// TextUtils.isEmpty treats both null and an empty string as missing, so either case shows
		// the id.
		if (TextUtils.isEmpty(datas.get(position).getName_usercomment())) {
			hoder.name_usercomment.setText(datas.get(position).getId_usercomment());
		} else {
			hoder.name_usercomment.setText(datas.get(position).getName_usercomment());
		}
		// Picasso loads only a non-empty image URL.
		if (!TextUtils.isEmpty(datas.get(position).getIv_usercomment())) {
			Picasso.with(content)
					.load(datas.get(position).getIv_usercomment())
					// 设置下载过程中显示的图片
					.placeholder(R.mipmap.niu)
					// 设置下载失败时显示的图片
					.error(R.mipmap.niu).into(hoder.iv_usercomment);
		} else {
			// A recycled row may still have a pending load from an earlier position; cancelling it
			// stops that image from replacing the fallback later.
			Picasso.with(content).cancelRequest(hoder.iv_usercomment);
			hoder.iv_usercomment.setImageResource(R.mipmap.niu);
		}
		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.name_usercomment)
		TextView name_usercomment;

		@ViewInject(R.id.text_usercomment)
		TextView text_usercomment;

		@ViewInject(R.id.iv_usercomment)
		ImageView iv_usercomment;

		@ViewInject(R.id.time_usercomment)
		TextView time_usercomment;
	}

}
