/*
 * Runs PopUpdataPhoto's pick, crop and scale flow inside a Robolectric activity. The test writes a
 * 200×100 PNG, asks for a 10:10 aspect at 64×64 output, and shows the popup. It then answers the
 * content request the activity started, as if that file had been picked. The callback must report
 * a path whose decoded bitmap is 64 by 64. NATIVE graphics mode makes Bitmap compress and decode
 * produce real pixels and sizes.
 */
package com.mdx.framework.widget.getphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopUpdataPhotoTest {

    @Test
    public void pickedPictureIsCroppedScaledAndHandedBackAsAFile() throws Exception {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File src = new File(act.getCacheDir(), "src.png");
        FileOutputStream out = new FileOutputStream(src);
        // Wider than tall, so the 10:10 aspect needs a crop and not only a scale.
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // Held in an array so the anonymous callback can write to it.
        final Object[] got = new Object[3];
        PopUpdataPhoto pop = new PopUpdataPhoto(act, act.getWindow().getDecorView());
        pop.putParams("aspectX", 10);
        pop.putParams("aspectY", 10);
        pop.putParams("outputX", 64);
        pop.putParams("outputY", 64);
        pop.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
            @Override
            public void onReceiverPhoto(String path, int width, int height) {
                got[0] = path;
                got[1] = width;
                got[2] = height;
            }
        });
        pop.show();
        // Runs whatever show queued on the main looper before the test looks for the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Returns RESULT_OK with the file's Uri, the way a picker app answers ACTION_GET_CONTENT.
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(got[0]);
        // The reported width matches outputX; the height is checked on the decoded file below.
        assertEquals(64, got[1]);
        FileInputStream in = new FileInputStream((String) got[0]);
        Bitmap picked = BitmapFactory.decodeStream(in);
        in.close();
        assertEquals(64, picked.getWidth());
        assertEquals(64, picked.getHeight());
    }
}
