/*
 * Shows a list of conversations in a RecyclerView. Each row is bound through data binding to the
 * latest message body and the partner object held in a ConvsItem. Row taps, the shield button and
 * the delete button all go to one OnSwipeListener, and the host must set it before the user taps
 * because the handlers call it directly. updateItem stores a new message body in every row whose
 * key matches the message's sender or recipient. delItem removes a row by index, and both methods
 * redraw the whole list.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.jaldelor.hx.ConvsItem;
import com.jaldelor.hx.TransObj;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.adapter.holder.ConvsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConvsAdapter extends RecyclerView.Adapter<ConvsViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<ConvsItem> convsItems;
    /**
     * Receives all three row actions. It stays null until setOnSwipeListener is called.
     */
    private ConvsAdapter.OnSwipeListener onSwipeListener;

    public ConvsAdapter(Context context, List<ConvsItem> convsItems) {
        this.context = context;
        this.convsItems = convsItems;
        // A null list is replaced by an empty one, so getItemCount returns 0 and updateItem simply
        // loops over nothing.
        if (this.convsItems == null) {
            this.convsItems = new ArrayList<>();
        }
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ConvsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from item_message with attachToParent false, because the RecyclerView attaches
        // the row itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.item_message, parent, false);
        ConvsViewHolder viewHolder = new ConvsViewHolder(dataBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ConvsViewHolder holder, final int position) {
        final ConvsItem item = convsItems.get(position);
        // Holders are recycled. A row without a partner object therefore gets null bindings and
        // loses its click handler, so it cannot show or open the conversation of the row it last
        // displayed.
        if (convsItems.get(position).getToObj() != null) {
            EMMessageBody emMessageBody = item.getEmMessageBody();
            final TransObj toObj = item.getToObj();
            // binding variable ids for the message body and the conversation partner
            holder.getBinding().setVariable(17, emMessageBody);
            holder.getBinding().setVariable(33, toObj);
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show old content.
            holder.getBinding().executePendingBindings();
            holder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSwipeListener.onItemClick(toObj);
                }
            });
        } else {
            holder.getBinding().setVariable(17, null);
            holder.getBinding().setVariable(33, null);
            holder.getBinding().executePendingBindings();
            holder.ll_content.setOnClickListener(null);
        }

        // Shield reports the item's key and then closes the swipe menu at once.
        holder.btnShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSwipeListener.onShield(item.getKey());
                holder.swipeMenuLayout.quickClose();
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete only reports the bound position and the key. The row disappears when the
                // host calls delItem.
                onSwipeListener.onDelete(position, item.getKey());
            }
        });
    }

    /**
     * Every item whose key equals the message's recipient or sender gets the new body. For
     * example, a row keyed "u42" is updated both by a message from "u42" and by one sent to "u42".
     * Keys must be non-null because equals is called on them.
     */
    public void updateItem(EMMessage message) {
        for (ConvsItem item : this.convsItems) {
            String key = item.getKey();
            if (key.equals(message.getTo()) || key.equals(message.getFrom())) {
                item.setEmMessageBody(message.getBody());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return convsItems.size();
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void delItem(int position) {
        // An index at or past the end is ignored, but the list is redrawn either way.
        if (convsItems.size() > position) {
            convsItems.remove(position);
        }
        notifyDataSetChanged();
    }

    public interface OnSwipeListener {
        void onItemClick(TransObj to);

        void onShield(String msg);

        void onDelete(int position, String key);
    }
}
