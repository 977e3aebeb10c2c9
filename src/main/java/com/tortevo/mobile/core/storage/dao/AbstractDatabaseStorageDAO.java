package com.tortevo.mobile.core.storage.dao;

import android.content.ContentResolver;

/** Base of the DAOs that keep their data in {@link CacheContentProvider}. */
public abstract class AbstractDatabaseStorageDAO {

    /** Deletes every cached row, for the user who logged out. */
    public static void clearUserRelatedCache(ContentResolver contentResolver) {
        contentResolver.delete(CacheContentProvider.CONTENT_URI, null, null);
    }
}
