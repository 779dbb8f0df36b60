/*
 * Wraps the chaninfo table of AtvChannel.db for analog channels, through one writable connection
 * that the constructor opens and every method shares until closeDb closes it. Writes go through
 * SQLiteDatabase helpers or through ExecSQL, which logs failures instead of throwing. Reads run
 * raw queries and map each cursor row into an AtvChannel by column name. Rows are keyed by chan,
 * so a lookup by chan yields at most one channel.
 */
package com.tordalia.server.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类是操作sqlite db 的类。
 * 此类中的所有方法都是针对chaninfo表操作的。
 */
public class AtvChannelManager {

    private static final String TAG = "AtvChannelManager";
    public static final boolean DEBUG = false;
    private AtvChannelHelp atvChannelHelp;
    private SQLiteDatabase mDb;  //数据库对象

    /**
     * 初始化数据库！
     *
     * @param context
     */
    public AtvChannelManager(Context context) {
        // getWritableDatabase runs AtvChannelHelp.onCreate on first use, so the table exists
        // before any other method runs.
        atvChannelHelp = new AtvChannelHelp(context);
        mDb = atvChannelHelp.getWritableDatabase();  //获取可写数据库对象
    }


    /**
     * 此方法根据 sql语句要求执行 db命令
     */
    private void ExecSQL(String sql) {
        // Any exception is logged and not rethrown, so callers cannot tell whether the statement
        // ran.
        try {
            mDb.execSQL(sql);
        } catch (Exception e) {
            Log.e("execSQL Exception", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 此方法根据 sql语句及绑定参数执行 db命令
     */
    private void ExecSQL(String sql, Object[] bindArgs) {
        try {
            mDb.execSQL(sql, bindArgs);
        } catch (Exception e) {
            Log.e("execSQL Exception", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 添加频道数据,通过List批量添加
     */
    public void add(List<AtvChannel> atvChannel) {
        // All inserts share one transaction. A duplicate chan makes execSQL throw, and
        // endTransaction without setTransactionSuccessful rolls back the whole batch while the
        // exception reaches the caller; an empty list commits nothing.
        mDb.beginTransaction();  //开始事务
        try {
            for (AtvChannel atvch : atvChannel) {
                // Values bind by position, so their order must match the table's column order
                // chan, freq, vstd, astd, flag.
                mDb.execSQL("INSERT INTO " + AtvChannelHelp.DB_TABLE_NAME + " VALUES(?,?,?,?,?)",
                        new Object[]{atvch.chan, atvch.freq, atvch.vstd, atvch.astd, atvch.flag});
            }
            mDb.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
        } finally {
            mDb.endTransaction();  //处理完成
        }
    }

    /**
     * 添加频道数据
     */
    public void add(int chan, int freq, int vstd, int astd, int flag) {
        ContentValues cv = new ContentValues();  //实例化一个ContentValues用来装载待插入的数据
        cv.put("chan", chan);
        cv.put("freq", freq);
        cv.put("vstd", vstd);
        cv.put("astd", astd);
        cv.put("flag", flag);
        // Unlike the batch add, insert reports a duplicate chan by returning -1 rather than
        // throwing; the result is not checked, so that row is simply not added.
        mDb.insert(AtvChannelHelp.DB_TABLE_NAME, null, cv);
    }

    /**
     * 删除频道
     * <p>
     * 删除指定的chan
     */
    public void del(int chan) {
        String[] args = {String.valueOf(chan)};
        mDb.delete(AtvChannelHelp.DB_TABLE_NAME, " chan=?", args);
    }

    /**
     * 清空table表数据！
     */
    public void clearData() {
        // Removes every row but keeps the table, so later adds work without recreating it.
        String sql = "DELETE FROM " +
                AtvChannelHelp.DB_TABLE_NAME;
        ExecSQL(sql);
    }

    /**
     * 获取频道数量
     */
    public int getCount() {
        // Counts by fetching all rows and reading the cursor's row count; an empty table gives 0.
        String sql = "SELECT * FROM " + AtvChannelHelp.DB_TABLE_NAME;
        Cursor c = mDb.rawQuery(sql, null);
        int count = c.getCount();
        c.close();
        return count;
    }

    /**
     * 更新指定chan的某一列的值
     */
    public void updateData(String raw, String rawValue, int chan) {
        // raw is spliced in as the column name and must be one of the table's columns, while the
        // new value is bound. The chan is quoted, but the chan column's INTEGER affinity converts
        // the literal, so chan 5 still matches the row stored as 5.
        String sql = "UPDATE "
                + AtvChannelHelp.DB_TABLE_NAME
                + " SET " + raw + " = ?"
                + " WHERE chan ='" + chan + "'";
        //更新数据的sql语句
        ExecSQL(sql, new Object[]{rawValue});
    }

    /**
     * 查指定chan
     */
    public AtvChannel getChannel(int chan) {
        String sql = "SELECT * FROM "
                + AtvChannelHelp.DB_TABLE_NAME + " WHERE chan ='" + chan + "'";
        // 获取Cursor对象

        Cursor c = ExecSQLForCursor(sql);
        // Only the first row is read, and chan being the primary key means there is at most one.
        // Returns null when nothing matches, and the cursor is closed on both paths.
        if (c != null) {
            if (c.moveToFirst()) {
                AtvChannel atvch = new AtvChannel();  //实例化一个atvch
                atvch.chan = c.getInt(c.getColumnIndex("chan")); //存入chan值
                atvch.freq = c.getInt(c.getColumnIndex("freq")); //存入freq值
                atvch.vstd = c.getInt(c.getColumnIndex("vstd")); //存入vstd值
                atvch.astd = c.getInt(c.getColumnIndex("astd")); //存入astd值
                atvch.flag = c.getInt(c.getColumnIndex("flag")); //存入flag值
                c.close();  //记得关闭游标
                return atvch; //返回查到的atvch
            }
            c.close();
        }
        return null;
    }

    /**
     * 查指定chan
     */
    public ArrayList<AtvChannel> searchChan(int chan) {
        // The list holds zero or one channel, since chan is unique.
        String sql = "SELECT * FROM "
                + AtvChannelHelp.DB_TABLE_NAME + " WHERE chan ='" + chan + "'";
        return ExecSQLForAtvChannel(sql);
    }

    /**
     * 获取channel列表
     */
    public ArrayList<AtvChannel> searchAllChan() {
        // No ORDER BY is given, so the list follows whatever order SQLite returns the rows in.
        String sql = "SELECT * FROM " + AtvChannelHelp.DB_TABLE_NAME;
        return ExecSQLForAtvChannel(sql);
    }

    /**
     * 封装了一个公共的方法来处理查询返回的Cursor。
     */
    private ArrayList<AtvChannel> ExecSQLForAtvChannel(String sql) {
        // Never returns null: a query with no rows yields an empty list, and the cursor is closed
        // after every row is mapped.
        ArrayList<AtvChannel> list = new ArrayList<AtvChannel>();
        Cursor c = ExecSQLForCursor(sql);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    AtvChannel atvch = new AtvChannel();
                    atvch.chan = c.getInt(c.getColumnIndex("chan"));
                    atvch.freq = c.getInt(c.getColumnIndex("freq"));
                    atvch.vstd = c.getInt(c.getColumnIndex("vstd"));
                    atvch.astd = c.getInt(c.getColumnIndex("astd"));
                    atvch.flag = c.getInt(c.getColumnIndex("flag"));
                    list.add(atvch);
                } while (c.moveToNext());  //如果下一条存在则下一个
            }
            c.close();  //关闭游标！
        }
        return list;
    }

    /**
     * 封装了一个公共的方法来处理查询返回的Cursor。
     */
    private Cursor ExecSQLForCursor(String sql) {
        Cursor c = mDb.rawQuery(sql, null);
        return c;
    }

    /**
     * 关闭db
     */
    public void closeDb() {
        // The shared connection is not reopened afterwards, so this manager can no longer be used.
        mDb.close();
    }

}
