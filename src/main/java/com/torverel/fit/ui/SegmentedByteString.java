/*
 * Immutable byte string that points into the segment arrays of a Buffer instead of copying them.
 * The constructor marks each used segment shared and records, per segment, the running end offset
 * and the start position in its array. getByte, rangeEquals, hashCode, toByteArray and write walk
 * those arrays directly. The text, encoding and substring methods first copy everything into a
 * plain ByteString through asByteString().
 */
package com.torverel.fit.ui;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
    /**
     * The buffer's own segment arrays, one entry per segment, held without copying.
     */
    public final transient byte[][] segments;
    /**
     * Two halves of length segments.length: first the cumulative byte count at the end of each
     * segment, then each segment's start position in its array. Segments of 3 and 5 bytes starting
     * at positions 0 and 2 give [3, 8, 0, 2].
     */
    public final transient int[] directory;

    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        ByteUtils.checkOffsetAndCount(buffer.size, 0L, byteCount);
        int segmentCount = 0;
        int byteCount1 = 0;
        // This first pass only counts the segments needed to cover byteCount bytes, so both arrays
        // can be sized exactly.
        for(Segment s = buffer.head; byteCount1 < byteCount; s = s.next) {
            // An empty segment in the chain stops construction with an AssertionError.
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos");
            }
            segmentCount++;
            byteCount1 += s.limit - s.pos;
        }

        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        byteCount1 = 0;
        int pos = 0;
        for(Segment s = buffer.head; byteCount1 < byteCount; s = s.next) {
            this.segments[pos] = s.data;
            byteCount1 += s.limit - s.pos;
            // The last segment may hold more bytes than requested, so its end offset is clamped to
            // byteCount.
            if (byteCount1 > byteCount) {
                byteCount1 = byteCount;
            }
            this.directory[pos] = byteCount1;
            this.directory[this.segments.length + pos] = s.pos;
            // Flags the segment as shared because this object now keeps a reference to its array.
            s.shared = true;
            ++pos;
        }
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return this.asByteString().substring(beginIndex, endIndex);
    }

    @Override
    public String utf8() {
        return this.asByteString().utf8();
    }

    @Override
    public String base64() {
        return this.asByteString().base64();
    }

    @Override
    public ByteString k() {
        return this.asByteString().k();
    }

    @Override
    public ByteString l() {
        return this.asByteString().l();
    }

    @Override
    public int size() {
        return this.directory[this.segments.length - 1];
    }

    @Override
    public ByteString n() {
        return this.asByteString().n();
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int segmentCount = this.segments.length;
        int i = 0;
        int s = 0;
        while(i < segmentCount) {
            // Each segment gives directory[i] minus the previous end offset bytes, copied from its
            // start position; with [3, 8, 0, 2] that is 3 bytes from position 0, then 5 from
            // position 2.
            int segPos = this.directory[segmentCount + i];
            int nextSegOffset = this.directory[i];
            System.arraycopy(this.segments[i], segPos, result, s, nextSegOffset - s);
            ++i;
            s = nextSegOffset;
        }
        return result;
    }

    @Override
    public String hex() {
        return this.asByteString().hex();
    }

    /**
     * Serialization writes a plain ByteString copy, since the segment fields are transient.
     */
    private Object writeReplace() {
        return this.asByteString();
    }

    public final ByteString asByteString() {
        return new ByteString(this.toByteArray());
    }

    @Override
    public String toString() {
        return this.asByteString().toString();
    }

    @Override
    public byte getByte(int pos) {
        ByteUtils.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        // With [3, 8, 0, 2], pos 4 lies in segment 1, whose offset is 3, so the byte read is
        // segments[1][4 - 3 + 2], that is index 3.
        int segment = this.segmentIndex(pos);
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        int segmentPos = this.directory[this.segments.length + segment];
        return this.segments[segment][pos - segmentOffset + segmentPos];
    }

    public final int segmentIndex(int pos) {
        // Searching for pos + 1 among the end offsets finds the first segment whose end passes
        // pos, and a miss gives the insertion point through ~i. With ends [3, 8], pos 2 finds 3 at
        // index 0, and pos 3 misses 4 and gets index 1.
        int i = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Ranges that fall outside this string return false instead of throwing.
        if (offset >= 0 && offset <= this.size() - byteCount) {
            for(int segment = this.segmentIndex(offset); byteCount > 0; ++segment) {
                int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
                // len is capped at what is left of the current segment, directory[segment] minus
                // offset, so the comparison moves one segment at a time.
                int len = Math.min(byteCount, segmentOffset + (this.directory[segment] - segmentOffset) - offset);
                int segmentPos = this.directory[this.segments.length + segment];
                if (!other.rangeEquals(otherOffset, this.segments[segment], offset - segmentOffset + segmentPos, len)) {
                    return false;
                }

                offset += len;
                otherOffset += len;
                byteCount -= len;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Also requires the range to fit inside other before comparing.
        if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            for(int segment = this.segmentIndex(offset); byteCount > 0; ++segment) {
                int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
                int len = Math.min(byteCount, segmentOffset + (this.directory[segment] - segmentOffset) - offset);
                int segmentPos = this.directory[this.segments.length + segment];
                if (!ByteUtils.arrayRangeEquals(this.segments[segment], offset - segmentOffset + segmentPos, other, otherOffset, len)) {
                    return false;
                }

                offset += len;
                otherOffset += len;
                byteCount -= len;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            ByteString that = (ByteString)o;
            // Strings of different sizes are unequal without comparing any bytes.
            return that.size() == this.size() ? this.rangeEquals(0, that, 0, this.size()) : false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so a string whose hash really is 0 is recomputed on
        // every call.
        int result = this.cachedHashCode;
        if (result != 0) {
            return result;
        } else {
            result = 1;
            int segmentCount = this.segments.length;
            int i = 0;
            int positionOffset;
            for(positionOffset = 0; i < segmentCount; ++i) {
                byte[] segment = this.segments[i];
                int segmentPos = this.directory[segmentCount + i];
                int nextSegOffset = this.directory[i];
                int limit = nextSegOffset - positionOffset + segmentPos;

                for(int i1 = segmentPos; i1 < limit; ++i1) {
                    // The usual 31-multiplier polynomial over the bytes in order, running across
                    // segment boundaries.
                    result = 31 * result + segment[i1];
                }

                positionOffset = nextSegOffset;
            }

            this.cachedHashCode = result;
            return result;
        }
    }

    @Override
    public void write(Buffer buffer) {
        int s = 0;
        int segmentCount = this.segments.length;

        for(int i = 0; i < segmentCount; ++i) {
            byte[] segment = this.segments[i];
            int segmentPos = this.directory[segmentCount + i];
            int nextSegOffset = this.directory[i];
            // Wraps the same array without copying it, spanning this segment's bytes: its end
            // offset minus the previous one.
            Segment segmentCopy = new Segment(segment, segmentPos, segmentPos + nextSegOffset - s, true, false);
            // An empty buffer gets the segment as a one-element circular list; otherwise it is
            // pushed after the current tail, head.prev.
            if (buffer.head == null) {
                segmentCopy.prev = segmentCopy.next = segmentCopy;
                buffer.head = segmentCopy;
            } else {
                buffer.head.prev.push(segmentCopy);
            }

            s = nextSegOffset;
        }

        // s ends as the total length, which is added to the buffer's size once.
        buffer.size += s;
    }
}
