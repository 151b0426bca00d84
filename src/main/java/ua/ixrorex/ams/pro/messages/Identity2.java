/*
 * Holds an id and a key that are set only through the nested Builder. The fields have no setters,
 * so they cannot change after build.
 */
package ua.ixrorex.ams.pro.messages;

public class Identity2 {

    private String id;
    private String key;

    private Identity2(Builder builder) {
        id = builder.id;
        key = builder.key;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public static class Builder {

        private String id;
        private String key;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Each call makes a new instance from the current builder values. Values never set stay
         * null.
         */
        public Identity2 build() {
            return new Identity2(this);
        }
    }
}
