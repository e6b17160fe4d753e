/*
 * Wraps a data binding as a RecyclerView row holder for a selectable friend row. The check box and
 * its container are cached for every row, while the avatar and nickname views are cached only for
 * some row types. The type passed to the constructor is compared with the int fields to decide
 * which views are looked up.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class SelectFriViewHolder<T extends ViewDataBinding> extends RecyclerView
        .ViewHolder {
    public ImageView image;
    public CheckBox checkBox_select;
    public TextView nickname;
    public LinearLayout ll_select;

    private int MY_FRIENDS = 0;//好友
    private int SELECT_ATTENTION = 1;//选择关注
    private int SELECT_FANS = 2;//选择粉丝
    private int SELECT_FRIEND = 3;//选择朋友
    private int SELECT_MY_CREAT = 4;//我创建的群
    private int SELECT_ADD_GROUP = 9;//添加群

    //数据的绑定
    private T binding;

    public SelectFriViewHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding = binding;

        View view = binding.getRoot();

        // Looked up whatever the type, so selection handling can rely on these two views being set
        // when the layout has them.
        checkBox_select = view.findViewById(R.id.checkBox_select);
        ll_select =  view.findViewById(R.id.ll_select);

        // Only types 1 and 9 fill image and nickname; for 0, 2, 3, 4 or any other value both
        // fields stay null, so callers must check them before use.
        if (type == SELECT_ATTENTION) {
            image = view.findViewById(R.id.image);
            nickname = view.findViewById(R.id.nickname);

        } else if (type == SELECT_ATTENTION) {
            image = view.findViewById(R.id.image);
            nickname = view.findViewById(R.id.nickname);

        } else if (type == SELECT_ADD_GROUP) {
            image = view.findViewById(R.id.image);
            nickname = view.findViewById(R.id.nickname);
        }

    }

    public T getBinding() {
        return this.binding;
    }
}
