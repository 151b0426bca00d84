/*
 * Bound service that exposes a Messenger through which callers switch AppLocking's
 * temporary-disable flag on or off. Incoming messages are queued on a handler tied to the main
 * looper. Queuing is refused while the service is disabled, and it throws when the calling UID's
 * signature does not match this app's. The handler then acts on the message code: 1 sets the flag
 * and replies, 2 clears it. Injection in onCreate must finish before any message is handled.
 */
package com.avast.android.mobilesecurity.applocking;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.service.BaseService;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class TemporaryDisableApplockingService extends BaseService {

    @Inject
    AppLocking mAppLocking;

    private ServiceHandler handler;
    private Messenger messenger;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);

        // The main looper makes handleMessage run on the UI thread.
        handler = new ServiceHandler(getMainLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // One Messenger is created on the first bind and reused for every later bind, so all
        // clients feed the same handler.
        if (messenger == null) {
            messenger = new Messenger(handler);
        }

        return messenger.getBinder();
    }

    private final class ServiceHandler extends Handler {

        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Messenger delivers incoming calls through sendMessage, which ends here, so these
            // checks run during the binder call while Binder.getCallingUid is still the remote
            // caller. Returning false reports the message as not queued.
            if (!TemporaryDisableApplockingService.this.isEnabled()) {
                return false;
            }

            checkCallerSignature();


            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        private void checkCallerSignature() {
            // Compares the signatures of this process's UID and the caller's UID. Any result other
            // than SIGNATURE_MATCH throws and aborts the send.
            if (getPackageManager().checkSignatures(android.os.Process.myUid(), Binder.getCallingUid())
                    != PackageManager.SIGNATURE_MATCH) {
                throw new RuntimeException("Signatures don't match, how did you call me?");
            }
        }

        @Override
        public void handleMessage(Message msg) {
			// Checked again because the service may become disabled between queuing and dispatch.
			if (!TemporaryDisableApplockingService.this.isEnabled()) {
				return;
			}

			// 1 = disable app locking temporarily, 2 = cancel it
			if (msg.what == 1) {
				mAppLocking.setTemporarilyDisabled(true);

                Messenger reply = msg.replyTo;

                if (reply != null) {
                    Message replyMsg = new Message();
                    // Replies with what 1 and arg1 1 as an acknowledgement. Without replyTo the
                    // flag is still set and only a warning is logged.
                    replyMsg.what = 1;
                    replyMsg.arg1 = 1;

                    try {
                        reply.send(replyMsg);
                    } catch (RemoteException e) {
						FeatureNames.gdpr.warn(e, "Can't reply.");
                    }
                } else {
					FeatureNames.gdpr.warn("Message.replyTo is not set.");
                }


				FeatureNames.gdpr.info("App locking is temporary disabled for android settings package.");
			} else if (msg.what == 2) {
				mAppLocking.setTemporarilyDisabled(false);
				FeatureNames.gdpr.info("Canceled temporary disabled app lock for android settings package.");
            } else {
				// Any other code is only logged and leaves the flag untouched.
				FeatureNames.gdpr.warn("Message.what is not properly set.");
            }
        }
    }
}
