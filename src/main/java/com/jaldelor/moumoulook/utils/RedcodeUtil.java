package com.jaldelor.moumoulook.utils;

import com.jaldelor.moumoulook.entity.RedInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 行业大类、小类的名称和编码
 * Each names list goes to a wheel; the codes list beside it holds the code at the same index, so
 * the code of a wheel's selection is read by its index.
 */
public class RedcodeUtil {

    private static RedcodeUtil model;

    // 大类编码, same order as the names from getProvince
    private ArrayList<String> province_list_code = new ArrayList<>();
    // 小类编码, same order as the names from the last getCity
    private ArrayList<String> city_list_code = new ArrayList<>();

    public static RedcodeUtil getSingleton() {
        if (null == model) {
            model = new RedcodeUtil();
        }
        return model;
    }

    /**
     * 大类名称; the codes go to the singleton's province code list.
     */
    public static ArrayList<String> getProvince(List<RedInfo> provice) {
        ArrayList<String> province_list = new ArrayList<>();
        ArrayList<String> codes = new ArrayList<>();
        for (RedInfo info : provice) {
            province_list.add(info.getCity_name());
            codes.add(info.getId());
        }
        getSingleton().province_list_code = codes;
        return province_list;
    }

    /**
     * 某大类下的小类名称; an unknown code gives an empty list.
     */
    public ArrayList<String> getCity(HashMap<String, List<RedInfo>> cityHashMap, String provicecode) {
        ArrayList<String> city_list = new ArrayList<>();
        ArrayList<String> codes = new ArrayList<>();
        List<RedInfo> city = cityHashMap.get(provicecode);
        if (city != null) {
            for (RedInfo info : city) {
                city_list.add(info.getCity_name());
                codes.add(info.getId());
            }
        }
        city_list_code = codes;
        return city_list;
    }

    public ArrayList<String> getProvince_list_code() {
        return province_list_code;
    }

    public ArrayList<String> getCity_list_code() {
        return city_list_code;
    }
}
