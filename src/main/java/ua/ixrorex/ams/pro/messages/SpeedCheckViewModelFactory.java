package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public final class SpeedCheckViewModelFactory implements Factory<AppInfoConfig2> {
    /**
     * The factory holds no state, so one shared instance serves every create call. Each get builds
     * a new AppInfoConfig2.
     */
    private static final SpeedCheckViewModelFactory INSTANCE = new SpeedCheckViewModelFactory();

    @Override
    public AppInfoConfig2 get() {
        return newViewModel();
    }

    public AppInfoConfig2 newViewModel() {
        return new AppInfoConfig2();
    }

    public static SpeedCheckViewModelFactory create() {
        return INSTANCE;
    }

}
