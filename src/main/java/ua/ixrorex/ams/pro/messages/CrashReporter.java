/*
 * Turns crash reporting on or off according to the user's GDPR policy consent. start and
 * setEnabled(true) run initCrashlytics, which sets up the library and registers a
 * CrashlyticsAlfLogger only when consent is given. A non-null logger then marks reporting as
 * active and gates the identifier and config calls. setEnabled(false) saves the default
 * uncaught-exception handler, installs a chain with the Firebase and Crashlytics handlers cut out,
 * and drops the logger; a later setEnabled(true) puts the saved handler back.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.util.ReflectionUtils;
import com.avast.android.shepherd2.ShepherdConfigManager;
import com.avast.android.utils.crashlytics.CrashlyticsAlfLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrashReporter {
    private final Context context;
    private final GdprConsentManager consentChecker;
    /**
     * Set by the first disable and non-null only while reporting is off; enabling restores it and
     * clears it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Kept even while reporting is off, so setEnabled(true) can send it again once the logger
     * exists.
     */
    private String userIdentifier;
    private CrashlyticsAlfLogger logger;

    @Inject
    public CrashReporter(@Application Context context, GdprConsentManager consentChecker) {
        this.context = context;
        this.consentChecker = consentChecker;
    }

    public void start() {
        initCrashlytics(this.context);
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
        if (isCrashlyticsEnabled()) {
            com.crashlytics.android.a.a(this.userIdentifier);
            com.crashlytics.android.a.a("flavor", "partner_proVendorBackendProd");
        }
    }

    private boolean isCrashlyticsEnabled() {
        // Both consent and an initialized logger are required, so withdrawing consent stops these
        // calls even while the logger remains registered.
        return this.consentChecker.hasAcceptedPolicy() && this.logger != null;
    }

    public void setShepherdConfig(ShepherdConfigManager shepherdConfigManager) {
        if (isCrashlyticsEnabled()) {
            com.crashlytics.android.a.a("tests", shepherdConfigManager.getHardcodedTestString());
        }
    }

    public void setEnabled(boolean enable) {
        if (enable) {
            initCrashlytics(this.context);
            setUserIdentifier(this.userIdentifier);
            if (this.defaultHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
                this.defaultHandler = null;
                return;
            }
            return;
        }
        // Only the first disable saves the handler; otherwise a second disable would save the
        // already filtered chain and lose the original.
        if (this.defaultHandler == null) {
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(filterHandlerChain(this.defaultHandler));
        Logger.removeLogger(this.logger);
        this.logger = null;
    }

    @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT", justification = "FindBugs being overly active about ignoring result of Fabric.with(Fabric) call in debug.")
    private void initCrashlytics(Context context) {
        // Guarding on a null logger means repeated start or enable calls run setup at most once,
        // until a disable clears the logger.
        if (this.consentChecker.hasAcceptedPolicy() && this.logger == null) {
            io.fabric.sdk.android.c.a(new io.fabric.sdk.android.c.a(context).a(new com.crashlytics.android.a())
                    .a(new io.fabric.sdk.android.m()).a());
            this.logger = new CrashlyticsAlfLogger();
            Logger.addLogger(this.logger);
        }
    }

    // Removes Firebase and Crashlytics handlers from the handler chain and links the remaining ones together.
    private Thread.UncaughtExceptionHandler filterHandlerChain(Thread.UncaughtExceptionHandler handler) {
        // Without a default handler there is nothing to filter, so null is installed as is.
        if (handler == null) {
            return null;
        }
        int ignoredCount = 0;
        List<Thread.UncaughtExceptionHandler> filtered = new ArrayList<>();
        // Walks the chain by reading each handler's private UncaughtExceptionHandler field through
        // ReflectionUtils until it yields null, sorting the handlers by the package of their
        // class.
        for (Thread.UncaughtExceptionHandler current = handler; current != null; current = ReflectionUtils.getPrivateFieldValue(current, Thread.UncaughtExceptionHandler.class)) {
            String handlerPackage = current.getClass().getPackage().getName();
            if (handlerPackage.startsWith("com.google.firebase") || handlerPackage.startsWith("com.crashlytics")) {
                ignoredCount++;
            } else {
                filtered.add(current);
            }
        }
        // When nothing was removed, the original chain comes back with no links rewritten.
        if (ignoredCount == 0) {
            return handler;
        }
        switch (filtered.size()) {
            case 0:
                // When every handler was removed, this fallback logs the exception and exits with
                // status 2.
                return new Thread.UncaughtExceptionHandler() {
                    @Override
                    @SuppressFBWarnings(value = "DM_EXIT", justification = "Prevent application freeze")
                    public void uncaughtException(Thread thread, Throwable ex) {
                        FeatureNames.common.error(ex, "UncaughtException");
                        System.exit(2);
                    }
                };
            case 1:
                return filtered.get(0);
            default:
                // Example: a chain of A, then B from com.crashlytics, then C gives filtered [A,
                // C]; A's field is set to C and A is returned.
                Thread.UncaughtExceptionHandler head = filtered.get(0);
                Thread.UncaughtExceptionHandler previous = head;
                int i = 1;
                while (i < filtered.size()) {
                    Thread.UncaughtExceptionHandler current = filtered.get(i);
                    ReflectionUtils.setPrivateFieldValue(previous, Thread.UncaughtExceptionHandler.class, current);
                    i++;
                    previous = current;
                }
                return head;
        }
    }
}
