/*
 * Stand-in for citypickerview (com.lljjcoder, not served here): a working replacement. A sheet at the
 * bottom with province, city and district wheels filled from the small table below (administrative
 * division codes); "确定" reports {province, code, city, code, district, code}, "取消" reports a
 * cancel.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wheels offer only the seven cities in DATA, unlike the library, which ships data for all of
 * China's provinces.
 */
public class CityPicker {

    /** One line a city: province:code|city:code|district:code,district:code,... */
    private static final String[] DATA = {
            "北京市:110000|北京市:110100|东城区:110101,西城区:110102,朝阳区:110105,海淀区:110108",
            "上海市:310000|上海市:310100|黄浦区:310101,徐汇区:310104,浦东新区:310115",
            "江苏省:320000|南京市:320100|玄武区:320102,秦淮区:320104,鼓楼区:320106",
            "浙江省:330000|杭州市:330100|上城区:330102,拱墅区:330105,西湖区:330106",
            "广东省:440000|广州市:440100|越秀区:440104,海珠区:440105,天河区:440106",
            "广东省:440000|深圳市:440300|罗湖区:440303,福田区:440304,南山区:440305",
            "四川省:510000|成都市:510100|锦江区:510104,青羊区:510105,武侯区:510107",
    };

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String titleTextColor = "#000000";
        private int backgroundPop = 0xa0000000;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** The wheels always show three rows. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /**
         * The padding is ignored in this stub, unlike the library, which uses it to space the rows
         * of its wheels.
         */
        public Builder itemPadding(int padding) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    /** province -> city -> districts, each entry "name:code" */
    private final Map<String, Map<String, String[]>> table = new LinkedHashMap<>();
    private final Dialog dialog;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        for (String line : DATA) {
            String[] parts = line.split("\\|");
            Map<String, String[]> cities = table.get(parts[0]);
            if (cities == null) {
                cities = new LinkedHashMap<>();
                table.put(parts[0], cities);
            }
            cities.put(parts[1], parts[2].split(","));
        }
        Context context = builder.context;

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", builder);
        TextView title = button(context, "选择地区", builder);
        title.setTextColor(Color.parseColor(builder.titleTextColor));
        TextView confirm = button(context, "确定", builder);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        provincePicker = wheel(context, wheels, builder.provinceCyclic);
        cityPicker = wheel(context, wheels, builder.cityCyclic);
        districtPicker = wheel(context, wheels, builder.districtCyclic);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        content.addView(wheels);

        fill(provincePicker, new ArrayList<>(table.keySet()));
        fillCities();
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(builder.backgroundPop));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    String[] province = selected(provincePicker).split(":");
                    String[] city = selected(cityPicker).split(":");
                    String[] district = selected(districtPicker).split(":");
                    listener.onSelected(province[0], province[1], city[0], city[1], district[0], district[1]);
                }
            }
        });
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    private void fillCities() {
        fill(cityPicker, new ArrayList<>(table.get(selected(provincePicker)).keySet()));
        fillDistricts();
    }

    private void fillDistricts() {
        String[] districts = table.get(selected(provincePicker)).get(selected(cityPicker));
        List<String> list = new ArrayList<>();
        for (String district : districts) {
            list.add(district);
        }
        fill(districtPicker, list);
    }

    /** Names are shown; the picker's values index the "name:code" entries. */
    private static void fill(NumberPicker picker, List<String> entries) {
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.get(i).split(":")[0];
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setTag(entries);
    }

    @SuppressWarnings("unchecked")
    private static String selected(NumberPicker picker) {
        return ((List<String>) picker.getTag()).get(picker.getValue());
    }

    /**
     * The Builder's textSize and textColor reach only the three bar labels here, not the wheel
     * rows, unlike the library, which applies them to its wheel items.
     */
    private static NumberPicker wheel(Context context, LinearLayout parent, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setTag(new ArrayList<String>());
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        picker.setWrapSelectorWheel(cyclic);
        return picker;
    }

    private static TextView button(Context context, String text, Builder builder) {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(builder.textSize * 0.8f);
        view.setTextColor(builder.textColor);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
