// Stand-in for the Alipay SDK's PayTask: no Alipay; pay() answers unpaid (6001, user cancelled) unless a test calls
// setTestResultStatus (e.g. "9000").
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String resultStatus = "6001";

    public static void setTestResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Ignores the activity the real PayTask uses to open payment.
     */
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        boolean paid = "9000".equals(resultStatus);
        return "resultStatus={" + resultStatus + "};memo={" + (paid ? "" : "用户中途取消") + "};result={"
                + (paid ? orderInfo + "&success=\"true\"" : "") + "}";
    }
}
