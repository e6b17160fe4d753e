/*
 * Shows two linked scroll wheels, a big type and a small type, whose entries come from the
 * redtype.json asset. The constructor parses that file into big_list and small_map before
 * inflation. onFinishInflate then fills both wheels through RedcodeUtil and wires their selection
 * callbacks. Choosing a new big type reloads the small wheel for that type's code, and both wheels
 * keep smallCode in step with the selection. Every finished selection posts REFRESH_VIEW, whose
 * handler notifies the OnSelectingListener, while the getters read the wheels' current text on
 * demand.
 */
package com.jaldelor.moumoulook.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.RedInfo;
import com.jaldelor.moumoulook.utils.RedcodeUtil;
import com.jaldelor.moumoulook.utils.ScrollerRedPicker;
import com.jaldelor.moumoulook.utils.FileUtil;
import com.jaldelor.moumoulook.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RedPicker extends LinearLayout {


    private ScrollerRedPicker bigPicker, smallPicker;

    /**
     * Index last reported by the small wheel. It is -1 until the first selection, so the first
     * endSelect counts as a change.
     */
    private int temCityIndex = -1;

    ArrayList<String> city;

    private OnSelectingListener onSelectingListener;

    private static final int REFRESH_VIEW = 0x001;

    private Context context;

    private List<RedInfo> big_list = new ArrayList<RedInfo>();
    private HashMap<String, List<RedInfo>> small_map = new HashMap<String, List<RedInfo>>();

    String value;

    // 默认数据
    private String bigCode = "110000";
    /**
     * Code returned by getCity_code_string; either wheel overwrites it when it settles on a new
     * entry.
     */
    private String smallCode = "202";
    private RedcodeUtil redcodeUtil;

    // 当前选中的大类文字
    private String city_province;
    // 当前选中的小类文字
    private String city_city;
    // 当前选中的大类和小类文字
    private String city_string;

    private String city_code_string;

    public RedPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs in both constructors, so the parsed lists exist before onFinishInflate fills the
        // wheels.
        getaddressinfo();
    }

    public RedPicker(Context context) {
        super(context);
        this.context = context;
        getaddressinfo();
    }

    private void getaddressinfo() {
        JSONParser mJsonParser = new JSONParser();
        String area_str = FileUtil.readAssets(context, "redtype.json");

        // area0 is read as a flat object of key to name, and area1 as an object whose values are
        // arrays of name and code pairs; JSONParser does both.
        big_list = mJsonParser.getJSONParserResult(area_str, "area0");
        small_map = mJsonParser.getJSONParserResultArray(area_str, "area1");

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.red_picker, this);
        redcodeUtil = RedcodeUtil.getSingleton();

        bigPicker = (ScrollerRedPicker) findViewById(R.id.bigType);
        smallPicker = (ScrollerRedPicker) findViewById(R.id.smallType);

        // 大类
        bigPicker.setData(RedcodeUtil.getProvince(big_list));
        // Both wheels start at index 1. The small wheel is filled for the code at index 1 of
        // RedcodeUtil's province code list, so the two wheels match.
        bigPicker.setDefault(1);

        // 小类
        smallPicker.setData(redcodeUtil.getCity(small_map,
                redcodeUtil.getProvince_list_code().get(1)));
        smallPicker.setDefault(1);

        bigPicker.setOnSelectListener(new ScrollerRedPicker.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                if (StringUtils.isBlank(text))
                    return;
                // Only a change of big type reloads the small wheel; settling on the same entry
                // just notifies the listener.
                if (tempProvinceIndex != id) {
                    System.out.println("endselect");
                    String selectDay = smallPicker.getSelectedText();
                    // If the small wheel has no text, the callback returns early: no reload, no
                    // index update and no notification.
                    if (null == selectDay || selectDay.equals(""))
                        return;

                    city = redcodeUtil.getCity(small_map,
                            redcodeUtil.getProvince_list_code().get(id));
                    smallPicker.setData(city);
                    smallPicker.setDefault(1);
                    // After the reload, smallCode comes from index 1 of RedcodeUtil's city code
                    // list, matching the default index just set. temCityIndex is set to 1 to
                    // agree.
                    smallCode = redcodeUtil.getCity_list_code().get(1);
                    temCityIndex = 1;
                    int lastDay = Integer.valueOf(bigPicker.getListSize());
                    // An index past the wheel's reported size moves the selection back to the last
                    // entry.
                    if (id > lastDay) {
                        bigPicker.setDefault(lastDay - 1);
                    }
                }
                tempProvinceIndex = id;
                // The listener is told through the handler, so it runs after this callback returns
                // rather than inside it.
                Message message = new Message();
                message.what = REFRESH_VIEW;
                handler.sendMessage(message);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        smallPicker.setOnSelectListener(new ScrollerRedPicker.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                if (StringUtils.isBlank(text))
                    return;
                if (temCityIndex != id) {
                    String selectDay = bigPicker.getSelectedText();

                    if (null == selectDay || selectDay.equals(""))
                        return;
                    // The small type code is looked up by the wheel index in RedcodeUtil's city
                    // code list.
                    smallCode = redcodeUtil.getCity_list_code().get(id);
                    int lastDay = Integer.valueOf(smallPicker.getListSize());
                    if (id > lastDay) {
                        smallPicker.setDefault(lastDay - 1);
                    }
                }
                temCityIndex = id;

                Message message = new Message();
                message.what = REFRESH_VIEW;
                handler.sendMessage(message);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

    }

    /**
     * Index last reported by the big wheel; like temCityIndex, it starts at -1.
     */
    private int tempProvinceIndex = -1;

    /**
     * Handles only REFRESH_VIEW. The listener is optional, and it always receives true.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VIEW:
                    if (onSelectingListener != null)
                        onSelectingListener.selected(true);
                    break;
                default:
                    break;
            }

        }


    };

    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    public interface OnSelectingListener {
        public void selected(boolean selected);
    }

    // 获取小类ID
    public String getCity_code_string() {
        // Returns the code, not the visible text. It keeps the default until a wheel selection
        // changes it.
        Log.d("smallCode", smallCode);
        return smallCode;
    }

    // 获取大类
    public String getCityprovince() {
        city_province = bigPicker.getSelectedText();
        return city_province;
    }

    // 获取小类
    public String getCityCity() {
        city_city = smallPicker.getSelectedText();
        return city_city;
    }

    // 获取大类和小类文字
    public String getCity_string() {
        // Joins the two selected texts with two spaces between them.
        city_string = bigPicker.getSelectedText() + "  "
                + smallPicker.getSelectedText();
        return city_string;
    }

    /**
     * Turns the asset JSON into RedInfo lists. Each call also appends the keys or codes it reads
     * to province_list_code or city_list_code, so these lists grow with every parse and keep JSON
     * iteration order.
     */
    public static class JSONParser {

        public ArrayList<String> province_list_code = new ArrayList<String>();
        public ArrayList<String> city_list_code = new ArrayList<String>();

        /**
         * 当数据为JSON对象时候的解析
         */
        public List<RedInfo> getJSONParserResult(String JSONString, String key) {
            JsonParser parser;
            JsonObject json;
            Iterator<Map.Entry<String, JsonElement>> it;
            // 定义接受解析好的数据的对象
            RedInfo cityinfo;
            List<RedInfo> cityList = new ArrayList<RedInfo>();
            parser = new JsonParser();
            // The whole string must be a JSON object, or Gson throws. A missing key leaves json
            // null, so the next call fails. Example: an area0 object mapping k1 to Name, read with
            // key area0, yields one RedInfo with id k1 and name Name.
            json = parser.parse(JSONString).getAsJsonObject();
            json = json.getAsJsonObject(key);
            it = json.entrySet().iterator();
            Map.Entry<String, JsonElement> entry;
            while (it.hasNext()) {
                entry = it.next();
                cityinfo = new RedInfo();
                cityinfo.setCity_name(entry.getValue().getAsString());
                cityinfo.setId(entry.getKey());
                province_list_code.add(entry.getKey());
                cityList.add(cityinfo);
            }
            System.out.println(province_list_code.size());
            return cityList;
        }

        /**
         * 当数据为JSON数组时候的解析
         *
         */
        public HashMap<String, List<RedInfo>> getJSONParserResultArray(
                String JSONString, String key) {
            HashMap<String, List<RedInfo>> map = new HashMap<String, List<RedInfo>>();
            JsonParser parser = new JsonParser();
            JsonObject json = parser.parse(JSONString).getAsJsonObject();
            json = json.getAsJsonObject(key);
            Iterator<Map.Entry<String, JsonElement>> it = json.entrySet()
                    .iterator();
            Map.Entry<String, JsonElement> entry;
            while (it.hasNext()) {
                entry = it.next();
                List<RedInfo> subList = new ArrayList<RedInfo>();
                // Each value must be an array of two-element arrays, with the name first and the
                // code second. For example, key k1 mapped to [[Sub, s1]] gives k1 a list with one
                // RedInfo named Sub with id s1, and s1 is appended to city_list_code.
                JsonArray array = entry.getValue().getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    RedInfo cityinfo = new RedInfo();
                    cityinfo.setCity_name(array.get(i).getAsJsonArray().get(0)
                            .getAsString());
                    cityinfo.setId(array.get(i).getAsJsonArray().get(1).getAsString());
                    city_list_code.add(array.get(i).getAsJsonArray().get(1)
                            .getAsString());
                    subList.add(cityinfo);
                }
                // Entries are keyed by the object's own keys, and each key's list keeps the array
                // order.
                map.put(entry.getKey(), subList);
            }
            return map;
        }

    }

}
