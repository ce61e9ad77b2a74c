/*
 * Stand-in for xUtils 2 com.lidroid.xutils.exception.DbException (the library is not served):
 * the checked exception DbUtils throws.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    private static final long serialVersionUID = 1L;

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
