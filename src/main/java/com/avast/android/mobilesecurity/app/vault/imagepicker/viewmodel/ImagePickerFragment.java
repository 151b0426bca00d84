/*
 * Lets the user pick images for the vault. It inflates a data-bound ImagePickerViewModel, loads
 * images through ImageListPresenter and receives the loaded list as a ListHolder on the event bus.
 * On each resume it asks VaultAccessHelper for authorization, unless it was opened from an
 * internal screen or recreated after an orientation change. When picking ends it returns the
 * presenter's selected paths to the calling activity and finishes it. The action bar is hidden
 * while any image is selected.
 */
package com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.base.BaseFragment;
import com.avast.android.mobilesecurity.base.BaseToolbarFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.ImageListPresenter;
import ua.ixrorex.ams.pro.messages.ImagePickerBinding;
import ua.ixrorex.ams.pro.messages.ImportHost;
import ua.ixrorex.ams.pro.messages.ListHolder;
import ua.ixrorex.ams.pro.messages.PhotoPickerAdapter;
import com.squareup.otto.Subscribe;
import ua.ixrorex.ams.pro.messages.VaultAccessHelper;
import ua.ixrorex.ams.pro.messages.VaultManager;

public class ImagePickerFragment extends BaseToolbarFragment implements ImagePickerListener, ImportHost {

    @Inject
    EventBus mBus;
    @Inject
    ImageListPresenter mImageLoaderController;
    @Inject
    VaultManager mVaultInitializer;
    @Inject
    VaultAccessHelper mVaultLockHandler;

    private ImagePickerBinding binding;
    private ImagePickerViewModel viewModel;
    /**
     * Each of these two flags suppresses the authorization prompt for one resume only, and both
     * are cleared right after.
     */
    private boolean cameFromInternalScreen;
    private boolean savedChangingOrientation;

    @Override
    protected String getTitle() {
        return getString(R.string.vault_image_picker_screen_title);
    }

    @Override
    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus registration lasts from onCreate to onDestroy, so ListHolder events can arrive
        // while the fragment is not added. onImagesLoaded guards against that case.
        mBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ImagePickerBinding.inflate(inflater, container, false);
        // The adapter is set right after the view model is built because setAdapter triggers
        // refresh() and every getter reads the adapter.
        viewModel = new ImagePickerViewModel(getAppContext(), this);
        viewModel.setAdapter(new PhotoPickerAdapter(getContext(), new ArrayList<>()));
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mImageLoaderController.initLoader(getLoaderManager(), savedInstanceState);
        // Only state saved while the activity was changing orientation sets this flag, which then
        // skips the next authorization.
        savedChangingOrientation = savedInstanceState != null && savedInstanceState.getBoolean("saved_changing_orientation_configuration_key");
    }

    @Override
    public void onStart() {
        super.onStart();

        mImageLoaderController.refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mImageLoaderController.saveState(outState);

        // 0x80 is the orientation configuration flag
        final boolean changesConfiguration = (getActivity().getChangingConfigurations() & 0x80) == 128;
        outState.putBoolean("saved_changing_orientation_configuration_key", changesConfiguration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen asks for vault access again
        // unless one of the flags says otherwise.
        handleEntryArguments();
        setActionBarVisible(!viewModel.isSelectionAvailable());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The vault lock handler sees the result first, and only results it does not consume reach
        // the base class.
        if (!mVaultLockHandler.handleResult(requestCode, resultCode, data, null, null, this)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    @Override
    public void navigateToStep(int step) {
    }

    @Override
    public void onImagesPicked(ArrayList<String> selectedImages) {
        // The argument is not used: the returned list always comes from the presenter's current
        // selection.
        returnResult();
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        setActionBarVisible(!fullscreen);
    }

    @Subscribe
    public void onImagesLoaded(ListHolder holder) {
        if (!isAdded()) {
            return;
        }

        viewModel.setItems(holder.items);
        viewModel.setSelectionLimit(getInitialPosition());
    }

    public void returnResult() {
        ArrayList<String> result = mImageLoaderController.getSelectedPaths();
        Intent data = new Intent();
        data.putStringArrayListExtra("extraResult", result);
        getActivity().setResult(Activity.RESULT_OK, data);
        // Finishing right after setResult hands the RESULT_OK intent, with the paths under
        // extraResult, back to the caller.
        getActivity().finish();
    }

    private void handleEntryArguments() {
        Bundle arguments = getArguments();
        // The argument is removed after reading, so it affects only the first resume after the
        // fragment opens.
        if (arguments != null && arguments.containsKey("came_from_internal_screen")) {
            cameFromInternalScreen = arguments.getBoolean("came_from_internal_screen", false);
            arguments.remove("came_from_internal_screen");
        }

        if (!cameFromInternalScreen && (!savedChangingOrientation)) {
            mVaultLockHandler.startAuthorization(this, 2007);
        }

        cameFromInternalScreen = false;
        savedChangingOrientation = false;
    }

    private int getInitialPosition() {
        // When isPremiumRequired is true, the limit is getPinLength() minus the vault's item
        // count; for example 5 minus 3 allows 2 images. Otherwise -1 means no limit. A result of 0
        // blocks new selections, and the view model treats a negative result as no limit.
        if (mVaultInitializer.isPremiumRequired()) {
            return mVaultInitializer.getPinLength() - mVaultInitializer.getVault().getItemCount();
        } else {
            return -1;
        }
    }

    private void setActionBarVisible(boolean visible) {
        // The cast requires the host to be an AppCompatActivity with a support action bar. The
        // isShowing checks skip show or hide when the bar is already in that state.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (visible) {
            if (!actionBar.isShowing()) {
                actionBar.show();
            }
        } else {
            if (actionBar.isShowing()) {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onAccessDenied() {
        // If the vault already has files, the fragment ends with result code 2008; if it has none,
        // it just closes.
        if (mVaultLockHandler.hasVaultFiles()) {
            finishWithResult(2008, null);
        } else {
            closeFragment();
        }
    }

    @Override
    public BaseFragment getHostFragment() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "ImagePickerFragment";
    }
}
