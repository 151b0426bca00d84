/*
 * Adds no methods; implemented by CacheDirectory and FileItem as tree nodes.
 */
package ua.ixrorex.ams.pro.messages;

public interface CacheNode extends CacheEntry {

}
