/*
 * Checks country tables, DTV auto and manual scans, playback, list editing and EPG on the started
 * service, with three digital services on the shadow chip and source 2 selected before each test.
 * The chip scans one table entry per ShadowTv.SCAN_STEP_MS of clock, so each scan start is
 * followed by TvServices.runFor. Playback is read from the chip's tuned frequency, and the list is
 * read as the joined names. Several calls address a service by its chip channel index, 10, 11 or
 * 12, rather than by its list position.
 */
package com.tordalia.server.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.tv.ChannelInfo;
import android.app.tv.EpgData;

import com.tordalia.chip.ShadowTv;
import com.tordalia.tv.DTVProgram;
import com.tordalia.tv.nano.Channel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Country tables, DTV scans, playback, the channel list and EPG, as the started service does them. */
@RunWith(RobolectricTestRunner.class)
public class DtvChannelsTest {
    /* /etc/tv/DtvFreqTable_BR.xml (country 2): UHF 14..51 */
    private static final int UHF14 = 473142857;
    private static final int UHF20 = 509142857;
    private static final int UHF26 = 545142857;
    private static final int BR_TABLE_SIZE = 38;
    private static final int DE_TABLE_SIZE = 28;
    /**
     * The full scan runs one step per entry of the 38-entry table, plus one more, 39 steps in all.
     */
    private static final long FULL_SCAN_MS = (BR_TABLE_SIZE + 1) * ShadowTv.SCAN_STEP_MS;

    private TvManagerServicePolicy mService;

    /** A service on air: chip channel index, frequency, program number, LCN, major.minor. */
    private static Channel.DTVChannelProto service(String name, int chan, int frequency, int prog,
            int lcn, int major) {
        Channel.DTVChannelProto s = new Channel.DTVChannelProto();
        s.displayName = name;
        s.channelIndex = chan;
        s.frequency = frequency;
        s.programNumber = prog;
        // serviceId is 1000 plus the chip index, so Alfa is 1011 and Bravo is 1012. These are the
        // keys the EPG test files its events under.
        s.serviceId = 1000 + chan;
        s.logicalChNum = lcn;
        s.majorNumber = major;
        s.minorNumber = 1;
        s.twoPartNumber = true;
        s.displayNumber = major + ".1";
        s.tsid = 7;
        ShadowTv.putDigitalService(s);
        return s;
    }

    @Before
    public void startOnDtvWithThreeServicesOnAir() {
        mService = TvServices.startOnNewChip();
        // Chip index, program number, LCN and major number each rank the three services
        // differently from their names, so the sort orders below can be told apart.
        service("Alfa", 11, UHF14, 300, 20, 5);
        service("Bravo", 12, UHF20, 100, 30, 7);
        service("Charlie", 10, UHF26, 200, 10, 2);
        // Source 2 is the DTV source, so scans here walk the country-2 DTV table.
        mService.setSource(2);
        TvServices.idle();
    }

    private void scan() {
        mService.tvAutoScanStart(false);
        TvServices.idle();
        TvServices.runFor(FULL_SCAN_MS);
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        // Joins the names of the whole list in list order. The tests read sorting, moving,
        // deleting and manual scans this way.
        for (ChannelInfo info : mService.getChInfoArray(null, 0, mService.getChannelCount())) {
            names.append(names.length() == 0 ? "" : ",").append(info.m_ChName);
        }
        return names.toString();
    }

    private void play(Runnable call) {
        call.run();
        TvServices.idle();
    }

    @Test
    public void countryPicksItsFrequencyTable() {
        // Country 3 selects a 28-entry table whose first frequency is 474000000, and the code is
        // kept across restarts.
        mService.setCountryCode(3);
        assertEquals(3, mService.getCountryCode());
        assertEquals(DE_TABLE_SIZE, mService.getChannelFreqCount());
        assertEquals(474000000, mService.getChannelFreqByTableIndex(0));

        TvManagerServicePolicy restarted = TvServices.start();
        assertEquals(DE_TABLE_SIZE, restarted.getChannelFreqCount());
        assertEquals(3, restarted.getCountryCode());
        assertEquals(3, TvServices.start().getCountryCode());

        mService.setCountryCode(2);
        assertEquals(BR_TABLE_SIZE, mService.getChannelFreqCount());
        assertEquals(UHF14, mService.getChannelFreqByTableIndex(0));

        // The unknown code 99 is refused and country 2 stays in place, also after a restart.
        mService.setCountryCode(99);
        assertEquals(2, mService.getCountryCode());

        restarted = TvServices.start();
        assertEquals(2, restarted.getCountryCode());
        assertEquals(BR_TABLE_SIZE, restarted.getChannelFreqCount());
    }

