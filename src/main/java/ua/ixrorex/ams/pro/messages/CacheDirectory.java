/*
 * Builds a tree of directory nodes keyed by name, in which paths come from walking parent links
 * and owner, rule and dir-db entry are inherited from the nearest ancestor that sets them.
 * scanFiles walks the real directory on disk. It adds file lengths to this node's own size and
 * hands subdirectories that are known children to those children, so each byte lands in one node,
 * and getSize sums the subtree. Scanned flags and needsClear decide whether the stored size is
 * used or the disk is checked. Equality follows name and parent chain, so separately built nodes
 * with the same path are equal.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Stack;

/**
 * Represents a cache directory in the directory tree.
 *
 */
public class CacheDirectory extends StorageItem implements CacheNode {

    private com.avast.android.cleanercore.internal.directorydb.model.CacheDirType dirDbEntry;
    /**
     * The sentinel means "inherit". getOwner returns null when no ancestor has a real owner.
     */
    private AppStorageItem ownerApp = AppStorageItem.PARENT_ITEM;
    private ScannerModule rule;
    private CacheDirectory parent = null;
    /**
     * Keyed by dir name. Adding a child under an existing name replaces the old node together with
     * its subtree.
     */
    private Map<String, CacheDirectory> children = new HashMap<>();
    private String dirName;
    /**
     * Bytes of this node's own files only. Children's bytes stay in the children.
     */
    private long fileSize;
    private boolean scanned = false;
    private boolean locked = false;
    private boolean needsClear;

    public CacheDirectory(String dirName) {
        this.dirName = dirName;
    }

    @Override
    public String getDisplayName() {
        return getPath();
    }

    /**
     * Replaces any existing child of the same name rather than reusing it.
     */
    public CacheDirectory createChild(String dirName) {
        CacheDirectory child = new CacheDirectory(dirName);
        child.setParent(this);
        children.put(dirName, child);
        return child;
    }

    /**
     * Creates a new node at every level, so resolving an existing path replaces that branch.
     * Example: "a/b" gives this→a→b, and a leading "/" adds a child with an empty name first.
     */
    public CacheDirectory resolve(String path) {
        CacheDirectory dir = this;
        String[] paths = path.split("/");
        for (String s : paths) {
            dir = dir.createChild(s);
        }
        return dir;
    }

    private void setParent(CacheDirectory parent) {
        this.parent = parent;
    }

    public CacheDirectory getParent() {
        return parent;
    }

    public CacheDirectory getChild(String child) {
        return children.get(child);
    }

    /**
     * Dir's parents separated by /
     */
    public String getPrefixPath() {
        // The root contributes "/" instead of its name. Example: root "sd", child "Android",
        // grandchild "data" gives "/Android/data/".
        if (!isRoot()) {
            return parent.getPrefixPath() + dirName + "/";
        } else {
            return "/";
        }
    }

    @Override
    public String getPath() {
        // Unlike getPrefixPath, this includes the root's name. The same example gives
        // "sd/Android/data/".
        if (!isRoot()) {
            return parent.getPath() + dirName + "/";
        } else {
            return dirName + "/";
        }
    }

    @Override
    public Collection<CacheDirectory> getCacheDirCollection() {
        HashSet<CacheDirectory> set = new HashSet<>();
        set.add(this);
        return set;
    }

