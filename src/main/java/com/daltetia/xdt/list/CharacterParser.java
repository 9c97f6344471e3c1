/*
 * Converts a string to pinyin one character at a time. getSelling walks the input and convert maps
 * each char under a shared output format that is set up once in the static block. The parser holds
 * no fields, so one lazily created instance serves every caller.
 */
package com.daltetia.xdt.list;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese text by the whole pinyin of each character (lower case, no tone; the first
 * reading of a character that has several), for sorting, search and index letters: 北京 gives
 * "beijing". Other characters are kept (lower case); a character with no pinyin gives "#".
 */
public class CharacterParser {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static CharacterParser instance;

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * The instance is created lazily without synchronization, but since the object has no fields
     * any instance behaves the same.
     */
    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        // chs must not be null, and an empty string gives an empty result. Characters are taken as
        // single UTF-16 units, so a surrogate pair becomes two separate lookups.
        for (int i = 0; i < chs.length(); i++) {
            sb.append(convert(chs.charAt(i)));
        }
        return sb.toString();
    }

    private String convert(char c) {
        // A code point below 0x80 is ASCII: it is lower-cased and skips the pinyin lookup, so "A1"
        // gives "a1".
        if (c < 0x80) {
            return String.valueOf(Character.toLowerCase(c));
        }
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return pinyin == null || pinyin.length == 0 ? "#" : pinyin[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return "#";
        }
    }
}
