/*
 * Static display helpers that data-binding layouts use for promotion lists and detail pages. They
 * read a photo or text from a JSON content string via PicJson, map coupon and review-state codes
 * to Chinese labels, divide stored amounts by 100 where needed, and pick gender and certification
 * badge drawables. getDistance combines the location saved in UserPref with a target point through
 * the haversine formula. It formats the result in meters or kilometers.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.PicJson;

import java.text.DecimalFormat;

public class Market {
    /**
     * 地球半径
     */
    private static final double EARTH_RADIUS = 6378137;
    private int getRedEnvelopeCount;
    private double amount;
    private int viewCount;
    private String physicalVolume;
    private double discount;
    private double money;
    private int state;

    /* 福袋
    *   条形图
    * */
    /*取第一张图*/
    public static String image(String advatContent) {
        String image = "";
        // advatContent must be non-null. Text with neither key is treated as plain text with no
        // image and is not parsed; a missing or empty photo array also gives an empty string.
        if (!advatContent.contains("photo") && !advatContent.contains("content")) {
            return image;
        } else {
            PicJson picJson = JSON.parseObject(advatContent, PicJson.class);
            String[] imageStr = picJson.getPhoto();
            if (imageStr == null || imageStr.length == 0) {
                imageStr = new String[]{""};
            }
            image = imageStr[0];
            return image;
        }

    }

    public static String content(String advatContent) {
        // Plain text with neither key is returned unchanged. Any text containing one of the keys
        // goes to the JSON parser, and only its content field is returned.
        if (!advatContent.contains("photo") && !advatContent.contains("content")) {
            return advatContent;
        } else {
            PicJson picJson = JSON.parseObject(advatContent, PicJson.class);
            return advatContent = picJson.getContent();
        }
    }

    public static String redEnvelopeCount(int redEnvelopeCount) {
        return String.valueOf(redEnvelopeCount);
    }

    public static String useRedCount(int useRedCount) {
        return String.valueOf(useRedCount);
    }

    public static String getRedCount(int getRedCount) {
        return String.valueOf(getRedCount);
    }

    /*couponType类型*/
    public static String couponType(int couponType) {

        return 1 == couponType ? "现金券" : 2 == couponType ? "折扣券" : 3 == couponType ? "实物券" : "";
    }

    /*内容*/
    public static String content(int couponType, double money, double discount, String back) {
        String content = "";
        // The coupon type picks the field shown: 1 the money value, 2 the discount, 3 the back
        // text, and any other type empty text. money and discount are printed without scaling,
        // e.g. 5.0 gives "5.0".
        if (1 == couponType) {
            content = money(money);
        } else if (2 == couponType) {
            content = discount(discount);
        } else if (3 == couponType) {
            content = back;
        }
        return content;
    }

    /*金额*/
    public static String money(double money) {
        return String.valueOf(money);
    }

    /*折扣*/
    public static String discount(double discount) {
        return String.valueOf(discount);
    }

    /*审核*/
    public static String state(int stata) {
        // Codes 0 to 5 map to review labels and other codes give an empty string. isPublish and
        // statePt use the same codes but word 1 and 3 differently.
        return 0 == stata ? "待审核" : 1 == stata ? "投放中" : 2 == stata ? "暂停" : 3 == stata ? "已失效" : 4 == stata ? "未通过" : 5 == stata ? "超时完成" : "";
    }

    /*开始 */
    public static String startDate(String startDate) {
        if (startDate != null) {
            // The trailing 至 lets the layout place endDate right after it to form a range; null
            // gives empty text.
            return startDate + "至";
        } else {
            return "";
        }
    }

    /*结束时间*/
    public static String endDate(String endDate) {
        if (endDate == null) {
            return "";
        } else {
            return endDate;
        }
    }

    /*商户  用户详情 我发布的*/

    public static String overPlusMoneyHp(double overPlusMoney) {
        // The stored amount is divided by 100.0, e.g. 1550 becomes "15.5".
        return String.valueOf(overPlusMoney / 100.0);
    }

    public static String viewTimesHp(int viewTimes) {
        return String.valueOf(viewTimes);
    }

    public static String fansHp(int fans) {
        return String.valueOf(fans);
    }

    /*群接力*/
    public static String amountRelay(double amount) {
        // Uses the same scaling as overPlusMoneyHp with a currency sign in front, e.g. 300 gives
        // "￥3.0".
        return "￥" + String.valueOf(amount / 100.0);
    }

    public static String redEnvelopeAmountRelay(double redEnvelopeAmount) {
        return "￥" + String.valueOf(redEnvelopeAmount / 100.0);
    }

    public static String userViewCountRelay(int userViewCount) {
        return String.valueOf(userViewCount);
    }

    /*审核*/
    public static String isPublish(int isPublish) {
        return 0 == isPublish ? "待审核" : 1 == isPublish ? "进行中" : 2 == isPublish ? "暂停" : 3 == isPublish ? "已下线" : 4 == isPublish ? "未通过" : 5 == isPublish ? "超时完成" : "";
    }

    /**
     * 快推详情
     */
    /*原价*/
    public static String amountPt(double amount) {
        // amountPt prints the amount as stored, while amountPt1 divides it by 100.0.
        return String.valueOf(amount);
    }

    public static String amountPt1(double amount) {
        return String.valueOf(amount / 100.0);
    }

    public static String viewCountPt(int viewCount) {
        return String.valueOf(viewCount);
    }

    public static String getRedEnvelopeCountPt(int getRedEnvelopeCount) {
        return String.valueOf(getRedEnvelopeCount);
    }

    public static String statePt(int state) {
        return 0 == state ? "待审核" : 1 == state ? "进行中" : 2 == state ? "暂停" : 3 == state ? "已下线" : 4 == state ? "未通过" : 5 == state ? "超时完成" : "";
    }

    public static String amountDetail(double amount) {
        // Zero is printed directly as "0.0"; other values are divided by 100.0, e.g. 250 gives
        // "2.5".
        return amount != 0.0 ? String.valueOf(amount / 100.0) : String.valueOf(amount);
    }

    /*快推详情性别*/
    public static int userSexDetail(int userSex) {
        int resultSex = 0;
        // 0 picks the male icon and 1 the female icon; other values return 0, meaning no resource.
        if (userSex == 0) {
            resultSex = R.mipmap.gender_man;
        } else if (userSex == 1) {
            resultSex = R.mipmap.gender_woman;
        }
        return resultSex;

    }

    /*快推详情性别角标*/
    @BindingAdapter({"userSexDetailtype"})
    public static void setBackground(View view, int userSex) {
        int resIds = userSexDetail(userSex);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resIds);
        }
    }


    /*金额  福袋*/
    public static String money2(int money) {
        String s = "";
        // Zero gives an empty string so no amount shows; other values are divided by 100, e.g.
        // 1250 gives "¥ 12.5".
        if (money == 0) {
            return s;
        } else {
            double m = money / 1.0 / 100;
            return s = "¥ " + String.valueOf(m);
        }

    }

    /*是否可以导航*/
    public static boolean daohang(String address) {
        // Navigation is offered only for a non-null, non-empty address.
        return !TextUtils.isEmpty(address);
    }

    /*角标*/
    public static int leibie(int homeType) {
        // Follows the same badge rule as Home_Data_treating.leibie: 1 and 2 pick the certification
        // badges, and anything else gives 0.
        int resId = 0;
        if (homeType == 1) {
            resId = R.mipmap.attestation2;
        } else if (homeType == 2) {
            resId = R.mipmap.attestation1;
        }
        return resId;
    }

    /*角标*/
    @BindingAdapter({"publishUserCertificatetype"})
    public static void setBackground1(View view, int homeType) {
        int resIds = leibie(homeType);
        if (view instanceof ImageView) {
            ((ImageView) view).setBackgroundResource(resIds);
        }
    }

    /**
     * 当前位置到给定经纬度的距离，未定位时返回 "0"
     */
    public static String getDistance(double lng1, double lat1) {
        String s;
        String nowlat = UserPref.getLatitude();
        String nowlng = UserPref.getLongitude();
        // The current position comes from UserPref as strings. If either is empty the distance is
        // "0"; a non-numeric value makes Double.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(nowlat) || TextUtils.isEmpty(nowlng)) {
            s = "0";
        } else {
            // 纬度
            double lat = Double.valueOf(nowlat);
            // 经度
            double lng = Double.valueOf(nowlng);
            double radLat1 = rad(lat);
            double radLat2 = rad(lat1);
            double a = radLat1 - radLat2;
            double b = rad(lng) - rad(lng1);
            // Haversine great-circle formula: a and b are the latitude and longitude differences
            // in radians, and s1 is the central angle. The next line turns s1 into meters through
            // EARTH_RADIUS.
            double s1 = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
            s1 = s1 * EARTH_RADIUS;
            // Math.round returns a long and the division stays in long arithmetic, so s1 ends as
            // whole meters, e.g. 1234.56 becomes 1234.0.
            s1 = Math.round(s1 * 10000) / 10000;
            java.text.DecimalFormat df = new java.text.DecimalFormat(".#");
            // Above 1000 m the value shows in kilometers with one decimal through the .# pattern,
            // so 1234 gives "1.2km". Otherwise the meters print as a double, so 850 gives
            // "850.0m".
            if (s1 > 1000) {
                s = df.format(s1 / 1000) + "km";
            } else {
                s = s1 + "m";
            }
        }
        return s;
    }

    private static double rad(double d) {
        // Converts degrees to radians, e.g. 180 gives π.
        return d * Math.PI / 180.0;
    }
}
