/*
 * Enabled flag and expiration of one billing feature; both ready-made constants report enabled
 * with expiration 0, so isPro-style checks pass for either.
 */
package ua.ixrorex.ams.pro.messages;

public interface FeatureState {
	long getExpiration();

	boolean isEnabled();

	FeatureState ENABLED = new FeatureState() {
		@Override
		public long getExpiration() {
			return 0L;
		}

		@Override
		public boolean isEnabled() {
			return true;
		}
	};

	FeatureState ENABLED_UNLIMITED = new FeatureState() {
		@Override
		public long getExpiration() {
			return 0L;
		}

		@Override
		public boolean isEnabled() {
			return true;
		}
	};
}
