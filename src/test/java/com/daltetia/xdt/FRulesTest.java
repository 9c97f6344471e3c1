/*
 * Three independent tests. Two feed fixed strings to F's static checks and assert that each is
 * accepted or refused. The third turns city names into index letters with CharacterParser and
 * sorts them with PinyinComparator.
 */
package com.daltetia.xdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daltetia.xdt.list.CharacterParser;
import com.daltetia.xdt.list.PinyinComparator;
import com.daltetia.xdt.list.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The form checks of F and the city index order (plain JVM). */
public class FRulesTest {

    @Test
    public void mobileNumbers() {
        assertTrue(F.isMobile("13800138000"));
        // Refused for a first digit other than 1, for only ten digits, and for a letter among the
        // digits.
        assertFalse(F.isMobile("23800138000"));
        assertFalse(F.isMobile("1380013800"));
        assertFalse(F.isMobile("1380013800a"));
    }

    @Test
    public void idCards() {
        assertTrue(F.personIdValidation("11010519491231002X"));
        // A lowercase x counts as the final check character, just like X.
        assertTrue(F.personIdValidation("11010519491231002x"));
        assertTrue(F.personIdValidation("440304199001011233"));
        // The same number with its last digit one higher fails, so the check digit is verified and
        // not just the length. The next two cases fail on an impossible birth day and on 17
        // characters.
        assertFalse(F.personIdValidation("440304199001011234"));
        assertFalse(F.personIdValidation("440304199002301231"));
        assertFalse(F.personIdValidation("44030419900101123"));
    }

    @Test
    public void cityLettersAndOrder() {
        CharacterParser p = CharacterParser.getInstance();
        assertEquals("beijing", p.getSelling("北京"));
        assertEquals("shanghai", p.getSelling("上海"));
        assertEquals("guangzhou", p.getSelling("广州"));
        assertEquals("a", p.getSelling("A"));
        List<SortModel> groups = new ArrayList<SortModel>();
        for (String name : new String[]{"上海", "#", "北京", "广州"}) {
            SortModel m = new SortModel();
            // The index letter is the first pinyin letter in upper case; "#" stays as it is.
            m.setSortLetters(name.equals("#") ? "#" : p.getSelling(name).substring(0, 1).toUpperCase());
            groups.add(m);
        }
        Collections.sort(groups, new PinyinComparator());
        StringBuilder order = new StringBuilder();
        for (SortModel m : groups) {
            order.append(m.getSortLetters());
        }
        // 北京, 广州 and 上海 give B, G and S, which sort by letter, and "#" comes after every letter.
        assertEquals("BGS#", order.toString());
    }
}
