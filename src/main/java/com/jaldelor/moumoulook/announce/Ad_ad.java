package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.view.View;

import com.jaldelor.moumoulook.account.TwoLineAdapter;
import com.jaldelor.moumoulook.entity.BeanAd;

import java.util.List;

/**
 * The home page's list of ads: the shop's name, the lucky-bag amount, the views and the ad's text.
 */
public class Ad_ad extends TwoLineAdapter<BeanAd> {

    /**
     * Click callback for views in a row. No row has a view of its own to tap; the list handles a
     * tap on the whole row.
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
