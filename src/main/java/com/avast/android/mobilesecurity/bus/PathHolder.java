/*
 * Base type that stores one path string set at construction and renders it as mPath='…' in
 * toString.
 */
package com.avast.android.mobilesecurity.bus;

public abstract class PathHolder {
    protected final String path;

    public PathHolder(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return "mPath='" + this.path + '\'';
    }
}
