/*
 * Shows the bill screen: initData binds activity_bill through data binding and gives the title bar
 * a TitleBean titled "账单". initListener registers nothing.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityBillBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class Ac_bill extends Ac_base {

    private ActivityBillBinding billBinding;
    private TitleBean bean = new TitleBean(this);

    @Override
    public void initData() {
        billBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill);
        bean.setTitle("账单");
        billBinding.setTitleBean(bean);
    }

    @Override
    public void initListener() {
    }

}
