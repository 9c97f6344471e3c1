package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.daltetia.xdt.frg.FrgSetting;
import com.daltetia.xdt.frg.FrgShouye;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Job 9, the cache: FrgSetting shows the size of the pictures loaded so far and clears them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingCacheTest extends JobTest {

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        final FrgShouye home = open(FrgShouye.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return home.iv_gg1.getDrawable() != null;
            }
        });
        final FrgSetting frg = open(FrgSetting.class);
        assertNotEquals("0B", frg.tv_size.getText().toString());
        click(frg.clkrel_clean);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowToast.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.tv_size.getText().toString().equals("0B");
            }
        });
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }
}
