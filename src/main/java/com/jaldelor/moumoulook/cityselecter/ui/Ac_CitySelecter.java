package com.jaldelor.moumoulook.cityselecter.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.Area;
import com.jaldelor.moumoulook.model.vo.BaseRegion;
import com.jaldelor.moumoulook.model.vo.City;
import com.jaldelor.moumoulook.model.vo.Province;
import com.jaldelor.moumoulook.utils.JsonFileReader;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_base;

import java.util.ArrayList;
import java.util.List;

/**
 * The city picker: the located city, the whole country, or a province, city and district picked
 * from the region data (asset area_data.json, the same data Utils.getAreaInfo reads the codes
 * from). The choice goes back with RESULT_OK: "type" autoLocation or selectLocation with
 * "province", "city" and "county", or the whole country with "city" "全国".
 */
public class Ac_CitySelecter extends Ac_base {

    private BaseRegion baseRegion;
    // The chosen province and city; null while that level is being chosen.
    private Province province;
    private City city;
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;
    private TextView tvTitle;

    @Override
    public void initData() {
        setContentView(R.layout.activity_city_selecter);
        baseRegion = JSON.parseObject(JsonFileReader.toJsonString(this, "area_data.json"), BaseRegion.class);
        tvTitle = findViewById(R.id.city_title);
        TextView tvLocation = findViewById(R.id.city_location);
        if (TextUtils.isEmpty(UserPref.getCityLocal())) {
            tvLocation.setText(R.string.screens_city_no_location);
        } else {
            tvLocation.setText(getString(R.string.screens_city_location, UserPref.getCityLocal() + " " + UserPref.getDistrictLocal()));
        }
        listView = findViewById(R.id.city_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        showNames();
    }

    @Override
    public void initListener() {
        findViewById(R.id.city_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //定位城市
        findViewById(R.id.city_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(UserPref.getCityLocal())) {
                    T.showShort(Ac_CitySelecter.this, getString(R.string.screens_city_no_location));
                } else {
                    select("autoLocation", UserPref.getProvinceLocal(), UserPref.getCityLocal(), UserPref.getDistrictLocal());
                }
            }
        });
        //全国
        findViewById(R.id.city_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("type", "all");
                intent.putExtra("city", "全国");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (province == null) {
                    province = baseRegion.getProvinces()[position];
                    showNames();
                } else if (city == null) {
                    city = province.getCitys()[position];
                    if (city.getAreas() == null || city.getAreas().length == 0) {
                        select("selectLocation", province.getName(), city.getName(), "");
                    } else {
                        showNames();
                    }
                } else {
                    select("selectLocation", province.getName(), city.getName(), city.getAreas()[position].getName());
                }
            }
        });
    }

    /**
     * Lists the current level: provinces, the chosen province's cities, or the chosen city's
     * districts.
     */
    private void showNames() {
        names.clear();
        if (province == null) {
            tvTitle.setText(R.string.screens_city_title);
            for (Province p : baseRegion.getProvinces()) {
                names.add(p.getName());
            }
        } else if (city == null) {
            tvTitle.setText(province.getName());
            for (City c : province.getCitys()) {
                names.add(c.getName());
            }
        } else {
            tvTitle.setText(city.getName());
            for (Area a : city.getAreas()) {
                names.add(a.getName());
            }
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(0);
    }

    private void select(String type, String provinceName, String cityName, String county) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("province", provinceName);
        intent.putExtra("city", cityName);
        intent.putExtra("county", county);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Goes back one level, and from the provinces out of the screen.
     */
    @Override
    public void onBackPressed() {
        if (city != null) {
            city = null;
            showNames();
        } else if (province != null) {
            province = null;
            showNames();
        } else {
            super.onBackPressed();
        }
    }
}
