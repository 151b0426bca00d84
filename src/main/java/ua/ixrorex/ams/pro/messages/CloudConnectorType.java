/*
 * Pairs each cloud connector kind with its connector class and the class its config must have, and
 * holds one config per kind. An enum constant exists once per process, so a config set through
 * setConnectorConfig is shared by all callers and must be set before getConnectorConfig is read.
 */
package ua.ixrorex.ams.pro.messages;

public enum CloudConnectorType {
    GOOGLE_DRIVE(GoogleDriveConnector.class, AccountsProvider.class);

    private Class<? extends com.avast.android.lib.cloud.a> mConnectorClass;
    private Class<? extends Tagged> mConnectorConfigClass;
    private Tagged mConnectorConfig;

    private CloudConnectorType(Class<? extends com.avast.android.lib.cloud.a> connectorClass, Class<? extends Tagged>
            connectorConfig) {

        this.mConnectorClass = connectorClass;
        this.mConnectorConfigClass = connectorConfig;
    }

    public Class<? extends com.avast.android.lib.cloud.a> getConnectorClass() {
        return mConnectorClass;
    }

    public Tagged getConnectorConfig() {
        // Throws only when a config class is declared and none was set; a kind without a config
        // class returns null.
        if (mConnectorConfig == null && mConnectorConfigClass != null) {
            throw new IllegalStateException("Config required for " +
                    name() + " connector. Call " + name() + ".setConnectorConfig(" +
                    mConnectorConfigClass.getCanonicalName() + ") before use.");
        }

        return mConnectorConfig;
    }

    public synchronized void setConnectorConfig(Tagged connectorConfig) {
        // isInstance is false for null, so null is refused whenever a config class is declared.
        if (mConnectorConfigClass != null && !mConnectorConfigClass.isInstance(connectorConfig)) {
            throw new IllegalArgumentException(name() + " connector config must be instance of " +
                    mConnectorConfigClass.getCanonicalName());
        }

        mConnectorConfig = connectorConfig;
    }
}
