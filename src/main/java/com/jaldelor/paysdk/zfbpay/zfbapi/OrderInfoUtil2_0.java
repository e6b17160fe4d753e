package com.jaldelor.paysdk.zfbpay.zfbapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the order parameters.
 */
public class OrderInfoUtil2_0 {

    /**
     * Joins the parameters to sign: sorted by key, each written key=value, joined with &, the
     * values not encoded (null as ""). For example {b=2, a=1} gives "a=1&b=2".
     */
    public static String cBuildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);

        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            String value = map.get(key);
            sb.append(key).append("=").append(value == null ? "" : value);
        }
        return sb.toString();
    }
}
