/*
 * Checks utilities the screens and requests rely on, without Android: the ID-card validator, the
 * decimal arithmetic and formatting used for money, and the parameter string and MD5 used for
 * request signatures.
 */
package com.jaldelor.moumoulook;

import com.jaldelor.moumoulook.utils.Arith;
import com.jaldelor.moumoulook.utils.IdCard;
import com.jaldelor.moumoulook.utils.Md5Utils;
import com.jaldelor.moumoulook.utils.NumberUtils;
import com.jaldelor.paysdk.zfbpay.zfbapi.OrderInfoUtil2_0;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: the ID-card check, money in cents, the request signature. */
public class RulesTest {

    @Test
    public void idCardCheckAcceptsOnlyRealNumbers() throws Exception {
        // A valid 18-character number ending in the check character X.
        assertTrue(IdCard.IDCardValidate("11010519491231002X"));
        assertFalse(IdCard.IDCardValidate("110105194912310021"));   // wrong check character
        assertFalse(IdCard.IDCardValidate("110105194902300020"));   // no 30 February
        assertFalse(IdCard.IDCardValidate("990105194912310023"));   // no such province
        assertFalse(IdCard.IDCardValidate("11010519491231002"));    // too short
    }

    @Test
    public void moneyIsExactInCents() {
        // Plain double subtraction gives 0.19999999999999998; Arith must return exactly 0.2, hence
        // the zero delta.
        assertEquals(0.2, Arith.sub(0.3, 0.1), 0);
        // 19.9 times 100 must be exactly 1990, printed without a decimal part.
        assertEquals("1990", NumberUtils.doubleTrans(Arith.mul(19.9, 100)));
        // 12.345 rounds half up to 12.35.
        assertEquals("12.35", NumberUtils.doubleFormat(12.345));
        // 8 divided by 10 is 0.8, and 11 times that exactly 8.8.
        assertEquals(8.8, Arith.mul(11, Arith.div(8, 10)), 0);
    }

    @Test
    public void signatureIsOverSortedParameters() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("timestamp", "1");
        params.put("appid", "11004");
        params.put("loginKey", null);
        // Keys come out sorted although inserted as timestamp, appid, loginKey, and the null value
        // becomes empty.
        assertEquals("appid=11004&loginKey=&timestamp=1", OrderInfoUtil2_0.cBuildOrderParam(params));
        // The lowercase hex MD5 digest of abc.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.signature("abc"));
    }
}
