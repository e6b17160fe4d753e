/*
 * Shows instant messages from the Tencent IM SDK. Each row displays a nickname and a message text
 * split out of the message's text elements, using item_imchat_list through data binding. setData
 * swaps the backing list and redraws.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

public class IMChatListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<TIMMessage> timMessages;
    private LayoutInflater inflate;
    private Activity activity;

    public IMChatListAdapter(List<TIMMessage> timMessages, Activity context) {
        this.timMessages = timMessages;
        this.activity = context;
        this.inflate = LayoutInflater.from(context);
        // A null list becomes empty, so getItemCount starts at 0.
        if (this.timMessages == null) {
            this.timMessages = new ArrayList<>();
        }
    }

    public IMChatListAdapter(Activity activity) {
        this(null, activity);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(this.inflate, R.layout.item_imchat_list, parent, false);
        return new BindingViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        TIMMessage timMessage = timMessages.get(position);
        // Both fields are cleared first. A recycled row then shows blanks when no text element
        // contains a colon.
        holder.getBinding().setVariable(BR.nickName, "");
        holder.getBinding().setVariable(BR.msg, "");
        holder.getBinding().executePendingBindings();
        for (int i = 0; i < timMessage.getElementCount(); i++) {
            TIMElem elem = timMessage.getElement(i);
            TIMElemType elemType = elem.getType();
            // Only text elements are read, and all other element types are skipped.
            if (elemType == TIMElemType.Text) {
                TIMTextElem e = (TIMTextElem) elem;
                String text = e.getText();
                if (text.contains(":")) {
                    // A limit of 2 cuts only at the first colon. For example, "Ann:see you at
                    // 5:30" gives the nickname "Ann:" and the message "see you at 5:30". If
                    // several text elements contain a colon, the last one wins.
                    String[] split = text.split(":", 2);
                    holder.getBinding().setVariable(BR.nickName, split[0] + ":");
                    holder.getBinding().setVariable(BR.msg, split[1]);
                    holder.getBinding().executePendingBindings();
                }
            }
        }
    }

    public void setData(List<TIMMessage> timMessages) {
        // The given list is kept by reference and the whole list is redrawn.
        this.timMessages = timMessages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return timMessages.size();
    }
}
