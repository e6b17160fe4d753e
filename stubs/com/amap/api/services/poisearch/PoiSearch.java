/*
 * Stand-in for the AMap search SDK (com.amap.api:search is served, but it needs AMap's servers and has
 * no PoiItemDetail). With no place data here, a search answers (on the main looper, code 0) one place:
 * at the bound's centre, or at the configured location (see AMapLocationClient); titled with the keyword,
 * or with the configured address; in the configured province, city and district.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }

    public static class Query {
        private final String keyword;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int size) {
        }

        public void setPageNum(int num) {
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        AMapLocation here = AMapLocationClient.current();
        LatLonPoint point = bound != null ? bound.center : new LatLonPoint(here.getLatitude(), here.getLongitude());
        String title = TextUtils.isEmpty(query.keyword) ? here.getAddress() : query.keyword;
        final ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem(point, title, here.getAddress(), here.getProvince(), here.getCity(), here.getDistrict()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(pois), 0);
                }
            }
        });
    }
}
