package com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel;

import java.util.ArrayList;

public interface ImagePickerListener {
    /**
     * selectedImages may be null, because the cancel button passes null.
     */
    void onImagesPicked(ArrayList<String> selectedImages);
    void onFullscreenChanged(boolean fullscreen);
}
