// Stand-in for the app framework's UnitConver: a byte count as text (B, KB, MB, GB).
package com.mdx.framework.utility;

import java.util.Locale;

public class UnitConver {
    public static String getBytesSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int u = 0;
        while (size >= 1024 && u < units.length - 1) {
            size /= 1024;
            u++;
        }
        return u == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[u]);
    }
}
