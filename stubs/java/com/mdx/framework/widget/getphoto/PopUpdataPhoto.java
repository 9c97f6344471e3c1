// Stand-in for the app framework's PopUpdataPhoto (com.mdx.framework, not served by any registry):
// lets the user pick a picture with the system picker, crops and scales it as asked, and hands back its file.
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PopUpdataPhoto {
    public interface OnReceiverPhoto {
        /** path is null when nothing was picked. */
        void onReceiverPhoto(String path, int width, int height);
    }

    private Context context;
    private Map<String, Object> params = new HashMap<String, Object>();
    private OnReceiverPhoto onReceiverPhoto;

    public PopUpdataPhoto(Context context, View parent) {
        this.context = context;
    }

    /** aspectX/aspectY: crop ratio; outputX/outputY: size of the picture handed back. */
    public void putParams(String key, Object value) {
        params.put(key, value);
    }

    public void setOnReceiverPhoto(OnReceiverPhoto l) {
        onReceiverPhoto = l;
    }

    public void show() {
        Picker picker = new Picker();
        picker.pop = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(picker, "PopUpdataPhoto").commit();
    }

    private int param(String key) {
        Object v = params.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    void received(Uri uri) {
        if (uri == null) {
            onReceiverPhoto.onReceiverPhoto(null, 0, 0);
            return;
        }
        try {
            int ax = param("aspectX"), ay = param("aspectY"), ox = param("outputX"), oy = param("outputY");
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(uri, o);
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            int side = Math.max(1024, Math.max(ox, oy));
            while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= side) o.inSampleSize *= 2;
            Bitmap bm = decode(uri, o);
            if (ax > 0 && ay > 0) {
                int w = bm.getWidth(), h = bm.getHeight();
                int cw = Math.min(w, h * ax / ay), ch = cw * ay / ax;
                bm = Bitmap.createBitmap(bm, (w - cw) / 2, (h - ch) / 2, cw, ch);
            }
            if (ox > 0 && oy > 0) bm = Bitmap.createScaledBitmap(bm, ox, oy, true);
            File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            onReceiverPhoto.onReceiverPhoto(file.getAbsolutePath(), bm.getWidth(), bm.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            onReceiverPhoto.onReceiverPhoto(null, 0, 0);
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options o) throws Exception {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }

    /** Headless fragment that starts the system picker and receives its result. */
    public static class Picker extends Fragment {
        PopUpdataPhoto pop;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commit();
            if (pop != null) pop.received(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
