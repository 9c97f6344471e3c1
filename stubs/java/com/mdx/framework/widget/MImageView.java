// Stand-in for the app framework's MImageView (com.mdx.framework, not served by any registry):
// an ImageView that loads its picture off the main thread from a server id, an http url or "file:" path.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mdx.framework.Frame;
import com.mdx.framework.cache.ImageCache;
import com.mdx.framework.config.BaseConfig;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MImageView extends ImageView {
    private static final int MAX_SIDE = 1024;
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    // loaded pictures are kept in the framework's image cache, which the settings screen measures and clears
    private static final ImageCache CACHE = Frame.IMAGECACHE;

    private String obj;
    private Bitmap raw;
    private boolean circle;
    private int round, blur;

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObj(String obj) {
        this.obj = obj;
        reload();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        show();
    }

    public void setRound(int round) {
        this.round = round;
        show();
    }

    public void setBlur(int blur) {
        this.blur = blur;
        show();
    }

    public void setTocolor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /** Shows obj again, loading it unless it is cached. */
    public void reload() {
        final String want = obj;
        raw = null;
        setImageDrawable(null);
        if (want == null || want.length() == 0) return;
        raw = CACHE.get(want);
        if (raw != null) {
            show();
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bm = decode(read(want));
                    if (bm == null) return;
                    CACHE.put(want, bm);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!want.equals(obj)) return;
                            raw = bm;
                            show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void show() {
        if (raw != null) setImageBitmap(shape(raw, circle, round, blur));
    }

    private static String url(String obj) {
        return obj.startsWith("http://") || obj.startsWith("https://") ? obj : BaseConfig.getUri() + "/download/" + obj;
    }

    private static byte[] read(String obj) throws Exception {
        InputStream in = obj.startsWith("file:") ? new FileInputStream(obj.substring(5)) : new URL(url(obj)).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static Bitmap decode(byte[] data) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
        return BitmapFactory.decodeByteArray(data, 0, data.length, o);
    }

    private static Bitmap shape(Bitmap bm, boolean circle, int round, int blur) {
        if (blur > 1) {
            // shrinking and stretching back smooths the picture over about blur pixels
            Bitmap small = Bitmap.createScaledBitmap(bm, Math.max(1, bm.getWidth() / blur), Math.max(1, bm.getHeight() / blur), true);
            bm = Bitmap.createScaledBitmap(small, bm.getWidth(), bm.getHeight(), true);
        }
        if (!circle && round <= 0) return bm;
        int w = bm.getWidth(), h = bm.getHeight();
        if (circle) w = h = Math.min(w, h);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        p.setShader(shader);
        Canvas canvas = new Canvas(out);
        if (circle) {
            canvas.translate(-(bm.getWidth() - w) / 2f, -(bm.getHeight() - h) / 2f);
            canvas.drawCircle(bm.getWidth() / 2f, bm.getHeight() / 2f, w / 2f, p);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, w, h), round, round, p);
        }
        return out;
    }
}
