/*
 * Installs a global RxJava error handler that unwraps undeliverable errors, passes runtime
 * exceptions to the current thread's uncaught exception handler and logs all other errors as
 * warnings.
 */
package ua.ixrorex.ams.pro.messages;

import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.plugins.RxJavaPlugins;

public class RxErrorHandler {

  public static void installUndeliverableHandler(){
    RxJavaPlugins.setErrorHandler(RxErrorHandler::handleUndeliverable);
  }

  private static void handleUndeliverable(Throwable ex) throws Exception {
    if (ex instanceof UndeliverableException) {
      // After unwrapping, the cause decides the path; e.g. an UndeliverableException wrapping an
      // IOException is only logged, while one wrapping an IllegalStateException goes to the
      // uncaught handler.
      ex = ex.getCause();
    }

    if (ex instanceof RuntimeException) {
      // likely a bug, hand it to the thread's uncaught exception handler
      Thread.currentThread().getUncaughtExceptionHandler()
          .uncaughtException(Thread.currentThread(), ex);
      return;
    }

    FeatureNames.rx.warn(ex, "Undeliverable exception received.");
  }
}
