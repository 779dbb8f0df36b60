/*
 * Reads and writes TvInfo rows in the tvinfo table, keyed by id; the overloads without an id use
 * row 0. The constructor opens one writable handle, mDb, which every method shares until closeDb.
 * So no method may be called after closeDb. The column-name constants serve both as ContentValues
 * keys and as cursor column lookups. updateData and clearData go through ExecSQL, which logs
 * errors and swallows them, so callers cannot tell whether a write happened.
 */
package com.tordalia.server.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TvInfoManager {

    private static final String TAG = "TvInfoManager";
    public static final boolean DEBUG = false;

    public static final String CHANNEL_ID = "chanId";
    public static final String SOURCE_ID = "srcId";

    public static final String ATV_CURT_CHAN = "atvCurtChan";
    public static final String ATV_LAST_CHAN = "atvLastChan";
    public static final String DTV_CURT_CHAN = "dtvCurtChan";
    public static final String DTV_LAST_CHAN = "dtvLastChan";
    public static final String CURT_SRC = "curtSrc";
    public static final String LAST_SRC = "lastSrc";
    public static final String DTV_CURT_COUNTRY = "dtvCurtCountry";
    
    private TvInfoHelp tvInfoHelp;
    private SQLiteDatabase mDb;

    public TvInfoManager(Context context) {
        tvInfoHelp = new TvInfoHelp(context);
        // May create the database, running TvInfoHelp.onCreate, and touches disk on the calling
        // thread.
        mDb = tvInfoHelp.getWritableDatabase();
    } 
        /**
         * Catches every exception and only logs it, so a failed statement returns normally.
         */
        private void ExecSQL(String sSQL) {
        try {
            mDb.execSQL(sSQL);
        } catch (Exception e) {
            Log.e("execSQL Exception", e.getMessage());
            e.printStackTrace();
        }
    }

    private void ExecSQL(String sSQL, Object[] bindArgs) {
        try {
            mDb.execSQL(sSQL, bindArgs);
        } catch (Exception e) {
            Log.e("execSQL Exception", e.getMessage());
            e.printStackTrace();
        }
    }

    public void add(TvInfo tvInfo) {
        ContentValues cv = new ContentValues();
        // id is the primary key, so adding an existing id makes insert fail and return -1, which
        // is discarded here.
        cv.put("id", tvInfo.id);
        cv.put(ATV_CURT_CHAN, tvInfo.atvCurtChan);
        cv.put(ATV_LAST_CHAN, tvInfo.atvLastChan);
        cv.put(DTV_CURT_CHAN, tvInfo.dtvCurtChan);
        cv.put(DTV_LAST_CHAN, tvInfo.dtvLastChan);
        cv.put(CURT_SRC, tvInfo.curtSrc);
        cv.put(LAST_SRC, tvInfo.lastSrc);
        cv.put(DTV_CURT_COUNTRY, tvInfo.dtvCurtCountry);
        mDb.insert(TvInfoHelp.DB_TABLE_NAME, null, cv);
    }

    public int getCount() {
        String sql = "SELECT * FROM " + TvInfoHelp.DB_TABLE_NAME;
        // Counts rows by querying every row; the cursor is closed before returning.
        Cursor c = mDb.rawQuery(sql, null);
        int count = c.getCount();
        c.close();
        return count;
    }

    public void updateData(String rawName, String rawValue) {
        updateData(rawName, rawValue, 0);
    }


    /**
     * rawName is placed in the SQL text as a column name, so it must be one of the column
     * constants such as ATV_CURT_CHAN. A numeric string value is stored as an integer because of
     * the INTEGER column type. If no row has this id, nothing changes, so the row must be added
     * first.
     */
    public void updateData(String rawName, String rawValue, int id) {
        // The value and id are bound as arguments; only the column name is inlined.
        String sql = "UPDATE " + TvInfoHelp.DB_TABLE_NAME + " SET " + rawName
                + " = ?" + " WHERE id" + " = ?";
        ExecSQL(sql, new Object[] { rawValue, String.valueOf(id) });
    }

    public TvInfo getInfo() {
        return getInfo(0);
    }

    public TvInfo getInfo(int value) {
        // The quoted id is compared as a number because the column has INTEGER affinity; no
        // matching row gives null.
        String sql = "SELECT * FROM " + TvInfoHelp.DB_TABLE_NAME + " WHERE "
                + "id" + " ='" + value + "'";
        Cursor c = mDb.rawQuery(sql, null);

        // The cursor is closed on both paths, whether a row was found or not.
        if (c != null && c.moveToFirst()) {

            TvInfo tvInfo = new  TvInfo();

            // Columns are looked up by name, so the order of columns in the table does not matter.
            tvInfo.id = c.getInt(c.getColumnIndex("id"));
            tvInfo.atvCurtChan = c.getInt(c.getColumnIndex(ATV_CURT_CHAN));
            tvInfo.atvLastChan = c.getInt(c.getColumnIndex(ATV_LAST_CHAN));
            tvInfo.dtvCurtChan = c.getInt(c.getColumnIndex(DTV_CURT_CHAN));
            tvInfo.dtvLastChan = c.getInt(c.getColumnIndex(DTV_LAST_CHAN));
            tvInfo.curtSrc = c.getInt(c.getColumnIndex(CURT_SRC));
            tvInfo.lastSrc = c.getInt(c.getColumnIndex(LAST_SRC));
            tvInfo.dtvCurtCountry = c.getInt(c.getColumnIndex(DTV_CURT_COUNTRY));
            c.close();
            return tvInfo;
        } else {
            if (c != null)
                c.close();
            return null;
        }
    }


    public void del(int id) {
        String[] args = { String.valueOf(id) };
        // Deleting an id that has no row changes nothing and raises no error.
        mDb.delete(TvInfoHelp.DB_TABLE_NAME, " id=?", args);
    }


    /**
     * Removes every row; getInfo then returns null until a row is added again.
     */
    public void clearData() {
        String sql = "DELETE FROM " + TvInfoHelp.DB_TABLE_NAME;
        ExecSQL(sql);
    }

    /**
     * Closes the shared handle; this manager cannot run any query afterwards.
     */
    public void closeDb() {
        mDb.close();
    }
}