    public CharSequence getName() {
        return dirName;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public void setOwner(AppStorageItem app) {
        ownerApp = app;
    }

    public AppStorageItem getOwner() {
        // Climbs while the owner is the sentinel. A root that still has the sentinel yields null.
        return ownerApp == AppStorageItem.PARENT_ITEM && !isRoot() ? getParent().getOwner() : (ownerApp != AppStorageItem.PARENT_ITEM ? ownerApp : null);
    }

    public ScannerModule getRule() {
        // Climbs while the rule is null, returning the nearest ancestor's rule or null at the
        // root.
        return rule == null && !isRoot() ? getParent().getRule() : rule;
    }

    public void setRule(ScannerModule rule) {
        this.rule = rule;
    }

    public void markForClear() {
        // Only a node that is not fully scanned is marked. isEmpty then checks the disk instead of
        // trusting its size.
        if (!isFullyScanned()) {
            needsClear = true;
        }
    }

    public boolean isMarkedForClear() {
        return needsClear;
    }

    /**
     * Scans files under this dir and counts its size which is cached in this object
     */
    public synchronized void scanFiles() {
        if (scanned) {
            // Own files are already counted. Only children still unscanned are scanned here.
            for (CacheDirectory child : children.values()) {
                // Children owned by a different app are skipped and left for that app's scan. A
                // node without an owner scans all of them.
                if (getOwner() == null || getOwner() == child.getOwner()) {
                    child.scanFiles();
                }
            }
            return;
        }
        // The flag is set before the existence check, so a missing path counts as scanned with
        // size 0 and is not checked again.
        scanned = true;

        File rootPath = FileUtils2.createFile(getPath());
        if (!rootPath.exists()) {
            return;
        }
        // Iterative walk. A dir whose listing returns null, such as an unreadable one, is skipped.
        Stack<File> stack = new Stack<>();
        stack.add(rootPath);

        while (stack.size() > 0) {
            File dir = stack.pop();

            File[] files = dir.listFiles();
            if (files == null)
                continue;
            for (File file : files) {
                if (file.isDirectory()) {
                    // Only subdirs directly under rootPath are matched against children. Deeper
                    // dirs are pushed and their files are added to this node's own size.
                    if (!dir.equals(rootPath) || !children.containsKey(file.getName())){
                        stack.add(file);
                    } else {
                        // known child dirs are scanned by the child itself
                        CacheDirectory child = children.get(file.getName());
                        if (getOwner() == null || getOwner() == child.getOwner()){
                            child.scanFiles();
                        }
                    }
                } else {
                    // Accumulates without resetting. Repeated calls add nothing more, because
                    // scanned stays true.
                    fileSize += file.length();
                }
            }
        }
    }

    /**
     * Adds to the size of this dir's own files
     */
    public void addSize(long size) {
        // Marks the node scanned, so a later scanFiles does not count its own files on top of this
        // size.
        fileSize += size;
        scanned = true;
    }

    public void setSize(long size) {
        this.fileSize = size;
        scanned = true;
    }

    @Override
    public long getDeletableSize() {
        // Exclusion is inherited through isExcluded, so a whole excluded subtree reports 0.
        if (isExcluded()) {
            return 0;
        }

        long size = fileSize;
        for (CacheDirectory child : children.values()) {
            size += child.getDeletableSize();
        }
        return size;
    }

    @Override
    public long getSize() {
        long size = fileSize;
        for (CacheDirectory child : children.values()) {
            size += child.getSize();
        }
        return size;
    }

    public boolean isEmpty() {
        // Uses the disk only for a node marked for clear and not fully scanned. Otherwise it
        // checks whether the computed size is 0.
        return isMarkedForClear() && !isFullyScanned() ?
                FileUtils2.isEmptyTree(FileUtils2.createFile(getPath())) :
                getSize() == 0;
    }

    public boolean isFullyScanned() {
        // True only when this node and every descendant are scanned.
        for (CacheDirectory dir : children.values()) {
            if (!dir.isFullyScanned()) {
                return false;
            }
        }
        return scanned;
    }

    @Override
    public boolean isExcluded() {
        // Excluded if this node or any ancestor is excluded.
        return super.isExcluded() || (getParent() != null && getParent().isExcluded());
    }

    /**
     * @return true if this dir or one of its parent dirs is locked
     */
    public boolean isLocked() {
        return locked || (getParent() != null && getParent().isLocked());
    }

    /**
     * Locks this directory.
     */
    public void lock() {
        locked = true;
    }

    public com.avast.android.cleanercore.internal.directorydb.model.CacheDirType getDirDbEntry() {
        // Falls back up the parent chain and returns null at the root.
        return dirDbEntry != null ? dirDbEntry : (!isRoot() ? getParent().getDirDbEntry() : null);
    }

    public void setDirDbEntry(com.avast.android.cleanercore.internal.directorydb.model.CacheDirType dirDbEntry) {
        this.dirDbEntry = dirDbEntry;
    }

    public void removeChild(CacheDirectory child) {
        // Removes whatever node is stored under that name, even one that is not the same object.
        children.remove(child.getName());
    }

    public boolean containsDir(CacheDirectory cacheDir) {
        // Strict prefix test on prefix paths. "/Android/" contains "/Android/data/" but neither
        // itself nor "/Androidx/", and root names are ignored.
        String thisPrefixPath = getPrefixPath();
        String otherPrefixPath = cacheDir.getPrefixPath();
        return otherPrefixPath.startsWith(thisPrefixPath) && !thisPrefixPath.equals(otherPrefixPath);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheDirectory)) return false;

        CacheDirectory that = (CacheDirectory) o;

        // Compares only the name and the parent chain, matching hashCode. AppStorageItem's dir sets rely
        // on this.
        if (!dirName.equals(that.dirName)) return false;
        return !(parent != null ? !parent.equals(that.parent) : that.parent != null);

    }

    @Override
    public int hashCode() {
        // Recomputed recursively on each call, so the cost grows with the node's depth.
        int result = parent != null ? parent.hashCode() : 0;
        result = 31 * result + dirName.hashCode();
        return result;
    }

    public String toString() {
        return getPath();
    }


}
