/*
 * Shares one cached thread pool, which starts threads on demand and reuses idle ones.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
