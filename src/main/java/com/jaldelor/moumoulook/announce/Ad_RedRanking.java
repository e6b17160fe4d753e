/*
 * Binds a list of red-ranking entries to rows that show an avatar, a nickname and an amount.
 * getView reuses recycled rows through a holder whose fields xUtils injects from the @ViewInject
 * ids, and setData swaps the list and refreshes the rows.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.RedRankEntity;
import com.jaldelor.moumoulook.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class Ad_RedRanking extends BaseAdapter {

    private Context context;
    private List<RedRankEntity> data;

    public Ad_RedRanking(List<RedRankEntity> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying it, then asks the list view to rebind every
     * row.
     */
    public void setData(List<RedRankEntity> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, since size() is called on it directly.
        return data.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHoder hoder;
        // A row is inflated and injected only once; its holder rides on the view tag so recycled
        // rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_redranking, parent, false);
            hoder = new ViewHoder();
            x.view().inject(hoder, convertView);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        String image = data.get(position).getUserAvatar();

        // trim() makes a whitespace-only avatar count as empty, so it shows the default image; a
        // null avatar would throw here.
        if (TextUtils.isEmpty(image.trim())) {
            Picasso.with(context).load(R.mipmap.moren).into(hoder.image);
        } else {
            Picasso.with(context).load(image).error(R.mipmap.moren).into(hoder.image);
        }
        hoder.nickName.setText(data.get(position).getUserNickName());
        hoder.moneyCount.setText(String.valueOf(data.get(position).getAmout()));
        return convertView;
    }

    public class ViewHoder {

        @ViewInject(R.id.image)
        CircleImageView image;
        @ViewInject(R.id.moneyCount)
        TextView moneyCount;
        @ViewInject(R.id.nickName)
        TextView nickName;
    }
}
