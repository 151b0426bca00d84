package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.queue.InvalidFileTypeException;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

public class FileDeleter {
    /**
     * Deletes all files and subdirectories under "delete", keeping excluded ones.
     *
     * @param delete  Deletes file that is not specified in exclude file list
     * @param exclude List of files that won't be removed
     */
    public static boolean deleteExcluding(File delete, Set<File> exclude) {
        Stack<File> walkQ = new Stack<>();
        // A plain file as the root is deleted directly, and the exclude set is not consulted.
        if (!delete.isDirectory()) {
            return delete.delete();
        }
        walkQ.add(delete);

        boolean deletedEverything = true;
        Set<File> notDeleted = new HashSet<>();
        // A directory stays on the stack until a later listing finds it empty, so its children are
        // deleted before it.
        while (walkQ.size() > 0) {
            File f = walkQ.peek();
            File[] files = f.listFiles();
            if (files == null) {
                if (f.isFile()) {
                    DebugLog.c("deleteWithExclude() - listFiles returns null for " + f.getAbsolutePath(), new InvalidFileTypeException());
                }
                walkQ.pop();
                continue;
            }

            if (files.length == 0) {
                if (!f.delete()) {
                    deletedEverything = false;
                    notDeleted.add(f);
                }
                walkQ.pop();
            } else {
                for (File file: files) {
                    if (exclude.contains(file) || notDeleted.contains(file)) {
                        // Set this directory as not deletable
                        walkQ.remove(f);
                        // Marking f also stops its ancestors: their next listing finds f in
                        // notDeleted and drops them, keeping the parent chain of excluded
                        // directories.
                        notDeleted.add(f);
                    } else if (file.isFile()) {
                        // Simply delete file
                        if (!file.delete()) {
                            deletedEverything = false;
                            notDeleted.add(file);
                        }
                    } else {
                        walkQ.push(file);
                    }
                }
            }
        }

        return deletedEverything;
    }
}
