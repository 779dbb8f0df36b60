/*
 * Checks that TunerChannel reads a DTVChannelProto's bytes, writes them back, and reads the same
 * fields again. It also checks that input it can't parse gives null.
 */
package com.tordalia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.tordalia.tv.nano.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TunerChannelTest {

    @Test
    public void channelReadsBackFromItsBytes() {
        Channel.DTVChannelProto proto = new Channel.DTVChannelProto();
        proto.channelIndex = 3;
        proto.serviceId = 1025;
        proto.twoPartNumber = true;
        proto.majorNumber = 7;
        proto.minorNumber = 2;
        proto.displayName = "Canal 7";
        proto.displayNumber = "7-2";
        proto.frequency = 545143;
        proto.programNumber = 18;
        proto.tsid = 1601;
        proto.logicalChNum = 72;

        // Parses the proto's bytes, serialises the channel, and parses the result, so each field
        // must survive both directions.
        TunerChannel channel = TunerChannel.parseFrom(
                TunerChannel.parseFrom(MessageNano.toByteArray(proto)).toByteArray());

        assertEquals(3, channel.getChannelIndex());
        assertEquals(1025, channel.getServiceId());
        assertTrue(channel.getTwoPartNumber());
        assertEquals(7, channel.getMajorNumber());
        assertEquals(2, channel.getMinorNumber());
        assertEquals("Canal 7", channel.getDisplayName());
        assertEquals("7-2", channel.getDisplayNumber());
        assertEquals(545143, channel.getFrequency());
        assertEquals(18, channel.getProgramNumber());
        // The proto's tsid field comes back as the transport stream id.
        assertEquals(1601, channel.getTransportStreamId());
        assertEquals(72, channel.getLogicalChNum());
    }

    @Test
    public void bytesThatAreNoChannelGiveNull() {
        assertNull(TunerChannel.parseFrom(new byte[] {(byte) 0xff, (byte) 0xff, 0x01}));
        // Unparsable bytes and null both give null rather than throwing.
        assertNull(TunerChannel.parseFrom(null));
    }
}
