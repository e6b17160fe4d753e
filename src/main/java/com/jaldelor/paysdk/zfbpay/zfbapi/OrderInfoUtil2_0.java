package com.jaldelor.paysdk.zfbpay.zfbapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 订单参数工具
 */
public class OrderInfoUtil2_0 {

    /**
     * 拼接待签名的参数串：按 key 升序排列，写成 key=value，用 & 连接，value 不做编码（null 记为空串）。
     * 例如 {b=2, a=1} 得到 "a=1&b=2"。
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
