/*
 * Manages digital channels in the chaninfo table of DtvChannel.db, where keyId is the channel's
 * 0-based position and runs contiguously from 0 to count-1. Deletes, moves and sorts rewrite
 * keyIds to keep that run without gaps, and next/previous navigation steps through positions with
 * wraparound, so each depends on the others. All methods share one writable connection that is
 * opened in the constructor and kept until closeDb. Lookups by chan take the first matching row,
 * because the schema does not make chan unique.
 */
package com.tordalia.server.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DtvChannelManager {

    private static final String TAG = "DtvChannelManager";
    public static final boolean DEBUG = true;
    private DtvChannelHelp dtvChannelHelp;
    private SQLiteDatabase mDb;

    public DtvChannelManager(Context context) {
        if (DEBUG) Log.d(TAG, "DtvChannelManager");
        dtvChannelHelp = new DtvChannelHelp(context);
        mDb = dtvChannelHelp.getWritableDatabase();
    }

    public void closeDb() {
        if (DEBUG) Log.d(TAG, "closeDb");
        mDb.close();
    }

    /**
     * 添加频道数据
     */
    public void addChannel(int keyId, int chan, int freq, int prog, int lcn, int del, int fav, int lock, String name, String number, byte[] data) {
        if (DEBUG)
            Log.d(TAG, "add " + keyId + ": chan: " + chan + ", freq: " + freq + ", prog: " + prog +
                    ", lcn: " + lcn + ", del: " + del + ", fav: " + fav + ", lock: " + lock + ", name:" + name + ", number:" + number);
        ContentValues cv = new ContentValues();
        cv.put("keyId", keyId);
        cv.put("chan", chan);
        cv.put("freq", freq);
        cv.put("prog", prog);
        cv.put("lcn", lcn);
        cv.put("del", del);
        cv.put("fav", fav);
        cv.put("lock", lock);
        cv.put("name", name);
        cv.put("number", number);
        cv.put("data", data);

        // A keyId already in use makes insert return -1 instead of throwing; the result is not
        // checked, so that row is not stored.
        mDb.insert(DtvChannelHelp.DB_TABLE_NAME, null, cv);
    }

    /**
     * Inserts the list with keyIds 0, 1, 2 and so on in list order, so the list order becomes the
     * stored position order; the sort methods call it after clear.
     */
    private void addChannel(List<DtvChannel> dtvChannel) {
        if (DEBUG) Log.d(TAG, "addChannel list");
        int i = 0;
        for (DtvChannel ch : dtvChannel) {
            addChannel(i, ch.chan, ch.freq, ch.prog, ch.lcn, ch.del, ch.fav, ch.lock, ch.name, ch.number, ch.data);
            i++;
        }
    }

    /**
     * 删除频道
     * <p>
     * 删除指定的chan，并把其后的keyId依次前移
     */
    public void delChannel(int chan) {
        if (DEBUG) Log.d(TAG, "delChannel: chan: " + chan);
        String[] args = {String.valueOf(chan)};
        // Removes every row with this chan, which may be more than one because chan is not unique.
        mDb.delete(DtvChannelHelp.DB_TABLE_NAME, "chan=?", args);

        int count = getCount();
        if (count > 0) {
            int keyId_new = 0;
            boolean bFound = false;
            DtvChannel dtvChannel = null;
            // After one row is removed, the highest old keyId equals the new count, so keyIds 0
            // through count are scanned. Every row after the gap moves down to keyId_new, which
            // counts only the rows found. Example: with keyIds 0 to 4 and the row at 2 deleted,
            // count is 4, rows 0 and 1 stay, 3 moves to 2 and 4 moves to 3.
            for (int i = 0; i < count + 1; i++) { //move next
                dtvChannel = getChannel("keyId", i);
                if (dtvChannel == null) {
                    bFound = true;
                    continue;
                }
                if (bFound) {
                    updateKeyId(keyId_new, i);
                }
                keyId_new++;
            }
        }

        if (DEBUG) Log.d(TAG, "delChannel: done: chan: " + chan);
    }

    /**
     * Moves the channel at position oldKeyId to newKeyId and shifts the channels in between by
     * one, keeping keyIds 0 to count-1 contiguous; both keys must lie in that range.
     */
    public void moveKeyId(int oldKeyId, int newKeyId) {
        if (DEBUG)
            Log.d(TAG, "moveKeyId: oldKeyId: " + oldKeyId + ", newKeyId: " + newKeyId);
        if (oldKeyId == newKeyId) {
            return;
        }
        int count = getCount();
        if (count > 0) {
            int keyId = 0;
            // park the moved channel at keyId == count while the others shift
            updateKeyId(count, oldKeyId);
            // Moving forward, slots are refilled in ascending order, each taking the next row
            // while skipping oldKeyId, and slot newKeyId is left for the parked row. Example with
            // count 5, old 1, new 3: row 2 goes to 1, row 3 goes to 2, slot 3 waits and row 4
            // stays.
            if (oldKeyId < newKeyId) {
                for (int i = 0; i < count; i++) {
                    if (i == newKeyId)
                        continue;
                    if (keyId == oldKeyId) {
                        keyId++; // skip the slot freed by oldKeyId
                    }
                    updateKeyId(i, keyId);
                    keyId++;
                }
            } else {
                // Moving backward, the same refill runs in descending order, so each target slot
                // has already been vacated. Example with count 5, old 3, new 1: row 2 goes to 3,
                // row 1 goes to 2, slot 1 waits and rows 4 and 0 stay.
                keyId = count - 1;
                for (int i = count - 1; i >= 0; i--) {
                    if (i == newKeyId)
                        continue;
                    if (keyId == oldKeyId) {
                        keyId--; // skip the slot freed by oldKeyId
                    }
                    updateKeyId(i, keyId);
                    keyId--;
                }
            }
            // The parked row leaves slot count and takes its new position.
            updateKeyId(newKeyId, count);
        }
    }

    /**
     * Each sort reads all rows ordered by one column, empties the table and reinserts them, so
     * keyId follows that order; this one orders by chan.
     */
    public void sortChannelByNumber() {
        ArrayList<DtvChannel> dbList = getChannelList("chan");
        clear();
        addChannel(dbList);
    }

    public void sortChannelByFrequency() {
        ArrayList<DtvChannel> dbList = getChannelList("freq");
        clear();
        addChannel(dbList);
    }

    public void sortChannelByServiceId() {
        ArrayList<DtvChannel> dbList = getChannelList("prog");
        clear();
        addChannel(dbList);
    }

    public void sortChannelByLcn() {
        ArrayList<DtvChannel> dbList = getChannelList("lcn");
        clear();
        addChannel(dbList);
    }

    /**
     * Moves the row at keyId to newKeyId, with the target given first. If newKeyId is already
     * taken, ExecSQL catches and logs the primary key conflict and the row keeps its old keyId.
     */
    private void updateKeyId(int newKeyId, int keyId) {
        if (newKeyId == keyId) {
            return;
        }
        String sql = "UPDATE " + DtvChannelHelp.DB_TABLE_NAME +
                " SET keyId = '" + String.valueOf(newKeyId) +
                "' WHERE keyId ='" + keyId + "'";
        Log.d(TAG, "updateKeyId:" + sql);
        ExecSQL(sql);
    }

    public void clear() {
        // Empties the table; anything that refills it must supply keyIds starting from 0.
        String sql = "DELETE FROM " + DtvChannelHelp.DB_TABLE_NAME;
        Log.d(TAG, "clear: " + sql);
        ExecSQL(sql);
    }

    /**
     * Get the chan number in db
     */
    public int getCount() {
        // Counts by fetching all rows; renumbering and wraparound treat this count as one past the
        // last position.
        String sql = "SELECT * FROM " + DtvChannelHelp.DB_TABLE_NAME;
        Cursor c = mDb.rawQuery(sql, null);
        int count = c.getCount();
        if (DEBUG) Log.d(TAG, "getCount: " + count);
        c.close();
        return count;
    }

    /**
     * 设置频道收藏
     * <p>
     * 修改指定chan的fav值
     */
    public void updateFav(int fav, int chan) {
        // Changes fav on every row with this chan, since chan is not unique.
        update("fav", String.valueOf(fav), chan);
    }

    public void updateLock(int lock, int chan) {
        update("lock", String.valueOf(lock), chan);
    }

    /*
        rawString: fav/lock
     */
    private void update(String rawString, String rawValue, int chan) {
        // Both the value and chan are quoted into the statement; rawString names the column, which
        // is fav or lock in the callers here.
        String sql = "UPDATE " + DtvChannelHelp.DB_TABLE_NAME
                + " SET " + rawString + " = '"
                + rawValue + "' WHERE chan ='" + chan + "'";
        Log.d(TAG, "update:" + sql);
        ExecSQL(sql);
    }


    public int getNextChan(int chan) {
        Log.d(TAG, "getNextChan:" + chan);
        int retChan = chan;
        int count = getCount();
        DtvChannel dtvChannel = getChannel("chan", chan);
        if (dtvChannel != null) {
            int keyId = dtvChannel.keyId;
            keyId++;
            // Wraps past the last position to 0: with count 5, keyId 4 leads to keyId 0. An
            // unknown chan comes back unchanged.
            if (keyId >= count) {
                keyId = 0;
            }
            DtvChannel retDtvChannel = getChannel("keyId", keyId);
            if (retDtvChannel != null) {
                retChan = retDtvChannel.chan;
            }
        }
        return retChan;
    }

    public int getPreviousChan(int chan) {
        Log.d(TAG, "getPreviousChan:" + chan);
        int retChan = chan;
        int count = getCount();
        DtvChannel dtvChannel = getChannel("chan", chan);
        if (dtvChannel != null) {
            int keyId = dtvChannel.keyId;
            keyId--;
            // Wraps before position 0 to the last one: with count 5, keyId 0 leads to keyId 4.
            if (keyId < 0) {
                keyId = count - 1;
            }
            DtvChannel retDtvChannel = getChannel("keyId", keyId);
            if (retDtvChannel != null) {
                retChan = retDtvChannel.chan;
            }
        }
        return retChan;
    }

    public int getFistChan() {
        Log.d(TAG, "getFistChan");
        int retChan = 0;
        DtvChannel dtvChannel = getChannel("keyId", 0);
        if (dtvChannel != null) {
            retChan = dtvChannel.chan;
        }
        return retChan;
    }

    public int getKeyIdByChan(int chan) {
        Log.d(TAG, "getKeyIdByChan:" + chan);
        // Returns 0 for an unknown chan, which is the same value as for a channel at position 0.
        int retKeyId = 0;
        DtvChannel dtvChannel = getChannel("chan", chan);
        if (dtvChannel != null) {
            retKeyId = dtvChannel.keyId;
        }
        return retKeyId;
    }

    public int getChanByKeyId(int keyId) {
        Log.d(TAG, "getChanByKeyId:" + keyId);
        int retChan = 0;
        DtvChannel dtvChannel = getChannel("keyId", keyId);
        if (dtvChannel != null) {
            retChan = dtvChannel.chan;
        }
        return retChan;
    }

    public DtvChannel getChannel(int chan) {
        return getChannel("chan", chan);
    }

    /*
        rawString: chan/keyId
     */
    private DtvChannel getChannel(String rawString, int rawValue) {
        // rawString names the column to match, and rawValue is quoted into the statement. Only the
        // first row is returned, null comes back when nothing matches, and the cursor is closed on
        // every path.
        String sql = "SELECT * FROM "
                + DtvChannelHelp.DB_TABLE_NAME + " WHERE "
                + rawString + " ='" + rawValue + "'";
        Log.d(TAG, "getChannel:" + sql);
        Cursor c = ExecSQLForCursor(sql);
        if (c != null) {
            if (c.moveToFirst()) {
                DtvChannel dtvch = CursorToDtvChannel(c);
                c.close();  //记得关闭游标
                Log.d(TAG, "getChannel:" + dtvch.toString());
                return dtvch; //返回查到的dtvch
            }
            c.close();
        }
        Log.d(TAG, "getChannel:" + rawValue + ", not found!");
        return null;
    }

    public ArrayList<DtvChannel> getChannelList() {
        return getChannelList("keyId");
    }

    public ArrayList<DtvChannel> getChannelListByFrequency() {
        return getChannelList("freq");
    }


    private ArrayList<DtvChannel> getChannelList(String raw) {
        // raw names the column to order by; rows with equal values come back in an order SQL does
        // not fix.
        String sql = "SELECT * FROM " + DtvChannelHelp.DB_TABLE_NAME + " ORDER BY " + raw + " ASC";
        return ExecSQLForDtvChannel(sql);
    }

    private ArrayList<DtvChannel> ExecSQLForDtvChannel(String sql) {
        // Returns an empty list, not null, when no row matches, and logs each row as it is mapped.
        ArrayList<DtvChannel> list = new ArrayList<DtvChannel>();
        Cursor c = ExecSQLForCursor(sql);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    DtvChannel dtvch = CursorToDtvChannel(c);
                    list.add(dtvch);
                    Log.d(TAG, "ExecSQLForDtvChannel:" + dtvch.toString());
                } while (c.moveToNext());  //如果下一条存在则下一个
            }
            c.close();  //关闭游标！
        }
        return list;
    }

    /**
     * Reads the cursor's current row, so the caller must have moved it onto a row; columns are
     * looked up by name, not by position.
     */
    private DtvChannel CursorToDtvChannel(Cursor c) {
        if (c != null) {
            DtvChannel dtvch = new DtvChannel();  //实例化一个dtvch
            dtvch.keyId = c.getInt(c.getColumnIndex("keyId")); //存入keyId值
            dtvch.chan = c.getInt(c.getColumnIndex("chan")); //存入chan值
            dtvch.freq = c.getInt(c.getColumnIndex("freq")); //存入freq值
            dtvch.prog = c.getInt(c.getColumnIndex("prog")); //存入prog值
            dtvch.lcn = c.getInt(c.getColumnIndex("lcn")); //存入lcn值
            dtvch.del = c.getInt(c.getColumnIndex("del")); //存入del值
            dtvch.fav = c.getInt(c.getColumnIndex("fav")); //存入fav值
            dtvch.lock = c.getInt(c.getColumnIndex("lock")); //存入lock值
            dtvch.name = c.getString(c.getColumnIndex("name")); //存入name值
            dtvch.number = c.getString(c.getColumnIndex("number")); //存入number值
            dtvch.data = c.getBlob(c.getColumnIndex("data")); //存入data值
            return dtvch;
        }
        return null;
    }

    /**
     * 此方法根据 sql语句要求执行 db命令
     */
    private void ExecSQL(String sql) {
        // The statement is logged only after it succeeds. An exception is logged and not rethrown,
        // so callers get no failure signal.
        try {
            mDb.execSQL(sql);
            Log.d(TAG, "execSQL:" + sql);
        } catch (Exception e) {
            Log.e("execSQL Exception", e.getMessage());
            e.printStackTrace();
        }
    }

    private Cursor ExecSQLForCursor(String sql) {
        Cursor c = mDb.rawQuery(sql, null);
        return c;
    }
}
