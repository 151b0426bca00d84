package com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel;

import java.util.ArrayList;

public interface ImagePickerListener {
    /**
     * selectedImages may be null, because the done button passes null (through onCancelClicked).
     */
    void onImagesPicked(ArrayList<String> selectedImages);
    void onFullscreenChanged(boolean fullscreen);
}
