/*
 * Drives the chip wrappers Tv, AQ, CI, Ginga and SystemControl from the test side. Each test posts
 * messages through the wrapper's ChipShadow and records in mCalls which listener methods fire and
 * with which arguments. Listeners are dynamic proxies built by listener, and post drains the main
 * looper after each message, so the recorded calls come out in posting order. The last test goes
 * the other way and checks the parcels that the Tv tune helpers hand to ShadowTv.
 */
package com.tordalia.tv;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.tordalia.chip.ChipShadow;
import com.tordalia.chip.ShadowTv;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/** Events that the chip posts reach the listeners of each wrapper. */
@RunWith(RobolectricTestRunner.class)
public class ChipEventsTest {
    /**
     * Every listener proxy and lambda of one test writes here; JUnit builds a new instance per
     * test, so it starts empty each time.
     */
    private final List<String> mCalls = new ArrayList<>();

    @Before
    public void newChip() {
        // ShadowTv hands its tune results back through static getters, so it is reset before each
        // test to keep one test's values out of the next.
        ShadowTv.reset();
    }

    /** A listener of that type that writes each call down as "name(args after the wrapper)". */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // Drops args[0], the wrapper the event came from, so a call
                    // onCIEnterOPDone(ci, 1) is recorded as "onCIEnterOPDone[1]" and a call that
                    // passes only the wrapper is recorded as "name[]".
                    mCalls.add(method.getName() + Arrays.toString(Arrays.copyOfRange(args, 1, args.length)));
                    return null;
                }));
    }

    private static void post(Object wrapper, int what, int arg1, Parcel obj) {
        ((ChipShadow) Shadow.extract(wrapper)).post(what, arg1, 0, obj);
        // Robolectric runs messages on the main looper only when told to; idling it here delivers
        // them before post returns, so the assertions see every call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tvEventsReachItsListeners() {
        Tv tv = new Tv();
        tv.setOnDTVScanningListener(listener(Tv.OnDTVScanningListener.class));
        tv.setOnCIEventListener(listener(Tv.OnCIEventListener.class));

        // The listener gets the parcel's values in a different order from the one they were
        // written in: 50, 473142857, 2, 38 arrives as [50, 2, 473142857, 38].
        post(tv, ShadowTv.TV_MESSAGE_DTV, ShadowTv.DTV_MESSAGE_SCAN_FREQ_DONE,
                ChipShadow.parcel(50, 473142857, 2, 38));
        post(tv, ShadowTv.TV_MESSAGE_CI, Tv.CI_MESSAGE_INSERTED, null);
        post(tv, ShadowTv.TV_MESSAGE_DTV, ShadowTv.DTV_MESSAGE_AUTO_SCAN_DONE, null);

        assertEquals(Arrays.asList("onDTVScanFreqDone[50, 2, 473142857, 38]", "onCICardEventInserted[]",
                "onDTVAutoScanDone[]"), mCalls);
    }

    @Test
    public void aqParameterUpdatesReachItsListener() {
        AQ aq = new AQ();
        aq.setOnParameterUpdateListener(listener(AQ.OnParameterUpdateListener.class));

        post(aq, 1, 0, ChipShadow.parcel(3, 17));
        // A message with no parcel still reaches the listener, with both values as zero.
        post(aq, 1, 0, null);

        assertEquals(Arrays.asList("onParamterUpdate[3, 17]", "onParamterUpdate[0, 0]"), mCalls);
    }

    @Test
    public void ciCardEventsReachItsListener() {
        CI ci = new CI();
        ci.setOnCIEventListener(listener(CI.OnCIEventListener.class));

        post(ci, 2, CI.CI_MESSAGE_INSERTED, null);
        post(ci, 2, CI.CI_MESSAGE_ENTER_OP_DONE, ChipShadow.parcel(1));
        post(ci, 2, CI.CI_MESSAGE_REMOVED, null);

        assertEquals(Arrays.asList("onCICardEventInserted[]", "onCIEnterOPDone[1]", "onCICardEventRemoved[]"),
                mCalls);
    }

    @Test
    public void gingaParameterUpdatesReachItsListener() {
        Ginga ginga = new Ginga();
        ginga.setOnParameterUpdateListener(listener(Ginga.OnParameterUpdateListener.class));

        post(ginga, 1, 0, ChipShadow.parcel(5, 9));

        assertEquals(Arrays.asList("onParamterUpdate[5, 9]"), mCalls);
    }

    @Test
    public void systemControlEventsReachItsListeners() {
        SystemControl system = new SystemControl();
        system.setOnParameterUpdateListener(listener(SystemControl.OnParameterUpdateListener.class));
        system.setGPIOTriggerListener(() -> mCalls.add("onGPIOTriggered"));

        post(system, 2, 0, null);
        post(system, 1, 0, ChipShadow.parcel(4, 1));

        assertEquals(Arrays.asList("onGPIOTriggered", "onParamterUpdate[4, 1]"), mCalls);
    }

    @Test
    public void eventsWithNoListenerAreDropped() {
        // Every wrapper here is fresh and has no listener set; the test passes only if no post
        // throws and nothing is recorded.
        post(new Tv(), ShadowTv.TV_MESSAGE_DTV, ShadowTv.DTV_MESSAGE_SCAN_FREQ_DONE, ChipShadow.parcel(1, 2, 3, 4));
        post(new Tv(), ShadowTv.TV_MESSAGE_SIGNAL, 0, ChipShadow.parcel(1, 0, 1));
        post(new AQ(), 1, 0, ChipShadow.parcel(3, 17));
        post(new CI(), 2, CI.CI_MESSAGE_ENTER_OP_DONE, ChipShadow.parcel(1));
        post(new Ginga(), 1, 0, ChipShadow.parcel(5, 9));
        post(new SystemControl(), 2, 0, null);
        assertEquals(0, mCalls.size());
    }

    @Test
    public void tuneHelpersHandTheChipTheirParcel() {
        Tv tv = new Tv();

        tv.TunePassthrough("HDMI 2", 8, 1);
        // TunePassthrough gives the chip index 8 and port 1 as passed, and a parcel that holds
        // only the name.
        assertEquals(8, ShadowTv.getTuneIndex());
        assertEquals(1, ShadowTv.getTunePort());
        assertEquals("HDMI 2", ShadowTv.getTuneParcel().readString());

        // The analog helper uses index 1 and port 0 here; its parcel holds the four ints in
        // argument order, then the name.
        tv.TuneAtvChannel("CH4", 67250000, 1, 2, 3);
        Parcel atv = ShadowTv.getTuneParcel();
        assertEquals(1, ShadowTv.getTuneIndex());
        assertEquals(0, ShadowTv.getTunePort());
        assertEquals(Arrays.asList(67250000, 1, 2, 3), Arrays.asList(atv.readInt(), atv.readInt(),
                atv.readInt(), atv.readInt()));
        assertEquals("CH4", atv.readString());

        // The digital helper uses index 2 and writes all eight ints before the name.
        tv.TuneDtvChannel("Canal 5", 1, 2, 5, 1, 0, 1, 0, 1);
        Parcel dtv = ShadowTv.getTuneParcel();
        assertEquals(2, ShadowTv.getTuneIndex());
        List<Integer> ints = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ints.add(dtv.readInt());
        }
        assertEquals(Arrays.asList(1, 2, 5, 1, 0, 1, 0, 1), ints);
        assertEquals("Canal 5", dtv.readString());
    }
}
