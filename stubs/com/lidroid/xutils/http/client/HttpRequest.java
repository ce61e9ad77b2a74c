/*
 * Stand-in for xUtils 2 com.lidroid.xutils.http.client.HttpRequest (the library is not served):
 * only the nested HttpMethod enum, with the methods the app sends.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET("GET"),
        POST("POST");

        private final String value;

        HttpMethod(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
