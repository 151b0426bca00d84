/*
 * Builds DeleteExportDialog instances from a caller's listener and fragment, and asks the provider
 * for a Settings2 on each create call.
 */
package ua.ixrorex.ams.pro.messages;

import android.support.v4.app.Fragment;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeleteExportDialogFactory {

    private final Provider<Settings2> settingsProvider;

    @Inject()
    public DeleteExportDialogFactory(Provider<Settings2> settingsProvider) {
        this.settingsProvider = requireNonNullArgument(settingsProvider, 1);
    }

    public DeleteExportDialog create(DeleteDialogListener listener, Fragment fragment) {
        return new DeleteExportDialog(requireNonNullArgument(listener, 1),
                requireNonNullArgument(fragment, 2), requireNonNullArgument(settingsProvider.get(),
                3));
    }

    /**
     * Throws with the argument's index instead of letting a null reach the dialog; for example, a
     * provider returning null is reported as index 3.
     */
    private static <T> T requireNonNullArgument(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable."
                            + " Argument index: " + argumentIndex);
        }
        return reference;
    }
}
