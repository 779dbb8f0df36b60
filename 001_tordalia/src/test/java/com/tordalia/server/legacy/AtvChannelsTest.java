/*
 * Checks source switching, the ATV auto scan and channel navigation on the started TV service,
 * with three analog stations on the shadow chip. Each test starts from a reset chip, makes a
 * service call and then drains the handler thread with TvServices.idle before it asserts, because
 * the service does its work on that thread. Results are read through the service's getters, the
 * chip's tuned frequency and open source, and the broadcasts sent. Starting a second instance with
 * TvServices.start shows which state is kept across a restart.
 */
package com.tordalia.server.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tordalia.chip.ShadowTv;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Source switching, ATV auto scan and channel navigation, as the started service does them. */
@RunWith(RobolectricTestRunner.class)
public class AtvChannelsTest {
    /* /etc/tv/AtvFreqTable.xml: VHF 2..13; stations on air on 2, 4 and 10 */
    private static final int CH2 = 55250000;
    private static final int CH4 = 67250000;
    private static final int CH10 = 193250000;
    /**
     * The stations sit on table entries 2, 4 and 10 only. CH13 is the table's last entry, and
     * TABLE_SIZE counts its entries, 2 through 13.
     */
    private static final int CH13 = 211250000;
    private static final int TABLE_SIZE = 12;

    private TvManagerServicePolicy mService;

    @Before
    public void startOnAir() {
        mService = TvServices.startOnNewChip();
        // The stations are put on the chip after startOnNewChip, because the reset in that call
        // would clear them.
        ShadowTv.putAnalogStation(CH2, 1, 2);
        ShadowTv.putAnalogStation(CH4, 1, 2);
        ShadowTv.putAnalogStation(CH10, 1, 3);
    }

    private void scan() {
        // tvAutoScanStart only queues the scan. The idle that follows runs it to its end on the
        // handler thread.
        mService.tvAutoScanStart(false);
        TvServices.idle();
    }

    @Test
    public void autoScanStoresTheStationsFoundInTableOrder() {
        scan();

        assertEquals(3, mService.getChannelCount());
        assertEquals(CH2, mService.getChInfoArray(null, 0, 3)[0].m_Frequency);
        assertEquals(CH4, mService.getChInfoArray(null, 0, 3)[1].m_Frequency);
        assertEquals(CH10, mService.getChInfoArray(null, 0, 3)[2].m_Frequency);

        // There is one code-1311 message per table entry, twelve in all. The third, at CH4,
        // reports 3 of 12 entries, which is 25, with CH2 and CH4 found so far. The last reports 12
        // of 12, which is 100.
        List<Intent> progress = TvServices.mediaMessages(1311);
        assertEquals(TABLE_SIZE, progress.size());
        Intent atCh4 = progress.get(2);
        assertEquals(25, atCh4.getIntExtra("com.tordalia.tv.extra.PROGRESS", -1));
        assertEquals(2, atCh4.getIntExtra("com.tordalia.tv.extra.CHANNEL_COUNT", -1));
        assertEquals(CH4, atCh4.getIntExtra("com.tordalia.tv.extra.CHANNEL_FREQUENCY", -1));
        Intent last = progress.get(TABLE_SIZE - 1);
        assertEquals(100, last.getIntExtra("com.tordalia.tv.extra.PROGRESS", -1));
        assertEquals(CH13, last.getIntExtra("com.tordalia.tv.extra.CHANNEL_FREQUENCY", -1));
        // A scan that runs through sends exactly one code-1312 message and closes source 1 again,
        // so the open source reads -1.
        assertEquals(1, TvServices.mediaMessages(1312).size());
        assertEquals(-1, ShadowTv.getOpenSource());
    }

    @Test
    public void autoScanStoppedMidwayStopsAndClosesTheSource() {
        // Pausing the looper lets the test step the scan one queued task at a time. The first task
        // opens source 1, and each later task scans one table entry.
        shadowOf(TvServices.looper(mService)).pause();
        mService.tvAutoScanStart(false);
        shadowOf(TvServices.looper(mService)).runOneTask(); // start: the source opens
        shadowOf(TvServices.looper(mService)).runOneTask(); // CH2
        shadowOf(TvServices.looper(mService)).runOneTask(); // CH3
        assertEquals(1, ShadowTv.getOpenSource());

        // The scan is stopped after CH2 and CH3. It keeps the one station found, sends no further
        // progress and no code-1312 message, and closes the source.
        mService.tvAutoScanStop();
        shadowOf(TvServices.looper(mService)).unPause();
        TvServices.idle();

        assertEquals(1, mService.getChannelCount());
        assertEquals(2, TvServices.mediaMessages(1311).size());
        assertEquals(0, TvServices.mediaMessages(1312).size());
        assertEquals(-1, ShadowTv.getOpenSource());
    }