    @Test
    public void autoScanStoresTheServicesFoundWithTheirChannelBytes() {
        scan();

        assertEquals(3, mService.getChannelCount());
        assertEquals("Alfa,Bravo,Charlie", names());
        // The list follows the order in which the table was walked, so position 1 is Bravo on
        // UHF20. Its fields come from the chip service, and because it has a two-part number,
        // m_Is1PartChNum is false.
        ChannelInfo bravo = mService.getChInfoArray(null, 1, 1)[0];
        assertEquals(12, bravo.m_Channelndex);
        assertEquals(UHF20, bravo.m_Frequency);
        assertEquals(100, bravo.m_ProgramNumber);
        assertEquals(7, bravo.m_2PartMajorChNum);
        assertEquals(7, bravo.m_TsID);
        assertFalse(bravo.m_Is1PartChNum);
        // There is one progress message per table entry, and the last one counts all three
        // services found.
        assertEquals(BR_TABLE_SIZE, TvServices.mediaMessages(1311).size());
        assertEquals(3, TvServices.mediaMessages(1311).get(BR_TABLE_SIZE - 1)
                .getIntExtra("com.tordalia.tv.extra.CHANNEL_COUNT", -1));
        assertEquals(1, TvServices.mediaMessages(1312).size());
        assertEquals(-1, ShadowTv.getOpenSource());
    }

    @Test
    public void scanCompletedMidwayCancelsAndKeepsWhatWasFound() {
        mService.tvAutoScanStart(false);
        TvServices.idle();
        // Six steps cover UHF 14 to 19, where only Alfa is on air.
        TvServices.runFor(6 * ShadowTv.SCAN_STEP_MS); // UHF 14..19

        // tvAutoScanComplete ends the scan early. Running the full scan time afterwards adds no
        // progress and no code-1312 message, the source closes, and Alfa stays stored.
        mService.tvAutoScanComplete();
        TvServices.runFor(FULL_SCAN_MS);

        assertEquals("Alfa", names());
        assertEquals(6, TvServices.mediaMessages(1311).size());
        assertEquals(0, TvServices.mediaMessages(1312).size());
        assertEquals(-1, ShadowTv.getOpenSource());
    }

    @Test
    public void manualScanReplacesOnlyTheServicesOfItsFrequency() {
        scan();
        // Bravo leaves UHF20 and Delta comes on air there. The manual scan of that frequency
        // therefore drops Bravo and adds Delta, while Alfa and Charlie stay.
        ShadowTv.takeOffAir(UHF20);
        service("Delta", 13, UHF20, 400, 40, 9);

        mService.tvScanManualStart(UHF20, 0, 20);
        TvServices.idle();
        // Two scan steps are enough for a manual scan of one frequency, which ends with one
        // code-1313 message.
        TvServices.runFor(2 * ShadowTv.SCAN_STEP_MS);

        assertEquals("Alfa,Charlie,Delta", names());
        assertEquals(1, TvServices.mediaMessages(1313).size());
    }

    @Test
    public void navigationTunesTheChipToEachService() {
        scan();

        play(mService::playFirstChannel);
        assertEquals(UHF14, ShadowTv.getTunedFrequency());
        assertEquals(UHF14, mService.getDtvCurFrequency());
        play(mService::playNextChannel);
        assertEquals(UHF20, ShadowTv.getTunedFrequency());
        // From Bravo, two steps back pass Alfa and wrap to Charlie at list position 2.
        play(mService::playPrevChannel);
        play(mService::playPrevChannel);
        assertEquals(UHF26, ShadowTv.getTunedFrequency());
        assertEquals(2, mService.getCurChannelIndex());
        // Here playChannelByIndex takes the chip index, so 12 is Bravo on UHF20.
        // playChannelByNum(0) lands on Alfa, and the history then returns to Bravo, the channel
        // played before it.
        play(() -> mService.playChannelByIndex(12));
        assertEquals(UHF20, ShadowTv.getTunedFrequency());
        play(() -> mService.playChannelByNum(0));
        assertEquals(UHF14, ShadowTv.getTunedFrequency());
        play(mService::playHistoryChannel);
        assertEquals(UHF20, ShadowTv.getTunedFrequency());
    }

