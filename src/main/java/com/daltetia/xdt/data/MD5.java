/*
 * Hashes bytes with MD5 and writes the 16-byte digest as hex text. It returns null if the digest
 * cannot be made.
 */
package com.daltetia.xdt.data;

import java.security.MessageDigest;

/**
 * MD5 of a byte array as 32 lower-case hex digits (WeChat pay signing and nonces).
 */
public class MD5 {

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] md = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : md) {
                // Each byte gives two digits, high nibble first. The 0xf mask drops sign
                // extension, so byte 0xA3 (-93) gives 'a' then '3'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
