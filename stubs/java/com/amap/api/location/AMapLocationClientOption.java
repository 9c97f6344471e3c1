// Stand-in for the AMap location SDK's client options; the stand-in client reports one fix per start whatever they say.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocationLatest;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * Like every setter except setOnceLocationLatest, this stores nothing; the real option keeps
     * it.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean scan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mock) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
