/*
 * Immutable value holding one flag, which ClipboardCleanerSource sets to whether the clipboard is
 * not empty. Equality and the hash (1 for true, 0 for false) depend only on that flag.
 */
package com.avast.android.mobilesecurity.clipboardcleaner.rx;

public class ClipboardCleanerState {
    private final boolean enabled;

    public ClipboardCleanerState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClipboardCleanerState that = (ClipboardCleanerState) o;

        return enabled == that.enabled;

    }

    @Override
    public int hashCode() {
        return (enabled ? 1 : 0);
    }
}
