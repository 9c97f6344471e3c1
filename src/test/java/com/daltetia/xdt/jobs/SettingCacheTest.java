/*
 * Checks the cache readout and clearing in FrgSetting. One MImageView built on the application
 * context loads the object "splash", so the cache is not empty when the screen opens. Confirming
 * the clean dialog's positive button must bring tv_size to 0B and show the completion toast.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.daltetia.xdt.frg.FrgSetting;
import com.mdx.framework.widget.MImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The cache: FrgSetting shows the size of the pictures loaded so far and clears them. One picture is
 * loaded, as the screens' MImageViews load theirs, so that no other load lands during the clearing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingCacheTest extends JobTest {

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        // Waiting for its drawable makes sure the size read when the screen opens already includes
        // this picture.
        final MImageView picture = new MImageView(RuntimeEnvironment.getApplication());
        picture.setObj("splash");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return picture.getDrawable() != null;
            }
        });
        final FrgSetting frg = open(FrgSetting.class);
        // Any value other than 0B shows the loaded picture was counted.
        assertNotEquals("0B", frg.tv_size.getText().toString());
        click(frg.clkrel_clean);
        // clkrel_clean only opens a confirmation dialog; the clearing starts from its positive
        // button.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Reset here so the latest toast read at the end comes from the clearing.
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
