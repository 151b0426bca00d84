/*
 * Binds one row of virus scan results, given as a list of VirusScannerResult, into the generic
 * result item layout of AbstractResultItemViewHolder. bind computes the row title before calling
 * the base bind and sets the icon afterwards. The first result in the list supplies the package
 * name and path for the title and icon. The description checks every result to choose between the
 * infected, suspicious and error messages. Button taps go to an optional OnButtonsClickListener,
 * and the current results type decides the secondary button's label and whether it reacts.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.View;

import com.avast.android.mobilesecurity.app.results.AbstractResultItemViewHolder;
import com.avast.android.mobilesecurity.app.results.ResultHolder;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.util.ImageLoader;
import com.avast.android.sdk.engine.ApplicationScanResult;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.List;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.DrawableResources;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ResourceColors;

/**
 * View holder for virus scanner result items.
 */
class VirusResultViewHolder extends AbstractResultItemViewHolder<List<VirusScannerResult>> {

    /**
     * Recomputed on every bind from the first result; used as the title and inside the description
     * strings.
     */
    private String mVirusObjectName;

    /**
     * May be null; each button action checks it and does nothing while it is unset.
     */
    private OnButtonsClickListener mOnButtonsClickListener;

    /**
     * The shared result button callbacks; resolving a virus result is its quarantine action.
     */
    interface OnButtonsClickListener extends ResultButtonsClickListener<List<VirusScannerResult>> {
    }

    /**
     * Primary button handler: sends the whole bound result list to onQuarantineClick.
     */
    private final ButtonAction mResolveAction = new ButtonAction() {
        @Override
        public void onClick(View view) {
            if (mOnButtonsClickListener != null) {
                mOnButtonsClickListener.onQuarantineClick(view, getResultItem());
            }
        }
    };

    /**
     * Result types 0 (results, where it ignores) and 1 (ignore list, where it unignores) call
     * onTrustClick. For any other type a click does nothing.
     */
    private final ButtonAction mIgnoreAction = new ButtonAction() {
        @Override
        public void onClick(View view) {
            if (mOnButtonsClickListener != null) {
                if (mResultsType == 0) {
                    mOnButtonsClickListener.onTrustClick(view, getResultItem());
                } else if (mResultsType == 1) {
                    mOnButtonsClickListener.onTrustClick(view, getResultItem());
                }
            }
        }
    };

    /**
     * Forwards the bound result list to onMoreClick.
     */
    private final ButtonAction mMoreAction = new ButtonAction() {
        @Override
        public void onClick(View view) {
            if (mOnButtonsClickListener != null) {
                mOnButtonsClickListener.onMoreClick(view, getResultItem());
            }
        }
    };

    VirusResultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ResultHolder<List<VirusScannerResult>> resultItem, int resultType) {
        // Computed before super.bind, so the title and description getters return this row's name
        // rather than the previous row's if the base bind reads them.
        mVirusObjectName = getVirusObjectName(resultItem);
        super.bind(resultItem, resultType);
        initIcon();
    }

    private String getVirusObjectName(ResultHolder<List<VirusScannerResult>> resultItem) {
        // A holder without a value gets a null name, so its title is null.
        if(resultItem.getValue() != null) {
            List<VirusScannerResult> scannerResults = resultItem.getValue();
            // app label for packages, otherwise the path; the package name if the label can't be loaded
            String virusObjectName;
            // Expects a non-empty list, since only element 0 is read.
            String packageName = scannerResults.get(0).getPackageName();
            virusObjectName = scannerResults.get(0).getPath();
            // Example: an installed package "com.example.a" shows its app label; an uninstalled
            // one falls back to "com.example.a"; a null package name leaves the path as the name.
            if (packageName != null) {
                final PackageManager pm = getView().getContext().getPackageManager();
                try {
                    // Flags 0 asks the PackageManager for no extra metadata; only the label is
                    // needed.
                    ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                    virusObjectName = appInfo.loadLabel(pm).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    FeatureNames.ui.debug("Can't load application label.", new Object[0]);
                    virusObjectName = packageName;
                }
            }
            return virusObjectName;
        }
        return null;
    }

    @Override
    protected int getIndicatorColor() {
        // The same red is used for every virus row and also tints the fallback warning icon.
        return ResourceColors.getColor(getView().getResources(), R.color.ui_red);
    }

    @Override
    protected Drawable getIconDrawable() {
        // the icon is set in initIcon()
        return null;
    }

    private void initIcon() {
        final List<VirusScannerResult> scannerResults = getResultItem().getValue();
        // A holder without a value leaves the icon view untouched.
        if (scannerResults != null) {
            final String packageName = scannerResults.get(0).getPackageName();

            // Results without a package name, for example plain files, get a tinted warning icon
            // instead of an app icon.
            if (!TextUtils.isEmpty(packageName)) {
                ImageLoader.loadPackageIcon(mIcon, packageName);
            } else {
                // mutate() gives this drawable its own state, so tinting it does not alter other
                // uses of the same resource.
                Drawable drawable = DrawableResources.getDrawable(getView().getContext(),
                    R.drawable.ic_warning).mutate();
                DrawableCompat.setTint(drawable, getIndicatorColor());
                mIcon.setImageDrawable(drawable);
            }
        }
    }

    @Override
    protected String getTitleText() {
        return mVirusObjectName;
    }

    @Override
    protected String getDescriptionText() {
        final Context context = getView().getContext();
        // The suffix is added only to the infected and suspicious messages; the error message has
        // no second argument.
        String sufixText = context.getString(R.string.scanner_results_may_harm_device);

        // Infected takes precedence over suspicious. A group with one infected and one suspicious
        // result gets the malware text; a group with neither gets the error text.
        if (containsInfectedResult()) {
            return context.getString(R.string.scanner_results_object_contains_malware, mVirusObjectName, sufixText);
        } else if (containsSuspiciousResult()) {
            return context.getString(R.string.scanner_results_object_could_be_dangerous, mVirusObjectName, sufixText);
        } else {
            return context.getString(R.string.scanner_results_object_error, mVirusObjectName);
        }
    }

    @Override
    protected String getPrimaryActionText() {
        final Context context = getView().getContext();
        return context.getString(R.string.scanner_results_action_resolve);
    }

    @Override
    protected ButtonAction getPrimaryAction() {
        return mResolveAction;
    }

    @Override
    protected String getSecondaryActionText() {
        // Type 0 labels the button ignore, type 1 labels it unignore, and any other type gets a
        // null label.
        if (mResultsType == 0) {
            final Context context = getView().getContext();
            return context.getString(R.string.scanner_results_action_ignore);
        } else if (mResultsType == 1) {
            final Context context = getView().getContext();
            return context.getString(R.string.scanner_results_action_unignore);
        } else {
            return null;
        }
    }

    @Override
    protected ButtonAction getSecondaryAction() {
        // One handler serves both labels; the click only reacts for types 0 and 1.
        return mIgnoreAction;
    }

    @Override
    protected ButtonAction getMoreActionsAction() {
        return mMoreAction;
    }

    /**
     * Package name of the first result, or null when the holder has no value.
     */
    public String getPackageName() {
        final List<VirusScannerResult> scannerResults = getResultItem().getValue();
        if (scannerResults != null) {
            return scannerResults.get(0).getPackageName();
        } else {
            return null;
        }
    }

    private boolean containsInfectedResult() {
        final List<VirusScannerResult> scannerResults = getResultItem().getValue();
        if (scannerResults != null) {
            final int count = scannerResults.size();
            for (int i = 0; i < count; i++) {
                final VirusScannerResult result = scannerResults.get(i);

                // Either the local engine result or the cloud result being infected is enough.
                if (result.getResult() == PackageScanResult.ResultType.RESULT_INFECTED
                    || result.getCloudResult() == ApplicationScanResult.CloudResult.RESULT_INFECTED) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean containsSuspiciousResult() {
        final List<VirusScannerResult> scannerResults = getResultItem().getValue();
        if (scannerResults != null) {
            final int count = scannerResults.size();
            for (int i = 0; i < count; i++) {
                final VirusScannerResult result = scannerResults.get(i);

                // As with infected, either the local or the cloud verdict marks the row
                // suspicious.
                if (result.getResult() == PackageScanResult.ResultType.RESULT_SUSPICIOUS
                    || result.getCloudResult() == ApplicationScanResult.CloudResult.RESULT_SUSPICIOUS) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces any earlier listener; passing null makes all three buttons do nothing.
     */
    void setOnButtonsClickListener(OnButtonsClickListener onButtonsClickListener) {
        mOnButtonsClickListener = onButtonsClickListener;
    }
}
