/*
 * Keeps the identity in IdentityHolder in step with the profile GUID and the latest partner id.
 * start publishes once straight away, while partnerId is still null, then registers a listener.
 * The listener stores each received partner id and publishes again. The GUID is re-read from
 * settings on every publish, so a changed GUID is picked up at the next update.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.partner.PartnerIdCallback;
import com.avast.android.partner.PartnerIdProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks partner id from {@link com.avast.android.partner.PartnerIdProvider} and
 * updates {@link IdentityHolder} with the partner id and client id.
 */
@Singleton
public class PartnerIdTracker {

    private final Settings2 settings;
    private String partnerId;

    @Inject
    public PartnerIdTracker(Settings2 settings) {
        this.settings = settings;
    }

    public void start() {
        updateNotifications();
        PartnerIdProvider.getInstance().addListener(new PartnerIdCallback() {
            @Override
            public void onPartnerIdReceived(String partnerId) {
                PartnerIdTracker.this.partnerId = partnerId;
                updateNotifications();
            }

            @Override
            public int getSource() {
                return 0;
            }
        });
    }

    private void updateNotifications() {
        Identity2 identity = Identity2.builder()
                .setId(settings.getProfile().getGuid())
                .setKey(partnerId)
                .build();

        IdentityHolder.getInstance().setInfo(identity);
    }
}
