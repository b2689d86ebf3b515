/*
 * Opens search_history.db at schema version 1 and creates the records table the first time the
 * database is opened.
 */
package com.ixralia.bmec.android.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史数据库：表 records（id 自增主键，name 搜索词）
 */
public class SearchHistorySQListOpenHelper extends SQLiteOpenHelper {

    public SearchHistorySQListOpenHelper(Context context) {
        // A null cursor factory means the default cursor is used; raising the version number makes
        // the framework call onUpgrade.
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name has no unique constraint, so repeated searches are stored as separate rows unless
        // callers remove duplicates.
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
