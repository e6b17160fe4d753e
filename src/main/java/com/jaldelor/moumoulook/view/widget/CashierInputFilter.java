package com.jaldelor.moumoulook.view.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Limits money input to digits and one dot, at most two decimals, at most 8 characters in total,
 * and a value not above MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {

    Pattern mPattern;

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = 99999999;

    public CashierInputFilter() {
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence str;
        // The whole dest length counts here, even when part of it is being replaced.
        if (source.length() + dest.length() > 8) {
            //总长度超过8个字符之后不添加任何新的字符
            str = "";
            return str;
        }
        String sourceText = source.toString();
        String destText = dest.toString();
        //删除等操作，直接返回
        if (TextUtils.isEmpty(sourceText)) {
            str = "";
            return str;
        }

        Matcher m = mPattern.matcher(source);
        if (destText.contains(POINTER)) {  //历史的字符里面有“.” ，现在输入的不可能是“.”
            //只允许输入数字
            if (!m.matches()) {
                return "";
            }
            if (source.toString().contains(POINTER)) {
                return "";
            }
            int index = destText.indexOf(POINTER);
            // Example: dest "12.34" has the dot at 2. Typing one digit at the end gives dend 5, and
            // 5 - 2 - 1 + 1 = 3 > 2. With no selection the returned subsequence is empty, so the
            // input is dropped.
            if (dend > index && dend - index - 1 + (end - start) > POINTER_LENGTH) { // “.”之后的字符到2位数之后
                return dest.subSequence(dstart, dend);
            }

        } else { //历史的字符里面没有“.”则可能可以输入小数点
            //只允许输入数字
            if (!m.matches()) {
                return "";
            }
            //小数点不能放首位
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                return "";
            }
            //首位不能为0,除非后面有小数点
            //但是不影响粘贴0
            if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                return "";
            }
        }

        //input should less than MAX_VALUE
        //避免复制粘贴的情况
        double oldSum = Double.parseDouble(destText + sourceText);
        if (oldSum > MAX_VALUE) {
            str = dest.subSequence(dstart, dend);
            return str;
        }
        // The source is accepted as typed and replaces the selection, if any.
        str = sourceText;
        return str;
    }

}
