/*
 * Reads this app's versionName through the package manager on each match, and wraps both it and
 * the condition text in AppVersionName. The operator then receives the condition value and the
 * app's wrapped version. A failed lookup or a null versionName means no match.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Compares the app's versionName with a dotted version from the condition, using AppVersionName.
 */
public class MarketingVersionConstraint implements ConstraintSet {

    private final Context context;

    @Inject
    public MarketingVersionConstraint(Context context) {
        this.context = context;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        // Stays null when the package lookup fails, which the final check turns into false.
        String versionName = null;
        PackageManager pkgManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = pkgManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            CampaignsLogger.log.wtf(e, "Package name from context not found by package manager.");
        }

        // The raw versionName is used here, without the dash trimming done in PackageAppInfo. A
        // suffix stays in the last part, so "1.2-rc" parses as 1 and 0.
        return versionName != null && operator.evaluate(value, new AppVersionName(versionName));
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(
                new Resolver<String, ConstraintValue>() {
                    @Override
                    public ConstraintValue resolve(String value) {
                        // A null condition resolves to null. Any non-null text yields a value,
                        // since unparsable parts become 0.
                        if (value != null) {
                            return new ConstraintValue<AppVersionName>(new AppVersionName(value));
                        } else {
                            return null;
                        }
                    }
                }
        );
    }

    @Override
    public String getId() {
        return "marketingVersion";
    }

}
