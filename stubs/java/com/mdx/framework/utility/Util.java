// Stand-in for the app framework's Util: number to request text.
package com.mdx.framework.utility;

import java.math.BigDecimal;

public class Util {
    // null stays null (not sent); whole numbers have no fraction, e.g. 2.0 -> "2", 2.5 -> "2.5".
    public static String number2String(Number n) {
        if (n == null) {
            return null;
        }
        return new BigDecimal(n.toString()).stripTrailingZeros().toPlainString();
    }
}
