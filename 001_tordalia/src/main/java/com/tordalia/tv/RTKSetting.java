/*
 * Holds one setting row as four final values that the constructor fixes and getters read back.
 * With no setters, an instance never changes after it is built, and a null key or value is stored
 * as given.
 */
package com.tordalia.tv;

/** One row of the settings provider's setting table. */
public class RTKSetting {
    private final long mSettingId;
    private final long mSettingPrivateId;
    private final String mSettingKey;
    private final String mSettingValue;

    public RTKSetting(long settingId, long privateId, String key, String value) {
        mSettingId = settingId;
        mSettingPrivateId = privateId;
        mSettingKey = key;
        mSettingValue = value;
    }

    public long getSettingId() {
        return mSettingId;
    }

    public long getSettingprivateId() {
        return mSettingPrivateId;
    }

    public String getSettingKey() {
        return mSettingKey;
    }

    public String getSettingValue() {
        return mSettingValue;
    }
}
