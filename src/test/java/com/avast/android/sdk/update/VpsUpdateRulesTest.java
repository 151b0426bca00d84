package com.avast.android.sdk.update;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.avast.android.sdk.engine.EngineConfig;
import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.UpdateInfo.UpdateResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.stubs.VpsServer;

/** The update installs only a new, whole virus database: the same version is up to date, a broken one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpsUpdateRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void publish(String version, String file) throws Exception {
        File dir = new File(folder.getRoot(), "ams");
        if (!new File(dir, version).isDirectory()) {
            File vps = folder.newFolder("ams", version);
            Files.write(new File(vps, "version").toPath(), version.getBytes(StandardCharsets.UTF_8));
            Files.write(new File(vps, "signatures").toPath(), new byte[0]);
        }
        Files.write(new File(dir, "vps.txt").toPath(), (version + "\n" + file).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void sameVersionIsUpToDateAndABrokenDatabaseIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VpsServer server = new VpsServer(folder.getRoot());
        try {
            EngineFacade.init(context, EngineConfig.newBuilder().setServerListUri(Uri.parse(server.getUrl() + "/ams")).build());
            String version = "vps-" + System.nanoTime();
            publish(version, version);
            assertEquals(UpdateResult.RESULT_UPDATED, EngineFacade.startScan(context, null).result);
            assertEquals(UpdateResult.RESULT_UP_TO_DATE, EngineFacade.startScan(context, null).result);

            publish(version + "-2", "vps.txt");
            assertEquals(UpdateResult.RESULT_VPS_VERIFICATION_ERROR, EngineFacade.startScan(context, null).result);
            assertEquals(version, EngineFacade.createScanner(context, null).getVpsVersion());
        } finally {
            server.stop();
        }
    }
}
