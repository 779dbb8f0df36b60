/*
 * Builds the settings provider's content URIs from the content scheme, this authority and the
 * setting path.
 */
package com.tordalia.tv;

import android.content.ContentUris;
import android.net.Uri;

/** Where the settings provider keeps the settings. */
public final class RtkSettingContract {
    public static final String AUTHORITY = "com.tordalia.rtkproviders.tv";
    public static final String PATH_SETTING = "setting";

    public static Uri buildSettingUri() {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(PATH_SETTING).build();
    }

    /**
     * Appends a row id to the table URI to address one setting.
     */
    public static Uri buildSettingUri(long settingId) {
        return ContentUris.withAppendedId(buildSettingUri(), settingId);
    }
}
