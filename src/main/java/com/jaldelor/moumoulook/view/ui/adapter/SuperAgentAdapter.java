/*
 * Shows agent templates through data binding, one item_super_agent row per TemplateVos, and
 * forwards a tap on a row's button with its position and view type. The view type is taken from
 * the template's agent level, so the listener can tell the levels apart without looking the item
 * up.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TemplateVos;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SuperAgentViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuperAgentAdapter extends RecyclerView.Adapter<SuperAgentViewHolder> {
    private List<TemplateVos> templateVoses;
    private Context context;
    private LayoutInflater inflater;
    /**
     * View types returned for agent levels 2, 3 and 4; INITIAL covers every other level.
     */
    private int QUXIAN = 2;
    private int ZHONGXIN = 3;
    private int XINGJI = 4;
    private int INITIAL = -1;

    /**
     * A null list is replaced with an empty one, so getItemCount and upDatas can use the list
     * directly; a non-null list is kept by reference.
     */
    public SuperAgentAdapter(List<TemplateVos> templateVoses,Context context) {
        this.templateVoses = templateVoses;
        this.context=context;
        inflater=LayoutInflater.from(context);
        if (templateVoses==null){
            this.templateVoses=new ArrayList<>();
        }
    }

    public SuperAgentAdapter(Context context) {
        this(null,context);
    }

    @Override
    public SuperAgentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding= DataBindingUtil.inflate(inflater,R.layout.item_super_agent,parent,false);
        return new SuperAgentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SuperAgentViewHolder holder,final int position) {
        // executePendingBindings applies the new item at once, so a recycled row does not briefly
        // show the previous template.
        holder.getBinding().setVariable(BR.itemSuperAgent,templateVoses.get(position));
        holder.getBinding().executePendingBindings();
        // The holder's type is the one getItemViewType returned for this position; for example,
        // agent level 3 gives 3 (ZHONGXIN).
        final int itemViewType = holder.getItemViewType();
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setApplayListener to have been called before the button is tapped.
                applayListener.applayListener(v,position,itemViewType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return templateVoses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each level maps to the type with the same number (2 gives 2, 3 gives 3, 4 gives 4), and
        // any other level, such as 5 or 0, gives -1.
        int currentType=templateVoses.get(position).getAgentLevel();
        if (2==currentType){
         return QUXIAN;
        }else if (3==currentType){
          return ZHONGXIN;
        }else if (4==currentType){
           return XINGJI;
        }
        return INITIAL;
    }
    public interface ApplayListener{
        void applayListener(View view,int position,int itemViewType);
    }
    private ApplayListener applayListener;
    public void setApplayListener(ApplayListener applayListener){
        this.applayListener=applayListener;
    }

    /**
     * Appends and redraws everything; a null argument makes addAll throw a NullPointerException.
     */
    public void upDatas(List<TemplateVos> templateVoses){
        this.templateVoses.addAll(templateVoses);
        this.notifyDataSetChanged();
    }
}