    @Test
    public void sortOrdersTheListByEachPolicy() {
        scan();

        // Policies 0 and 3 both give ascending chip index, LCN and major number alike. Policy 1
        // gives name and frequency order, and policy 2 gives program-number order. Policy 4 is
        // refused with false.
        assertTrue(mService.sortChannel(0));
        assertEquals("Charlie,Alfa,Bravo", names());
        assertTrue(mService.sortChannel(1));
        assertEquals("Alfa,Bravo,Charlie", names());
        assertTrue(mService.sortChannel(2));
        assertEquals("Bravo,Charlie,Alfa", names());
        assertTrue(mService.sortChannel(3));
        assertEquals("Charlie,Alfa,Bravo", names());
        assertFalse(mService.sortChannel(4));
    }

    @Test
    public void favouriteBlockMoveAndDelete() {
        scan();
        // The favourite and block flags are keyed by chip index and touch only the service named:
        // Alfa is a favourite and Bravo is blocked.
        mService.setChannelFav(11, true);
        mService.setChannelBlock(12, true);
        assertTrue(mService.getChannelFav(11));
        assertFalse(mService.getChannelFav(12));
        assertTrue(mService.getChannelBlock(12));
        assertFalse(mService.getChannelBlock(11));

        // Moves chip index 10, Charlie, to list position 0.
        assertTrue(mService.moveChannelByIndex(10, 0));
        assertEquals("Charlie,Alfa,Bravo", names());

        play(() -> mService.playChannelByIndex(11));
        // Deleting Alfa while it plays moves playback to Bravo on UHF20. Deleting the other two
        // empties the list and closes the source.
        play(() -> mService.setChannelDel(11, true));
        assertEquals("Charlie,Bravo", names());
        assertEquals(UHF20, ShadowTv.getTunedFrequency());

        play(() -> mService.setChannelDel(10, true));
        play(() -> mService.setChannelDel(12, true));
        assertEquals(0, mService.getChannelCount());
        assertEquals(-1, ShadowTv.getOpenSource());
    }

    @Test
    public void infoArrayPastTheEndAnswersNull() {
        scan();
        // Only one service lies from position 2 on, so asking for two answers null. On source 1,
        // which has no scanned channels, a range from 0 also answers null.
        assertNull(mService.getChInfoArray(null, 2, 2));
        mService.setSource(1);
        TvServices.idle();
        assertNull(mService.getChInfoArray(null, 0, 1));
    }

    @Test
    public void epgGivesTheServicesEvents() {
        scan();
        // Times go in as seconds and come back as milliseconds, so 1765400400 becomes
        // 1765400400000. The first event has two audio tracks, is scrambled and has subtitles,
        // while the second is not scrambled.
        DTVProgram news = new DTVProgram(11, 0, 0, 1765400400, 1765402200, 2, 1, 0, "Jornal",
                "As notícias do dia", "", "");
        news.setHasSubtitle(1);
        // Events are filed under service ids, 1011 for Alfa and 1012 for Bravo. The query for chip
        // index 11 therefore returns only Alfa's two events, in start order.
        ShadowTv.putEpgEvent(1011, news);
        ShadowTv.putEpgEvent(1011, new DTVProgram(11, 0, 0, 1765402200, 1765409400, 1, 0, 0,
                "Filme", "", "", ""));
        ShadowTv.putEpgEvent(1012, new DTVProgram(12, 0, 0, 1765400400, 1765402200, 1, 0, 0,
                "Desenho", "", "", ""));

        EpgData[] epg = mService.getEpgDailyListByChIdx(11, 0, 0, 10);

        assertEquals(2, epg.length);
        assertEquals("Jornal", epg[0].m_eventTitle);
        assertEquals("As notícias do dia", epg[0].m_eventExtendedDesc);
        assertEquals(1765400400000L, epg[0].m_startTime);
        assertEquals(1765402200000L, epg[0].m_endTime);
        assertEquals(2, epg[0].m_audioCount);
        assertTrue(epg[0].m_isScrambled);
        assertTrue(epg[0].m_hasSubtitle);
        assertFalse(epg[1].m_isScrambled);
        assertEquals("Filme", epg[1].m_eventTitle);
        // Start 1 with count 1 pages to the second event alone, and an unknown chip index answers
        // null.
        EpgData[] page = mService.getEpgDailyListByChIdx(11, 0, 1, 1);
        assertEquals(1, page.length);
        assertEquals("Filme", page[0].m_eventTitle);
        assertNull(mService.getEpgDailyListByChIdx(99, 0, 0, 10));
    }
}
