/*
 * Each test starts the launcher through launch, which returns the activity the app opens next. The
 * first test launches twice, so its second launch runs with the state the first one left behind.
 * The second test appends /none to xdt.uri for its launch and restores the value afterwards.
 */
package com.daltetia.xdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.IndexAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * The start: the launcher shows FrgLoading, which locates and matches the city, then opens
 * the guide on the first launch and the home with its four tabs after that. Also the README's
 * start command: once the home shows its banners, notices and lost items, it prints the screen
 * reached and its texts, and draws it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    /**
     * IndexAct is only built here; the screen under test is the one it starts, which is read
     * through nextActivity.
     */
    private Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(IndexAct.class, main).setup();
        return nextActivity();
    }

    @Test
    public void firstLaunchOpensTheGuideThenTheHome() throws Exception {
        Activity guide = launch();
        assertEquals("com.daltetia.xdt.frg.FrgYindaoye", guide.getIntent().getStringExtra("className"));
        // The located city is already in F.city when the guide opens.
        assertEquals("北京", F.city);

        // The second launch in this test goes to the home instead of the guide, because the first
        // launch has already happened.
        Activity home = launch();
        assertEquals("com.daltetia.xdt.frg.FrgXdtHome", home.getIntent().getStringExtra("className"));
        final View root = home.getWindow().getDecorView();
        // Waits until both flippers have children and the first banner has its image, so the texts
        // and the picture show loaded data.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                ViewGroup banners = (ViewGroup) root.findViewById(R.id.mCirleCurr);
                return ((ViewGroup) root.findViewById(R.id.mViewFlipper)).getChildCount() > 0
                        && ((ViewGroup) root.findViewById(R.id.vf_one)).getChildCount() > 0
                        && banners.getChildCount() > 0 && ((ImageView) banners.getChildAt(0)).getDrawable() != null;
            }
        });
        String shown = texts(root);
        for (String tab : new String[] { "首页", "商家", "通讯录", "我的" }) {
            assertTrue(shown, shown.contains(tab));
        }
        System.out.println("Screen reached: FrgXdtHome\nIt shows: " + shown);
        Bitmap png = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The tree is measured and laid out at 480x800 so that it fills the bitmap exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(png));
        FileOutputStream out = new FileOutputStream("target/start.png");
        png.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // Pressing back on the home finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFailedCityMatchStillOpensTheGuide() throws Exception {
        String uri = System.getProperty("xdt.uri");
        // With /none appended, the requests go to another path and the city match fails; the guide
        // still opens, and areaCode reads "0".
        System.setProperty("xdt.uri", uri + "/none");
        try {
            Activity guide = launch();
            assertEquals("com.daltetia.xdt.frg.FrgYindaoye", guide.getIntent().getStringExtra("className"));
            assertEquals("0", F.areaCode);
        } finally {
            // Restored in finally, so later tests reach the server even when an assertion here
            // fails.
            System.setProperty("xdt.uri", uri);
        }
    }
}
