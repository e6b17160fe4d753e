/*
 * Wraps a data binding as a RecyclerView row holder for a system message row. It caches the agree
 * and decline buttons, the time, content and bind text views, and two containers from the
 * binding's root. An adapter can use these fields directly or reach the binding through
 * getBinding.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class SysMsgHolder<T extends ViewDataBinding> extends RecyclerView
        .ViewHolder {
    public Button btn_consent;
    public Button btn_noconsent;
    public TextView tv_crate_time;
    public TextView tv_content;
    public TextView tv_bind;
    public LinearLayout ll_xia;
    public LinearLayout ll_agree_or_no;
    //数据的绑定
    private T binding;

    public SysMsgHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding = binding;

        // This is the same view passed to super as the row's itemView; all lookups search within
        // this row only.
        View view = binding.getRoot();
        //查找id

        btn_consent = view.findViewById(R.id.btn_consent);
        btn_noconsent = view.findViewById(R.id.btn_noconsent);
        tv_crate_time = view.findViewById(R.id.tv_crate_time);
        tv_content = view.findViewById(R.id.tv_content);
        tv_bind = view.findViewById(R.id.tv_bind);
        ll_xia = view.findViewById(R.id.ll_xia);
        ll_agree_or_no = view.findViewById(R.id.ll_agree_or_no);

    }

    public T getBinding() {
        return this.binding;
    }
}
