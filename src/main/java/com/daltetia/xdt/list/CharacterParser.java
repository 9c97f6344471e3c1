package com.daltetia.xdt.list;

import java.nio.charset.Charset;

/**
 * Spells Chinese text by the first pinyin letter of each character, for sorting and index
 * letters: 北京 gives "bj". It uses the GB2312 order of the level-1 characters, which are sorted
 * by pinyin; other Chinese characters give "#", other characters are kept (lower case).
 */
public class CharacterParser {
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static CharacterParser instance;

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            sb.append(convert(chs.charAt(i)));
        }
        return sb.toString();
    }

    private char convert(char c) {
        if (c < 0x80) {
            return Character.toLowerCase(c);
        }
        byte[] b = String.valueOf(c).getBytes(GB2312);
        if (b.length != 2) {
            return '#';
        }
        int code = ((b[0] & 0xff) - 160) * 100 + (b[1] & 0xff) - 160;
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= SEC_POS[i] && code < SEC_POS[i + 1]) {
                return LETTERS.charAt(i);
            }
        }
        return '#';
    }
}
