// Stand-in for the AMap location SDK's AMapLocation: a fix with its city, province and error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String province;
    private String city;
    private int errorCode;

    AMapLocation(String province, String city, int errorCode) {
        super("lbs");
        this.province = province;
        this.city = city;
        this.errorCode = errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The real AMapLocation gives the SDK's own error text; this gives fixed text.
     */
    public String getErrorInfo() {
        return errorCode == 0 ? "success" : "location failed (stand-in, xdt.location.error=" + errorCode + ")";
    }
}
