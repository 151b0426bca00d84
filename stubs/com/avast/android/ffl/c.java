package com.avast.android.ffl;

/**
 * Stand-in for the FFL client library's logger interface (shortened name c), which the app
 * implements to take the library's log lines.
 */
public interface c {
    void a(String message, Object... args);

    void b(String message, Object... args);

    void a(String message, Throwable e);

    void c(String message, Object... args);

    void b(String message, Throwable e);
}
