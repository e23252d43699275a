/*
 * Opens the app's SQLite database at schema version 5, which holds one table of autoincrement ids
 * and text version values.
 */
package com.norradex.camerawinkhd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBSQLiteHelper extends SQLiteOpenHelper{
	
	private static final String DATABASE_NAME = "winkcamerahd.db";	
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases.
	 */
	private static final int DATABASE_VERSION = 5;
	
	public static final String TABLE_IN = "tb_info";
	public static final String IN_ID = "in_id";
	public static final String IN_VERSION = "in_version";
	
	
	private static final String CREATE_TABLE_IN = 
	"CREATE TABLE IF NOT EXISTS "+TABLE_IN+" ("
	+IN_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
	+IN_VERSION+" TEXT"
	+");";
	
	Context context;
	
	public DBSQLiteHelper(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_IN);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any schema change drops the info table and recreates it
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_IN);
		// Reusing onCreate gives fresh installs and upgrades the same schema, but stored rows are
		// lost.
		onCreate(db);
	}
	

}
