/*
 * Adapts the engine's ProgressListener to VpsUpdateService. It forwards each onProgress call, with
 * its byte counts unchanged, to the service's abstract onProgress hook.
 */
package com.avast.android.sdk.update;

import com.avast.android.sdk.engine.ProgressListener;

/* package */ class ProgressCallback implements ProgressListener {

    final VpsUpdateService service;

    ProgressCallback(VpsUpdateService service) {
        this.service = service;
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        service.onProgress(bytesWritten, totalSize);
    }
}
