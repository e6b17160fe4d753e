package com.jaldelor.moumoulook.utils;

/**
 * Checks for banned words.
 * Nicknames and live-room messages that contain one of these words are refused.
 */
public class IsContintText {

    private static final String[] MASK_WORDS = {
            "赌博", "博彩", "六合彩", "色情", "淫秽", "裸聊", "毒品", "冰毒", "海洛因", "大麻",
            "枪支", "弹药", "炸药", "代开发票", "办证", "传销", "诈骗", "洗钱", "迷药", "窃听"
    };

    /**
     * Case and spaces are ignored, so "赌 博" is caught as well.
     */
    public boolean isContinMaskCode(String text) {
        if (text == null) {
            return false;
        }
        String s = text.replace(" ", "").toLowerCase();
        for (String word : MASK_WORDS) {
            if (s.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
