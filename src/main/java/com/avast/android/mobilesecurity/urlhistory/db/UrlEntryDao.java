package com.avast.android.mobilesecurity.urlhistory.db;

import com.j256.ormlite.dao.Dao;

import java.util.List;

/**
 * ORMLite DAO for UrlEntry, keyed by the integer _id, with helpers for the URL history.
 */
public interface UrlEntryDao extends Dao<UrlEntry, Integer> {

    /**
     * Adds an URL to database. Current timestamp (System.currentTimeMillis()) is used for
     * checked field.
     * @param url URL to add.
     */
    void add(String url);

    /**
     * Number of _latest_ items in database not to trim.
     */
    void trim(int keepCount);

    /**
     * Clears whole URL history.
     */
    void clearAll();

    /**
     * @return List of URL entries in database. Guaranteed to return non-null list.
     */
    List<UrlEntry> getEntries();

}
