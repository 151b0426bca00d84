/*
 * Shows battery percentage, charging state and an estimated charge or discharge time in a
 * ChargingViewHolder. The card holds only a weak reference to the holder it was last bound to, so
 * each update method first resolves it and skips view work when it is gone, while still storing
 * the charging flag and latest estimates. injectContent binds a holder and redraws it from the
 * current battery status and the stored estimates. animateStateChange fades the stats container
 * out, applies the new state when the fade-out ends, and then fades it back in; during the
 * fade-out, updateEstimatedTime records estimates without drawing them. ChargingViewHolder formats
 * text with the default locale and string resources.
 */
package com.avast.android.charging.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.charging.R;
import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.BatteryInfo4;
import ua.ixrorex.ams.pro.messages.BatteryStatusUtils;
import ua.ixrorex.ams.pro.messages.ChargingLoggers;

public class ChargingCard extends AbstractCustomCard implements Destroyable {
	/**
	 * A weak reference, so the card does not keep a holder alive; it is replaced on every bind.
	 */
	private WeakReference<ChargingViewHolder> holderRef;
	private Context context;
	/**
	 * charging selects the headline text; animating is true from fade-out start to fade-out end.
	 */
	private boolean charging, animating;
	/**
	 * Latest estimates, kept even without a holder and replayed on the next bind; null clears the
	 * time text.
	 */
	private Long chargingEstimate, dischargingEstimate;

	public ChargingCard(String cardType, Context context) {
		// The layout is given here; onDetermineLayout restores it if mLayout is 0.
		super(cardType, ChargingViewHolder.class, R.layout.view_charging);
		this.context = context;
	}

	@Override
	public void injectContent(FeedItemViewHolder feedItemViewHolder, boolean update, Activity activity) {
		ChargingViewHolder viewHolder = (ChargingViewHolder) feedItemViewHolder;
		holderRef = new WeakReference<>(viewHolder);

		viewHolder.setForcedUpdate();
		BatteryInfo4 batteryInfo = BatteryStatusUtils.getBatteryStatus(context);
		// Estimates come from the stored fields, so a rebind shows the last values passed to
		// updateEstimatedTime.
		updateState(BatteryStatusUtils.isDevicePluggedIn(context), batteryInfo.getPercentage(), chargingEstimate, dischargingEstimate);
	}

	private ChargingViewHolder getHolder() {
		return holderRef != null ? holderRef.get() : null;
	}

	public void updateState(boolean charging, float batteryPercentage, Long chargingEstimate, Long dischargingEstimate) {
		ChargingViewHolder holder = getHolder();

		// Stored before the percentage update so the headline matches the new state.
		this.charging = charging;
		updateBatteryPercentage(batteryPercentage);
		if (holder != null) {
			holder.setChargingStatus(charging);
		}

		// Only the estimate for the current state is shown and stored; the other stored estimate
		// is left unchanged.
		Long estimatedTime = charging ? chargingEstimate : dischargingEstimate;
		updateEstimatedTime(charging, estimatedTime);
	}

	public void updateBatteryPercentage(float batteryPercentage) {
		ChargingViewHolder holder = getHolder();
		if (holder == null) {
			return;
		}
		holder.setBatteryPercentage(batteryPercentage, context, charging);
	}

