// Stand-in for the outside framework's service registry (eu.inmite.android.fw), which no registry serves,
// under the name its callers use. Keeps one instance per class and process: a(Context) sets the context (a new
// application, as in a new process, starts with no instances), a(type, impl)
// registers an implementation, b(type) tells whether one is registered or made, a(type) returns the instance,
// made on first use with a (Context) constructor, else a no-argument one.
package eu.inmite.android.fw;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class a {

    private static final Map<Class<?>, Class<?>> implementations = new HashMap<>();
    private static final Map<Class<?>, Object> instances = new HashMap<>();
    private static Context appContext;

    private a() {
    }

    public static synchronized void a(Context context) {
        Context app = context.getApplicationContext();
        if (appContext != null && appContext != (app != null ? app : context)) {
            instances.clear();
        }
        appContext = app != null ? app : context;
    }

    public static synchronized <T> void a(Class<T> type, Class<? extends T> implementation) {
        implementations.put(type, implementation);
        instances.remove(type);
    }

    public static synchronized boolean b(Class<?> type) {
        return implementations.containsKey(type) || instances.containsKey(type);
    }

    public static synchronized <T> T a(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            Class<?> implementation = implementations.get(type);
            instance = create(implementation != null ? implementation : type);
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    private static Object create(Class<?> type) {
        try {
            for (Constructor<?> c : type.getConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                if (params.length == 1 && params[0] == Context.class) {
                    if (appContext == null) {
                        throw new IllegalStateException("No context set for " + type.getName());
                    }
                    return c.newInstance(appContext);
                }
            }
            return type.getConstructor().newInstance();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
