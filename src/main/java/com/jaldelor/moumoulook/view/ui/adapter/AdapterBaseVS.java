/*
 * A generic BaseAdapter base that keeps a List of items and an optional Handler, leaving row
 * creation to newView and filling to bindView. getView reuses a recycled view when it is given one
 * and otherwise calls newView, and then always calls bindView, so bindView must set every field it
 * shows. Most list helpers change the list and then call notifyDataSetChanged, and the message
 * helpers forward to the Handler.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 简洁的通用BaseAdapter
 */
public abstract class AdapterBaseVS<T> extends BaseAdapter {
    /**
     * Never null: a null list passed in is replaced by an empty ArrayList, while a non-null list
     * is kept and changed in place.
     */
    private List<T> mDatas;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * May be null. The send helpers then drop the message without sending it.
     */
    private Handler mHandler;

    public AdapterBaseVS(Context context) {
        this(context, null, null);
    }

    public AdapterBaseVS(Context context, Handler handler) {
        this(context, handler, null);
    }

    public AdapterBaseVS(Context context, List<T> mLists) {
        this(context, null, mLists);
    }

    public AdapterBaseVS(Context context, Handler handler, List<T> mLists) {
        this.context = context;
        this.mHandler = handler;
        if (mLists == null) {
            mDatas = new ArrayList<>();
        } else {
            this.mDatas = mLists;
        }
        this.mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Unlike the send helpers, this has no null check, so it needs a Handler from the constructor.
     */
    public Message obtainMessage(int what) {
        return mHandler.obtainMessage(what);
    }

    public void sendMessage(Message msg) {
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }

    }

    public void sendMessageDelayed(Message msg, long delayMillis) {
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    public void sendEmptyMessage(int what) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    public Handler H() {
        return mHandler;
    }

    public View I(int resource, ViewGroup root) {

        return mLayoutInflater.inflate(resource, root);

    }

    public Context C() {

        return context;

    }

    public List<T> query() {

        return mDatas;

    }

    /**
     * Inserts at index start, which must be between 0 and the current size. For example, a start
     * of 0 puts the new items before all existing ones.
     */
    public void update(int start, List<T> mLists) {

        if (mLists != null) {
            mDatas.addAll(start, mLists);
            this.notifyDataSetChanged();

        }

    }

    public void update(List<T> mLists) {

        if (mLists != null) {

            mDatas.addAll(mLists);

            this.notifyDataSetChanged();
        }

    }

    public void reset(List<T> mLists) {
        if (mLists != null) {
            mDatas.clear();
            mDatas.addAll(mLists);
            this.notifyDataSetChanged();
        }

    }

    public void clear() {

        mDatas.clear();

        this.notifyDataSetChanged();

    }

    /**
     * Positions at or beyond the size are ignored, and no refresh is triggered here.
     */
    public void delete(int position) {
        if (mDatas.size() > position) {
            mDatas.remove(position);
        }
    }

    public void addItem(T t) {
        mDatas.add(mDatas.size(), t);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int postion) {
        // The position doubles as the id, so an item's id changes when rows are inserted or
        // removed before it.
        return postion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        // A recycled view skips newView, so newView only has to create the view and bindView does
        // all the per-item work.
        if (convertView != null) {
            view = convertView;
        } else {
            view = newView(this.context, position, parent);
        }
        bindView(view, position);
        return view;

    }

    protected abstract void bindView(View view, int position);

    protected abstract View newView(Context context, int position,
                                    ViewGroup parent);
}
