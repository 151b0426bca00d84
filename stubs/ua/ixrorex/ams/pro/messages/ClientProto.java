package ua.ixrorex.ams.pro.messages;

/**
 * Stand-in for the FFL v2 client's device message, under the name its callers use: the package
 * and version of the app that the client runs in.
 */
public final class ClientProto {

    private ClientProto() {
    }

    public static final class DeviceInfo {
        private final String packageName;
        private final String version;

        private DeviceInfo(Builder builder) {
            packageName = builder.packageName;
            version = builder.version;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getPackageName() {
            return packageName;
        }

        public String getVersion() {
            return version;
        }

        public static final class Builder {
            private String packageName;
            private String version;

            public Builder setPackageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }

            public DeviceInfo build() {
                return new DeviceInfo(this);
            }
        }
    }
}
