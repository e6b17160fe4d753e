package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldelor.moumoulook.entity.BeanAd;

import java.util.List;

/**
 * 首页广告列表：商家名、福袋金额、浏览量和广告内容
 */
public class Ad_ad extends BaseAdapter {
    private Context context;
    private List<BeanAd> list;

    /**
     * 列表中控件的点击回调（行内没有单独可点的控件，整行点击由列表处理）
     */
    public interface Callback {
        void click(View v);
    }

    public Ad_ad(Context context, List<BeanAd> list, Callback callback) {
        this.context = context;
        this.list = list;
    }

    public void setList1(List<BeanAd> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BeanAd beanAd = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(beanAd.getTv_Ad_title()
                + "  " + beanAd.getTv_ad_money() + "元  浏览" + beanAd.getTv_ad_popularity());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(beanAd.getTv_ad_content());
        return convertView;
    }
}
