/*
 * Stand-in for the AMap search SDK (com.amap.api:search is served, but it needs AMap's servers and has
 * no PoiItemDetail). It searches the small table of places below (a few in each city of the city picker's
 * table) and answers on the main looper, code 0: the places in the query's city ("全国": in every city)
 * whose name or address holds the keyword (any, when it is empty); with a search bound, only those within
 * its radius of its centre, nearest first. At most a page (setPageSize) of them; none found is an empty list.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    /** One line a place: name|address|province|city|district|latitude,longitude */
    private static final String[] PLACES = {
            "天安门|东长安街|北京市|北京市|东城区|39.908692,116.397477",
            "王府井百货大楼|王府井大街255号|北京市|北京市|东城区|39.914155,116.410724",
            "西单大悦城|西单北大街131号|北京市|北京市|西城区|39.910600,116.373200",
            "三里屯太古里|三里屯路19号|北京市|北京市|朝阳区|39.933800,116.454700",
            "外滩|中山东一路|上海市|上海市|黄浦区|31.240000,121.490500",
            "徐家汇公园|肇嘉浜路889号|上海市|上海市|徐汇区|31.195400,121.443700",
            "东方明珠|世纪大道1号|上海市|上海市|浦东新区|31.239700,121.499700",
            "玄武湖公园|玄武巷1号|江苏省|南京市|玄武区|32.075400,118.794000",
            "夫子庙|贡院街152号|江苏省|南京市|秦淮区|32.020600,118.788600",
            "鼓楼公园|北京西路|江苏省|南京市|鼓楼区|32.062300,118.780400",
            "西湖|龙井路1号|浙江省|杭州市|西湖区|30.242000,120.148600",
            "河坊街|河坊街|浙江省|杭州市|上城区|30.242700,120.169300",
            "拱宸桥|小河路|浙江省|杭州市|拱墅区|30.318200,120.141600",
            "北京路步行街|北京路|广东省|广州市|越秀区|23.125500,113.269000",
            "广州塔|阅江西路222号|广东省|广州市|海珠区|23.106500,113.324500",
            "天河城|天河路208号|广东省|广州市|天河区|23.132400,113.322600",
            "东门步行街|东门中路|广东省|深圳市|罗湖区|22.546700,114.119600",
            "深圳市民中心|福中三路|广东省|深圳市|福田区|22.543100,114.059500",
            "深圳湾公园|滨海大道|广东省|深圳市|南山区|22.508300,113.950000",
            "春熙路|春熙路|四川省|成都市|锦江区|30.657000,104.081000",
            "宽窄巷子|长顺上街|四川省|成都市|青羊区|30.669200,104.058400",
            "武侯祠|武侯祠大街231号|四川省|成都市|武侯区|30.646300,104.048200",
    };

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;

        /**
         * The type argument is ignored, so results are never filtered by category, unlike AMap,
         * where it limits the places to that type.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        /**
         * The page number is ignored, so every search returns the first page, while AMap returns
         * the requested page.
         */
        public void setPageNum(int num) {
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /**
         * isDistanceSort is ignored: a set bound always sorts nearest first, while AMap sorts by
         * distance only when it is true.
         */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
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
        final ArrayList<PoiItem> pois = new ArrayList<>();
        for (String line : PLACES) {
            String[] p = line.split("\\|");
            String[] at = p[5].split(",");
            PoiItem poi = new PoiItem(new LatLonPoint(Double.parseDouble(at[0]), Double.parseDouble(at[1])),
                    p[0], p[1], p[2], p[3], p[4]);
            // The city matches only as a prefix of the table's city name, so "北京" finds "北京市"; a
            // city code, which AMap also accepts, matches nothing here.
            boolean inCity = TextUtils.isEmpty(query.city) || "全国".equals(query.city) || p[3].startsWith(query.city);
            boolean named = TextUtils.isEmpty(query.keyword) || p[0].contains(query.keyword) || p[1].contains(query.keyword);
            if (inCity && named && (bound == null || distance(bound.center, poi.getLatLonPoint()) <= bound.radius)) {
                pois.add(poi);
            }
        }
        if (bound != null) {
            Collections.sort(pois, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(bound.center, a.getLatLonPoint()), distance(bound.center, b.getLatLonPoint()));
                }
            });
        }
        while (pois.size() > query.pageSize) {
            pois.remove(pois.size() - 1);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(pois), 0);
                }
            }
        });
    }

    /** Metres between two points (haversine). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
