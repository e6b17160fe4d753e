/*
 * Turns raw profile fields into display text: integer codes for sex, marital status and occupation
 * become Chinese labels, strings that may be null or the literal "null" become empty, and amounts
 * are formatted with their labels. The "sextype" adapter puts a gender icon on an ImageView, and
 * "incomeDate" rewrites a dashed date as month and day. Codes without a label give an empty
 * string.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class UserInfo {

    /**
     * 0 gives "男" (male), 1 gives "女" (female), any other code gives empty text.
     */
    public static String sexinfo(int sex) {     //判断性别
        String sex1 = "";     //性别
        if (sex == 0) {
            sex1 = "男";
        }
        else if (1 == sex) {
            sex1 = "女";
        }
        return sex1;
    }

    /**
     * 1 means dating, 2 single and 3 married; 0 and other codes give empty text.
     */
    public static String marriedinfo(int married) {     //判断婚姻
        String marriage = "";     //婚姻
        if (1 == married) {
            marriage = "恋爱";
        }
        else if (2 == married) {
            marriage = "单身";
        }
        else if (3 == married) {
            marriage = "已婚";
        }
        return marriage;
    }

    /**
     * Code 0 returns empty text just as unlisted codes do.
     */
    public static String workinfo(int work) {     //判断职业
        String profession = "";     //职业
        if (work == 0) {
            profession = "";
        }
        else if (1 == work) {
            profession = "律师";
        }
        else if (2 == work) {
            profession = "工程师";
        }
        else if (3 == work) {
            profession = "的哥";
        }
        else if (4 == work) {
            profession = "医生";
        }
        else if (5 == work) {
            profession = "IT";
        }
        else if (6 == work) {
            profession = "自由职业";
        }
        else if (7 == work) {
            profession = "公务员";
        }
        else if (8 == work) {
            profession = "企业高管";
        }
        else if (9 == work) {
            profession = "教师";
        }
        else if (10 == work) {
            profession = "学生";
        }
        else if (11 == work) {
            profession = "个体老板";
        }
        return profession;

    }

    public static String birthdayinfo(String birthday) {     //判断生日
        String birth = birthday;     //生日
        // A null birthday becomes empty text; any other string, including the literal "null", is
        // returned unchanged.
        if (birthday == null) {
            birth = "";
        }
        else {
            birth = birthday;
        }
        return birth;
    }

    public static String diqu(String province, String city, String area) {     //判断地址
        String city1 = "";     //城市
        // A part holding the literal text "null" blanks the whole address; otherwise the parts are
        // joined with no separator. A real null part throws NullPointerException at equals.
        if (province.equals("null") || city.equals("null") || area.equals("null")) {
            city1 = "";
        }
        else {
            city1 = province + city + area;
        }
        return city1;
    }

    public static String redPackCount1(double redPackCount) {     //红包金额
        // The amount is in hundredths and shown as Double text: 1234 gives "12.34" and 500 gives
        // "5.0".
        String redPackCount1 = String.valueOf(redPackCount / 100);
        if (String.valueOf(redPackCount).equals("null")) {
            redPackCount1 = "0";
        }
        else {
            redPackCount1 = String.valueOf(redPackCount / 100);
        }
        return redPackCount1;
    }

    public static String homePageRedEnvelope(int homePageRedEnvelope1) {     //判断几个红包
        // E.g. 3 gives "可领首页福袋3个".
        String homePageRedEnvelope = "可领首页福袋" + homePageRedEnvelope1 + "个";
        if (String.valueOf(homePageRedEnvelope).equals("null")) {
            homePageRedEnvelope = "可领首页福袋" + "0个";
        }
        else {
            homePageRedEnvelope = "可领首页福袋" + homePageRedEnvelope1 + "个";
        }
        return homePageRedEnvelope;
    }

    public static String levelRatio(int levelRatio1) {     //福袋金额加比例
        // E.g. 15 gives "福袋金额加15%".
        String levelRatio = "福袋金额加" + levelRatio1 + "%";
        if (String.valueOf(levelRatio).equals("null")) {
            levelRatio = "福袋金额加" + "0%";
        }
        else {
            levelRatio = "福袋金额加" + levelRatio1 + "%";
        }
        return levelRatio;
    }

    public static String cashBalance1(int cashBalance) {     //现金余额
        // Unlike redPackCount1, the value is shown unscaled, so 1234 stays "1234".
        String cashBalance1 = String.valueOf(cashBalance);
        if (String.valueOf(cashBalance).equals("null")) {
            cashBalance1 = "0";
        }
        else {
            cashBalance1 = String.valueOf(cashBalance);
        }
        return cashBalance1;
    }

    public static String xiangxi(String address) {     //收货地址的详细
        String address1 = address;     //判断收货地址的详细
        // Both null and the literal "null" give empty text; other strings pass through.
        if (address == null) {
            address1 = "";
        }
        else if (address.equals("null")) {
            address1 = "";
        }

        return address1;
    }
    /**
     * Same mapping as SearchFriends.xingbie: 0 and 1 get icons, other codes return 0.
     */
    public static int xingbie(int sex) {   //性别
        int bg = 0;
        if (sex == 0) {
            bg = R.mipmap.gender_man;
        }
        if (sex == 1) {
            bg = R.mipmap.gender_woman;
        }
        return bg;
    }

    @BindingAdapter({"sextype"})   //性别
    public static void setBackground(View view, int type) {
        int resIds = xingbie(type);
        // Views that are not ImageViews are ignored.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resIds);
        }
    }
    @BindingAdapter("incomeDate")
    public static void setFriendsHelp(TextView view, String incomeDate) {

        // Empty, null or dashless input leaves the text untouched. The input needs at least two
        // dashes: "yyyy-MM-dd" becomes "MM月dd日", while a single dash makes temp[2] throw
        // ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(incomeDate) && incomeDate.contains("-")) {
            String[] temp = incomeDate.split("-");
            view.setText(temp[1] + "月" + temp[2] + "日");
        }
    }
}
