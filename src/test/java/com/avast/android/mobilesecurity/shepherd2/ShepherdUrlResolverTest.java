package com.avast.android.mobilesecurity.shepherd2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.InitSettingsPrefs;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * The remote configuration's server: the preview server only when the stored choice and the debug
 * file's flag both ask for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShepherdUrlResolverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Settings2 whose security facade is the real one; no other facade is asked for. */
    private Settings2 settings() {
        Settings2.SecuritySettings security = new Settings2.SecuritySettings(context);
        return (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(),
                new Class<?>[]{Settings2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSecurity")) {
                        return security;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void previewServerNeedsTheStoredChoiceAndTheDebugFlag() throws IOException {
        new InitSettingsPrefs(context).setShepherd2UsePreviewBackend(true);
        assertEquals("https://remote-config.example", ShepherdUrlResolver.INSTANCE.resolveBaseUrl(settings()));

        File debugFile = new File(Environment.getExternalStorageDirectory(), "avast-debug");
        debugFile.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(debugFile)) {
            writer.write("shepherd2.dev.backend.preview=true\n");
        }
        assertEquals("https://remote-config-beta.example", ShepherdUrlResolver.INSTANCE.resolveBaseUrl(settings()));

        new InitSettingsPrefs(context).setShepherd2UsePreviewBackend(false);
        assertEquals("https://remote-config.example", ShepherdUrlResolver.INSTANCE.resolveBaseUrl(settings()));
    }
}