    @Test
    public void autoScanWithNothingOnAirLeavesNoChannel() {
        // The reset takes the stations from setup off the air again.
        ShadowTv.reset();
        scan();

        assertEquals(0, mService.getChannelCount());
        assertEquals(1, TvServices.mediaMessages(1312).size());
    }

    @Test
    public void navigationTunesTheChipAndWrapsAtBothEnds() {
        scan();

        mService.playFirstChannel();
        TvServices.idle();
        assertEquals(CH2, ShadowTv.getTunedFrequency());
        assertEquals(0, mService.getCurChannelIndex());

        // Previous from index 0 wraps to the last channel, index 2 on CH10. Next from there wraps
        // back to index 0 on CH2.
        mService.playPrevChannel();
        TvServices.idle();
        assertEquals(CH10, ShadowTv.getTunedFrequency());
        assertEquals(2, mService.getCurChannelIndex());

        mService.playNextChannel();
        TvServices.idle();
        assertEquals(CH2, ShadowTv.getTunedFrequency());

        mService.playChannelByIndex(1);
        TvServices.idle();
        assertEquals(CH4, ShadowTv.getTunedFrequency());
        assertEquals(1, ShadowTv.getOpenSource());

        // stopChannel closes the source. A restarted instance still reports index 1, so the
        // current index outlives the service.
        mService.stopChannel();
        TvServices.idle();
        assertEquals(-1, ShadowTv.getOpenSource());

        assertEquals(1, TvServices.start().getCurChannelIndex());
    }

    @Test
    public void historyReturnsToThePreviousChannelAlsoAfterARestart() {
        scan();
        // Playing index 2 and then index 1 leaves index 2 as the history. A new instance's
        // playHistoryChannel tunes back to CH10 from it.
        mService.playChannelByIndex(2);
        TvServices.idle();
        mService.playChannelByIndex(1);
        TvServices.idle();

        TvManagerServicePolicy restarted = TvServices.start();
        restarted.playHistoryChannel();
        TvServices.idle();

        assertEquals(CH10, ShadowTv.getTunedFrequency());
        assertEquals(2, restarted.getCurChannelIndex());
    }

    @Test
    public void sourceSwitchStopsWhatPlaysStoresTheSourceAndPlaysItsChannel() {
        scan();
        mService.playChannelByIndex(1);
        TvServices.idle();
        int changes = TvServices.broadcasts("com.tordalia.tv.action.CHANNEL_CHANGED").size();

        // Switching to source 2 closes source 1 and adds one CHANNEL_CHANGED broadcast. Source 2
        // has no scanned services here, so nothing is opened.
        mService.setSource(2);
        TvServices.idle();
        assertEquals(2, mService.getCurLiveSource());
        assertEquals(-1, ShadowTv.getOpenSource());
        assertEquals(changes + 1, TvServices.broadcasts("com.tordalia.tv.action.CHANNEL_CHANGED").size());

        // Sources 0 and 15 are refused with false and change nothing, so a restart still reads
        // source 2.
        assertFalse(mService.setSource(0));
        assertFalse(mService.setSource(15));
        TvServices.idle();
        assertEquals(2, TvServices.start().getCurLiveSource());

        // Back on source 1 the service plays its last channel, index 1 on CH4. After a stop,
        // switchToLiveSource on a restarted instance reopens source 1 on CH4 from the kept state.
        mService.setSource(1);
        TvServices.idle();
        assertEquals(CH4, ShadowTv.getTunedFrequency());
        mService.stopChannel();
        TvServices.idle();

        TvManagerServicePolicy restarted = TvServices.start();
        restarted.switchToLiveSource();
        TvServices.idle();
        assertEquals(1, ShadowTv.getOpenSource());
        assertEquals(CH4, ShadowTv.getTunedFrequency());
    }
}
