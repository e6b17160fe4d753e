/*
 * Shows Classfy options as check boxes and keeps the selection in the beans themselves. In single
 * mode a tap selects only the tapped option. In the other mode option 0 is an exclusive choice:
 * tapping it clears all other options, and tapping any other option clears option 0 and adds the
 * tapped one, which a tap never deselects. getSelectedItems and getSelectedValue read the
 * selection back as values.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.Classfy;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter extends AdapterBaseVS<Classfy> {
    /**
     * Set only by the three-argument constructor; while it is false, several options can be
     * selected at once.
     */
    private boolean isSigle = false;//是否单选

    public HobbiesAdapter(Activity context, List<Classfy> datas) {
        super(context, null, datas);
    }

    public HobbiesAdapter(Activity context, List<Classfy> datas, boolean isSigle) {
        super(context, null, datas);
        this.isSigle = isSigle;
    }

    @Override
    public int getCount() {
        // The count and the items both come from query(), which also backs update and the
        // selection getters.
        return query().size();
    }

    @Override
    public Classfy getItem(int i) {
        return query().get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected View newView(Context context, int position, ViewGroup parent) {
        View convertView = I(R.layout.item_put_ad, null);
        // The holder is stored in the view's tag so that bindView can read it back without
        // searching for views again.
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    protected void bindView(View item, final int position) {
        final ViewHolder holder = (ViewHolder) item.getTag();
        final Classfy classfy = getItem(position);
        holder.cbCheck.setText(classfy.getContent());
        // Both states are set because item views are reused.
        if (classfy.isSelected()) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSigle) {
                    update(position);
                } else {
                    // For example, with options 1 and 3 selected, tapping 0 leaves only 0
                    // selected. With 0 selected, tapping 2 clears 0 and selects 2.
                    if (position == 0) {
                        update(position);
                    } else {
                        Classfy classfy0 = getItem(0);
                        if (classfy0.isSelected()) {
                            classfy0.setSelected(false);
                        }
                        classfy.setSelected(true);
                        notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Selects the option at position and clears all others; a position outside 0 to size-1 clears
     * every option.
     */
    public void update(int position) {
        List<Classfy> items = query();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Classfy classfy = items.get(i);
            if (i == position) {
                classfy.setSelected(true);
            } else {
                classfy.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public CheckBox cbCheck;

        public ViewHolder(View root) {
            cbCheck = (CheckBox) root.findViewById(R.id.ck);
        }
    }

    /**
     * Returns the values, not the positions, of all selected options in list order, or an empty
     * list if none is selected.
     */
    public List<Integer> getSelectedItems() {
        List<Classfy> items = query();
        List<Integer> selectedItems = new ArrayList<>();
        for (Classfy classfy : items) {
            if (classfy.isSelected()) {
                selectedItems.add(classfy.getValue());
            }
        }
        return selectedItems;
    }

    /**
     * Returns the value of the last selected option in list order, or -1 when no option is
     * selected.
     */
    public int getSelectedValue() {
        int selectedValue = -1;
        List<Classfy> items = query();
        for (Classfy classfy : items) {
            if (classfy.isSelected()) {
                selectedValue = classfy.getValue();
            }
        }
        return selectedValue;
    }
}
