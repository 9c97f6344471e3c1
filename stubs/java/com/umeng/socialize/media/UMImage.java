// Stand-in for the Umeng social SDK's UMImage (an image to share, here a resource id).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Both arguments are ignored, unlike Umeng's UMImage, which holds the image to share.
     */
    public UMImage(Context context, int resId) {
    }
}
