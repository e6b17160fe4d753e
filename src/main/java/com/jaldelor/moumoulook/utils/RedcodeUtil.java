package com.jaldelor.moumoulook.utils;

import com.jaldelor.moumoulook.entity.RedInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The names and codes of the industry classes and their subclasses.
 * Each names list goes to a wheel; the codes list beside it holds the code at the same index, so
 * the code of a wheel's selection is read by its index.
 */
public class RedcodeUtil {

    private static RedcodeUtil model;

    // The class codes, in the order of the names from getProvince.
    private ArrayList<String> province_list_code = new ArrayList<>();
    // The subclass codes, in the order of the names from the last getCity.
    private ArrayList<String> city_list_code = new ArrayList<>();

    public static RedcodeUtil getSingleton() {
        if (null == model) {
            model = new RedcodeUtil();
        }
        return model;
    }

    /**
     * The class names; the codes go to the singleton's province code list.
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
     * The subclass names of one class; an unknown code gives an empty list.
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
