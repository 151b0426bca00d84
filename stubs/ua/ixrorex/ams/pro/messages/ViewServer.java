package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the view hierarchy debugging server (shortened names a, b, c), a developer tool
 * that is not rebuilt: one instance per process that records the activities handed to it, the
 * focused one and whether it runs; it opens no socket.
 */
public class ViewServer {

    private static ViewServer instance;

    private final List<Activity> windows = new ArrayList<>();
    private Activity focused;
    private boolean running;

    /** The process-wide instance. */
    public static synchronized ViewServer a(Context context) {
        if (instance == null) {
            instance = new ViewServer();
        }
        return instance;
    }

    /** Starts the server; false when it already runs. */
    public synchronized boolean a() throws IOException {
        if (running) {
            return false;
        }
        running = true;
        return true;
    }

    /** Stops the server; false when it was not running. */
    public synchronized boolean b() {
        if (!running) {
            return false;
        }
        running = false;
        windows.clear();
        focused = null;
        return true;
    }

    /** Whether the server runs. */
    public synchronized boolean c() {
        return running;
    }

    /** Adds the activity's window. */
    public synchronized void a(Activity activity) {
        windows.add(activity);
    }

    /** Removes the activity's window. */
    public synchronized void b(Activity activity) {
        windows.remove(activity);
        if (focused == activity) {
            focused = null;
        }
    }

    /** Marks the activity's window as focused. */
    public synchronized void c(Activity activity) {
        focused = activity;
    }
}
