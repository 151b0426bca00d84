/*
 * Logger instances carry only a tag; each call formats the message and hands it with that tag to
 * one static broadcaster, which loops over the static listener list. Listeners are registered and
 * removed globally through addLogger and removeLogger, so one registration serves every Logger in
 * the process, and with no listeners a message goes nowhere. The tag is fixed when the Logger is
 * built.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Minimal logger that forwards every message to the registered listeners.
 */
public class Logger {

    /**
     * Read only by the no-arg constructor; changing it later does not retag existing Loggers.
     */
    private static String defaultTag = "Alf";

    /**
     * Copy-on-write list: each broadcast loop walks a snapshot, so listeners added or removed
     * meanwhile don't disturb it; duplicates are kept, and each copy receives every message.
     */
    static final List<LogListener> loggers = new CopyOnWriteArrayList<LogListener>();

    /**
     * Fans each level out to every listener in registration order; addLogger refuses to register
     * it, since it would then call itself without end.
     */
    private static final LogListener broadcaster = new LogListener() {
        @Override
        public void verbose(String tag, String message) {
            for (LogListener logger : loggers) {
                logger.verbose(tag, message);
            }
        }

        @Override
        public void verbose(String tag, Throwable t, String message) {
            for (LogListener logger : loggers) {
                logger.verbose(tag, t, message);
            }
        }

        @Override
        public void debug(String tag, String message) {
            for (LogListener logger : loggers) {
                logger.debug(tag, message);
            }
        }

        @Override
        public void debug(String tag, Throwable t, String message) {
            for (LogListener logger : loggers) {
                logger.debug(tag, t, message);
            }
        }

        @Override
        public void info(String tag, String message) {
            for (LogListener logger : loggers) {
                logger.info(tag, message);
            }
        }

        @Override
        public void info(String tag, Throwable t, String message) {
            for (LogListener logger : loggers) {
                logger.info(tag, t, message);
            }
        }

        @Override
        public void warn(String tag, String message) {
            for (LogListener logger : loggers) {
                logger.warn(tag, message);
            }
        }

        @Override
        public void warn(String tag, Throwable t, String message) {
            for (LogListener logger : loggers) {
                logger.warn(tag, t, message);
            }
        }

        @Override
        public void error(String tag, String message) {
            for (LogListener logger : loggers) {
                logger.error(tag, message);
            }
        }

        @Override
        public void error(String tag, Throwable t, String message) {
            for (LogListener logger : loggers) {
                logger.error(tag, t, message);
            }
        }

        @Override
        public void wtf(String tag, String message) {
            for (LogListener logger : loggers) {
                logger.wtf(tag, message);
            }
        }

        @Override
        public void wtf(String tag, Throwable t, String message) {
            for (LogListener logger : loggers) {
                logger.wtf(tag, t, message);
            }
        }
    };

    private final String tag;

    public Logger() {
        this(defaultTag);
    }

    public Logger(String tag) {
        // The tag is passed to TagUtils.checkTag before it is stored.
        TagUtils.checkTag(tag);
        this.tag = tag;
    }

    public Logger(Class<?> componentClass) {
        // Tags with the fully qualified class name, e.g. ua.ixrorex.ams.pro.messages.Logger for
        // this class.
        this(componentClass.getName());
    }

    public static void setDefaultTag(String defaultTag) {
        // Checked like a constructor tag; affects only Loggers built afterwards with the no-arg
        // constructor.
        TagUtils.checkTag(defaultTag);
        Logger.defaultTag = defaultTag;
    }

    /**
     * Formats the message with String.format only when arguments are given.
     *
     * @param message Message which can be formatted in printf style using args since we use String.format internally.
     * @param args    Optional arguments to be used in the formatted message. This is optional.
     * @return formatted message using the String.format method
     */
    private static String formatMessage(String message, Object... args) {
        // With no args the text is left as is, so CloudLog's "Query: " + query stays literal even
        // if it holds %; with args, "%d files" and 3 gives "3 files".
        if (args.length != 0) {
            message = String.format(message, args);
        }
        return message;
    }

    public void verbose(String message, Object... args) {
        message = formatMessage(message, args);
        // Every level method follows this pattern: format, then broadcast with this Logger's tag.
        broadcaster.verbose(tag, message);
    }

    public void verbose(Throwable t, String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.verbose(tag, t, message);
    }

    public void debug(String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.debug(tag, message);
    }

    /**
     * The plain message at debug level, under the name the feature loggers' callers use.
     */
    public void log(String message) {
        // Passes no args, so the message is never treated as a format string.
        debug(message);
    }

    public void debug(Throwable t, String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.debug(tag, t, message);
    }

    public void info(String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.info(tag, message);
    }

    public void info(Throwable t, String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.info(tag, t, message);
    }

    public void warn(String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.warn(tag, message);
    }

    public void warn(Throwable t, String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.warn(tag, t, message);
    }

    public void error(String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.error(tag, message);
    }

    public void error(Throwable t, String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.error(tag, t, message);
    }

    public void wtf(String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.wtf(tag, message);
    }

    public void wtf(Throwable t, String message, Object... args) {
        message = formatMessage(message, args);
        broadcaster.wtf(tag, t, message);
    }

    public static void addLogger(LogListener logger) {
        // A null listener throws before the list is touched.
        if (logger == null) {
            throw new NullPointerException("logger == null");
        }
        if (logger == broadcaster) {
            throw new IllegalArgumentException("Cannot core addLogger into itself.");
        }
        // No duplicate check: adding the same listener twice makes it receive each message twice,
        // and removeLogger then removes one copy per call.
        loggers.add(logger);

    }

    public static void removeLogger(LogListener logger) {
        // Holding the list's lock keeps the size, get and remove steps together against other
        // removeLogger calls; addLogger does not take this lock.
        synchronized (loggers) {
            final int size = loggers.size();
            for (int i = 0; i < size; i++) {
                // Matches by identity, not equals, and removes only the first match.
                if (loggers.get(i) == logger) {
                    loggers.remove(i);
                    return;
                }
            }
        }
        // Reached only when no entry matched, so removing an unregistered listener throws.
        throw new IllegalArgumentException("Cannot removeLogger tree which was not added: " + logger);
    }

}
