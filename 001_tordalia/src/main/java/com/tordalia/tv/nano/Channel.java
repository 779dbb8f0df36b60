/*
 * Holds one TV channel record and converts it to and from the protocol buffer wire format with the
 * nano runtime. The nested message keeps every value in a public field, and clear resets them all
 * to protobuf defaults. writeTo and computeSerializedSize walk the fields in the same order with
 * the same default checks, so the byte count always matches what gets written. mergeFrom reads
 * tags until input ends, overwriting scalar fields and appending to the repeated ones. The two
 * parseFrom helpers start from a fresh, cleared instance.
 */
package com.tordalia.tv.nano;

public interface Channel {
    /**
     * A nested class in an interface is implicitly public and static, so callers refer to it as
     * Channel.DTVChannelProto. Each field maps to one protobuf field number, and a field left at
     * its default (0, false, "" or an empty array) is not written.
     */
    public final static class DTVChannelProto extends
    com.google.protobuf.nano.MessageNano {

        /**
         * This is a single zero-length array shared by every caller. Being volatile, it is seen
         * fully set by other threads once the double-checked lock below publishes it.
         */
        private static volatile DTVChannelProto[] _emptyArray;
        /**
         * This returns the same zero-length array on every call, so callers can use it as an empty
         * repeated value without allocating a new one. It is created at most once, on first use.
         */
        public static DTVChannelProto[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is shared across the nano runtime rather than owned by this class. Only
                // the first callers that see null ever contend for it.
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    // This second check runs inside the lock because another thread may have
                    // created the array while this one was waiting, and creating it twice would
                    // break the single-instance sharing.
                    if (_emptyArray == null) {
                        _emptyArray = new DTVChannelProto[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int64 channel_id = 1;
        public long channelId;

        // int32 channel_index = 2;
        public int channelIndex;

        // int32 frequency = 3;
        public int frequency;

        // int32 tuner_type = 4;
        public int tunerType;

        // string display_name = 5;
        public String displayName;

        // string short_name = 6;
        public String shortName;

        // string long_name = 7;
        public String longName;

        // string display_number = 8;
        public String displayNumber;

        // int32 program_number = 9;
        public int programNumber;

        // bool two_part_number = 10;
        public boolean twoPartNumber;

        // int32 major_number = 11;
        public int majorNumber;

        // int32 minor_number = 12;
        public int minorNumber;

        // string service_type = 13;
        public String serviceType;

        // int32 service_id = 14;
        public int serviceId;

        // int32 tsid = 15;
        public int tsid;

        // int32 original_network_id = 16;
        public int originalNetworkId;

        // int32 pcr_pid = 17;
        public int pcrPid;

        // string description = 18;
        public String description;

        // repeated DTVAudioTrack audio_tracks = 19;
        public DTVTrack.DTVAudioTrack[] audioTracks;

        // repeated int32 audio_pids = 20;
        public int[] audioPids;

        // int32 audio_track_index = 21;
        public int audioTrackIndex;

        // repeated DTVCaptionTrack caption_tracks = 22;
        public DTVTrack.DTVCaptionTrack[] captionTracks;

        // bool has_caption_track = 23;
        public boolean hasCaptionTrack;

        // repeated DTVTeleTextTrack teletext_tracks = 24;
        public DTVTrack.DTVTeleTextTrack[] teletextTracks;

        // int32 video_pid = 25;
        public int videoPid;

        // string network_affiliation = 26;
        public String networkAffiliation;

        // string type = 27;
        public String type;

        // int32 logical_ch_num = 28;
        public int logicalChNum;

        // int32 uid = 29;
        public int uid;

        // int32 is_hidden = 30;
        public int isHidden;

        // int32 is_not_numeric_selected = 31;
        public int isNotNumericSelected;

        // int32 symbol_rate = 32;
        public int symbolRate;

        // int32 is_scrambled = 33;
        public int isScrambled;

        /**
         * A new instance is never left with null strings or arrays, because writeTo and
         * computeSerializedSize call equals and length on them directly.
         */
        public DTVChannelProto() {
            clear();
        }

        /**
         * This puts every field back to its protobuf default, which is the value writeTo leaves
         * off the wire, and returns this so calls can be chained. String fields must stay non-null
         * afterwards, since the serializers call equals("") on each one.
         */
        public DTVChannelProto clear() {
            channelId = 0L;
            channelIndex = 0;
            frequency = 0;
            tunerType = 0;
            displayName = "";
            shortName = "";
            longName = "";
            displayNumber = "";
            programNumber = 0;
            twoPartNumber = false;
            majorNumber = 0;
            minorNumber = 0;
            serviceType = "";
            serviceId = 0;
            tsid = 0;
            originalNetworkId = 0;
            pcrPid = 0;
            description = "";
            // The repeated message fields reset to shared empty arrays rather than null. mergeFrom
            // then starts appending from a length of 0.
            audioTracks = DTVTrack.DTVAudioTrack.emptyArray();
            // The runtime supplies this shared empty int array. Code must replace it, not write
            // into it, because the same zero-length instance may be held by many messages.
            audioPids = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
            audioTrackIndex = 0;
            captionTracks = DTVTrack.DTVCaptionTrack.emptyArray();
            hasCaptionTrack = false;
            teletextTracks = DTVTrack.DTVTeleTextTrack.emptyArray();
            videoPid = 0;
            networkAffiliation = "";
            type = "";
            logicalChNum = 0;
            uid = 0;
            isHidden = 0;
            isNotNumericSelected = 0;
            symbolRate = 0;
            isScrambled = 0;
            // A value of -1 marks the cached serialized size as not yet computed. This makes the
            // next size query run computeSerializedSize again, now that clear has changed every
            // field.
            cachedSize = -1;
            return this;
        }

        /**
         * This writes each non-default field in field-number order as a tag followed by its value.
         * An instance whose fields are all at their defaults writes only what the base class adds.
         * The checks here must stay in step with computeSerializedSize, or the precomputed length
         * would not match the bytes written.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A zero value is skipped because a reader that misses the field keeps its cleared
            // default of 0. A round trip therefore gives back the same value.
            if (channelId != 0L) {
                output.writeInt64(1, channelId);
            }
            if (channelIndex != 0) {
                output.writeInt32(2, channelIndex);
            }
            if (frequency != 0) {
                output.writeInt32(3, frequency);
            }
            if (tunerType != 0) {
                output.writeInt32(4, tunerType);
            }
            // Empty strings are left out just like zero numbers. A null string here throws
            // NullPointerException, so string fields must always hold a String.
            if (!displayName.equals("")) {
                output.writeString(5, displayName);
            }
            if (!shortName.equals("")) {
                output.writeString(6, shortName);
            }
            if (!longName.equals("")) {
                output.writeString(7, longName);
            }
            if (!displayNumber.equals("")) {
                output.writeString(8, displayNumber);
            }
            if (programNumber != 0) {
                output.writeInt32(9, programNumber);
            }
            // This writes field 10 only when it is true, since false is the default a reader
            // already assumes.
            if (twoPartNumber != false) {
                output.writeBool(10, twoPartNumber);
            }
            if (majorNumber != 0) {
                output.writeInt32(11, majorNumber);
            }
            if (minorNumber != 0) {
                output.writeInt32(12, minorNumber);
            }
            if (!serviceType.equals("")) {
                output.writeString(13, serviceType);
            }
            if (serviceId != 0) {
                output.writeInt32(14, serviceId);
            }
            if (tsid != 0) {
                output.writeInt32(15, tsid);
            }
            if (originalNetworkId != 0) {
                output.writeInt32(16, originalNetworkId);
            }
            if (pcrPid != 0) {
                output.writeInt32(17, pcrPid);
            }
            if (!description.equals("")) {
                output.writeString(18, description);
            }
            // Each track becomes its own length-prefixed record with tag 19, and there is one
            // record per array element.
            if (audioTracks != null && audioTracks.length > 0) {
                for (int i = 0; i < audioTracks.length; i++) {
                    DTVTrack.DTVAudioTrack element = audioTracks[i];
                    // Null slots are skipped, so an array {a, null, b} goes out as two records,
                    // and a reader gets back an array of length 2.
                    if (element != null) {
                        output.writeMessage(19, element);
                    }
                }
            }
            // The PIDs are written unpacked, with a separate field-20 tag before every value. This
            // is why computeSerializedSize charges a tag for each element.
            if (audioPids != null && audioPids.length > 0) {
                for (int i = 0; i < audioPids.length; i++) {
                    // Each element repeats tag 160, which is field 20 with the varint wire type.
                    output.writeInt32(20, audioPids[i]);
                }
            }
            if (audioTrackIndex != 0) {
                output.writeInt32(21, audioTrackIndex);
            }
            if (captionTracks != null && captionTracks.length > 0) {
                for (int i = 0; i < captionTracks.length; i++) {
                    DTVTrack.DTVCaptionTrack element = captionTracks[i];
                    if (element != null) {
                        output.writeMessage(22, element);
                    }
                }
            }
            if (hasCaptionTrack != false) {
                output.writeBool(23, hasCaptionTrack);
            }
            if (teletextTracks != null && teletextTracks.length > 0) {
                for (int i = 0; i < teletextTracks.length; i++) {
                    DTVTrack.DTVTeleTextTrack element = teletextTracks[i];
                    if (element != null) {
                        output.writeMessage(24, element);
                    }
                }
            }
            if (videoPid != 0) {
                output.writeInt32(25, videoPid);
            }
            if (!networkAffiliation.equals("")) {
                output.writeString(26, networkAffiliation);
            }
            if (!type.equals("")) {
                output.writeString(27, type);
            }
            if (logicalChNum != 0) {
                output.writeInt32(28, logicalChNum);
            }
            if (uid != 0) {
                output.writeInt32(29, uid);
            }
            if (isHidden != 0) {
                output.writeInt32(30, isHidden);
            }
            if (isNotNumericSelected != 0) {
                output.writeInt32(31, isNotNumericSelected);
            }
            if (symbolRate != 0) {
                output.writeInt32(32, symbolRate);
            }
            if (isScrambled != 0) {
                output.writeInt32(33, isScrambled);
            }
            // This lets the base class append whatever it holds after the known fields.
            super.writeTo(output);
        }

        /**
         * This must add up exactly the bytes writeTo produces, using the same conditions and field
         * numbers. The total is read through the base class's cached size, so it must be
         * recomputed after any field changes.
         */
        @Override
        protected int computeSerializedSize() {
            // The count starts from the base class's contribution, to match the super.writeTo call
            // at the end of writeTo.
            int size = super.computeSerializedSize();
            // The int64 size is the tag plus the varint. Fields 1 to 15 have tags under 128, so
            // their tag takes one byte.
            if (channelId != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, channelId);
            }
            // As an example, channelIndex 5 costs 1 byte for tag 16 plus 1 byte for the value,
            // which is 2 bytes in all. A negative int32 is sign-extended and always takes 10 value
            // bytes.
            if (channelIndex != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, channelIndex);
            }
            if (frequency != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, frequency);
            }
            if (tunerType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, tunerType);
            }
            if (!displayName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, displayName);
            }
            if (!shortName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, shortName);
            }
            if (!longName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, longName);
            }
            if (!displayNumber.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, displayNumber);
            }
            if (programNumber != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(9, programNumber);
            }
            if (twoPartNumber != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(10, twoPartNumber);
            }
            if (majorNumber != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(11, majorNumber);
            }
            if (minorNumber != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(12, minorNumber);
            }
            if (!serviceType.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(13, serviceType);
            }
            if (serviceId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(14, serviceId);
            }
            if (tsid != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(15, tsid);
            }
            // From field 16 on, the tag value is 128 or more, so the tag itself takes 2 varint
            // bytes. For example, field 16 has tag 128.
            if (originalNetworkId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(16, originalNetworkId);
            }
            if (pcrPid != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(17, pcrPid);
            }
            if (!description.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(18, description);
            }
            // Each non-null track adds its tag, a length prefix, and the track's own serialized
            // size, with nulls skipped as in writeTo.
            if (audioTracks != null && audioTracks.length > 0) {
                for (int i = 0; i < audioTracks.length; i++) {
                    DTVTrack.DTVAudioTrack element = audioTracks[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(19, element);
                    }
                }
            }
            // The element sizes are summed without tags first, then the per-element tags are added
            // below.
            if (audioPids != null && audioPids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < audioPids.length; i++) {
                    int element = audioPids[i];
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32SizeNoTag(element);
                }
                size += dataSize;
                // Every unpacked element carries tag 160, which takes two varint bytes because 160
                // is at least 128. As an example, PIDs {68, 69} cost 1 + 1 value bytes plus 2 * 2
                // tag bytes, which is 6 bytes.
                size += 2 * audioPids.length;
            }
            if (audioTrackIndex != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(21, audioTrackIndex);
            }
            if (captionTracks != null && captionTracks.length > 0) {
                for (int i = 0; i < captionTracks.length; i++) {
                    DTVTrack.DTVCaptionTrack element = captionTracks[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(22, element);
                    }
                }
            }
            if (hasCaptionTrack != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(23, hasCaptionTrack);
            }
            if (teletextTracks != null && teletextTracks.length > 0) {
                for (int i = 0; i < teletextTracks.length; i++) {
                    DTVTrack.DTVTeleTextTrack element = teletextTracks[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(24, element);
                    }
                }
            }
            if (videoPid != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(25, videoPid);
            }
            if (!networkAffiliation.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(26, networkAffiliation);
            }
            if (!type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(27, type);
            }
            if (logicalChNum != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(28, logicalChNum);
            }
            if (uid != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(29, uid);
            }
            if (isHidden != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(30, isHidden);
            }
            if (isNotNumericSelected != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(31, isNotNumericSelected);
            }
            if (symbolRate != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(32, symbolRate);
            }
            if (isScrambled != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(33, isScrambled);
            }
            // This total leaves out any outer tag or length prefix, which a containing message or
            // the caller adds.
            return size;
        }

        /**
         * This merges wire data into this instance without clearing it first. A scalar field takes
         * the last value read, while repeated fields grow by appending. Each case label is a tag,
         * worked out as fieldNumber * 8 + wireType.
         */
        @Override
        public DTVChannelProto mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                        throws java.io.IOException {
            // The loop only exits through a return. That happens at the end of input or when an
            // unknown-field skip reports that it should stop.
            while (true) {
                // A tag of 0 comes back when there are no more bytes, including at a limit set by
                // a containing message's length.
                int tag = input.readTag();
                switch (tag) {
                    // Reaching 0 means the input is used up, so the fields read so far are
                    // returned.
                    case 0:
                        return this;
                    // An unrecognized tag is skipped according to its wire type, so data with
                    // newer field numbers still parses.
                    default: {
                        // The skip helper returns false for a tag that ends a group, which stops
                        // parsing of this message at that point.
                        if (!com.google.protobuf.nano.WireFormatNano.
                                parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with the varint wire type (1 * 8 + 0), and it is read as a
                    // 64-bit value.
                    case 8: {
                        channelId = input.readInt64();
                        break;
                    }
                    case 16: {
                        channelIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        frequency = input.readInt32();
                        break;
                    }
                    case 32: {
                        tunerType = input.readInt32();
                        break;
                    }
                    // Tag 42 is field 5 with the length-delimited wire type (5 * 8 + 2).
                    case 42: {
                        displayName = input.readString();
                        break;
                    }
                    case 50: {
                        shortName = input.readString();
                        break;
                    }
                    case 58: {
                        longName = input.readString();
                        break;
                    }
                    case 66: {
                        displayNumber = input.readString();
                        break;
                    }
                    case 72: {
                        programNumber = input.readInt32();
                        break;
                    }
                    case 80: {
                        twoPartNumber = input.readBool();
                        break;
                    }
                    case 88: {
                        majorNumber = input.readInt32();
                        break;
                    }
                    case 96: {
                        minorNumber = input.readInt32();
                        break;
                    }
                    case 106: {
                        serviceType = input.readString();
                        break;
                    }
                    case 112: {
                        serviceId = input.readInt32();
                        break;
                    }
                    case 120: {
                        tsid = input.readInt32();
                        break;
                    }
                    // Tag 128 is field 16 as a varint. Its two-byte tag is decoded by readTag just
                    // like a one-byte tag.
                    case 128: {
                        originalNetworkId = input.readInt32();
                        break;
                    }
                    case 136: {
                        pcrPid = input.readInt32();
                        break;
                    }
                    case 146: {
                        description = input.readString();
                        break;
                    }
                    // Tag 154 is field 19, length-delimited (19 * 8 + 2). The helper counts how
                    // many field-19 records follow one another, starting from the current one, and
                    // leaves the read position where it was. The result is at least 1.
                    case 154: {
                        int arrayLength = com.google.protobuf.nano
                                .WireFormatNano.getRepeatedFieldArrayLength(input, 154);
                        // Existing tracks are kept, and the new ones are placed after them. For
                        // example, 1 existing track plus 2 incoming records gives an array of
                        // length 3.
                        int i = audioTracks == null ? 0 :
                                audioTracks.length;
                        DTVTrack.DTVAudioTrack[] newArray =
                                new DTVTrack.DTVAudioTrack[i + arrayLength];
                        // Elements are copied only when there are existing ones, and the loop
                        // below continues filling from index i.
                        if (i != 0) {
                            java.lang.System.arraycopy(audioTracks, 0,
                                    newArray, 0, i);
                        }
                        // Every record except the last is read here. After each one, the next tag
                        // is taken off the stream, and the count guarantees it is another 154.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new DTVTrack.DTVAudioTrack();
                            input.readMessage(newArray[i]);
                            // This tag is thrown away on purpose, because it is the known repeated
                            // tag that starts the next element.
                            input.readTag();
                        }
                        // The last element is read without taking a tag after it. The outer loop's
                        // readTag then picks up whatever field comes next.
                        newArray[i] = new DTVTrack.DTVAudioTrack();
                        input.readMessage(newArray[i]);
                        audioTracks = newArray;
                        break;
                    }
                    // Tag 160 is field 20 sent unpacked, one varint per tag. It is read with the
                    // same count-then-append pattern as the message lists.
                    case 160: {
                        int arrayLength = com.google.protobuf.nano
                                .WireFormatNano.getRepeatedFieldArrayLength(input, 160);
                        int i = audioPids == null ? 0 :
                                audioPids.length;
                        int[] newArray =
                                new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(audioPids, 0,
                                    newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        audioPids = newArray;
                        break;
                    }
                    // Tag 162 is field 20 sent packed, as one length-prefixed run of varints. Both
                    // forms add to the same array, because a reader must accept either.
                    case 162: {
                        int length = input.readRawVarint32();
                        // The limit stops the counting and reading below at the end of this packed
                        // run. The old limit is kept so it can be put back afterwards.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // A first pass counts the varints so the array can be sized exactly. For
                        // example, a 3-byte run of three values below 128 gives arrayLength 3.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // This goes back to the start of the run so the second pass reads the same
                        // values it just counted.
                        input.rewindToPosition(startPos);
                        int i = audioPids == null ? 0 :
                                audioPids.length;
                        int[] newArray =
                                new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(audioPids, 0,
                                    newArray, 0, i);
                        }
                        // There is no trailing tag inside a packed run, so every element,
                        // including the last, is read in the same loop.
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readInt32();
                        }
                        audioPids = newArray;
                        // This puts back the outer limit, so the rest of the message after the
                        // packed run can be read.
                        input.popLimit(limit);
                        break;
                    }
                    case 168: {
                        audioTrackIndex = input.readInt32();
                        break;
                    }
                    // Tag 178 is field 22, length-delimited. The caption tracks are appended to
                    // any existing ones, reading the trailing tags the same way as the audio
                    // tracks.
                    case 178: {
                        int arrayLength = com.google.protobuf.nano
                                .WireFormatNano.getRepeatedFieldArrayLength(input, 178);
                        int i = captionTracks == null ? 0 :
                                captionTracks.length;
                        DTVTrack.DTVCaptionTrack[] newArray =
                                new DTVTrack.DTVCaptionTrack[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(captionTracks, 0,
                                    newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new DTVTrack.DTVCaptionTrack();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new DTVTrack.DTVCaptionTrack();
                        input.readMessage(newArray[i]);
                        captionTracks = newArray;
                        break;
                    }
                    case 184: {
                        hasCaptionTrack = input.readBool();
                        break;
                    }
                    // Tag 194 is field 24, length-delimited, and the teletext tracks follow the
                    // same append-and-read pattern.
                    case 194: {
                        int arrayLength = com.google.protobuf.nano
                                .WireFormatNano.getRepeatedFieldArrayLength(input, 194);
                        int i = teletextTracks == null ? 0 :
                                teletextTracks.length;
                        DTVTrack.DTVTeleTextTrack[] newArray =
                                new  DTVTrack.DTVTeleTextTrack[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(teletextTracks, 0,
                                    newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new DTVTrack.DTVTeleTextTrack();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new DTVTrack.DTVTeleTextTrack();
                        input.readMessage(newArray[i]);
                        teletextTracks = newArray;
                        break;
                    }
                    case 200: {
                        videoPid = input.readInt32();
                        break;
                    }
                    case 210: {
                        networkAffiliation = input.readString();
                        break;
                    }
                    case 218: {
                        type = input.readString();
                        break;
                    }
                    case 224: {
                        logicalChNum = input.readInt32();
                        break;
                    }
                    case 232: {
                        uid = input.readInt32();
                        break;
                    }
                    case 240: {
                        isHidden = input.readInt32();
                        break;
                    }
                    case 248: {
                        isNotNumericSelected = input.readInt32();
                        break;
                    }
                    // Tag 256 is field 32 as a varint (32 * 8). The last known tag is 264, for
                    // field 33.
                    case 256: {
                        symbolRate = input.readInt32();
                        break;
                    }
                    case 264: {
                        isScrambled = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * This decodes a complete byte array into a new cleared instance. Malformed data raises
         * InvalidProtocolBufferNanoException rather than returning a partly filled message.
         */
        public static DTVChannelProto parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DTVChannelProto(), data);
        }

        /**
         * This reads from an existing coded stream into a new instance, stopping at the end of
         * input or at the stream's current limit.
         */
        public static DTVChannelProto parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DTVChannelProto().mergeFrom(input);
        }
    }
}
