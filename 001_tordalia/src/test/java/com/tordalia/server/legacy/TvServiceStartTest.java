/*
 * Checks that a service started as the system server starts it answers calls and receives
 * broadcasts. A source switch runs on its handler thread and is kept for a later instance. Its
 * receiver, read by reflection from mBroadcastReceiver, is registered for media-eject and
 * time-zone broadcasts and logs each one it receives.
 */
package com.tordalia.server.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TvServiceStartTest {

    @Test
    public void startedServiceSwitchesSourceOnItsHandler() {
        TvManagerServicePolicy service = TvServices.startOnNewChip();
        assertEquals("TV", service.getSystemType());

        // setSource only queues the switch. The source reads 2 after idling, and a new instance
        // reads it too.
        service.setSource(2);
        TvServices.idle();

        assertEquals(2, service.getCurLiveSource());
        assertEquals(2, TvServices.start().getCurLiveSource());
    }

    @Test
    public void startedServiceReceivesTimeZoneChangesAndMediaEjects() {
        TvManagerServicePolicy service = TvServices.startOnNewChip();
        BroadcastReceiver receiver = ReflectionHelpers.getField(service, "mBroadcastReceiver");

        Intent eject = new Intent(Intent.ACTION_MEDIA_EJECT, Uri.parse("file:///storage/usb0"));
        Intent timeZone = new Intent(Intent.ACTION_TIMEZONE_CHANGED)
                .putExtra(Intent.EXTRA_TIMEZONE, "Europe/Berlin");
        for (Intent intent : new Intent[] { eject, timeZone }) {
            List<BroadcastReceiver> receivers =
                    shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent);
            assertTrue(intent.getAction(), receivers.contains(receiver));
        }

        // Sending the time-zone broadcast and idling makes the service log its receipt under the
        // tag TvManagerService.
        RuntimeEnvironment.getApplication().sendBroadcast(timeZone);
        TvServices.idle();
        assertTrue(ShadowLog.getLogsForTag("TvManagerService").stream().anyMatch(
                log -> log.msg.equals("Received broadcast: " + Intent.ACTION_TIMEZONE_CHANGED)));
    }
}
