package ua.ixrorex.ams.pro.messages;

/**
 * Pairs an engine result with an engine. Both fields are final and set once, and null is not
 * rejected.
 */
public class EngineInfoPair {
    private final com.avast.android.sdk.engine.r.a engineResult;
    private final com.avast.android.sdk.engine.t engine;

    public EngineInfoPair(com.avast.android.sdk.engine.r.a engineResult, com.avast.android.sdk.engine.t engine) {
        this.engineResult = engineResult;
        this.engine = engine;
    }

    public com.avast.android.sdk.engine.r.a getEngineResult() {
        return engineResult;
    }

    public com.avast.android.sdk.engine.t getEngine() {
        return engine;
    }
}
