/*
 * Receives each bundle that an AsyncBundleSource delivers to its subscriber.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

public interface BundleCallback {

    void onResult(Bundle result);

}
