/*
 * Dagger factory, exposed as one shared instance through getFactory, that returns a newly
 * constructed ServerList on every get call.
 */
package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

public final class ReportFactory implements Factory<ServerList>{

    private static final ReportFactory INSTANCE = new ReportFactory();

    @Override
    public ServerList get() {
        return createReport();
    }

    public ServerList createReport(){
        return new ServerList();
    }

    public static Factory<ServerList> getFactory() {
        return INSTANCE;
    }
}
