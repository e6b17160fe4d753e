package com.jaldelor.moumoulook.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks an ID card number.
 * An 18-character number: 6 digits of area (the first two a province code), 8 digits of birth
 * date (yyyyMMdd), 3 digits of order and one check character (0-9 or X).
 */
public class IdCard {

    // 加权因子
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    // The check characters; the index is the weighted sum mod 11.
    private static final String[] VERIFY_CODE = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};

    /**
     * Checks length and digits, the province code, the birth date (a real date, from 1900 up to
     * today) and the check character. The caller upper-cases a lowercase x first.
     *
     * @throws ParseException when the birth date text cannot be parsed
     */
    public static boolean IDCardValidate(String IDStr) throws ParseException {
        if (IDStr == null || IDStr.length() != 18) {
            return false;
        }
        // The first 17 characters must be digits.
        String Ai = IDStr.substring(0, 17);
        if (!isNumeric(Ai)) {
            return false;
        }
        // 出生年月
        String strYear = Ai.substring(6, 10);
        String strMonth = Ai.substring(10, 12);
        String strDay = Ai.substring(12, 14);
        if (!isDate(strYear + "-" + strMonth + "-" + strDay)) {
            return false;
        }
        // The birth date can't be later than today.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Date birthday = s.parse(strYear + "-" + strMonth + "-" + strDay);
        if (birthday.after(new Date())) {
            return false;
        }
        // 地区码
        if (getAreaCode().get(Ai.substring(0, 2)) == null) {
            return false;
        }
        // 校验码
        int totalmulAiWi = 0;
        for (int i = 0; i < 17; i++) {
            totalmulAiWi = totalmulAiWi + Integer.parseInt(String.valueOf(Ai.charAt(i))) * POWER[i];
        }
        String strVerifyCode = VERIFY_CODE[totalmulAiWi % 11];
        return (Ai + strVerifyCode).equals(IDStr);
    }

    /**
     * The province codes.
     */
    private static Map<String, String> getAreaCode() {
        Map<String, String> hashtable = new HashMap<>();
        hashtable.put("11", "北京");
        hashtable.put("12", "天津");
        hashtable.put("13", "河北");
        hashtable.put("14", "山西");
        hashtable.put("15", "内蒙古");
        hashtable.put("21", "辽宁");
        hashtable.put("22", "吉林");
        hashtable.put("23", "黑龙江");
        hashtable.put("31", "上海");
        hashtable.put("32", "江苏");
        hashtable.put("33", "浙江");
        hashtable.put("34", "安徽");
        hashtable.put("35", "福建");
        hashtable.put("36", "江西");
        hashtable.put("37", "山东");
        hashtable.put("41", "河南");
        hashtable.put("42", "湖北");
        hashtable.put("43", "湖南");
        hashtable.put("44", "广东");
        hashtable.put("45", "广西");
        hashtable.put("46", "海南");
        hashtable.put("50", "重庆");
        hashtable.put("51", "四川");
        hashtable.put("52", "贵州");
        hashtable.put("53", "云南");
        hashtable.put("54", "西藏");
        hashtable.put("61", "陕西");
        hashtable.put("62", "甘肃");
        hashtable.put("63", "青海");
        hashtable.put("64", "宁夏");
        hashtable.put("65", "新疆");
        hashtable.put("71", "台湾");
        hashtable.put("81", "香港");
        hashtable.put("82", "澳门");
        hashtable.put("91", "国外");
        return hashtable;
    }

    private static boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * yyyy-MM-dd that names a real day: 19900230 fails.
     */
    private static boolean isDate(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            Date date = format.parse(strDate);
            return format.format(date).equals(strDate) && Integer.parseInt(strDate.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
