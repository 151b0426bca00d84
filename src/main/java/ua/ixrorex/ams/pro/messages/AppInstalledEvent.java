package ua.ixrorex.ams.pro.messages;

/**
 * Notifies when a new APK is installed on the device.
 */
public final class AppInstalledEvent extends com.avast.android.mobilesecurity.bus.PackageEvent {

  public AppInstalledEvent(String appName) {
    super(appName);
  }

  /**
   * Wraps the PackageEvent text so the log names the concrete event type.
   */
  @Override
  public String toString() {
    return "AppInstalledEvent{"
        + super.toString()
        + "}";
  }
}
