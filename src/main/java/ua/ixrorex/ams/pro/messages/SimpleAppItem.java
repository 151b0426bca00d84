package ua.ixrorex.ams.pro.messages;

/**
 * App item holding only a package name and label, without evaluating package info
 *
 */
public class SimpleAppItem extends AppStorageItem {

    public SimpleAppItem(String packageName, CharSequence name) {
        // With evaluate=false no package lookups run, and systemApp and onExternalStorage stay
        // false.
        super(packageName, name, false);
    }

}
