/*
 * Runs RtkSettingDbHelper's static insert, query, update and delete calls against
 * RtkSettingsProvider, which is registered as the content provider for
 * RtkSettingContract.AUTHORITY. Each test writes RTKSetting rows, built from id, private id, key
 * and value, then reads them back through values.
 */
package com.tordalia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tordalia.chip.RtkSettingsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RtkSettingDbHelperTest {
    private Context mContext;

    @Before
    public void registerTheSettingsProvider() {
        // Without a provider under this authority, the helper's calls would have nothing to reach.
        Robolectric.setupContentProvider(RtkSettingsProvider.class, RtkSettingContract.AUTHORITY);
        mContext = RuntimeEnvironment.getApplication();
    }

    private static String values(List<RTKSetting> settings) {
        StringBuilder s = new StringBuilder();
        for (RTKSetting setting : settings) {
            // Writes one setting as "id:privateId:key=value"; settings are separated by spaces.
            s.append(setting.getSettingId()).append(':').append(setting.getSettingprivateId()).append(':')
                    .append(setting.getSettingKey()).append('=').append(setting.getSettingValue()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void settingsAreInsertedListedAndQueried() {
        // The id given is 0, yet the stored rows get ids 1, 2 and 3 in insert order, as the
        // listing below shows. Insert calls return how many rows they added.
        assertEquals(1, RtkSettingDbHelper.handleInsertSetting(mContext,
                new RTKSetting(0, 7, RtkSettings.HDMI_CONTROL_ENABLED, "1")));
        assertEquals(2, RtkSettingDbHelper.handleInsertSettingList(mContext, Arrays.asList(
                new RTKSetting(0, 8, RtkSettings.HDMI_SIGNAL_FORMAT, "auto"),
                new RTKSetting(0, 7, RtkSettings.CUSTOMIZE_TV_KEY, "netflix"))));

        assertEquals(3, RtkSettingDbHelper.getRTKSettingDbCount(mContext));
        assertEquals("1:7:hdmi_control_enabled=1 2:8:hdmi_signal_format=auto 3:7:customize_tv_key=netflix",
                values(RtkSettingDbHelper.getRTKSettingList(mContext)));
        // The mode argument picks the column matched: 0 the id, 1 the private id, 2 the key. In
        // each case the value is passed as a string.
        assertEquals("2:8:hdmi_signal_format=auto",
                values(RtkSettingDbHelper.getRTKSettingListByQueryParams(mContext, 0, "2")));
        assertEquals("1:7:hdmi_control_enabled=1 3:7:customize_tv_key=netflix",
                values(RtkSettingDbHelper.getRTKSettingListByQueryParams(mContext, 1, "7")));
        assertEquals("3:7:customize_tv_key=netflix",
                values(RtkSettingDbHelper.getRTKSettingListByQueryParams(mContext, 2, "customize_tv_key")));
        // An empty key matches no row.
        assertEquals("", values(RtkSettingDbHelper.getRTKSettingListByQueryParams(mContext, 2, "")));
        // Two rows have private id 7; the single-row query gives the first one, id 1, and gives
        // null when nothing matches.
        assertEquals("1:7:hdmi_control_enabled=1", values(Arrays.asList(
                RtkSettingDbHelper.getRTKSettingByQueryParams(mContext, 1, "7"))));
        assertNull(RtkSettingDbHelper.getRTKSettingByQueryParams(mContext, 2, "no_such_key"));
    }

    @Test
    public void settingsAreUpdatedAndDeleted() {
        RtkSettingDbHelper.handleInsertSettingList(mContext, Arrays.asList(
                new RTKSetting(0, 1, "a", "1"), new RTKSetting(0, 2, "b", "2"), new RTKSetting(0, 3, "c", "3")));
        // Holds the rows with their stored ids, which the update and delete calls below need.
        ArrayList<RTKSetting> stored = RtkSettingDbHelper.getRTKSettingList(mContext);

        // With a value argument, each setting of the list gets that value: here b and c both
        // become "0".
        assertEquals(2, RtkSettingDbHelper.handleUpdateSettingList(mContext, stored.subList(1, 3), "0"));
        assertEquals(1, RtkSettingDbHelper.handleUpdateSetting(mContext, stored.get(0), "10"));
        // Given a whole setting, the row with its id 2 takes its key and value, so b becomes
        // b2=20.
        assertEquals(1, RtkSettingDbHelper.handleUpdateSetting(mContext, new RTKSetting(2, 2, "b2", "20")));
        assertEquals("1:1:a=10 2:2:b2=20 3:3:c=0", values(RtkSettingDbHelper.getRTKSettingList(mContext)));

        // stored still holds the values read before the updates, yet the rows with its ids 1 and 3
        // are removed.
        assertEquals(1, RtkSettingDbHelper.handleDeleteSetting(mContext, stored.get(0)));
        assertEquals(1, RtkSettingDbHelper.handleDeleteSettingList(mContext, stored.subList(2, 3)));
        assertEquals("2:2:b2=20", values(RtkSettingDbHelper.getRTKSettingList(mContext)));
    }

    @Test
    public void nullListsAnswerZero() {
        // Null input adds, changes and removes nothing, and each call reports zero.
        assertEquals(0, RtkSettingDbHelper.handleInsertSettingList(mContext, null));
        assertEquals(0, RtkSettingDbHelper.handleUpdateSettingList(mContext, null, "1"));
        assertEquals(0, RtkSettingDbHelper.handleDeleteSettingList(mContext, null));
        assertEquals(0, RtkSettingDbHelper.handleInsertSetting(mContext, null));
        assertEquals(0, RtkSettingDbHelper.getRTKSettingDbCount(mContext));
    }
}
