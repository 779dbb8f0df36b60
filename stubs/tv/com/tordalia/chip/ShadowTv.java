/*
 * Stand-in for the TV chip's native library librtk_tvsystem_jni, which these machines lack:
 * the Robolectric shadow of Tv's natives. It tunes over what the caller puts on air.
 */
package com.tordalia.chip;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.protobuf.nano.MessageNano;
import com.tordalia.tv.ATVChannelInfo;
import com.tordalia.tv.DTVProgram;
import com.tordalia.tv.TunerChannel;
import com.tordalia.tv.Tv;
import com.tordalia.tv.nano.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The tuner: analog stations and digital services on air by frequency, EPG events by service
 * id. Scans answer from what is on air, one frequency each {@link #SCAN_STEP_MS} of the
 * main looper's clock; tuning reports the signal and the picture size.
 */
@Implements(Tv.class)
public class ShadowTv extends ChipShadow {
    public static final long SCAN_STEP_MS = 500;
    public static final int ANALOG_WIDTH = 720;
    public static final int ANALOG_HEIGHT = 576;
    public static final int DIGITAL_WIDTH = 1920;
    public static final int DIGITAL_HEIGHT = 1080;

    /* Message codes and Parcel layouts of Tv.EventHandler */
    public static final int TV_MESSAGE_TIMING_INFO = 0;
    public static final int TV_MESSAGE_DTV = 1;
    public static final int TV_MESSAGE_CI = 2;
    public static final int TV_MESSAGE_SIGNAL = 3;
    public static final int DTV_MESSAGE_MANUAL_SCAN_DONE = 1;
    public static final int DTV_MESSAGE_SCAN_FREQ_DONE = 2;
    public static final int DTV_MESSAGE_AUTO_SCAN_DONE = 3;
    public static final int DTV_MESSAGE_VDEC_PIC_INFO_INPUT = 6;
    public static final int DTV_MESSAGE_STREAMTIME_UPDATED = 10;

    private static final Map<Integer, int[]> sAnalog = new HashMap<>();
    private static final Map<Integer, List<Channel.DTVChannelProto>> sDigital = new HashMap<>();
    private static final Map<Integer, List<DTVProgram>> sEpg = new HashMap<>();
    private static final List<ShadowTv> sTvs = new ArrayList<>();
    private static final Object SCAN = new Object();
    private static Handler sChipClock;
    private static boolean sScanning;
    private static int sTunedFrequency;
    private static int sOpenSource = -1;
    private static int sOpenPort;
    private static int sTuneIndex;
    private static int sTunePort;
    private static Parcel sTuneParcel;

    /** Takes everything off air and forgets what the chip was told. */
    public static void reset() {
        sAnalog.clear();
        sDigital.clear();
        sEpg.clear();
        sTvs.clear();
        sScanning = false;
        sTunedFrequency = 0;
        sOpenSource = -1;
        sTuneParcel = null;
        clearSettings();
        sChipClock = null;
    }

    public static void putAnalogStation(int frequency, int videoStd, int audioStd) {
        sAnalog.put(frequency, new int[] {videoStd, audioStd});
    }

    public static void putDigitalService(Channel.DTVChannelProto service) {
        sDigital.computeIfAbsent(service.frequency, f -> new ArrayList<>()).add(service);
    }

    /** Nothing is on air at that frequency any more. */
    public static void takeOffAir(int frequency) {
        sAnalog.remove(frequency);
        sDigital.remove(frequency);
    }

    public static void putEpgEvent(int serviceId, DTVProgram event) {
        sEpg.computeIfAbsent(serviceId, id -> new ArrayList<>()).add(event);
    }

    public static int getTunedFrequency() {
        return sTunedFrequency;
    }

    /** The source the chip has open, as the media source index; -1 when none. */
    public static int getOpenSource() {
        return sOpenSource;
    }

    public static int getTuneIndex() {
        return sTuneIndex;
    }

    public static int getTunePort() {
        return sTunePort;
    }

    /** A copy of the Parcel of the last Tune, ready to read. */
    public static Parcel getTuneParcel() {
        return sTuneParcel;
    }

    /** Posts an event of ints to every Tv, as the chip does. */
    public static void postToAll(int what, int arg1, int... values) {
        for (ShadowTv tv : new ArrayList<>(sTvs)) {
            tv.post(what, arg1, 0, parcel(values));
        }
    }

    @Override
    @Implementation
    protected void native_setup(Object ref) {
        super.native_setup(ref);
        sTvs.add(this);
    }

    @Implementation
    protected boolean openSource(int index, int port, int tvWindow, boolean background) {
        sOpenSource = index;
        sOpenPort = port;
        // Always succeeds; tvWindow and background are ignored, and a second open replaces the
        // first.
        return true;
    }

    @Implementation
    protected boolean closeSource(int index, int port, int tvWindow, boolean background) {
        sOpenSource = -1;
        return true;
    }

    @Implementation
    protected boolean Tune(int index, int port, Parcel channel) {
        sTuneIndex = index;
        sTunePort = port;
        sTuneParcel = Parcel.obtain();
        sTuneParcel.appendFrom(channel, 0, channel.dataSize());
        sTuneParcel.setDataPosition(0);
        // The channel Parcel is copied whole and never read, so Tune succeeds for any channel and
        // posts no event.
        return true;
    }

    @Implementation
    protected ATVChannelInfo ATVManualScan(int frequency) {
        int[] std = sAnalog.get(frequency);
        return std == null ? null : new ATVChannelInfo(frequency, std[0], std[1]);
    }

    @Implementation
    protected boolean PlayATVChannel(int frequency, int videoStd, int audioStd) {
        sTunedFrequency = frequency;
        boolean onAir = sAnalog.containsKey(frequency);
        // Signal ints are source, port, and 1 if a station is on that frequency, else 0. The
        // timing event follows only when a station is on air, always 720x576; audioStd is ignored.
        post(TV_MESSAGE_SIGNAL, 0, 0, parcel(sOpenSource, sOpenPort, onAir ? 1 : 0));
        if (onAir) {
            post(TV_MESSAGE_TIMING_INFO, 0, 0,
                    parcel(sOpenSource, sOpenPort, ANALOG_WIDTH, ANALOG_HEIGHT, videoStd, 0));
        }
        return true;
    }

    @Implementation
    protected boolean playChannelBySysChNum(int tunerId, int major, int minor, boolean audioOnly,
            boolean needUserConfirm, boolean extraOption1, boolean extraOption2) {
        Channel.DTVChannelProto found = null;
        for (List<Channel.DTVChannelProto> services : sDigital.values()) {
            for (Channel.DTVChannelProto s : services) {
                // There is no break, so when services share a major and minor number, the last one
                // in map order wins.
                if (s.majorNumber == major && s.minorNumber == minor) {
                    found = s;
                }
            }
        }
        sTunedFrequency = found == null ? 0 : found.frequency;
        post(TV_MESSAGE_SIGNAL, 0, 0, parcel(sOpenSource, sOpenPort, found != null ? 1 : 0));
        if (found != null) {
            Parcel picture = parcel(DIGITAL_WIDTH, DIGITAL_HEIGHT, 1);
            picture.setDataPosition(picture.dataSize());
            // The float 50 goes after the three ints, at the end of the data.
            picture.writeFloat(50f);
            picture.setDataPosition(0);
            post(TV_MESSAGE_DTV, DTV_MESSAGE_VDEC_PIC_INFO_INPUT, 0, picture);
        }
        return found != null;
    }

    @Implementation
    protected boolean StartDtvAutoScan(int tunerId, ArrayList<TunerChannel.FreqTable> freqTables,
            int scanType) {
        int[] frequencies = new int[freqTables.size()];
        for (int i = 0; i < frequencies.length; i++) {
            frequencies[i] = freqTables.get(i).frequency;
        }
        scan(frequencies, DTV_MESSAGE_AUTO_SCAN_DONE);
        return true;
    }

    @Implementation
    protected boolean StartDtvManualScan(int tunerId, int frequency, int inputType, int mode,
            int mode1, int mode2, char option) {
        scan(new int[] {frequency}, DTV_MESSAGE_MANUAL_SCAN_DONE);
        return true;
    }

    /** One frequency each step: SCAN_FREQ_DONE (percent, frequency, services, total), then done. */
    private void scan(int[] frequencies, int done) {
        if (sChipClock == null) {
            sChipClock = new Handler(Looper.getMainLooper());
        }
        sScanning = true;
        int n = frequencies.length;
        for (int i = 0; i < n; i++) {
            final int frequency = frequencies[i];
            // With 4 frequencies, the events carry 25, 50, 75 and 100 at 500 to 2000 ms, and the
            // done event comes at 2500 ms; an empty list posts only the done event, after one
            // step.
            final int percent = 100 * (i + 1) / n;
            sChipClock.postAtTime(() -> {
                List<Channel.DTVChannelProto> there = sDigital.get(frequency);
                post(TV_MESSAGE_DTV, DTV_MESSAGE_SCAN_FREQ_DONE, 0,
                        parcel(percent, frequency, there == null ? 0 : there.size(), n));
            }, SCAN, android.os.SystemClock.uptimeMillis() + (i + 1) * SCAN_STEP_MS);
        }
        sChipClock.postAtTime(() -> {
            sScanning = false;
            post(TV_MESSAGE_DTV, done, 0, null);
        }, SCAN, android.os.SystemClock.uptimeMillis() + (n + 1) * SCAN_STEP_MS);
    }

    @Implementation
    protected boolean IsDtvScanning() {
        return sScanning;
    }

    @Implementation
    protected boolean CancelDtvChannelScan() {
        // Only callbacks tagged SCAN are removed, and no done event is sent.
        if (sChipClock != null) sChipClock.removeCallbacksAndMessages(SCAN);
        sScanning = false;
        return true;
    }

    @Implementation
    protected ArrayList<TunerChannel> GetDtvChInfoList(int frequency) {
        ArrayList<TunerChannel> list = new ArrayList<>();
        for (Channel.DTVChannelProto s : sDigital.getOrDefault(frequency, new ArrayList<>())) {
            list.add(TunerChannel.parseFrom(MessageNano.toByteArray(s)));
        }
        return list;
    }

    /** The service's events in the window (seconds, UTC), at most count of them. */
    @Implementation
    protected ArrayList<DTVProgram> GetEpgList(TunerChannel channel, long startTime,
            long endTime, int count) {
        ArrayList<DTVProgram> list = new ArrayList<>();
        for (DTVProgram p : sEpg.getOrDefault(channel.getServiceId(), new ArrayList<>())) {
            if (list.size() < count && p.getStartTimeUtcMillis() / 1000 < endTime
                    && p.getEndTimeUtcMillis() / 1000 > startTime) {
                list.add(p);
            }
        }
        return list;
    }
}
