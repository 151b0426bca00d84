/*
 * Passes each verbose, debug, info, warn, error and wtf call on to the inherited Logger only when
 * its priority clears this instance's level threshold. Each override has a fixed priority: verbose
 * 2, debug 3, info 4, warn 5, error 6, wtf 7. It asks isLoggable first and delegates to the
 * superclass with the same arguments only on success. The level field is public and mutable, so
 * callers can widen or narrow output at runtime.
 */
package ua.ixrorex.ams.pro.messages;

public final class BurgerLogger extends Logger {
    /**
     * Minimum priority that gets forwarded. Both constructors set it to 5, so by default only
     * warn, error and wtf pass.
     */
    public int level;

    public BurgerLogger() {
        this.level = 5;
    }

    public BurgerLogger(String tag) {
        super(tag);
        this.level = 5;
    }

    @Override
    public void verbose(String message, Object... args) {
        if (isLoggable(2)) {
            super.verbose(message, args);
        }
    }

    @Override
    public void verbose(Throwable throwable, String message, Object... args) {
        if (isLoggable(2)) {
            super.verbose(throwable, message, args);
        }
    }

    @Override
    public void debug(String message, Object... args) {
        if (isLoggable(3)) {
            super.debug(message, args);
        }
    }

    @Override
    public void debug(Throwable throwable, String message, Object... args) {
        if (isLoggable(3)) {
            super.debug(throwable, message, args);
        }
    }

    @Override
    public void info(String message, Object... args) {
        if (isLoggable(4)) {
            super.info(message, args);
        }
    }

    @Override
    public void info(Throwable throwable, String message, Object... args) {
        if (isLoggable(4)) {
            super.info(throwable, message, args);
        }
    }

    @Override
    public void warn(String message, Object... args) {
        if (isLoggable(5)) {
            super.warn(message, args);
        }
    }

    @Override
    public void warn(Throwable throwable, String message, Object... args) {
        if (isLoggable(5)) {
            super.warn(throwable, message, args);
        }
    }

    @Override
    public void error(String message, Object... args) {
        if (isLoggable(6)) {
            super.error(message, args);
        }
    }

    @Override
    public void error(Throwable throwable, String message, Object... args) {
        if (isLoggable(6)) {
            super.error(throwable, message, args);
        }
    }

    @Override
    public void wtf(String message, Object... args) {
        if (isLoggable(7)) {
            super.wtf(message, args);
        }
    }

    @Override
    public void wtf(Throwable throwable, String message, Object... args) {
        if (isLoggable(7)) {
            super.wtf(throwable, message, args);
        }
    }

    /**
     * True when priority is at or above level. For example, with level 5, isLoggable(4) is false
     * and info is dropped, while isLoggable(6) is true.
     */
    public boolean isLoggable(int priority) {
        return this.level <= priority;
    }
}
