/*
 * Checks how the started service reacts to messages the shadow chip posts, and how its sleep timer
 * schedules the shutdown confirmation. Each test plays on a source or switches to one, posts
 * signal or stream-time messages with ShadowTv.postToAll, and idles the handler. It then reads
 * broadcasts, the scaler's input region, the default time zone or the scheduled alarms. The setup
 * puts one analog station and one digital service on air, so both sources have something to scan
 * and play.
 */
package com.tordalia.server.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TvManager;
import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import com.tordalia.chip.ShadowTv;
import com.tordalia.chip.ShadowVSC;
import com.tordalia.tv.nano.Channel;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The chip's signal, picture and stream time events, and the sleep timer. */
@RunWith(RobolectricTestRunner.class)
public class TvEventsTest {
    private static final String NO_SIGNAL = "com.tordalia.tv.action.NO_SIGNAL";
    private static final String DISPLAY_READY = "com.tordalia.tv.action.DISPLAY_READY";
    private static final int CH2 = 55250000;
    private static final int UHF14 = 473142857;

    private TvManagerServicePolicy mService;

    @Before
    public void startOnAir() {
        mService = TvServices.startOnNewChip();
        ShadowTv.putAnalogStation(CH2, 1, 2);
        Channel.DTVChannelProto service = new Channel.DTVChannelProto();
        service.channelIndex = 1;
        service.frequency = UHF14;
        service.majorNumber = 5;
        service.minorNumber = 1;
        ShadowTv.putDigitalService(service);
    }

    private void scanAndPlay(int source) {
        mService.setSource(source);
        TvServices.idle();
        mService.tvAutoScanStart(false);
        TvServices.idle();
        // Forty scan steps let a digital scan, which advances with the clock, run through. An
        // analog scan finishes on idle alone.
        TvServices.runFor(40 * ShadowTv.SCAN_STEP_MS);
        mService.playFirstChannel();
        TvServices.idle();
    }

    private void postSignal(int signal) {
        // Posts a signal message for whichever source is open, so it reaches the source in use. As
        // the assertions show, 0 reports the signal lost and 1 reports it back.
        ShadowTv.postToAll(ShadowTv.TV_MESSAGE_SIGNAL, 0, ShadowTv.getOpenSource(), 0, signal);
    }

    @Test
    public void signalEventsBroadcastDisplayReadyAndNoSignal() {
        scanAndPlay(1);
        // Playing the analog channel sends one DISPLAY_READY and sets the scaler's input region,
        // whose third and fourth entries are the analog picture's width and height.
        assertEquals(1, TvServices.broadcasts(DISPLAY_READY).size());
        assertFalse(mService.getNoSignalDisplayReady());
        int[] region = ShadowVSC.getInputRegion(0);
        assertEquals(ShadowTv.ANALOG_WIDTH, region[2]);
        assertEquals(ShadowTv.ANALOG_HEIGHT, region[3]);

        int noSignals = TvServices.broadcasts(NO_SIGNAL).size();
        // Losing the signal adds one NO_SIGNAL broadcast and raises the no-signal flag. Getting
        // the signal back sends a second DISPLAY_READY and clears the flag.
        postSignal(0);
        TvServices.idle();
        assertEquals(noSignals + 1, TvServices.broadcasts(NO_SIGNAL).size());
        assertTrue(mService.getNoSignalDisplayReady());

        postSignal(1);
        TvServices.idle();
        assertEquals(2, TvServices.broadcasts(DISPLAY_READY).size());
        assertFalse(mService.getNoSignalDisplayReady());
    }

    @Test
    public void hdmiReportsNoSignalOnlyAfterThreeSeconds() {
        // Source 11 delays its no-signal report: none has come 2900 ms after the loss, and one has
        // come by 3100 ms.
        mService.setSource(11);
        TvServices.idle();
        int noSignals = TvServices.broadcasts(NO_SIGNAL).size();

        postSignal(0);
        TvServices.idle();
        TvServices.runFor(2900);
        assertEquals(noSignals, TvServices.broadcasts(NO_SIGNAL).size());
        TvServices.runFor(200);
        assertEquals(noSignals + 1, TvServices.broadcasts(NO_SIGNAL).size());
    }

    @Test
    public void dtvPictureGivesTheResolution() {
        scanAndPlay(2);
        // The digital picture size is given as width and height joined by an x.
        assertEquals(ShadowTv.DIGITAL_WIDTH + "x" + ShadowTv.DIGITAL_HEIGHT, mService.getResolutionInfo());
    }

    @Test
    public void streamTimeSetsTheTimeZoneOnlyWithAutoTime() {
        TimeZone before = TimeZone.getDefault();
        try {
            // The default zone is JVM-wide, so it is set to UTC for a known start and restored in
            // finally.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            scanAndPlay(2);
            Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Global.AUTO_TIME, 0);
            // With AUTO_TIME 0 the stream's offset of 3600 seconds is ignored. With AUTO_TIME 1 it
            // becomes the default zone's raw offset, 3600000 ms.
            ShadowTv.postToAll(ShadowTv.TV_MESSAGE_DTV, ShadowTv.DTV_MESSAGE_STREAMTIME_UPDATED,
                    1765400400, 3600);
            TvServices.idle();
            assertEquals(0, TimeZone.getDefault().getRawOffset());

            Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Global.AUTO_TIME, 1);
            ShadowTv.postToAll(ShadowTv.TV_MESSAGE_DTV, ShadowTv.DTV_MESSAGE_STREAMTIME_UPDATED,
                    1765400400, 3600);
            TvServices.idle();
            assertEquals(3600 * 1000, TimeZone.getDefault().getRawOffset());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void sleepTimerSchedulesTheShutdownConfirmation() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));

        // A 600-second timer schedules an ELAPSED_REALTIME alarm 540000 ms ahead, which is 600
        // minus the 60-second countdown carried in EXTRA_TIMEOUT_SECONDS. After 100 s of clock the
        // timer reads 500.
        mService.setSleepTimerSec(600);
        TvServices.idle();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
        assertEquals(SystemClock.elapsedRealtime() + 540000, alarm.triggerAtTime);
        assertEquals(60, shadowOf(alarm.operation).getSavedIntent()
                .getIntExtra(TvManager.EXTRA_TIMEOUT_SECONDS, -1));
        TvServices.runFor(100000);
        assertEquals(500, mService.getSleepTimerSec());

        // Thirty seconds is shorter than the countdown, so the single alarm is replaced by one due
        // now, whose countdown is the full 30.
        mService.setSleepTimerSec(30);
        TvServices.idle();
        alarm = alarms.peekNextScheduledAlarm();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(SystemClock.elapsedRealtime(), alarm.triggerAtTime);
        assertEquals(30, shadowOf(alarm.operation).getSavedIntent()
                .getIntExtra(TvManager.EXTRA_TIMEOUT_SECONDS, -1));

        // Zero cancels the alarm, and the timer then reads -1.
        mService.setSleepTimerSec(0);
        TvServices.idle();
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(-1, mService.getSleepTimerSec());
    }
}
