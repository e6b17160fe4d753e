/*
 * Static helpers that data-binding layouts call to turn raw home-page, coupon and profile fields
 * into display text and icons. Some parse a JSON content string into PicJson to pull out the first
 * photo or the text. Others scale integer amounts by 100, compute whole-number percentages, or map
 * integer codes to drawable ids and Chinese labels. The @BindingAdapter methods ask leibie or
 * leibieMine for the badge resource and set it as the ImageView background, so the badge rules
 * live in one place. No state is kept between calls.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.PicJson;

public class Home_Data_treating {
    public static String dataTreating(int money) {
        // Divides by 100.0 in double arithmetic with no fixed decimal format, so 1234 gives
        // "12.34" and 100 gives "1.0".
        return String.valueOf(money / 100.0);
    }
    public static String image(String advatContent){
        // advatContent must be JSON that PicJson can read and must hold at least one photo entry;
        // the first entry is returned.
        PicJson picJson = JSON.parseObject(advatContent, PicJson.class);
        return picJson.getPhoto()[0];
    }
    public static String content(String advatContent){
        // A null string short-circuits to empty text, so the parser is never called with null.
        if (advatContent ==null){
            return "";
        }else {
            PicJson picJson = JSON.parseObject(advatContent, PicJson.class);
            return picJson.getContent();
        }
    }

    public static String shengyu(int balance, int redEnvelopeAmount) {
        if (redEnvelopeAmount != 0) {
            // The percentage is computed in int arithmetic before the cast, so the fraction is
            // dropped: balance 37 of 120 gives 3700 / 120 = 30, shown as "30.0". Multiplying a
            // very large balance by 100 can overflow int.
            return String.valueOf((double) (100 * balance / redEnvelopeAmount));
        } else {
            // A zero total would divide by zero, so "0.0" is reported instead.
            return "0.0";
        }
    }

    public static int baifenbi(int balance, int redEnvelopeAmount) {
        if (redEnvelopeAmount != 0) {
            // Uses the same truncated integer percentage as shengyu but returns an int, e.g.
            // balance 45 of 60 gives 75.
            return 100 * balance / redEnvelopeAmount;
        } else {
            // With a zero total the progress is reported as full (100), whereas shengyu reports
            // "0.0".
            return 100;
        }

    }

    public static int baifenbiperson(int growthPoint, int growthValue) {
        // If either value is zero the result is 0; otherwise growthValue is a whole percentage of
        // growthPoint, e.g. 30 of 200 gives 15.
        if (growthValue != 0 && growthPoint != 0) {
            return 100 * growthValue / growthPoint;
        } else {
            return 0;
        }

    }

    /*人气*/
    public static String renqi(int viewTimes){
        return viewTimes +"";
    }
    /*个人动态*/
    public static int leibie(int homeType, boolean role) {
        // Any homeType other than 1 or 2 returns resource id 0, which makes setBackgroundResource
        // remove the background. The result depends on homeType alone, not on role.
        int resId = 0;
        if (homeType == 1) {
            resId = R.mipmap.attestation2;
        } else if (homeType == 2) {
            resId = R.mipmap.attestation1;
        }
        return resId;
    }
    /*个人中心发话题*/
    public static int leibieMine(int homeType, boolean role, int agentIdentity) {
        int resId = 0;

        // role takes precedence over both codes. When role is false, agentIdentity -1 falls back
        // to the homeType badge; any other value picks an agent badge.
        if (role) {
            resId = R.mipmap.arole;
        } else {
            if (-1 == agentIdentity) {
                switch (homeType) {
                    case 1:
                        resId = R.mipmap.attestation2;
                        break;
                    case 2:
                        resId = R.mipmap.attestation1;
                        break;
                }

            } else {
                // An agentIdentity outside 1 to 6 leaves resId at 0, so no badge is set.
                switch (agentIdentity) {
                    case 1:
                        resId = R.mipmap.tuike;
                        break;
                    case 2:
                        resId = R.mipmap.xingji_tui;
                        break;
                    case 3:
                        resId = R.mipmap.yinpai;//银牌;
                        break;
                    case 4:
                        resId = R.mipmap.jinpai;//金牌
                        break;
                    case 5:
                        resId = R.mipmap.zhongxin;
                        break;
                    case 6:
                        resId = R.mipmap.zuanshi;//钻石;
                        break;
                }
            }
        }


        return resId;
    }

    /*个人认证角标*/
    @BindingAdapter({"homeType", "role"})
    public static void setBackground(View view, int homeType, boolean role) {
        // The role flag from the layout is passed on, but leibie picks the badge from homeType
        // alone.
        int resIds = leibie(homeType, role);
        if (view instanceof ImageView) {
            ((ImageView) view).setBackgroundResource(resIds);
        }
    }

    /*商户认证角标*/
    @BindingAdapter({"homeTypeMine", "roleMine", "agentIdentityMine"})
    public static void setBackgroundMine(View view, int homeType, boolean role, int agentIdentity) {
        int resIds = leibieMine(homeType, role, agentIdentity);
        if (view instanceof ImageView) {
            ((ImageView) view).setBackgroundResource(resIds);
        }
    }

    /**
     * This adapter is for layouts that set only homeType. Data binding chooses between the
     * overloads by which attributes are present, and this one fixes role to false.
     */
    @BindingAdapter({"homeType"})
    public static void setBackground(View view, int homeType) {
        int resIds = leibie(homeType, false);
        if (view instanceof ImageView) {
            ((ImageView) view).setBackgroundResource(resIds);
        }
    }

    @BindingAdapter({"state"})
    public static void setstate(TextView view, int state) {
        // Only states 0, 1 and 2 set text; any other state leaves the view's current text in
        // place.
        switch (state) {
            case 0:
                view.setText("您的主页正在审核中...");
                break;
            case 1:
                view.setText("您的主页已经通过审核");
                break;
            case 2:
                view.setText("您的主页审核未通过,请在系统消息中查看详情");
                break;
        }
    }

    /*没有红包*/
    @BindingAdapter({"flag", "isThrowIn", "state"})
    public static void setstateBg(ImageView view, int flag, int isThrowIn, int state) {
        // When flag is not 1 nothing is changed, so the view keeps its previous image and
        // visibility.
        if (flag == 1) {
            switch (state) {
                case 0:
                    int resId = R.mipmap.audit_img;
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(resId);
                    break;
                case 1:
                    // In state 1 the label shows only when isThrowIn is non-zero. INVISIBLE hides
                    // the view but keeps its space in the layout.
                    if (isThrowIn != 0) {
                        int resId1 = R.mipmap.lable;
                        view.setVisibility(View.VISIBLE);
                        view.setImageResource(resId1);
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /*省市*/
    public static String shengshi(String province, String city) {
        // Both parts must be present; if either is null the whole text is empty rather than
        // showing just one part.
        if (province != null && city != null) {
            return province + city;
        } else {
            return "";
        }

    }

    /*时间*/
    public static String formatTime(String Time) {
        // Time must be non-null. Only text that contains a space and is not purely digits is
        // treated as a date-time. The part before the first space has its dashes turned into
        // slashes, so yyyy-MM-dd HH:mm becomes yyyy/MM/dd. Anything else, including a date without
        // dashes, yields an empty string.
        if (!TextUtils.isDigitsOnly(Time.trim()) && Time.contains(" ")) {
            String[] s = Time.split(" ");
            if (s[0].contains("-")) return s[0].replace("-", "/");
        }
        return "";
    }

    /*types*/
    public static String type(int type) {
        // Codes 2, 3 and 8 map to their labels; every other code yields an empty string.
        return String.valueOf(type) == null ? "" : type == 2 ? "接力福袋" : type == 3 ? "公益" : type == 8 ? "提现" : "";
    }

    /*types*/
    public static String couponType(int couponType) {
        return String.valueOf(couponType) == null ? "" : couponType == 1 ? "现金券" : couponType == 2 ? "折扣券" : couponType == 3 ? "实物券" : "";
    }

    public static String msg(int couponType, int money, String physicalVolume, double discount) {
        String result = "";
        if (String.valueOf(couponType) == null) {
            return result;
        }
        // Type 1 prefixes the currency sign and uses money unscaled, e.g. 20 gives "￥ 20". Type 2
        // shows the discount, e.g. 8.5 gives "8.5 折". Type 3 returns physicalVolume as given,
        // which may be null, and any other type gives an empty string.
        if (couponType == 1) {
            return result = "￥ " + money;
        }
        if (couponType == 2) {
            result = discount + " 折";
        }
        if (couponType == 3) {
            result = physicalVolume;
        }
        return result;
    }

    public static String Date(String start, String end) {
        return start + "-" + end;
    }

    /*是否投放*/
    public static boolean isPutting1(int isThrowIn, int flag) {
        // True only when both isThrowIn and flag equal 1.
        if (1 == isThrowIn && 1 == flag ) {
            return true;
        } else {
            return false;
        }
    }

    public static String address(String start, String end) {
        return start + end;
    }

    public static boolean jindu(int balance) {
        if (balance != 0) {
            return true;
        } else {
            return false;
        }
    }
    public static String fansaddress(String address) {
        // Both a real null and the literal text "null" are shown as an empty address.
        if(null==address){
            address = "";
        }else if (address.equals("null")){
            address="";
        }
        return address;
    }

    public static boolean pub(String pri) {
        // pri must be non-null; only the exact string "1" counts as true.
        return pri.equals("1");
    }

    public static boolean sexFlag(String toUserIdLength) {
        // True when the string has at most 10 characters; toUserIdLength must be non-null.
        return toUserIdLength.length() <= 10;
    }

    public static String textLength(int Length) {
        // Gives the characters left out of a 140 limit, e.g. 25 typed gives "115". Past the limit
        // the result goes negative.
        return String.valueOf(140 - Length);
    }

    public static String label(String Label) {
        // Codes "0" through "14" map to category names. null or any other string yields an empty
        // string, since equals is called on the literals and so handles null.
        return "0".equals(Label) ? "美妆" : "1".equals(Label) ? "汽车" : "2".equals(Label) ? "时尚" :
                "3".equals(Label) ? "旅游" : "4".equals(Label) ? "游戏" : "5".equals(Label) ? "动漫" :
                        "6".equals(Label) ? "音乐" : "7".equals(Label) ? "饮食" : "8".equals(Label) ? "艺术" :
                                "9".equals(Label) ? "摄影" : "10".equals(Label) ? "读书" : "11".equals(Label) ? "社交" :
                                        "12".equals(Label) ? "运动" : "13".equals(Label) ? "影视" : "14".equals(Label) ? "极客" : "";
    }
}
