/*
 * Defines three protocol buffer nano message classes for audio, caption and teletext tracks, each
 * holding public fields that callers set directly. Each class writes its set fields with writeTo
 * and computes the matching byte count in computeSerializedSize. It rebuilds fields from tagged
 * values in mergeFrom, which the static parseFrom methods call on a fresh, cleared instance.
 * Fields equal to zero, false or the empty string are never written, so after a round trip they
 * come back as those defaults. The classes share no state beyond the library's lazy-init lock used
 * by their emptyArray methods.
 */
package com.tordalia.tv.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a namespace: it declares no methods of its own, and each nested class is used
 * independently.
 */
public interface DTVTrack {

    /**
     * Audio track message with seven fields numbered 1 to 7. writeTo, computeSerializedSize and
     * mergeFrom must all use the same number for each field, or data written by one will be
     * misread by the other.
     */
    public final static class DTVAudioTrack extends
            MessageNano {

        /**
         * Volatile so that a thread reading the field outside the lock sees an array fully
         * published by another thread.
         */
        private static volatile DTVAudioTrack[] _emptyArray;
        public int channelCount;
        public int isAD;
        public String language;
        public int sampleRate;
        public int hardHearing;
        public int index;
        public int codecType;

        /**
         * Returns one shared zero-length array, created on the first call under double-checked
         * locking; later calls return that same instance.
         */
        public static DTVAudioTrack[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DTVAudioTrack[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DTVAudioTrack() {
            clear();
        }

        /**
         * Resets every field to the value writeTo treats as absent and returns this so calls can
         * chain. The constructor relies on it so that language starts as the empty string rather
         * than null.
         */
        public DTVAudioTrack clear() {
            language = "";
            index = 0;
            channelCount = 0;
            sampleRate = 0;
            isAD = 0;
            hardHearing = 0;
            codecType = 0;
            // -1 marks the serialized size as not yet computed, so a size cached before clear is
            // not reused.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // language must not be null here, since equals is called on it; the empty string is
            // skipped like an unset field.
            if (!this.language.equals("")) {
                output.writeString(1, this.language);
            }
            // Each int32 field is written only when nonzero. A negative value is still written and
            // takes ten bytes, because the int32 encoding sign-extends it to 64 bits.
            if (this.index != 0) {
                output.writeInt32(2, this.index);
            }
            if (this.channelCount != 0) {
                output.writeInt32(3, this.channelCount);
            }
            if (this.sampleRate != 0) {
                output.writeInt32(4, this.sampleRate);
            }
            if (this.isAD != 0) {
                output.writeInt32(5, this.isAD);
            }
            if (this.hardHearing != 0) {
                output.writeInt32(6, this.hardHearing);
            }
            if (this.codecType != 0) {
                output.writeInt32(7, this.codecType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must add exactly what writeTo emits, field by field and with the same skip
            // conditions, or a buffer sized from this will not match the written bytes. Example:
            // language "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5, and index 1 costs 1
            // tag byte + 1 value byte = 2, for 7 in total.
            int size = super.computeSerializedSize();
            if (!this.language.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.language);
            }
            if (this.index != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.index);
            }
            if (this.channelCount != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.channelCount);
            }
            if (this.sampleRate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4,
                        this.sampleRate);
            }
            if (this.isAD != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5,
                        this.isAD);
            }
            if (this.hardHearing != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6,
                        this.hardHearing);
            }
            if (this.codecType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7,
                        this.codecType);
            }
            return size;
        }

        @Override
        public DTVAudioTrack mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Does not clear first, so fields missing from the input keep their current values,
            // and a field that appears twice ends with the last value read.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                // readTag returns 0 at the end of input, which ends the message normally.
                case 0:
                    return this;
                // Each case label is the field number shifted left three bits, ORed with the wire
                // type. 10 is field 1 with type 2 (a length-delimited string), 16 is field 2 with
                // type 0 (a varint), and so on up to 56 for field 7.
                case 10:
                    this.language = input.readString();
                    break;
                case 16:
                    this.index = input.readInt32();
                    break;
                case 24:
                    this.channelCount = input.readInt32();
                    break;
                case 32:
                    this.sampleRate = input.readInt32();
                    break;
                case 40:
                    this.isAD = input.readInt32();
                    break;
                case 48:
                    this.hardHearing = input.readInt32();
                    break;
                case 56:
                    this.codecType = input.readInt32();
                    break;
                // parseUnknownField skips unknown or mistyped tags and returns true. It returns
                // false for an end-group tag, which stops parsing and returns the fields read so
                // far.
                default:
                    if (WireFormatNano
                            .parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }

        /**
         * Merges the whole array into a newly cleared instance; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static DTVAudioTrack parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new DTVAudioTrack(), data);
        }

        /**
         * Reads from the stream's current position until the input ends or an end-group tag is
         * met.
         */
        public static DTVAudioTrack parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new DTVAudioTrack().mergeFrom(input);
        }

    }

    /**
     * Caption track message with six fields, where two booleans sit at field numbers 3 and 4
     * between the string and int32 fields.
     */
    public final static class DTVCaptionTrack extends
            MessageNano {

        private static volatile DTVCaptionTrack[] _emptyArray;
        public boolean easyReader;
        public String language;
        public int serviceNumber;
        public int subtitleType;
        public int hardHearing;
        public boolean wideAspectRatio;

        public static DTVCaptionTrack[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DTVCaptionTrack[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DTVCaptionTrack() {
            clear();
        }

        /**
         * Sets both booleans to false and the other fields to zero or empty, matching the skip
         * conditions in writeTo; the constructor calls it so language is never null at first.
         */
        public DTVCaptionTrack clear() {
            language = "";
            serviceNumber = 0;
            easyReader = false;
            wideAspectRatio = false;
            subtitleType = 0;
            hardHearing = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // As with the audio track, language must be non-null, and an empty string is not
            // written.
            if (!this.language.equals("")) {
                output.writeString(1, this.language);
            }
            if (this.serviceNumber != 0) {
                output.writeInt32(2, this.serviceNumber);
            }
            // Booleans are written only when true, so a false value and an absent field read back
            // alike.
            if (this.easyReader) {
                output.writeBool(3, this.easyReader);
            }
            if (this.wideAspectRatio) {
                output.writeBool(4, this.wideAspectRatio);
            }
            if (this.subtitleType != 0) {
                output.writeInt32(5, this.subtitleType);
            }
            if (this.hardHearing != 0) {
                output.writeInt32(6, this.hardHearing);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.language.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.language);
            }
            if (this.serviceNumber != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2,
                        this.serviceNumber);
            }
            if (this.easyReader) {
                // A true boolean costs one tag byte and one value byte, 2 in total.
                size += CodedOutputByteBufferNano.computeBoolSize(3,
                        this.easyReader);
            }
            if (this.wideAspectRatio) {
                size += CodedOutputByteBufferNano.computeBoolSize(4,
                        this.wideAspectRatio);
            }
            if (this.subtitleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5,
                        this.subtitleType);
            }
            if (this.hardHearing != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6,
                        this.hardHearing);
            }
            return size;
        }

        @Override
        public DTVCaptionTrack mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.language = input.readString();
                    break;
                case 16:
                    this.serviceNumber = input.readInt32();
                    break;
                case 24:
                    // Tag 24 is field 3 as a varint; readBool treats any nonzero varint as true.
                    this.easyReader = input.readBool();
                    break;
                case 32:
                    // Tag 32 is field 4 as a varint and sets the second boolean the same way.
                    this.wideAspectRatio = input.readBool();
                    break;
                case 40:
                    this.subtitleType = input.readInt32();
                    break;
                case 48:
                    this.hardHearing = input.readInt32();
                    break;
                default:
                    // Unknown tags, including fields 7 and up that only the audio track defines,
                    // are skipped here rather than failing.
                    if (WireFormatNano
                            .parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }

        public static DTVCaptionTrack parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Returns a new instance parsed from the full array, or throws on malformed input.
            return MessageNano.mergeFrom(
                    new DTVCaptionTrack(), data);
        }

        public static DTVCaptionTrack parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new DTVCaptionTrack().mergeFrom(input);
        }

    }

    /**
     * Teletext track with only three fields. Here hardHearing uses field number 3 (tag 24), not 6
     * as in the other two classes, so encoded bytes from one class are not interchangeable with
     * another.
     */
    public final static class DTVTeleTextTrack extends
            MessageNano {

        private static volatile DTVTeleTextTrack[] _emptyArray;
        public String language;
        public int serviceNumber;
        public int hardHearing;

        /**
         * Same lazy, shared zero-length array as in the other two classes, guarded by the same
         * library lock.
         */
        public static DTVTeleTextTrack[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DTVTeleTextTrack[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DTVTeleTextTrack() {
            clear();
        }

        /**
         * Resets the three fields and the cached size so the instance encodes to zero bytes.
         */
        public DTVTeleTextTrack clear() {
            language = "";
            serviceNumber = 0;
            hardHearing = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // language must be non-null here; an empty value is omitted.
            if (!this.language.equals("")) {
                output.writeString(1, this.language);
            }
            if (this.serviceNumber != 0) {
                output.writeInt32(2, this.serviceNumber);
            }
            if (this.hardHearing != 0) {
                output.writeInt32(3, this.hardHearing);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: serviceNumber 5 and hardHearing 1 with an empty language give 2 + 2 = 4
            // bytes, since each small varint plus its tag takes two bytes.
            int size = super.computeSerializedSize();
            if (!this.language.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.language);
            }
            if (this.serviceNumber != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2,
                        this.serviceNumber);
            }
            if (this.hardHearing != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3,
                        this.hardHearing);
            }
            return size;
        }

        @Override
        public DTVTeleTextTrack mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Same merge rules as above: existing values persist unless overwritten, and the loop
            // ends on tag 0 or an end-group tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.language = input.readString();
                    break;
                case 16:
                    this.serviceNumber = input.readInt32();
                    break;
                case 24:
                    this.hardHearing = input.readInt32();
                    break;
                // A value at field 6, where the other classes keep hardHearing, is skipped here
                // and does not set this hardHearing.
                default:
                    if (WireFormatNano
                            .parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }

        /**
         * Merges the array into a new, cleared instance and throws
         * InvalidProtocolBufferNanoException on malformed bytes.
         */
        public static DTVTeleTextTrack parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new DTVTeleTextTrack(), data);
        }

        /**
         * Parses from the stream's current position into a new instance.
         */
        public static DTVTeleTextTrack parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new DTVTeleTextTrack().mergeFrom(input);
        }
    }
}
