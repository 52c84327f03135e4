/*
 * Replacement for AppLog (JuLiang reporting; not served): where AppLog writes what it reports.
 */
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
