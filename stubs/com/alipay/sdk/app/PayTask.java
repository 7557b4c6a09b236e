/*
 * Billing stand-in for the payment SDK, which no registry here serves: every payment answers
 * unpaid (6001, cancelled by the user). Only a test's own call to answerPaid makes it answer paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
