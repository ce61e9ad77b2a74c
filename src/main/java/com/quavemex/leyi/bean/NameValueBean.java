/*
 * Two public string fields with no accessors; both start as null.
 */
package com.quavemex.leyi.bean;

public class NameValueBean {
    public String key;
    public String value;
}
