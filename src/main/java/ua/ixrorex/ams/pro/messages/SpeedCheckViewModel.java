/*
 * Holds the observable state of a Wi-Fi speed check screen for Android data binding: title, status
 * text, gauge drawable, progress, speeds, sample arrays, icon and flags. Progress arrives through
 * updateFromState or updateFromResult, which convert speeds to megabits and animate the gauge
 * progress on a logarithmic scale; showResult then sets the final title, gauge state and icon.
 * Each private setter notifies its binding property only when the value actually changes, so
 * repeated identical updates cause no rebinding. Sample arrays are copied on the way in and out,
 * and speed text is formatted to one decimal place.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.avast.android.mobilesecurity.util.CharSequenceUtils;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.WifiSpeedUtils;
import com.avast.android.mobilesecurity.view.AnimatedStatusDrawable;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckProgress;

import java.util.Arrays;
import java.util.Locale;

import ua.ixrorex.ams.pro.R;

public final class SpeedCheckViewModel extends android.databinding.BaseObservable {

    private final Context context;
    private final Resources resources;
    /**
     * Created with the initial status and later switched by showResult to state 2, 1 or 3.
     */
    private final AnimatedStatusDrawable gauge;
    private int titleResId;
    private String statusText;
    private float progress;
    private float downloadSpeed;
    private float uploadSpeed;
    private boolean indeterminate = false;
    private boolean complete = false;
    /**
     * Like duration, only updated alongside a progress change; see setProgress.
     */
    private boolean animating;
    private long duration;
    private Drawable icon;
    private float[] downloadSamples;
    private float[] uploadSamples;

    public SpeedCheckViewModel(Context context, int initialStatus) {
        this.context = context;
        this.resources = context.getResources();
        this.gauge = new AnimatedStatusDrawable(context.getTheme(), initialStatus);
    }

    /**
     * Chooses title and flags by progress type: 2 animates the download speed, 3 the upload speed,
     * 4 marks completion, and any other type clears both flags and sets title id 0. Types 2 and 3
     * change nothing at all when their speed is null.
     */
    public void updateFromState(WifiSpeedCheckProgress wifiSpeedState) {
        switch (wifiSpeedState.getProgressType()) {
            case 2:
                if (wifiSpeedState.getDownloadSpeed() != null) {
                    animateDownloadSpeed(WifiSpeedUtils.toMegabits(wifiSpeedState.getDownloadSpeed()));
                    setIndeterminate(true);
                    setComplete(false);
                    setTitleResId(R.string.speed_animation_measuring_download);
                }
                break;
            case 3:
                if (wifiSpeedState.getUploadSpeed() != null) {
                    animateUploadSpeed(WifiSpeedUtils.toMegabits(wifiSpeedState.getUploadSpeed()));
                    setIndeterminate(true);
                    // Unlike type 2, the upload phase already sets complete to true while staying
                    // indeterminate.
                    setComplete(true);
                    setTitleResId(R.string.speed_animation_measuring_upload);
                }
                break;
            case 4:
                setIndeterminate(true);
                setComplete(true);
                setTitleResId(R.string.speed_animation_measuring_complete);
                break;
            default:
                setIndeterminate(false);
                setComplete(false);
                setTitleResId(0);
        }
    }

    /**
     * Stores the final speeds directly, then reruns updateFromState; for type 2 or 3 the animate
     * call then finds the speed unchanged, so besides any progress change only its
     * animate-specific notification (57 or 31) fires.
     */
    public void updateFromResult(WifiSpeedCheckProgress result) {
        if (result.getDownloadSpeed() != null) {
            setDownloadSpeed(WifiSpeedUtils.toMegabits(result.getDownloadSpeed()));
        }
        if (result.getUploadSpeed() != null) {
            setUploadSpeed(WifiSpeedUtils.toMegabits(result.getUploadSpeed()));
        }
        updateFromState(result);
    }

    public void showInitializing(String wifiSsid) {
        setStatusText(wifiSsid);
        setTitleResId(R.string.speed_animation_measuring_initialization);
    }

    /**
     * On success, classifySpeed of the download speed picks gauge state 2 with the resolved image
     * or state 1 with the issues image; on failure the gauge goes to state 3, both speeds are
     * zeroed and both flags cleared. The speeds passed in are stored as given, with no megabit
     * conversion.
     */
    public void showResult(boolean passed, float downloadSpeed, float uploadSpeed) {
        if (passed) {
            setTitleResId(R.string.feature_speed_check_feed_header_title);
            if (WifiSpeedUtils.classifySpeed(downloadSpeed) == 2) {
                gauge.transitionTo(2, true);
                setIcon(ResourceUtils.getDrawable(resources, R.drawable.img_result_resolved, null));
            } else {
                gauge.transitionTo(1, true);
                setIcon(ResourceUtils.getDrawable(resources, R.drawable.img_result_issues, null));
            }
            setDownloadSpeed(downloadSpeed);
            setUploadSpeed(uploadSpeed);
        } else {
            setTitleResId(R.string.feature_speed_check_feed_header_title_failed);
            gauge.transitionTo(3, true);
            setIcon(ResourceUtils.getDrawable(resources, R.drawable.img_result_error, null));
            setDownloadSpeed(0);
            setIndeterminate(false);
            setUploadSpeed(0);
            setComplete(false);
        }
    }

    private void setTitleResId(int titleResId) {
        if (titleResId != this.titleResId) {
            this.titleResId = titleResId;
            notifyPropertyChanged(11);
        }
    }

    private void setStatusText(String statusText) {
        if (CharSequenceUtils.equalsNullSafe(this.statusText, statusText)) {
            return;
        }
        this.statusText = statusText;
        notifyPropertyChanged(42);
    }

    private void setDownloadSpeed(float downloadSpeed) {
        if (this.downloadSpeed != downloadSpeed) {
            this.downloadSpeed = downloadSpeed;
            notifyPropertyChanged(74);
        }
    }

    private void setUploadSpeed(float uploadSpeed) {
        if (this.uploadSpeed != uploadSpeed) {
            this.uploadSpeed = uploadSpeed;
            notifyPropertyChanged(4);
        }
    }

    private void setIndeterminate(boolean indeterminate) {
        if (indeterminate != this.indeterminate) {
            this.indeterminate = indeterminate;
            notifyPropertyChanged(3);
        }
    }

    private void setComplete(boolean complete) {
        if (complete != this.complete) {
            this.complete = complete;
            notifyPropertyChanged(12);
        }
    }

    private void setIcon(Drawable icon) {
        if (this.icon != icon) {
            this.icon = icon;
            notifyPropertyChanged(39);
        }
    }

    /**
     * Moves the gauge progress over 250 ms, stores the speed and always notifies property 57,
     * adding the general download speed notification 74 only when the value differs.
     */
    private void animateDownloadSpeed(float speed) {
        setProgress(speedToProgress(speed), true, 250L);
        boolean changed = speed != downloadSpeed;
        this.downloadSpeed = speed;
        notifyPropertyChanged(57);
        if (changed) {
            notifyPropertyChanged(74);
        }
    }

    private void animateUploadSpeed(float speed) {
        setProgress(speedToProgress(speed), true, 250L);
        boolean changed = speed != uploadSpeed;
        this.uploadSpeed = speed;
        notifyPropertyChanged(31);
        if (changed) {
            notifyPropertyChanged(4);
        }
    }

    // maps 1..150 Mbit/s logarithmically onto 0..1
    private float speedToProgress(float speed) {
        // Speeds at or below 1 map to 0 and above 150 to 1; in between the result is
        // log(speed)/log(150), so 10 Mbit/s gives about 2.303/5.011 ≈ 0.46 and 150 gives exactly
        // 1.
        if (speed <= 1) {
            return 0f;
        }
        if (speed > 150) {
            return 1f;
        }
        float range = 150;
        return (float) (Math.log(speed) / Math.log(range));
    }

    /**
     * Animation flag and duration are only examined when the progress value changes, so a repeated
     * progress leaves them as they are, and the duration is stored only while animating.
     */
    private void setProgress(float progress, boolean animating, long duration) {
        if (progress != this.progress) {
            this.progress = progress;
            notifyPropertyChanged(92);
            if (this.animating != animating) {
                this.animating = animating;
                notifyPropertyChanged(56);
            }
            if (this.animating && this.duration != duration) {
                this.duration = duration;
                notifyPropertyChanged(14);
            }
        }
    }

    /**
     * Stores a copy so later edits to the caller's array do not change the stored samples. A null
     * argument is accepted only while nothing is stored, because Arrays.equals then returns true;
     * otherwise Arrays.copyOf throws NullPointerException.
     */
    public void setDownloadSamples(float[] samples) {
        if (!Arrays.equals(downloadSamples, samples)) {
            downloadSamples = Arrays.copyOf(samples, samples.length);
            notifyPropertyChanged(44);
        }
    }

    public void setUploadSamples(float[] samples) {
        if (!Arrays.equals(uploadSamples, samples)) {
            uploadSamples = Arrays.copyOf(samples, samples.length);
            notifyPropertyChanged(52);
        }
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getStatusText() {
        return statusText;
    }

    public float getProgress() {
        return progress;
    }

    public Drawable getGaugeDrawable() {
        return gauge;
    }

    public boolean isAnimating() {
        return animating;
    }

    public long getDuration() {
        return duration;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean isDarkTheme() {
        return DeviceUtils.isRtl(context);
    }

    public String getDownloadSpeedText() {
        return formatSpeed(downloadSpeed);
    }

    public int getDownloadSpeedRounded() {
        return toRoundedInt(downloadSpeed);
    }

    /**
     * Returns a new empty array when nothing is stored and a copy otherwise, so callers cannot
     * alter the stored samples.
     */
    public float[] getDownloadSamples() {
        return (downloadSamples == null || downloadSamples.length == 0) ? new float[0] : Arrays.copyOf(downloadSamples, downloadSamples.length);
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public String getUploadSpeedText() {
        return formatSpeed(uploadSpeed);
    }

    private String formatSpeed(float speed) {
        // Uses the device locale, so 12.345 becomes "12.3" in English and "12,3" where a comma is
        // the decimal separator.
        return String.format(Locale.getDefault(), "%.1f", speed);
    }

    private int toRoundedInt(float a) {
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(a);
    }

    public int getUploadSpeedRounded() {
        return toRoundedInt(uploadSpeed);
    }

    public float[] getUploadSamples() {
        return (uploadSamples == null || uploadSamples.length == 0) ? new float[0] : Arrays.copyOf(uploadSamples, uploadSamples.length);
    }

    public boolean isComplete() {
        return complete;
    }

}
