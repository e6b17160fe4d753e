/*
 * Builds a new xUtils DaoConfig on each call with a fixed database name, version 1 and
 * transactions allowed.
 */
package com.jaldelor.moumoulook.im;

import org.xutils.DbManager;

/**
 * Settings of the chat history database.
 */
public class SqlUtils {
    private static final String DB_NAME = "im_history.db";
    private static final int DB_VERSION = 1;

    public static DbManager.DaoConfig getDaoConfig() {
        return new DbManager.DaoConfig()
                .setDbName(DB_NAME)
                .setDbVersion(DB_VERSION)
                .setAllowTransaction(true);
    }
}
