package com.avast.android.campaigns.internal.http.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cache metadata of a downloaded messaging, kept in the campaigns' database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetadataDbStorageTest {

    @Test
    public void messagingWithoutMessagingIdIsFoundAndDeleted() {
        MetadataDbStorage storage = new MetadataDbStorage(RuntimeEnvironment.getApplication());
        assertTrue(storage.saveMessagingMetadata(MessagingMetadataDao.builder().setCampaignId("spring")
                .setCategory("default").setETag("v1").setFileName("overlay.json").build()));

        MessagingMetadata found = storage.findMessagingMetadata("spring", "default", null);
        assertEquals("v1", found.getETag());

        assertTrue(storage.deleteMetadata(found));
        assertNull(storage.findMessagingMetadata("spring", "default", null));
    }
}
