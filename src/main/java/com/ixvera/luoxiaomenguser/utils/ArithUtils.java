package com.ixvera.luoxiaomenguser.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ArithUtils {

    /** An amount with two decimals ("12.5" gives "12.50"); empty or unreadable gives "0.00". */
    public static String saveSecond(String amount) {
        try {
            return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    /** A count for display: from ten thousand on in 万 with one decimal ("12345" gives "1.2万"). */
    public static String showNumber(String count) {
        try {
            BigDecimal n = new BigDecimal(count);
            if (n.compareTo(BigDecimal.valueOf(10000)) < 0) return n.toPlainString();
            return n.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString() + "万";
        } catch (RuntimeException e) {
            return "0";
        }
    }
}
