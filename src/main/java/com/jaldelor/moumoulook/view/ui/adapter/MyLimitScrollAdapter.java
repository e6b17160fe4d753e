/*
 * Feeds a LimitScrollerView one row per NewListBean, each showing the play content next to the
 * user's avatar. setDatas keeps the list reference, getCount treats a missing list as empty, and
 * getView inflates a fresh item view on each call instead of reusing one.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.NewListBean;
import com.jaldelor.moumoulook.utils.LimitScrollerView;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.view.widget.CircleImageView;

import java.util.List;

public class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

	private List<NewListBean> datas;
	Context mContext;

	public MyLimitScrollAdapter(Context context) {
		mContext=context;
	}

	public void setDatas(List<NewListBean> datas) {
		this.datas = datas;
	}
	
	@Override
	public int getCount() {
		return datas == null ? 0  : datas.size();
	}


	@Override
	public View getView(int index) {
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.limit_scroller_item, null, false);
		CircleImageView iv_icon = (CircleImageView) itemView.findViewById(R.id.iv_icon);
		TextView tv_text = (TextView) itemView.findViewById(R.id.tv_text);
		NewListBean data = datas.get(index);
		tv_text.setText(data.getPlayContent());
		// A blank avatar falls back to a bundled default image. An IllegalArgumentException from
		// Glide is caught, and the image is then left unloaded.
		if (StringUtils.isNotBlank(data.getAvatar())) {
			try {
				Glide.with(mContext).load(data.getAvatar()).into(iv_icon);
			}catch (IllegalArgumentException e){
			}
		} else {
			try {
				Glide.with(mContext).load(R.mipmap.moren1).into(iv_icon);
			}catch (IllegalArgumentException e){
			}
		}
		return itemView;
	}
}
