/*
 * Treats only null or zero length as empty; whitespace counts as content.
 */
package com.quavemex.leyi.tools;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
