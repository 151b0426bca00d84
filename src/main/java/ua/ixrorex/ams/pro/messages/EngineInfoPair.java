package ua.ixrorex.ams.pro.messages;

/**
 * Pairs a definitions update's result with the engine (virus database) it gave, as UpdateInfo holds them. Both
 * fields are final and set once, and null is not
 * rejected.
 */
public class EngineInfoPair {
    private final com.avast.android.sdk.engine.UpdateInfo.UpdateResult engineResult;
    private final com.avast.android.sdk.engine.VpsInformation engine;

    public EngineInfoPair(com.avast.android.sdk.engine.UpdateInfo.UpdateResult engineResult, com.avast.android.sdk.engine.VpsInformation engine) {
        this.engineResult = engineResult;
        this.engine = engine;
    }

    public com.avast.android.sdk.engine.UpdateInfo.UpdateResult getEngineResult() {
        return engineResult;
    }

    public com.avast.android.sdk.engine.VpsInformation getEngine() {
        return engine;
    }
}