	public void animateStateChange(final boolean charging, final Long estimatedTimeInMs, final float batteryPercentage) {
		ChargingLoggers.chargingScreenLog.debug("Switching state: charging = %b, estimate time = " + estimatedTimeInMs
				+ ", percentage = %.2f, ", charging, batteryPercentage);
		// Stored even without a holder, so later percentage updates pick the matching headline.
		this.charging = charging;
		final ChargingViewHolder holder = getHolder();
		if (holder == null) {
			return;
		}

		ValueAnimator animatorOut = ValueAnimator.ofFloat(1.0f, 0.0f);
		animatorOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (holder != null) {
					holder.setChargingStatsContainerAlpha((float) animation.getAnimatedValue());
				}
			}
		});
		animatorOut.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Makes updateEstimatedTime store but not draw while the container fades out.
				animating = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Cleared before updateEstimatedTime runs, or that call would skip drawing.
				animating = false;
				updateEstimatedTime(charging, estimatedTimeInMs);
				updateBatteryPercentage(batteryPercentage);
				if (holder != null) {
					holder.setChargingStatus(charging);
				}
			}
		});

		ValueAnimator animatorIn = ValueAnimator.ofFloat(0.0f, 1.0f);
		animatorIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (holder != null) {
					holder.setChargingStatsContainerAlpha((float) animation.getAnimatedValue());
				}
			}
		});

		AnimatorSet animatorSet = new AnimatorSet();
		// Fades the stats container to 0 and back to 1, so the new values are applied while it is
		// hidden.
		animatorSet.playSequentially(animatorOut, animatorIn);
		animatorSet.start();
	}

	public void updateEstimatedTime(final boolean charging, final Long estimatedTimeInMs) {
		ChargingViewHolder holder = getHolder();
		if (charging) {
			// The estimate is stored before the checks below, so a later bind can replay it even
			// if it is not drawn now.
			chargingEstimate = estimatedTimeInMs;
		} else {
			dischargingEstimate = estimatedTimeInMs;
		}
		// During the fade-out the end listener draws its own values instead.
		if (animating || holder == null) {
			return;
		}
		holder.updateEstimatedTime(charging, estimatedTimeInMs, context);
	}

	@Override
	public void onDetermineLayout() {
		if (mLayout == 0) {
			mLayout = R.layout.view_charging;
		}
	}

	@Override
	public void destroy() {
		if (holderRef != null) {
			// The holder's view references are cleared first, then the weak reference itself.
			ChargingViewHolder holder = holderRef.get();
			if (holder != null) {
				holder.onDestroyParentView();
			}
			holderRef.clear();
		}
	}

	public static class ChargingViewHolder extends FeedItemViewHolder {
		private View mView;
		private ChargingView mChargingBatteryView;
		private ViewGroup mChargingStatsContainer;
		private TextView mBatteryPercentage;
		private TextView mEstimatedTime;

		public ChargingViewHolder(View view) {
			super(view);
			mView = view;
			// findViewById returns null when the layout lacks an id, which is why every setter
			// below checks for null.
			mChargingBatteryView = (ChargingView) mView.findViewById(R.id.charging_info_battery_view);
			mChargingStatsContainer = (ViewGroup) mView.findViewById(R.id.charging_info_stats_container);
			mBatteryPercentage = (TextView) mView.findViewById(R.id.charging_info_battery_percent);
			mEstimatedTime = (TextView) mView.findViewById(R.id.charging_info_time);
		}

		public void setForcedUpdate() {
			if (mChargingBatteryView != null) {
				mChargingBatteryView.forceUpdate();
			}
		}

		public void setChargingStatus(boolean charging) {
			if (mChargingBatteryView != null) {
				mChargingBatteryView.setChargingStatus(charging);
			}
		}

		public void setBatteryPercentage(float percentage, Context context, boolean charging) {
			// The percentage is taken as a fraction of one and truncated, so 0.856 shows as 85.
			final int percent = (int) (percentage * 100);
			String percentText = String.format(Locale.getDefault(), "%d%%", percent);
			String batteryMessage = String
					.format(Locale.getDefault(), context.getString(charging ? R.string.charging_notification_headline : R.string.not_charging_notification_headline), percentText);

			if (mBatteryPercentage != null) {
				mBatteryPercentage.setText(batteryMessage);
			}

			if (mChargingBatteryView != null) {
				mChargingBatteryView.setPercentage(percent);
			}
		}

		public void updateEstimatedTime(boolean charging, Long estimatedTimeInMs, Context context) {
			// The charging body is the default and is swapped only when an estimate exists and the
			// device is not charging.
			int stringId = R.string.charging_notification_body;
			String timeText = "";
			Locale locale = Locale.getDefault();

			// A null estimate leaves the time text empty.
			if (estimatedTimeInMs != null) {
				if (!charging) {
					stringId = R.string.not_charging_notification_body;
				}
				// Truncates to whole minutes.
				int minutesEstimate = (int) TimeUnit.MILLISECONDS.toMinutes(estimatedTimeInMs);

				if (minutesEstimate > 10) {
					// For example, 5,400,000 ms is 90 minutes, giving 1 hour and 30 minutes, shown
					// as the hour text, a space and then "30" with the short minute unit.
					int hours = minutesEstimate / 60;
					int minutes = minutesEstimate % 60;

					StringBuilder stringBuilder = new StringBuilder();
					if (hours > 0) {
						String hoursText = formatHourWithUnit(hours, context);
						stringBuilder.append(hoursText + " ");
					}

					String minutesText = formatMinuteWithUnit(minutes, context);
					stringBuilder.append(minutesText);

					timeText = String.format(locale, context.getString(stringId), stringBuilder.toString());
				} else {
					// From 1 to 10 minutes the count is shown unpadded; 0 or fewer minutes,
					// including estimates under a minute, show the full-charge text for either
					// state.
					if (minutesEstimate > 0) {
						timeText = String.format(locale, context.getString(stringId), minutesEstimate + context.getString(R.string.charging_screen_minutes_short));
					} else {
						timeText = context.getString(R.string.charging_screen_battery_full_charge);
					}
				}
			}
			if (mEstimatedTime != null) {
				mEstimatedTime.setText(timeText);
			}

		}

		private String formatHourWithUnit(int hours, Context context) {
			String hoursText = "";
			if (hours > 0) {
				// "%2d" pads one-digit hours with a space, so 1 becomes " 1".
				hoursText = String.format(Locale.getDefault(), "%2d", hours) + context.getString(R.string.charging_screen_hours_short);
			}
			return hoursText;
		}

		private String formatMinuteWithUnit(int minutes, Context context) {
			// Minutes are zero-padded, so 5 becomes "05".
			return String.format(Locale.getDefault(), "%02d", minutes) + context.getString(R.string.charging_screen_minutes_short);
		}

		public void setChargingStatsContainerAlpha(float alpha) {
			if (mChargingStatsContainer != null) {
				mChargingStatsContainer.setAlpha(alpha);
			}
		}

		public void onDestroyParentView() {
			// After this call, every setter finds null views and does nothing.
			mChargingBatteryView = null;
			mChargingStatsContainer = null;
			mBatteryPercentage = null;
			mEstimatedTime = null;
			mView = null;
		}

		@Override
		public boolean isDecorated() {
			return true;
		}
	}
}
