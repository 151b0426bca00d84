/*
 * Receives the file paths chosen for import, with a label naming their source.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface ImportCallback {
    void onImport(List<String> fileList, String sourceType);
}
