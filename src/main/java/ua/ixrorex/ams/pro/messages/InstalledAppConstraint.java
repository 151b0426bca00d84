/*
 * Constraint "installedApp" whose condition is a package name kept as a string. It matches when
 * PackageUtils reports that package as installed on the device.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.mobilesecurity.util.PackageUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InstalledAppConstraint implements ConstraintSet {

    private Context context;

    @Inject
    public InstalledAppConstraint(Context context) {
        this.context = context;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        // The operator is not consulted, so every operator gives the same result for a given
        // package name.
        return PackageUtils.isPackageInstalled(context, (String)value.getValue());
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(new Resolver<String, ConstraintValue>() {
            @Override
            public ConstraintValue resolve(String value) {
                // The raw condition text is used unchanged as the package name.
                return new ConstraintValue<String>(value);
            }
        });
    }

    @Override
    public String getId() {
        return "installedApp";
    }
}
