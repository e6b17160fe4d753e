/*
 * Lets the user tick category entries in two three-column grids, one for income and one for pay,
 * and returns the ticked ids to the calling screen. initData builds both lists and their adapters,
 * then asks PCheck to load; the loaded data comes back through resultT, which fills each grid.
 * initListener attaches handlers to those adapters, so it only works after initData has created
 * them. Both grids add to and remove from one shared id list, which the confirm button sends back
 * as a single string.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcCheckBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.CheckBean;
import com.jaldelor.moumoulook.model.vo.CheckBeans;
import com.jaldelor.moumoulook.presenter.PCheck;
import com.jaldelor.moumoulook.view.ui.adapter.CheckAdapter;

import java.util.ArrayList;
import java.util.List;

public class Ac_Check extends Ac_base implements VOInterface<CheckBean> {
    /**
     * Result code for both confirm and back. Android treats 0 as RESULT_CANCELED, so the caller
     * can only tell a confirm from a back by the presence of the "type" extra.
     */
    private static final int SELECT = 0;
    private CheckAdapter adapterincom;
    private CheckAdapter adapterpay;
    private ActivityAcCheckBinding binding;
    /**
     * Ids of the currently ticked items from both grids, kept as strings in the order they were
     * ticked.
     */
    private List<String> list;
    private PCheck pCheck;

    @Override
    public void initData() {
        binding= (ActivityAcCheckBinding) DataBindingUtil.setContentView(this, R.layout.activity_ac__check);
        pCheck=new PCheck(this);
        list=new ArrayList<>();
        binding.rvIncom.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvIncom.setLoadingMoreEnabled(false);
        binding.rvIncom.setPullRefreshEnabled(false);
        binding.rvIncom.setNestedScrollingEnabled(false);
        binding.rvPay.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvPay.setLoadingMoreEnabled(false);
        binding.rvPay.setPullRefreshEnabled(false);
        binding.rvPay.setNestedScrollingEnabled(false);
        adapterincom=new CheckAdapter(this);
        binding.rvIncom.setAdapter(adapterincom);
        adapterpay=new CheckAdapter(this);
        binding.rvPay.setAdapter(adapterpay);
        pCheck.check();

    }

    @Override
    public void initListener() {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定
                if(list!=null){
                    Intent intent=new Intent();
                    // ArrayList.toString gives the bracketed, comma-separated form: ticking ids 3
                    // then 7 sends "[3, 7]", and ticking nothing sends "[]".
                    intent.putExtra("type",list.toString());
                    setResult(SELECT,intent);
                    finish();
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(SELECT);
                finish();
            }
        });
        adapterincom.setItemClick(new CheckAdapter.ClickListener() {
            @Override
            public void cLickListener(CheckBeans checkBean, int position) {
                // Reads the bean's select state as it stands when the click arrives. A tick adds
                // the id, and an untick removes the first matching string, so the list follows the
                // grid.
                if(checkBean.isSelect()){
                    list.add(String.valueOf(checkBean.getId()));
                }else{
                    list.remove(String.valueOf(checkBean.getId()));
                }
            }
        });
        adapterpay.setItemClick(new CheckAdapter.ClickListener() {
            @Override
            public void cLickListener(CheckBeans checkBean, int position) {
                if(checkBean.isSelect()){
                    list.add(String.valueOf(checkBean.getId()));
                }else{
                    list.remove(String.valueOf(checkBean.getId()));
                }
            }
        });
    }

    @Override
    public void resultT(CheckBean checkBean) {
        List<CheckBeans> income = checkBean.getIncome();
        List<CheckBeans> pay = checkBean.getPay();
        // A null list leaves that grid as it was. An empty list is still passed to setDatas.
        if(income!=null&&income.size()>=0){
            adapterincom.setDatas(income);
        }
        if(pay!=null&&pay.size()>=0){
            adapterpay.setDatas(pay);
        }
    }
}
