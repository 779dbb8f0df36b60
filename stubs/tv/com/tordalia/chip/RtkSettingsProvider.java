/*
 * Stand-in for the settings provider of authority com.tordalia.rtkproviders.tv, which belongs
 * to another program these machines lack: a small working ContentProvider over SQLite with the
 * setting rows that RtkSettingDbHelper writes and reads.
 */
package com.tordalia.chip;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.tordalia.tv.RtkSettingContract;

public class RtkSettingsProvider extends ContentProvider {
    private static final String TABLE = "setting";
    private static final int SETTINGS = 1;
    private static final int SETTING_ID = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(RtkSettingContract.AUTHORITY, RtkSettingContract.PATH_SETTING, SETTINGS);
        MATCHER.addURI(RtkSettingContract.AUTHORITY, RtkSettingContract.PATH_SETTING + "/#", SETTING_ID);
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), "rtksettings.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (setting_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "setting_private_id INTEGER, setting_key TEXT, setting_value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // The Uri is never matched here, so any Uri queries the whole setting table; rows come
        // ordered by setting_id when no sort order is given.
        return mHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs,
                null, null, sortOrder == null ? "setting_id" : sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (MATCHER.match(uri) != SETTINGS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return ContentUris.withAppendedId(uri, mHelper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The selection and its arguments are ignored: only the row whose id ends the Uri changes,
        // and a Uri with no id throws.
        return mHelper.getWritableDatabase().update(TABLE, values, "setting_id=?", row(uri));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mHelper.getWritableDatabase().delete(TABLE, "setting_id=?", row(uri));
    }

    private static String[] row(Uri uri) {
        if (MATCHER.match(uri) != SETTING_ID) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return new String[] {String.valueOf(ContentUris.parseId(uri))};
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
