package com.example.framwork.utils;

import java.math.BigDecimal;

public class ArithmeticUtils {

    /** True when the first amount is greater than the second. */
    public static boolean compare(String a, String b) {
        return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }
}
