package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.Area;
import com.jaldelor.moumoulook.model.vo.AreaInfo;
import com.jaldelor.moumoulook.model.vo.BaseRegion;
import com.jaldelor.moumoulook.model.vo.City;
import com.jaldelor.moumoulook.model.vo.Province;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Common helpers.
 */
public class Utils {

    // 两次点击的最小间隔
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * Whether the text is a mobile number: 11 digits starting with 1 and a second digit from 3
     * to 9.
     */
    public static boolean isMobileNO(String mobiles) {
        if (mobiles == null) {
            return false;
        }
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * Keeps two decimals: 25.5 gives "25.50".
     */
    public static String formartDouble(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * true when at least a second has passed since the previous call, so a double tap acts once.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Whether the current network is Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Money input: at most two decimals; a leading "." becomes "0." and a leading "0" is followed
     * only by ".".
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Makes a QR code picture; a logo, when given, is drawn in the middle at a fifth of the width
     * (the high error correction level keeps the code readable under it).
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        int size = context.getResources().getDisplayMetrics().widthPixels / 2;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logo != null) {
                int logoSize = size / 5;
                Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(scaled, (size - logoSize) / 2f, (size - logoSize) / 2f, null);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns the located province, city and district names into area codes, stored in UserPref
     * (proCode, cityCode, adCode) for the requests that filter by area.
     */
    public static void areaTransfer(Context context) {
        AreaInfo areaInfo = getAreaInfo(context, UserPref.getProvinceLocal(), UserPref.getCityLocal(), UserPref.getDistrictLocal());
        UserPref.setProCode(areaInfo.getProvinceCode());
        UserPref.setCityCode(areaInfo.getCityCode());
        UserPref.setAdCode(areaInfo.getCountyCode());
    }

    /**
     * Looks up the codes of the province, city and district names in the asset area_data.json.
     * Names match when one starts with the other ("杭州" finds "杭州市"); a part not found leaves
     * its code, and those below it, null.
     */
    public static AreaInfo getAreaInfo(Context context, String province, String city, String county) {
        AreaInfo areaInfo = new AreaInfo();
        BaseRegion baseRegion = JSON.parseObject(JsonFileReader.toJsonString(context, "area_data.json"), BaseRegion.class);
        for (Province p : baseRegion.getProvinces()) {
            if (!sameName(p.getName(), province)) {
                continue;
            }
            areaInfo.setProvinceCode(p.getCode());
            for (City c : p.getCitys()) {
                if (!sameName(c.getName(), city)) {
                    continue;
                }
                areaInfo.setCityCode(c.getCode());
                for (Area a : c.getAreas()) {
                    if (sameName(a.getName(), county)) {
                        areaInfo.setCountyCode(a.getCode());
                        break;
                    }
                }
                break;
            }
            break;
        }
        return areaInfo;
    }

    private static boolean sameName(String name, String target) {
        if (StringUtils.isBlank(name) || StringUtils.isBlank(target)) {
            return false;
        }
        return name.startsWith(target) || target.startsWith(name);
    }
}
