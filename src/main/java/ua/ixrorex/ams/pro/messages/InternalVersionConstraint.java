/*
 * Constraint "internalVersion" that reads this app's numeric versionCode from the package manager
 * on each match. It compares that code with an integer from the condition using the given
 * operator.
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

public class InternalVersionConstraint implements ConstraintSet {

    private final Context context;

    @Inject
    public InternalVersionConstraint(Context context) {
        this.context = context;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        int versionCode;
        PackageManager pkgManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = pkgManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the comparison still runs, against -1,
            // instead of ending with false.
            versionCode = -1;
            CampaignsLogger.log.wtf(e, "Package name from context not found by package manager.");
        }

        return operator.evaluate(value, versionCode);
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(
                new Resolver<String, ConstraintValue>() {
                    @Override
                    public ConstraintValue resolve(String value) {
                        // Non-numeric text such as "1.2" resolves to null instead of throwing,
                        // unlike the licenseType and daysSinceInstall resolvers.
                        try {
                            return new ConstraintValue<Integer>(Integer.parseInt(value));
                        } catch (NumberFormatException e) {
                            return null;
                        }
                    }
                }
        );
    }

    @Override
    public String getId() {
        return "internalVersion";
    }

}
