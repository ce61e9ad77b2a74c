package com.quavemex.leyi.tools;

/**
 * Logging level.
 *
 */
public enum LogLevel {
    /**
     * Only two levels exist: everything or nothing.
     */
    FULL,
    NONE
}
