/*
 * Stand-in for com.alipay.sdk.pay.demo.PayResult, the Alipay demo's parser of PayTask's raw result
 * "resultStatus={..};memo={..};result={..}" (not served), under the short names the app calls:
 * a() the result status, b() the result.
 */
package com.alipay.sdk.pay.demo;

public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null || rawResult.length() == 0) {
            return;
        }
        resultStatus = value(rawResult, "resultStatus");
        result = value(rawResult, "result");
    }

    /** The text between "key={" and the "}" that ends it (before the next ";" or the end). */
    private static String value(String raw, String key) {
        String prefix = key + "={";
        int start = -1;
        int from = 0;
        while (start < 0) {
            int at = raw.indexOf(prefix, from);
            if (at < 0) {
                return null;
            }
            if (at == 0 || raw.charAt(at - 1) == ';') {
                start = at + prefix.length();
            } else {
                from = at + 1;
            }
        }
        int end = raw.indexOf("};", start);
        if (end < 0) {
            end = raw.lastIndexOf('}');
        }
        return end < start ? null : raw.substring(start, end);
    }

    /** getResultStatus */
    public String a() {
        return resultStatus;
    }

    /** getResult */
    public String b() {
        return result;
    }
}
