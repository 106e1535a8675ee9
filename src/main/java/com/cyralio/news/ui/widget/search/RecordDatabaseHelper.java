/*
 * SQLite helper for the database file temp.db at version 1. When the database is first created, it
 * makes a records table with an autoincrement integer id and a name column declared varchar(200).
 */
package com.cyralio.news.ui.widget.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @Describe 数据存储
 */

public class RecordDatabaseHelper extends SQLiteOpenHelper {

    private static String databaseName = "temp.db";
    private static Integer databaseVersion = 1;

    public RecordDatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
