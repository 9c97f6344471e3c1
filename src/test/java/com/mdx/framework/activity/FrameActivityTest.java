/*
 * Checks that Helper.startActivity shows a fragment inside the chosen host activity with its
 * extras, and that Frame.HANDLES delivers messages by fragment name and closes screens. start
 * builds a launching activity and lets Helper start TestFrg from it. It then builds the started
 * activity from the recorded intent and returns that activity's fragment.
 */
package com.mdx.framework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
    private TestFrg start(Class<? extends MActivityActionbar> act, Object... keyValues) {
        NoTitleAct from = Robolectric.buildActivity(NoTitleAct.class,
                new Intent().putExtra("className", TestFrg.class.getName())).setup().get();
        Helper.startActivity(from, TestFrg.class, act, keyValues);
        Intent next = shadowOf(from).getNextStartedActivity();
        MActivityActionbar started = Robolectric.buildActivity(act, next).setup().get();
        return (TestFrg) started.fragment;
    }

    @Test
    public void startedActivityShowsTheFragmentWithTheExtras() {
        // "42/3" shows mid arriving as a string in the activity's intent and type as an int
        // argument. TitleAct shows the action bar and IndexAct hides it.
        TestFrg frg = start(TitleAct.class, "mid", "42", "type", 3);
        assertEquals("42/3", frg.text.getText().toString());
        assertSame(frg.text, frg.getView());
        assertEquals(View.VISIBLE, frg.actionBar.getVisibility());
        assertEquals(View.GONE, start(IndexAct.class, "mid", "1").actionBar.getVisibility());
    }

    @Test
    public void messagesByNameReachDisposeMsgAndCloseFinishes() {
        TestFrg frg = start(TitleAct.class, "mid", "7");
        // The names are separated by a comma. Delivery goes through the main looper, so nothing
        // arrives before idle runs it.
        Frame.HANDLES.sentAll("Other,TestFrg", 10001, "hi");
        assertTrue(frg.messages.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList("10001:hi"), frg.messages);
        assertFalse(frg.getActivity().isFinishing());
        // Closing by name finishes the activity only after the looper runs.
        Frame.HANDLES.close("TestFrg");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frg.getActivity().isFinishing());
    }
}
