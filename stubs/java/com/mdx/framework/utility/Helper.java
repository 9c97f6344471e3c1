// Stand-in for the app framework's Helper: toasts, starting a framework activity that shows a fragment
// (class name in extra "className", key/value pairs as extras), click debouncing, photo picking and
// keeping a Serializable object (e.g. a Wire message) across restarts.
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Helper {
    private static final String BUILDERS = "mdx_builders";

    public static void toast(CharSequence text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Context context, Class<?> frg, Class<?> act, Object... keyValues) {
        Intent intent = intent(context, frg, act, keyValues);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, int requestCode, Class<?> frg, Class<?> act, Object... keyValues) {
        activity.startActivityForResult(intent(activity, frg, act, keyValues), requestCode);
    }

    private static Intent intent(Context context, Class<?> frg, Class<?> act, Object[] keyValues) {
        Intent intent = new Intent(context, act);
        intent.putExtra("className", frg.getName());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = String.valueOf(keyValues[i]);
            Object v = keyValues[i + 1];
            if (v instanceof Integer) {
                intent.putExtra(key, (Integer) v);
            } else if (v instanceof Long) {
                intent.putExtra(key, (Long) v);
            } else if (v instanceof Double) {
                intent.putExtra(key, (Double) v);
            } else if (v instanceof Float) {
                intent.putExtra(key, (Float) v);
            } else if (v instanceof Boolean) {
                intent.putExtra(key, (Boolean) v);
            } else if (v instanceof String || v == null) {
                intent.putExtra(key, (String) v);
            } else {
                intent.putExtra(key, (Serializable) v);
            }
        }
        return intent;
    }

    // Ignores a second click on the same view within half a second.
    public static View.OnClickListener delayClickLitener(final View.OnClickListener l) {
        return new View.OnClickListener() {
            private long last = -1000;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (now - last >= 500) {
                    last = now;
                    l.onClick(v);
                }
            }
        };
    }

    // Picks a photo cropped to aspectX:aspectY and scaled to outputX x outputY.
    public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto l, int aspectX, int aspectY, int outputX, int outputY) {
        PopUpdataPhoto pop = new PopUpdataPhoto(context, ((Activity) context).getWindow().getDecorView());
        pop.putParams("aspectX", aspectX);
        pop.putParams("aspectY", aspectY);
        pop.putParams("outputX", outputX);
        pop.putParams("outputY", outputY);
        pop.setOnReceiverPhoto(l);
        pop.show();
    }

    // Kept in SharedPreferences as Base64 of its Java serialization.
    public static void saveBuilder(String key, Serializable obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            Frame.CONTEXT.getSharedPreferences(BUILDERS, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // What saveBuilder kept under key, or def when nothing (readable) was kept.
    @SuppressWarnings("unchecked")
    public static <T> T readBuilder(String key, T def) {
        String s = Frame.CONTEXT.getSharedPreferences(BUILDERS, Context.MODE_PRIVATE).getString(key, null);
        if (s == null) {
            return def;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.NO_WRAP)));
            return (T) in.readObject();
        } catch (Exception e) {
            return def;
        }
    }
}
