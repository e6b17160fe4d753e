package com.jaldelor.moumoulook.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Manages the database connection.
 * Several readers share one open database: each openDatabase is paired with a closeDatabase, and
 * the database is really closed only when the last user closes it.
 */
public class DBManager {

    private static DBManager instance;
    private static SQLiteOpenHelper mDatabaseHelper;

    // 打开的次数
    private int mOpenCounter;
    private SQLiteDatabase mDatabase;

    /**
     * Called by DBHelper.getInstance once its helper exists.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DBManager();
            mDatabaseHelper = helper;
        }
    }

    /**
     * The first call creates the helper (DBHelper) and with it this manager.
     */
    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            DBHelper.getInstance(context);
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter++;
        if (mOpenCounter == 1) {
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        mOpenCounter--;
        if (mOpenCounter == 0) {
            mDatabase.close();
        }
    }
}
