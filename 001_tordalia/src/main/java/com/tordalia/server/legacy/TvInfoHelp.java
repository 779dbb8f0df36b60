/*
 * Opens TvInfo.db through SQLiteOpenHelper and creates the single tvinfo table the first time it
 * opens. Its column names match TvInfo's fields and TvInfoManager's constants.
 */
package com.tordalia.server.legacy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class TvInfoHelp extends SQLiteOpenHelper {
    private static final String TAG = "TvInfoHelp";
    public static final boolean DEBUG = true;
    public static final String DB_NAME = "TvInfo.db";
    public static final String DB_TABLE_NAME = "tvinfo";
    private static final int DB_VERSION = 1;

    public TvInfoHelp(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the database does not exist yet; IF NOT EXISTS keeps a
     * repeated call harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME
                + " (id INTEGER PRIMARY KEY,"
                + " atvCurtChan INTEGER," + " atvLastChan INTEGER,"
                + " dtvCurtChan INTEGER," + " dtvLastChan INTEGER,"
                + " curtSrc INTEGER," + " lastSrc INTEGER,"
                + " dtvCurtCountry INTEGER)";
        if (TvInfoHelp.DEBUG)
            Log.d(TAG, sql);
        db.execSQL(sql);
    }

    /**
     * Raising DB_VERSION would call this method, which only logs, so an existing table would keep
     * its old columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.d(TAG, "update sqlite: " + oldVersion + " -> " + newVersion);
    }
}
