/*
 * Builds short random codes from 55 characters through one lazily made shared instance.
 */
package com.jaldelor.moumoulook.utils;

import java.util.Random;

/**
 * Makes random verification codes.
 */
public class CodeUtils {

    /**
     * 8 digits, 23 lower-case and 24 upper-case letters make 55 characters, so there are 55^4 =
     * 9,150,625 possible codes.
     */
    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };
    // 验证码位数
    private static final int CODE_LENGTH = 4;

    /**
     * Made on the first getInstance call and reused after that.
     */
    private static CodeUtils mCodeUtils;
    private Random mRandom = new Random();

    public static CodeUtils getInstance() {
        if (mCodeUtils == null) {
            mCodeUtils = new CodeUtils();
        }
        return mCodeUtils;
    }

    /**
     * Makes a 4-character code; look-alike characters (0/O, 1/l/I) are left out.
     */
    public String createCode() {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            // nextInt picks each index from 0 to 54 with equal chance, independently for each
            // position.
            buffer.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        return buffer.toString();
    }
}
