/*
 * Keeps a list of PoiItem results and binds each one to a row built in code. Callers swap in the
 * whole list with setPoiItemList after each new search. Binding reads the title and snippet. The
 * click wiring checks for a listener only at tap time, so the listener can be set before or after
 * the list arrives.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Places found near the map centre or by a search: each row shows a place's name over its
 * address. A tap hands the place's province, city, district, address and position to
 * OnItemClickListener.
 */
public class AMapAdapter extends RecyclerView.Adapter<AMapAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. A caller that edits this list in place must then notify the
     * adapter, or the rows go stale.
     */
    private List<PoiItem> poiItemList;
    private OnItemClickListener onItemClickListener;

    public AMapAdapter(Context context, List<PoiItem> poiItemList) {
        this.mContext = context;
        this.poiItemList = poiItemList;
    }

    /**
     * Replaces the list and redraws every row, since notifyDataSetChanged does not say which rows
     * changed.
     */
    public void setPoiItemList(List<PoiItem> poiItemList) {
        this.poiItemList = poiItemList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 12 dp in pixels, truncated: density 2.0 gives 24 px, and density 1.5 gives 18.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        // Full width with height set by content, so a tap anywhere across the row counts.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(mContext);
        TextView address = new TextView(mContext);
        row.addView(title);
        row.addView(address);
        return new ViewHolder(row, title, address);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PoiItem poiItem = poiItemList.get(position);
        holder.title.setText(poiItem.getTitle());
        holder.address.setText(poiItem.getSnippet());
        // A new listener is set on each bind, so a recycled row reports the place now bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    LatLonPoint point = poiItem.getLatLonPoint();
                    onItemClickListener.OnItemClickListener(position, poiItem.getProvinceName(), poiItem.getCityName(),
                            poiItem.getAdName(), poiItem.getSnippet(), point.getLongitude(), point.getLatitude());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;

        ViewHolder(View itemView, TextView title, TextView address) {
            super(itemView);
            this.title = title;
            this.address = address;
        }
    }

    public interface OnItemClickListener {

        /**
         * Arguments come as province, city, district name and address, then longitude before
         * latitude, and implementations must read them in that order.
         */
        void OnItemClickListener(int postion, String provinceName, String cityName, String adName, String snippet,
                                 double longitude, double latitude);
    }
}
