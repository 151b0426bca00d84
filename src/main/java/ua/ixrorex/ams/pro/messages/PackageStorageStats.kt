/*
 * Sealed parent type for the storage figures that queryStats returns.
 */
package ua.ixrorex.ams.pro.messages

sealed class PackageStorageStats
