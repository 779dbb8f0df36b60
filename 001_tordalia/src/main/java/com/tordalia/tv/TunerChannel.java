/*
 * Wraps one decoded DTVChannelProto behind read-only getters. Instances come only from parseFrom,
 * and toByteArray writes the same message back, so the two form a round trip for storing a channel
 * as bytes. FreqTable and AtvFreqTable are separate mutable holders for frequency-table entries;
 * only the DTV form carries a bandwidth.
 */
package com.tordalia.tv;

import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tordalia.tv.nano.Channel;

/**
 * A digital TV service as the tuner reports it, kept as its {@link Channel.DTVChannelProto}.
 */
public class TunerChannel {
    private static final String TAG = "TunerChannel";

    private final Channel.DTVChannelProto mProto;

    /**
     * Private, so every instance is built by parseFrom around a parsed proto.
     */
    private TunerChannel(Channel.DTVChannelProto proto) {
        mProto = proto;
    }

    /** Reads a channel written by {@link #toByteArray()}; null when the bytes are no channel. */
    public static TunerChannel parseFrom(byte[] data) {
        // Null input returns null without logging anything, unlike malformed bytes.
        if (data == null) {
            return null;
        }
        // Only InvalidProtocolBufferNanoException is caught. It is logged and turned into null, so
        // callers must null-check the result.
        try {
            return new TunerChannel(Channel.DTVChannelProto.parseFrom(data));
        } catch (InvalidProtocolBufferNanoException e) {
            Log.e(TAG, "parseFrom: not a channel", e);
            return null;
        }
    }

    public byte[] toByteArray() {
        // Serializes the held proto, so passing the result to parseFrom gives back a channel with
        // the same field values.
        return MessageNano.toByteArray(mProto);
    }

    public int getChannelIndex() {
        return mProto.channelIndex;
    }

    public int getServiceId() {
        return mProto.serviceId;
    }

    public boolean getTwoPartNumber() {
        return mProto.twoPartNumber;
    }

    public int getMajorNumber() {
        return mProto.majorNumber;
    }

    public int getMinorNumber() {
        return mProto.minorNumber;
    }

    public String getDisplayName() {
        return mProto.displayName;
    }

    public String getDisplayNumber() {
        return mProto.displayNumber;
    }

    public int getFrequency() {
        return mProto.frequency;
    }

    public int getProgramNumber() {
        return mProto.programNumber;
    }

    public int getTransportStreamId() {
        return mProto.tsid;
    }

    public int getLogicalChNum() {
        return mProto.logicalChNum;
    }

    /** One entry of a DTV frequency table. */
    public static class FreqTable {
        public int channelNum;
        public int frequency;
        public int bandwidth;
        public String channelName;

        /**
         * Stores the arguments as given, with no range or null checks.
         */
        public FreqTable(int channelNum, int frequency, int bandwidth, String channelName) {
            this.channelNum = channelNum;
            this.frequency = frequency;
            this.bandwidth = bandwidth;
            this.channelName = channelName;
        }
    }

    /** One entry of the ATV frequency table. */
    public static class AtvFreqTable {
        public int channelNum;
        public int frequency;
        public String channelName;

        public AtvFreqTable(int channelNum, int frequency, String channelName) {
            this.channelNum = channelNum;
            this.frequency = frequency;
            this.channelName = channelName;
        }
    }
}
