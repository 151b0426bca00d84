package ua.ixrorex.ams.pro.messages;

/**
 * General settings for AppInfo.
 */
public interface AppInfoSettings {

    boolean isAvailable();

    boolean isTrackingEnabled();

    void setTrackingEnabled(boolean enable);

    boolean isAppUsageEnabled();

    void setAppUsageEnabled(boolean enable);

    MasterApp getMasterApp();

    boolean isMaster();

    /**
     * Try to write this app as the master app.
     *
     * @return true if the master record was written, false otherwise
     */
    boolean claimMaster();

    /**
     * 0 means no scan time is recorded.
     */
    long getLastScanTime();

    void setLastScanTime(long timestamp);

    /**
     * Immutable package and version pair. It has no equals override, so compare its fields, not
     * instances.
     */
    class MasterApp {
        public final String packageName;
        public final int versionCode;

        public MasterApp(String packageName, int versionCode) {
            this.packageName = packageName;
            this.versionCode = versionCode;
        }

        @Override
        public String toString() {
            return "MasterApp{" +
                    "packageName='" + packageName + '\'' +
                    ", versionCode=" + versionCode +
                    '}';
        }
    }
}
