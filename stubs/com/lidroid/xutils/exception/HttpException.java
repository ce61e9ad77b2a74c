/*
 * Stand-in for xUtils 2 com.lidroid.xutils.exception.HttpException (the library is not served):
 * the error handed to RequestCallBack.onFailure, naming the HTTP status when there was one.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private static final long serialVersionUID = 1L;

    /** An HTTP error status; the message names the status and its reason. */
    public HttpException(int exceptionCode, String detailMessage) {
        super(exceptionCode + " " + detailMessage);
    }

    /** The request failed before a status arrived. */
    public HttpException(Throwable cause) {
        super(cause);
    }
}
