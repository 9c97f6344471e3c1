// Stand-in for the AMap location SDK's client: once started, reports on the main looper the place set by the System
// properties xdt.location.province/city/lat/lng (default 北京市, 39.9/116.4) and error code xdt.location.error (default 0).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    /**
     * The context is ignored here, while the real client uses it to reach the device's location
     * services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored, unlike the real client, which applies interval and once-only settings.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(locate());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        int error = Integer.getInteger("xdt.location.error", 0);
        if (error != 0) {
            return new AMapLocation("", "", error);
        }
        AMapLocation location = new AMapLocation(System.getProperty("xdt.location.province", "北京市"),
                System.getProperty("xdt.location.city", "北京市"), 0);
        location.setLatitude(Double.parseDouble(System.getProperty("xdt.location.lat", "39.9")));
        location.setLongitude(Double.parseDouble(System.getProperty("xdt.location.lng", "116.4")));
        return location;
    }
}
