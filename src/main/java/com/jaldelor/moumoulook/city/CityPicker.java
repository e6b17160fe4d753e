package com.jaldelor.moumoulook.city;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.utils.FileUtil;
import com.jaldelor.moumoulook.utils.ScrollerRedPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Three wheels for province, city and district, with the data of assets/area_data.json. The
 * picked names and codes are read with getCityprovince/getCityCity/getCityCouny and their Code
 * methods.
 */
public class CityPicker extends LinearLayout {
    private JSONArray provinces;
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int countyIndex = 0;
    private ScrollerRedPicker provincePicker;
    private ScrollerRedPicker cityPicker;
    private ScrollerRedPicker countyPicker;

    public CityPicker(Context context) {
        this(context, null);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        try {
            provinces = new JSONObject(FileUtil.readAssets(context, "area_data.json")).getJSONArray("provinces");
        } catch (JSONException | NullPointerException e) {
            provinces = new JSONArray();
        }
        provincePicker = addPicker(context);
        cityPicker = addPicker(context);
        countyPicker = addPicker(context);
        provincePicker.setData(names(provinces));
        provincePicker.setOnSelectListener(new ScrollerRedPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (id != provinceIndex) {
                    provinceIndex = id;
                    cityIndex = 0;
                    countyIndex = 0;
                    refreshCity();
                }
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        cityPicker.setOnSelectListener(new ScrollerRedPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (id != cityIndex) {
                    cityIndex = id;
                    countyIndex = 0;
                    refreshCounty();
                }
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        countyPicker.setOnSelectListener(new ScrollerRedPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                countyIndex = id;
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        refreshCity();
    }

    private ScrollerRedPicker addPicker(Context context) {
        ScrollerRedPicker picker = new ScrollerRedPicker(context);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void refreshCity() {
        cityPicker.setData(names(list(provinces.optJSONObject(provinceIndex), "citys")));
        cityPicker.setDefault(0);
        refreshCounty();
    }

    private void refreshCounty() {
        countyPicker.setData(names(list(city(), "areas")));
        countyPicker.setDefault(0);
    }

    private static JSONArray list(JSONObject parent, String key) {
        JSONArray array = parent == null ? null : parent.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    private static ArrayList<String> names(JSONArray array) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.optJSONObject(i).optString("name"));
        }
        return names;
    }

    private JSONObject province() {
        return provinces.optJSONObject(provinceIndex);
    }

    private JSONObject city() {
        return list(province(), "citys").optJSONObject(cityIndex);
    }

    private JSONObject county() {
        return list(city(), "areas").optJSONObject(countyIndex);
    }

    private static String value(JSONObject item, String key) {
        return item == null ? null : item.optString(key, null);
    }

    public String getCityprovince() {
        return value(province(), "name");
    }

    public String getCityprovinceCode() {
        return value(province(), "code");
    }

    public String getCityCity() {
        return value(city(), "name");
    }

    public String getCityCityCode() {
        return value(city(), "code");
    }

    public String getCityCouny() {
        return value(county(), "name");
    }

    public String getCityCounyCode() {
        return value(county(), "code");
    }

    /**
     * The province, city and district names joined, e.g. "北京市北京市东城区".
     */
    public String getCity_string() {
        StringBuilder builder = new StringBuilder();
        for (String name : new String[]{getCityprovince(), getCityCity(), getCityCouny()}) {
            if (name != null) {
                builder.append(name);
            }
        }
        return builder.toString();
    }
}
