/*
 * Opens the static FrgWoyaokaidian screen, checks that its text begins with the page headings, and
 * checks that clkiv_finish finishes the hosting activity.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertTrue;

import com.daltetia.xdt.frg.FrgWoyaokaidian;

import org.junit.Test;

/** The static "open a shop" page FrgWoyaokaidian, which its close button leaves. */
public class WoyaokaidianTest extends JobTest {

    @Test
    public void showsThePageAndCloses() throws Exception {
        FrgWoyaokaidian frg = open(FrgWoyaokaidian.class);
        // startsWith limits the check to the first two texts, so later page text is free to
        // change.
        assertTrue(texts(frg.getView()).startsWith("我要开店 | 欢迎入驻校点通 | "));
        click(frg.clkiv_finish);
        assertTrue(frg.getActivity().isFinishing());
    }
}
