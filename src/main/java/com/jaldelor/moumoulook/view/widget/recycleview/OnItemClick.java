package com.jaldelor.moumoulook.view.widget.recycleview;

import android.view.View;

import com.jaldelor.moumoulook.model.vo.FriendsBean;

import java.util.List;

/**
 * Tap on a row part of a friends list: the tapped view, its position and the whole list shown.
 */
public interface OnItemClick {

    void itemClick(View v, int position, List<FriendsBean> fansList);
}
