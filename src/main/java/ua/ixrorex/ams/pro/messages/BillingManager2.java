/*
 * Base class for billing: subclasses supply the feature state and the active and pending licenses,
 * while the base answers pro and trial checks and keeps three listener sets. isPro and isTrial
 * look up fixed feature keys. Each listener set is created on first use inside a synchronized
 * block and backed by CopyOnWriteArraySet, so adding the same listener twice keeps one entry and
 * iteration tolerates concurrent changes. showExitOverlay, onInit and onDestroy do nothing here
 * and can be overridden.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.avast.android.billing.api.model.screen.IExitOverlayScreenTheme;
import com.avast.android.billing.api.model.screen.IPurchaseScreenTheme;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BillingManager2<SkuT extends Object, PurchaseScreenConfigT extends ThemedScreen<PurchaseScreenThemeT>, PurchaseScreenThemeT extends IPurchaseScreenTheme, ExitOverlayScreenConfigT extends ThemedScreen<ExitOverlayThemeT>, ExitOverlayThemeT extends IExitOverlayScreenTheme> {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private Set<FeatureListener2> featureListeners;
	private Set<LicenseStateListener> licenseListeners;
	private Set<PurchaseListener> purchaseListeners;

	public abstract FeatureState getFeature(String featureKey);

	public abstract License2 getActiveLicense();

	public abstract License2 getPendingLicense();

	public void showExitOverlay(Context context, ExitOverlayScreenConfigT exitScreenConfig, Bundle metadata) {
	}

	public boolean isPro() {
		FeatureState feature = this.getFeature("feature.pro");
		// A null from getFeature counts as disabled, so a subclass may return null for keys it
		// does not know.
		return feature != null && feature.isEnabled();
	}

	public boolean isTrial() {
		FeatureState feature = this.getFeature("feature.trial");
		return feature != null && feature.isEnabled();
	}

	public void addLicenseListener(LicenseStateListener listener) {
		this.getLicenseListeners().add(listener);
	}

	public void addFeatureListener(FeatureListener2 listener) {
		this.getFeatureListeners().add(listener);
	}

	public void removeFeatureListener(FeatureListener2 listener) {
		this.getFeatureListeners().remove(listener);
	}

	public void addPurchaseListener(PurchaseListener listener) {
		this.getPurchaseListeners().add(listener);
	}

	public void onInit() {
	}

	public void onDestroy() {
	}

	private Set<FeatureListener2> getFeatureListeners() {
		if (this.featureListeners == null) {
			synchronized (this) {
				// The second null check inside the lock stops two threads that both saw null from
				// each creating a set, which would make one thread's listeners vanish.
				if (this.featureListeners == null) {
					this.featureListeners = new CopyOnWriteArraySet<FeatureListener2>();
				}
			}
		}

		return this.featureListeners;
	}

	private Set<LicenseStateListener> getLicenseListeners() {
		if (this.licenseListeners == null) {
			synchronized (this) {
				if (this.licenseListeners == null) {
					this.licenseListeners = new CopyOnWriteArraySet<LicenseStateListener>();
				}
			}
		}

		return this.licenseListeners;
	}

	private Set<PurchaseListener> getPurchaseListeners() {
		if (this.purchaseListeners == null) {
			synchronized (this) {
				if (this.purchaseListeners == null) {
					this.purchaseListeners = new CopyOnWriteArraySet<PurchaseListener>();
				}
			}
		}

		return this.purchaseListeners;
	}
}
