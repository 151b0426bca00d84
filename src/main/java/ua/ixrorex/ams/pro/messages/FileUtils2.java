package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link FileUtils2} creates {@link File} instances through a {@link FileFactory}
 * and checks file trees.
 *
 */
public class FileUtils2 {

    private static volatile FileFactory factory;

    public static File createFile(File dir, String path) {
        FileFactory fileFactory = getFactory();
        return fileFactory.createFile(dir, path);
    }

    public static File createFile(String file) {
        FileFactory fileFactory = getFactory();
        return fileFactory.createFile(file);
    }

    private static FileFactory getFactory() {
        if (factory == null) {
            synchronized (FileFactory.class) {
                // we need to perform a 2nd check, so we can init only once
                if (factory == null) {
                    factory = new DefaultFileFactory();
                }
            }
        }
        return factory;
    }

    /**
     * Method checks the tree of the selected {@link File}
     *
     * @param file {@link File} to check the tree in
     * @return <b>False</b> if tree of the {@link File} is not empty,
     * otherwise <b>true</b>
     */
    public static boolean isEmptyTree(File file) {
        //if file doesn't exist it is considered empty
        if (!file.exists()) {
            return true;
        }

        File[] files = file.listFiles();
        if (files == null) {
            return true;
        }

        for (File i : files) {
            Set<File> childFile = new HashSet<>();

            if (i.isDirectory()) {
                childFile.add(i);
            } else {
                if (i.length() > 0) {
                    return false;
                }
            }

            for (File s : childFile) {
                if (!isEmptyTree(s)) {
                    return false;
                }
            }
        }
        return true;
    }
}
