// Stand-in for the app framework's Md5: the MD5 of a string's UTF-8 bytes as lowercase hex.
package com.mdx.framework.commons.verify;

import java.security.MessageDigest;

public class Md5 {
    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
