package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.view.View;

import com.jaldelor.moumoulook.account.TwoLineAdapter;
import com.jaldelor.moumoulook.entity.BeanAd;

import java.util.List;

/**
 * 首页广告列表：商家名、福袋金额、浏览量和广告内容
 */
public class Ad_ad extends TwoLineAdapter<BeanAd> {

    /**
     * 列表中控件的点击回调（行内没有单独可点的控件，整行点击由列表处理）
     */
    public interface Callback {
        void click(View v);
    }

    public Ad_ad(Context context, List<BeanAd> list, Callback callback) {
        super(context, list);
    }

    public void setList1(List<BeanAd> list) {
        this.list = list;
    }

    @Override
    protected String line1(BeanAd beanAd) {
        return beanAd.getTv_Ad_title() + "  " + beanAd.getTv_ad_money() + "元  浏览" + beanAd.getTv_ad_popularity();
    }

    @Override
    protected String line2(BeanAd beanAd) {
        return beanAd.getTv_ad_content();
    }
}
