/*
 * Opens or creates the DtvChannel.db database at version 1 and defines its chaninfo table. The
 * table shares its name with the one in AtvChannelHelp but lives in a separate database file.
 */
package com.tordalia.server.legacy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DtvChannelHelp extends SQLiteOpenHelper {

    private static final String TAG = "DtvChannelHelp";
    public static final boolean DEBUG = true;
    public static final String DB_NAME = "DtvChannel.db";
    public static final String DB_TABLE_NAME = "chaninfo";
    private static final int DB_VERSION = 1;

    public DtvChannelHelp(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // keyId is the primary key, while chan is an ordinary column with no uniqueness rule; data
        // is a BLOB holding the DtvChannel byte array.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME + " (" +
                "keyId INTEGER PRIMARY KEY, " +
                "chan INTEGER, " +
                "freq INTEGER, " +
                "prog INTEGER, " +
                "lcn INTEGER, " +
                "del INTEGER, " +
                "fav INTEGER, " +
                "lock INTEGER, " +
                "name TEXT, " +
                "number TEXT, " +
                "data BLOB)";
        Log.d(TAG, CREATE_TABLE);
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Only logs the version change; the schema is not altered here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "update sqlite: " + oldVersion + " -> " + newVersion);
    }
}
