/*
 * Stand-in for xUtils 2 com.lidroid.xutils.http.RequestParams (the library is not served).
 * addHeader(name, value) adds an HTTP request header; addBodyParameter(name, value) adds a field
 * of the application/x-www-form-urlencoded UTF-8 body.
 */
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String[]> headers = new ArrayList<String[]>();
    private final List<String[]> bodyParams = new ArrayList<String[]>();

    public RequestParams() {
    }

    /** Adds a request header. */
    public void addHeader(String name, String value) {
        headers.add(new String[] {name, value});
    }

    /** Adds a form body field. */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[] {name, value});
    }

    List<String[]> getHeaders() {
        return headers;
    }

    List<String[]> getBodyParams() {
        return bodyParams;
    }
}
