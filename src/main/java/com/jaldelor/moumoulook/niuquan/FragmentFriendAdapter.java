/*
 * Binds each BranFriend in a list to a row of fm_friend_item, showing a name or fallback text, a
 * sex icon and an avatar loaded through Picasso. Fr_Friend passes its own list to the constructor
 * and later calls setData with that same list to redraw.
 */
package com.jaldelor.moumoulook.niuquan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BranFriend;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FragmentFriendAdapter extends BaseAdapter {
	public List<BranFriend> list;
	Context context;
	public FragmentFriendAdapter(Context context,List<BranFriend> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Replaces the backing list reference and redraws; getCount, getItem and getView all read
	 * whichever list was set last.
	 */
	public void setData(List<BranFriend> list){
		this.list=list;
		notifyDataSetChanged();
	}



	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no stable ids, so the position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClassHolder holder;
		// Rows are recycled: the three child views are looked up once per inflated row and kept in
		// a ClassHolder tag, so reused rows skip findViewById.
		if (convertView == null) {
			holder = new ClassHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fm_friend_item, null);
			holder.iv_mine_url=(ImageView) convertView.findViewById(R.id.iv_mine_url);
			holder.iv_mine_sex=(ImageView) convertView.findViewById(R.id.iv_mine_sex);
			holder.tv_mine_name=(TextView) convertView.findViewById(R.id.tv_mine_name);
			convertView.setTag(holder);
		} else {
			holder = (ClassHolder) convertView.getTag();
		}
		// When the nickname is null or empty, the id is shown instead; in Fr_Friend that id is the
		// phone number, and concatenating with "" turns a null id into the text "null".
		if (TextUtils.isEmpty(list.get(position).getMineName())) {
			holder.tv_mine_name.setText(list.get(position).getId()+"");
		} else {
			holder.tv_mine_name.setText(list.get(position).getMineName());
		}
		// Every row sets this background, so recycled rows never keep an icon from a previous
		// item.
		holder.iv_mine_sex.setBackgroundResource(list.get(position).getMineSex());
		// A null or empty URL loads the bundled default image instead.
		if (TextUtils.isEmpty(list.get(position).getMineUrl())) {
			Picasso.with(parent.getContext()).load(R.mipmap.moren).into(holder.iv_mine_url);
		}else {
			Picasso.with(parent.getContext()).load(list.get(position).getMineUrl()).into(holder.iv_mine_url);
		}
		return convertView;
	}

	public class ClassHolder {

		private ImageView iv_mine_url;
		private ImageView iv_mine_sex;
		private TextView tv_mine_name;
	}
}
