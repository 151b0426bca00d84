package ua.ixrorex.ams.pro.messages;

/**
 * Represents internal cache dir for an app - system dir ...data/data/my_app/cache/
 *
 */
public class InternalCacheDir extends CacheDirectory {

    public InternalCacheDir(AppStorageItem appItem) {
        // A root dir whose whole path is its name, so getPrefixPath is "/" and getPath ends in
        // "/cache/".
        super("/data/data/" + appItem.getPackageName() + "/cache");
        setOwner(appItem);
    }

}
