/*
 * Wraps the info table behind DBSQLiteHelper and adds one row holding the installed app's version
 * name. Call open() before getInfoCount or setInfoCount, because both use the database field that
 * open() sets. close() releases the database through the helper.
 */
package com.norradex.camerawinkhd;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class DSWinkCamera {

	private SQLiteDatabase database;
	private DBSQLiteHelper dbHelper;

	public DSWinkCamera(Context context){
		dbHelper = new DBSQLiteHelper(context);
	}

	public void open(){
		database = dbHelper.getWritableDatabase();
	}

	public void close(){
		dbHelper.close();
	}

	/**
	 * Counts every row, so each setInfoCount call raises the result by one.
	 */
	public long getInfoCount(){
		return DatabaseUtils.queryNumEntries(database, DBSQLiteHelper.TABLE_IN);
	}

	public void setInfoCount(){
		ContentValues values = new ContentValues();
		try {
			// If the package lookup throws, the values stay empty and no version is stored.
			values.put(DBSQLiteHelper.IN_VERSION, dbHelper.context.getPackageManager().getPackageInfo(dbHelper.context.getPackageName(), 0).versionName);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		database.insert(DBSQLiteHelper.TABLE_IN, null, values);
	}
}
