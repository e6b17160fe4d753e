/*
 * Opens a SQLite file named city.db at the root of external storage, built lazily as a single
 * shared helper. getInstance creates the parent directory if needed, constructs the helper and
 * registers it with DBManager through initializeInstance. onCreate creates one table with user
 * profile columns, and onUpgrade adds one column to it.
 */
package com.jaldelor.moumoulook.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class DBHelper extends SQLiteOpenHelper {
	public static final String TABLE_CITY_NAME = "TABLE_CITY_NAME";

	private static DBHelper mInstance = null;
	/**
	 * Because this is an absolute path, SQLiteOpenHelper opens the file at that location instead
	 * of in the app's private database folder.
	 */
	private static String DATABASE_NAME = Environment.getExternalStorageDirectory().getPath() + "/city.db";
	private static final int DATABASE_VERSION = 1;


	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	/**
	 * The method is synchronized so that concurrent first calls build one helper and call
	 * initializeInstance only once. After that, the context argument is ignored.
	 */
	public static synchronized DBHelper getInstance(Context context) {
		if (mInstance == null) {
			File file=new File(DATABASE_NAME).getParentFile(); // 获取此抽象路径名表示的文件父目录
			if (!file.exists()) {
				Log.i("DBHelper","file path"+file.getAbsolutePath());
				// The mkdirs result is only logged, and helper creation continues whether or not
				// the directory was made.
				boolean isSuccess = file.mkdirs();
				Log.i("DBHelper","mkdirs 是否成功 "+isSuccess);
			}
			mInstance = new DBHelper(context);
			DBManager.initializeInstance(mInstance);
		}
		return mInstance;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(formatUserInfoSql());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// SQLiteOpenHelper calls this method only when the stored version is below
		// DATABASE_VERSION, so it runs only after that constant is raised above 1.
		String sql = "ALTER TABLE " + TABLE_CITY_NAME + " ADD COLUMN other STRING";
		db.execSQL(sql);
	}
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	/**
	 * The "if not exists" clause makes the statement harmless when the file already contains the
	 * table. userId is the primary key, and every column is TEXT.
	 */
	private String formatUserInfoSql() {
		StringBuffer buff = new StringBuffer();
		buff.append("CREATE TABLE if not exists ").append(TABLE_CITY_NAME)
				.append("(userId TEXT PRIMARY KEY ,")
				.append("avatarUrl TEXT,")
				.append("nick TEXT,")
				.append("sex TEXT,")
				.append("birthday TEXT,")
				.append("lastLoginTime TEXT,")
				.append("longitude TEXT,")
				.append("latitude TEXT,")
				.append("cityName TEXT,")
				.append("sexUpdated TEXT,")
				.append("isfriend TEXT)");
		return buff.toString();
	}


}
