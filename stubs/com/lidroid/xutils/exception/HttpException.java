/*
 * Stand-in for xUtils 2 com.lidroid.xutils.exception.HttpException (the library is not served):
 * the error handed to RequestCallBack.onFailure, carrying the HTTP status when there was one.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private static final long serialVersionUID = 1L;

    /** HTTP status code, or 0 when the request failed before a status arrived. */
    private final int exceptionCode;

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
        this.exceptionCode = 0;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
