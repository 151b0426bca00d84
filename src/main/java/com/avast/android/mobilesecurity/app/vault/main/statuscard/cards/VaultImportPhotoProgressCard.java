/*
 * Status card for photo import progress. Its content is an inflated data-binding layout bound to a
 * ProgressCardViewModel, and the setters forward progress values to that view model.
 * resetProgressDelayed clears both values after half a second.
 */
package com.avast.android.mobilesecurity.app.vault.main.statuscard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import ua.ixrorex.ams.pro.messages.ImportPhotoProgressCardBinding;
import ua.ixrorex.ams.pro.messages.ProgressCardViewModel;

public class VaultImportPhotoProgressCard extends StatusCard {

    /**
     * Assigned in createContentView during superclass construction. Because it has no initializer,
     * the assignment survives once this class's field setup runs, and the setters can use it.
     */
    private ProgressCardViewModel progressView;

    public VaultImportPhotoProgressCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VaultImportPhotoProgressCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VaultImportPhotoProgressCard(Context context) {
        super(context);
    }

    @Override
    public View createContentView() {
        ImportPhotoProgressCardBinding binding = ImportPhotoProgressCardBinding.inflate(LayoutInflater.from(getContext()));
        progressView = new ProgressCardViewModel(getContext());
        binding.setViewModel(progressView);
        return binding.getRoot();
    }

    public void setProgress(int progress) {
        progressView.setProgress(progress);
    }

    public void setProgressAndMax(int progress, int max) {
        progressView.updateStatusText(progress, max);
    }

    /**
     * Posts to this view's message queue and fires after 500 ms, setting the progress to 0 and the
     * status text to 0 of 0. Any values set in the meantime are overwritten when it fires.
     */
    public void resetProgressDelayed() {

        final Runnable resetProgress = new Runnable() {
            @Override
            public void run() {
                setProgress(0);
                setProgressAndMax(0, 0);
            }
        };

        this.postDelayed(resetProgress, 500);
    }
}
