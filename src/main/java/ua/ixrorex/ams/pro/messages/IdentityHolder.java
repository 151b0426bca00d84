package ua.ixrorex.ams.pro.messages;

/**
 * Singleton holder for {@link Identity2}
 */
public class IdentityHolder {

    private Identity2 info;

    private IdentityHolder() {
        // default constructor
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance.
     */
    private static volatile IdentityHolder instance = null;

    public static IdentityHolder getInstance() {
        if (instance == null) {
            synchronized (IdentityHolder.class) {
                if (instance == null) {
                    instance = new IdentityHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Passing null clears the info, and hasInfo then returns false.
     */
    public void setInfo(Identity2 info) {
        this.info = info;
    }

    public boolean hasInfo() {
        return info != null;
    }

    /**
     * @return id or null if {@link #hasInfo()} is false
     */
    public String getInfoId() {
        return info != null ? info.getId() : null;
    }

    /**
     * @return key or null if {@link #hasInfo()} is false
     */
    public String getInfoKey() {
        return info != null ? info.getKey() : null;
    }

}
