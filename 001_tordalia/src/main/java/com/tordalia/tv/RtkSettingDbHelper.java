/*
 * Reads and writes setting rows (id, private id, key, value) through the content provider at
 * authority com.tordalia.rtkproviders.tv. Each insert, update and delete helper turns its
 * RTKSetting objects into ContentProviderOperation entries. It hands that list to
 * updateRtkSettinglToDB, which applies it in one applyBatch call and returns how many results came
 * back. The read helpers query the whole table with a fixed column order, copy each row into a new
 * RTKSetting, and do any filtering in Java rather than in the query. Each read closes its cursor
 * in a finally block.
 */
package com.tordalia.tv;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RtkSettingDbHelper {

    private static final String TAG = "RtkSettingDbHelper";
    /**
     * Gates only the per-row log in getRTKSettingByQueryParams; every other log in this class runs
     * regardless.
     */
    private static final boolean DEBUG = true;

    /**
     * Passed as the query projection, so its order fixes the cursor columns the read methods fetch
     * by index: 0 setting_id, 1 setting_private_id, 2 setting_key, 3 setting_value.
     */
    private static final String[] RTK_SETTING_DATA_SELECTION_ARGS = {
        "setting_id",
        "setting_private_id",
        "setting_key",
        "setting_value",

    };

    /**
     * Single-column projection for getRTKSettingDbCount, which needs only the number of rows.
     */
    private static final String[] RTK_SETTING_COUNT_SELECTION_ARGS = {
        "setting_id",
    };

    /**
     * Wraps one setting in a list and reuses handleInsertSettingList, so the result is the batch
     * result count: 1 when the batch completes, 0 for null input or a failed batch.
     */
    public static int handleInsertSetting(Context context, RTKSetting rtkSetting) {
        int result=0;
        if(rtkSetting != null) {
            List<RTKSetting> rtkSettings= new ArrayList<>();
            rtkSettings.add(rtkSetting);
            result = handleInsertSettingList(context, rtkSettings);
        }
        return result;
    }

    public static int handleInsertSettingList(Context context, List<RTKSetting> rtkSettings) {
        int result=0;
        if(rtkSettings == null) {
            Log.d(TAG,"rtkSettings is null");
            return 0;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        Log.d(TAG,"handle insert rtkSettings list size:"+rtkSettings.size());
        for(RTKSetting rtkSetting:rtkSettings){
            Log.d(TAG,"handle rinsert rtkSetting private_id:"+rtkSetting.getSettingprivateId()+";"
                                      +"key="+rtkSetting.getSettingKey()+";"+
                                       "value="+rtkSetting.getSettingValue()
                                       );
            // The insert sets only private id, key and value; setting_id is not written, so the id
            // held by the RTKSetting plays no part here.
            ContentProviderOperation operation =
                ContentProviderOperation.newInsert(RtkSettingContract.buildSettingUri())
                .withValue("setting_private_id", rtkSetting.getSettingprivateId())
                .withValue("setting_key", rtkSetting.getSettingKey())
                .withValue("setting_value",rtkSetting.getSettingValue())
                .build();
            operations.add(operation);
        }
        // All rows go in one batch; an empty list reaches updateRtkSettinglToDB and returns 0
        // without contacting the provider.
        result=updateRtkSettinglToDB(context,operations);
        return result;
    }

    /**
     * Updates the row addressed by the setting's id, writing updateValue in place of the object's
     * own value, while private id and key are rewritten from the object; the RTKSetting object
     * itself is not modified.
     */
    public static int handleUpdateSetting(Context context, RTKSetting rtkSetting, String updateValue) {
        int result=0;
        if(rtkSetting == null) {
            Log.d(TAG,"handleUpdateSetting rtkSetting is null");
            return 0;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        Log.d(TAG,"handleUpdateSetting rtkSetting setting_id:"+rtkSetting.getSettingId()+"private_id:"+rtkSetting.getSettingprivateId()+";"
                                      +"key="+rtkSetting.getSettingKey()+";"+
                                       "value="+rtkSetting.getSettingValue()
                                       );
        ContentProviderOperation operation =
            ContentProviderOperation.newUpdate(RtkSettingContract.buildSettingUri(rtkSetting.getSettingId()))
            .withValue("setting_private_id", rtkSetting.getSettingprivateId())
            .withValue("setting_key", rtkSetting.getSettingKey())
            .withValue("setting_value",updateValue)
            .build();
        operations.add(operation);
        result=updateRtkSettinglToDB(context,operations);
        return result;
    }

    /**
     * Same as the three-argument overload but persists the value already held by rtkSetting.
     */
    public static int handleUpdateSetting(Context context, RTKSetting rtkSetting) {
        int result=0;
        if(rtkSetting == null) {
            Log.d(TAG,"handleUpdateSetting rtkSetting is null");
            return 0;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        Log.d(TAG,"handleUpdateSetting rtkSetting setting_id:"+rtkSetting.getSettingId()+"private_id:"+rtkSetting.getSettingprivateId()+";"
                                      +"key="+rtkSetting.getSettingKey()+";"+
                                       "value="+rtkSetting.getSettingValue()
                                       );
        ContentProviderOperation operation =
            ContentProviderOperation.newUpdate(RtkSettingContract.buildSettingUri(rtkSetting.getSettingId()))
            .withValue("setting_private_id", rtkSetting.getSettingprivateId())
            .withValue("setting_key", rtkSetting.getSettingKey())
            .withValue("setting_value",rtkSetting.getSettingValue())
            .build();
        operations.add(operation);
        result=updateRtkSettinglToDB(context,operations);
        return result;
    }

    /**
     * Applies one shared updateValue to every listed setting, one update operation per setting id,
     * all in a single batch; for example three settings give three operations and a return of 3
     * when the batch completes.
     */
    public static int handleUpdateSettingList(Context context, List<RTKSetting> rtkSettings, String updateValue) {
        int result=0;
        if(rtkSettings == null) {
            Log.d(TAG,"handleUpdateSettingList rtkSettings is null");
            return 0;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        Log.d(TAG,"handleUpdateSettingList rtkSettings list size:"+rtkSettings.size());
        for(RTKSetting rtkSetting:rtkSettings){
            Log.d(TAG,"handleUpdateSettingList rtkSetting setting_id:"+rtkSetting.getSettingId()+"private_id:"+rtkSetting.getSettingprivateId()+";"
                                      +"key="+rtkSetting.getSettingKey()+";"+
                                       "value="+rtkSetting.getSettingValue()
                                       );
             ContentProviderOperation operation =
                ContentProviderOperation.newUpdate(RtkSettingContract.buildSettingUri(rtkSetting.getSettingId()))
                .withValue("setting_private_id", rtkSetting.getSettingprivateId())
                .withValue("setting_key", rtkSetting.getSettingKey())
                .withValue("setting_value",updateValue)
                .build();
                operations.add(operation);
        }
        result=updateRtkSettinglToDB(context,operations);
        return result;
    }


    /**
     * Deletes by the setting's id URI alone; private id, key and value are only logged.
     */
    public static int handleDeleteSetting(Context context, RTKSetting rtkSetting) {
        int result=0;
        if(rtkSetting == null) {
            Log.d(TAG,"handleDeleteSetting rtkSetting is null");
            return 0;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        Log.d(TAG,"handleDeleteSetting rtkSetting setting_id:"+rtkSetting.getSettingId()+"private_id:"+rtkSetting.getSettingprivateId()+";"
                                      +"key="+rtkSetting.getSettingKey()+";"+
                                       "value="+rtkSetting.getSettingValue()
                                       );
         ContentProviderOperation operation =
                                        ContentProviderOperation.newDelete(RtkSettingContract.buildSettingUri(rtkSetting.getSettingId()))
                                        .build();
         operations.add(operation);
         result=updateRtkSettinglToDB(context,operations);
        return result;
    }


    /**
     * Builds one delete per setting id and applies them together; if the batch throws, 0 is
     * returned, and whether earlier operations stayed applied depends on the provider.
     */
    public static int handleDeleteSettingList(Context context, List<RTKSetting> rtkSettings) {
        int result=0;
        if(rtkSettings == null) {
            Log.d(TAG,"handleDeleteSettingList rtkSettings is null");
            return 0;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        Log.d(TAG,"handleDeleteSettingList rtkSettings list size:"+rtkSettings.size());
        for(RTKSetting rtkSetting:rtkSettings){
            Log.d(TAG,"handleDeleteSettingList rtkSetting setting_id:"+rtkSetting.getSettingId()+"private_id:"+rtkSetting.getSettingprivateId()+";"
                                      +"key="+rtkSetting.getSettingKey()+";"+
                                       "value="+rtkSetting.getSettingValue()
                                       );
            ContentProviderOperation operation =
                ContentProviderOperation.newDelete(RtkSettingContract.buildSettingUri(rtkSetting.getSettingId()))
                .build();
                operations.add(operation);
        }
        result=updateRtkSettinglToDB(context,operations);
        return result;
    }


    /**
     * Returns results.length from applyBatch, which equals operations.size() when the batch
     * completes; null or empty input, a RemoteException and an OperationApplicationException all
     * give 0, with the exception only logged.
     */
    public static int updateRtkSettinglToDB(Context context,ArrayList<ContentProviderOperation> operations){
        ContentProviderResult[] results=null;
        int cnt=0;
        if(operations != null && operations.size() != 0 ) {
            try {
              // Every write helper in this class ends up sending its batch to this one fixed
              // authority.
              results = context.getContentResolver().applyBatch("com.tordalia.rtkproviders.tv", operations);
            cnt =results.length;
            Log.d(TAG, "handle settings good : ops size " + operations.size() + "; applyBatch success size=" + cnt);
            } catch (RemoteException | OperationApplicationException e) {
                Log.e(TAG, "Error handle settings ", e);
            }
        }else{
            Log.d(TAG, "updateRtkSettinglToDB: ops is null");
        }
        return cnt;
    }

    /**
     * Returns every row in cursor order; a null cursor or an empty table gives an empty list,
     * never null.
     */
    public static ArrayList<RTKSetting> getRTKSettingList(Context context) {
       ArrayList<RTKSetting> rtkSettings = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(RtkSettingContract.buildSettingUri(),
                               RTK_SETTING_DATA_SELECTION_ARGS, null,
                               null, null);
        try {
            if(cursor != null && cursor.moveToFirst()) {
                Log.d(TAG, "getChannelList count=" + cursor.getCount());
                do {
                    // Indices follow RTK_SETTING_DATA_SELECTION_ARGS; reordering that array
                    // without changing these indices would read the wrong columns.
                    long setting_id  = cursor.getLong(0);
                    long setting_private_id = cursor.getLong(1);
                    String setting_key = cursor.getString(2);
                    String setting_value = cursor.getString(3);
                    RTKSetting rtkSetting = new RTKSetting(setting_id, setting_private_id, setting_key, setting_value);
                    rtkSettings.add(rtkSetting);
                } while (cursor.moveToNext());

            }
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return rtkSettings;
    }

    // queryType: 0 = by setting id, 1 = by private id, 2 = by key
    public static ArrayList<RTKSetting> getRTKSettingListByQueryParams(Context context,int queryType,String queryKey) {
        // Starts false and is only assigned inside a case, so an unknown queryType, or type 2 with
        // a null or empty key, matches no row and yields an empty list.
        boolean bFlg=false;
        ArrayList<RTKSetting> rtkSettings = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(RtkSettingContract.buildSettingUri(),
                               RTK_SETTING_DATA_SELECTION_ARGS, null,
                               null, null);
        try {
            if(cursor != null && cursor.moveToFirst()) {
                    Log.d(TAG, "getChannelList count=" + cursor.getCount());
                    do {
                    long setting_id  = cursor.getLong(0);
                    long setting_private_id = cursor.getLong(1);
                    String setting_key = cursor.getString(2);
                    String setting_value = cursor.getString(3);
                    switch(queryType){
                      case 0:
                              bFlg=Long.parseLong(queryKey) == setting_id;
                       break;
                      case 1:
                              bFlg=Long.parseLong(queryKey) == setting_private_id;
                       break;
                      case 2:
                              if(queryKey != null && !queryKey.isEmpty()){
                                    bFlg=(queryKey.equals(setting_key));
                              }
                       break;

                     }
                    if(bFlg){
                         RTKSetting rtkSetting = new RTKSetting(setting_id, setting_private_id, setting_key, setting_value);
                         rtkSettings.add(rtkSetting);
                        }
                } while (cursor.moveToNext());

            }
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return rtkSettings;
    }

    // Returns the first matching setting; queryType as in getRTKSettingListByQueryParams
    public static RTKSetting getRTKSettingByQueryParams(Context context,int queryType,String queryKey) {
        boolean bFlg=false;
        RTKSetting rtkSetting = null;
        Cursor cursor = context.getContentResolver().query(RtkSettingContract.buildSettingUri(),
                               RTK_SETTING_DATA_SELECTION_ARGS, null,
                               null, null);
        try {
            if(cursor != null && cursor.moveToFirst()) {
                Log.d(TAG, "getChannelList count=" + cursor.getCount());
                do {
                    long setting_id  = cursor.getLong(0);
                    long setting_private_id = cursor.getLong(1);
                    String setting_key = cursor.getString(2);
                    String setting_value = cursor.getString(3);
                    if(DEBUG)Log.d(TAG,"getRTKSettingByQueryParams settingKey="+setting_key+";queryKey="+queryKey+";");
                    switch(queryType){
                      case 0:
                              bFlg=Long.parseLong(queryKey) == setting_id;
                       break;
                      case 1:
                              bFlg=Long.parseLong(queryKey) == setting_private_id;
                       break;
                      case 2:
                              if(queryKey != null && !queryKey.isEmpty()){
                                 bFlg=(queryKey.equals(setting_key));
                             }
                       break;
                    }
                    if(bFlg){
                       rtkSetting = new RTKSetting(setting_id, setting_private_id, setting_key, setting_value);
                       // This break sits outside the switch, so it leaves the do-while and later
                       // rows are not read.
                       break;
                    }

                } while (cursor.moveToNext());

            }
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return rtkSetting;
    }

    /**
     * Counts rows by querying only setting_id and reading getCount; a null cursor returns 0, and
     * finally closes the cursor after the return value has been computed.
     */
    public static int getRTKSettingDbCount(Context context) {
        Cursor cursor = context.getContentResolver().query(RtkSettingContract.buildSettingUri(),
                               RTK_SETTING_COUNT_SELECTION_ARGS, null,
                               null, null);
        try {
            if(cursor == null) {
                  return 0;
            }
            Log.d(TAG, "getChannelList count=" +cursor.getCount());
            return cursor.getCount();
        } finally {
            if(cursor != null)
                cursor.close();
        }
    }

}
