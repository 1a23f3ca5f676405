/*
 * Bundles many unrelated callback roles into one object: the kind chosen at construction picks the
 * role, and the untyped delegate holds that role's state, which each method casts to the type it
 * expects, so calling a method meant for another role fails with an exception. The static path
 * parser splits SVG-style path text into command letters and float arguments, growing a float[]
 * kept in a MultiDispatcher's delegate and turning each command's values into node objects. The
 * audio callbacks read the s0_2 renderer's T0 dispatcher and post an event to its Handler. Other
 * roles balance rope pieces on a Stack, run requests on an executor and choose a builder by kind.
 */
package app.delegate;

import a6.s1_2;

import app.core.ContentLambda2;
import app.core.PooledHolder;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.widget.EditText;

import app.dispatch3.n4_2;

import com.google.android.gms.internal.measurement.qe_2;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import db.Callback;

import go.SessionListener;

import i2.a0;
import i2.i_2;
import i2.j;
import i2.m_2;
import i2.n_2;
import i2.o_2;
import i2.p_2;
import i2.q;
import i2.t_2;
import i2.u_2;
import i2.v_2;
import i2.w_2;
import i2.x_2;
import i2.z_2;

import j1.State;

import j6.q0_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Stack;

import k6.f0_2;
import k6.j1_2;
import k6.k1_2;

import kd.h_2;

import m6.s0_2;
import m6.y_2;

import mb.s_2;

import n.l_2;

import of.x0_2;

import tk.Intrinsics;

import app.session.MediaInfo;
import app.session.ServiceHub;

import app.core3.KeysetHolder;

/**
 * Each interface method serves only one role, so the constructor used decides which methods may be
 * called; after construction kind is read only by build.
 */
public final class MultiDispatcher implements PlaybackProxy, danmu2.a_2, so.e_2, dc.a_2, SessionListener, y_2, s_2,
        mb.a_2, l_2, app.core2.b_2 {
    // Selects which of the merged roles this instance plays
    public final int kind;
    /**
     * Public and mutable: parsePathString replaces it with a larger float[] as values arrive, and
     * the int-and-boolean constructor leaves it null until it is assigned directly.
     */
    public Object delegate;

    // Parses SVG path data into path nodes; the parser's delegate holds the growable float buffer
    public static ArrayList parsePathString(MultiDispatcher parser, String pathData) {
        // Precondition: parser.delegate is a non-empty float[], because the first value is stored
        // at index 0 before any growth check. The buffer is reused across calls and never cleared;
        // only the first count slots written for the current command are read.
        ArrayList nodes = new ArrayList();
        int end = pathData.length();
        int index;
        // Trims chars at or below the space code at both ends, the same test used between numbers,
        // so tabs and newlines also act as separators.
        for (index = 0; index < end && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {}
        for (; end > index && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        // Number of values read for the current command; reset per command below, except for z and
        // Z, which read none.
        int count = 0;
        while (index < end) {
            char command;
            int next;
            // Look for the next command letter; 'e' and 'E' belong to numbers
            while (true) {
                // next sits one past the candidate char, so when a letter is found, argument
                // scanning starts right after it.
                next = index + 1;
                command = pathData.charAt(index);
                // OR-ing 0x20 lowercases ASCII letters, so a single range test covers both cases.
                int lower = command | 0x20;
                // True exactly when the lowercased char is in a..z, so digits, signs, dots, commas
                // and spaces are skipped; e and E are excluded because they only occur inside
                // numbers as exponents.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Trailing text with no further letter ends parsing: command becomes NUL and index
                // moves on to end.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            // NUL means no command letter was left.
            if (command != '\0') {
                // z and Z take no arguments, so no numbers are read and count is not reset; their
                // case ignores it.
                if ((command | 0x20) != 122) {
                    count = 0;
                    while (true) {
                        // Skips whitespace before each number; commas after a number are consumed
                        // at the bottom of this loop.
                        if (next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        // High 32 bits: index after the number; low 32 bits: float bits, NaN when no number was read
                        long packed;
                        parsed: {
                            // Whitespace ran to the end: report no number, which ends the argument
                            // loop.
                            if (next == end) {
                                packed = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                            } else {
                                char ch = pathData.charAt(next);
                                int negative;
                                // Only '-' is handled as a sign, and it also separates numbers: in
                                // '1-2' the first number stops at '-', so the next pass reads -2
                                // without needing a comma.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                long position;
                                long bits;
                                computed: {
                                    int start;
                                    if (negative != 0) {
                                        start = next + 1;
                                        // A lone '-' at the very end gives no number; the position
                                        // returned is past the sign.
                                        if (start == end) {
                                            packed = (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                            break parsed;
                                        }
                                        ch = pathData.charAt(start);
                                        // After '-', anything other than a digit or a dot means no
                                        // number, e.g. '-x'.
                                        if ((char) (ch - 48) >= '\n' && ch != '.') {
                                            position = (long) start << 32;
                                            bits = Float.floatToRawIntBits(Float.NaN);
                                            break computed;
                                        }
                                    } else {
                                        start = next;
                                    }
                                    int length = pathData.length();
                                    long sign = 0L;
                                    int integerEnd = start;
                                    long significand = 0L;
                                    // Accumulates integer digits. (char) (ch - 48) >= 10 is an
                                    // unsigned range test for '0'..'9', because chars below '0'
                                    // wrap to large values; ch becomes NUL past the string's end.
                                    while (integerEnd != end) {
                                        int digit = ch - 48;
                                        if ((char) digit >= '\n') {
                                            break;
                                        }
                                        significand = significand * 10L + digit;
                                        if (++integerEnd < length) {
                                            ch = pathData.charAt(integerEnd);
                                        } else {
                                            ch = '\0';
                                        }
                                    }
                                    // Counts integer digits here and gains the fraction digits
                                    // below; zero means no digits at all, as for a bare '.'.
                                    int digitCount = integerEnd - start;
                                    int numberEnd;
                                    int fractionStart;
                                    int exponent;
                                    if (integerEnd != end && ch == '.') {
                                        fractionStart = integerEnd + 1;
                                        // Reads four fraction digits at once from the packed UTF-16 chars
                                        for (numberEnd = fractionStart; end - numberEnd >= 4; numberEnd += 4) {
                                            long chunk = pathData.charAt(numberEnd) | (long) pathData.charAt(numberEnd + 1) << 16
                                                    | (long) pathData.charAt(numberEnd + 2) << 32 | (long) pathData.charAt(numberEnd + 3) << 48;
                                            // Only taken while at least four chars remain before
                                            // end. When the mask test fails, fourDigits is -1 and
                                            // the chunk loop stops, leaving the remaining chars to
                                            // the per-digit loop below.
                                            long digits = chunk - 13511005043687472L;
                                            int fourDigits;
                                            if (((chunk + 19703549022044230L | digits) & ~0x7f007f007f007fL) != 0L) {
                                                fourDigits = -1;
                                            } else {
                                                fourDigits = (int) (digits * 281475406208040961L >>> 48);
                                            }
                                            if (fourDigits < 0) {
                                                break;
                                            }
                                            significand = significand * 10000L + fourDigits;
                                        }
                                        // Reloads ch because the chunk loop does not keep it
                                        // current.
                                        ch = numberEnd < length ? pathData.charAt(numberEnd) : '\0';
                                        while (numberEnd != end) {
                                            int digit = ch - 48;
                                            if ((char) digit >= '\n') {
                                                break;
                                            }
                                            significand = significand * 10L + digit;
                                            if (++numberEnd < length) {
                                                ch = pathData.charAt(numberEnd);
                                                continue;
                                            }
                                            ch = '\0';
                                        }
                                        // The exponent becomes minus the number of fraction
                                        // digits. For '12.345': significand 12345, exponent -3,
                                        // digitCount 5.
                                        exponent = fractionStart - numberEnd;
                                        digitCount -= exponent;
                                    } else {
                                        numberEnd = integerEnd;
                                        fractionStart = numberEnd;
                                        exponent = 0;
                                    }
                                    int floatBits;
                                    // No digits before or after the dot: report NaN, so the
                                    // command's arguments end here.
                                    if (digitCount == 0) {
                                        position = (long) numberEnd << 32;
                                        floatBits = Float.floatToRawIntBits(Float.NaN);
                                    } else {
                                        int parsedEnd;
                                        int exponentValue;
                                        // Optional exponent part: e or E, then an optional sign,
                                        // then digits.
                                        if ((ch | 0x20) == 101) {
                                            parsedEnd = numberEnd + 1;
                                            char signChar;
                                            if (parsedEnd < length) {
                                                signChar = pathData.charAt(parsedEnd);
                                            } else {
                                                signChar = '\0';
                                            }
                                            int exponentNegative;
                                            if (signChar == '-') {
                                                exponentNegative = 1;
                                            } else {
                                                exponentNegative = 0;
                                            }
                                            if (exponentNegative != 0 || signChar == '+') {
                                                parsedEnd = numberEnd + 2;
                                            }
                                            int expDigit = pathData.charAt(parsedEnd);
                                            exponentValue = 0;
                                            while (parsedEnd != end) {
                                                expDigit -= 48;
                                                if ((char) expDigit >= '\n') {
                                                    break;
                                                }
                                                // Once exponentValue reaches 1024, further digits
                                                // are consumed but not added, so very long exponents
                                                // cannot overflow the int.
                                                if (exponentValue < 1024) {
                                                    exponentValue = exponentValue * 10 + expDigit;
                                                }
                                                expDigit = ++parsedEnd < length ? (int) pathData.charAt(parsedEnd) : 0;
                                            }
                                            if (exponentNegative != 0) {
                                                exponentValue = -exponentValue;
                                            }
                                            // Combines the written exponent with the fraction
                                            // shift. For '1.5e2': significand 15, exponent -1 + 2
                                            // = 1.
                                            exponent += exponentValue;
                                        } else {
                                            parsedEnd = numberEnd;
                                            exponentValue = 0;
                                        }
                                        // Set when more than 19 significant digits had to be cut off
                                        int truncated;
                                        // More than 19 digits may not fit a long, so leading zeros
                                        // are discounted first. If the number is still too long,
                                        // the significand is rebuilt from its first digits and the
                                        // exponent is shifted by the number of digits dropped.
                                        if (digitCount > 19) {
                                            char lead = pathData.charAt(start);
                                            int scan = start;
                                            // Leading zeros and the dot do not count toward the
                                            // limit; each leading zero lowers digitCount by one.
                                            while (parsedEnd != end && (lead == '0' || lead == '.')) {
                                                if (lead == '0') {
                                                    digitCount--;
                                                }
                                                scan++;
                                                if (scan < length) {
                                                    lead = pathData.charAt(scan);
                                                } else {
                                                    lead = '\0';
                                                }
                                            }
                                            if (digitCount > 19) {
                                                char digitChar = pathData.charAt(start);
                                                significand = 0L;
                                                // Unsigned comparison against 10^18
                                                while (start != integerEnd && Long.compare(significand ^ 0x8000000000000000L,
                                                        -8223372036854775808L) < 0) {
                                                    significand = significand * 10L + (digitChar - 48);
                                                    start++;
                                                    digitChar = start < length ? pathData.charAt(start) : '\0';
                                                }
                                                // The integer part alone reached the bound: the
                                                // unread integer digits become a positive exponent.
                                                if (Long.compare(significand ^ 0x8000000000000000L, -8223372036854775808L) >= 0) {
                                                    exponent = integerEnd - start + exponentValue;
                                                } else {
                                                    // Otherwise fraction digits continue the
                                                    // significand, and each one read lowers the exponent
                                                    // by one.
                                                    char fractionChar = pathData.charAt(fractionStart);
                                                    int fractionIndex = fractionStart;
                                                    while (fractionIndex != numberEnd && Long.compare(significand ^ 0x8000000000000000L,
                                                            -8223372036854775808L) < 0) {
                                                        significand = significand * 10L + (fractionChar - 48);
                                                        fractionIndex++;
                                                        fractionChar = fractionIndex < length ? pathData.charAt(fractionIndex) : '\0';
                                                    }
                                                    exponent = fractionStart - fractionIndex + exponentValue;
                                                }
                                                truncated = 1;
                                            } else {
                                                truncated = 0;
                                            }
                                        } else {
                                            truncated = 0;
                                        }
                                        // Taken only for untruncated values with exponent in
                                        // -10..10 and a significand within a fixed bound; the sign
                                        // is applied after scaling.
                                        if (-10 <= exponent && exponent < 11 && truncated == 0
                                                && Long.compare(significand ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
                                            // Exact fast path: small significand times a power of ten
                                            float base = significand;
                                            // Indexed by the exponent's magnitude, from 0 to 10,
                                            // so the table must hold at least 11 entries.
                                            float[] powers = i2.b_2.a;
                                            float scaled;
                                            if (exponent < 0) {
                                                scaled = base / powers[-exponent];
                                            } else {
                                                scaled = base * powers[exponent];
                                            }
                                            if (negative != 0) {
                                                scaled = -scaled;
                                            }
                                            position = (long) parsedEnd << 32;
                                            floatBits = Float.floatToRawIntBits(scaled);
                                        } else if (significand == 0L) {
                                            position = (long) parsedEnd << 32;
                                            floatBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                        } else if (-126 <= exponent && exponent < 128) {
                                            // Multiplies by a 64-bit power-of-ten mantissa and builds the double bits directly
                                            long mantissa = i2.b_2.b[exponent + 325];
                                            // Shifts the significand so its top bit is set;
                                            // leadingZeros is carried into the binary exponent
                                            // through shift.
                                            int leadingZeros = Long.numberOfLeadingZeros(significand);
                                            long normalized = significand << leadingZeros;
                                            long low = normalized & 0xffffffffL;
                                            long high = normalized >>> 32;
                                            long mantissaLow = mantissa & 0xffffffffL;
                                            long mantissaHigh = mantissa >>> 32;
                                            // Keeps only the high 64 bits of the 128-bit product,
                                            // built from 32-bit halves, with the carries from the
                                            // low words summed before the final shift.
                                            long cross = mantissaHigh * low;
                                            long product = high * mantissaHigh
                                                    + (high * mantissaLow + (low * mantissaLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                    + (cross >>> 32);
                                            // When the product's top bit is clear, the value is
                                            // shifted one place less and shift gains one, so the
                                            // same number of significant bits is kept either way.
                                            int upperBit = (int) (product >>> 63);
                                            long shifted = product >>> upperBit + 9;
                                            int shift = leadingZeros + (upperBit ^ 1);
                                            long lowBits = product & 0x1ffL;
                                            // The low nine bits of the product decide whether
                                            // rounding is certain. When they are all ones, or all
                                            // zeros with the kept bits ending in binary 01, the
                                            // result could round either way, and the text is
                                            // passed to Float.parseFloat instead.
                                            if (lowBits != 511L && (lowBits != 0L || (shifted & 3L) != 1L)) {
                                                // Rounds by adding one at the lowest kept bit and
                                                // then dropping that bit.
                                                long rounded = shifted + 1L >>> 1;
                                                // When rounding carries into a new top bit, the
                                                // mantissa is reset and shift is lowered by one,
                                                // which raises the biased exponent below by one.
                                                if (rounded >= 9007199254740992L) {
                                                    shift--;
                                                    rounded = 4503599627370496L;
                                                }
                                                // Clears bit 52, the implicit leading one that an
                                                // IEEE 754 double does not store; the exponent is
                                                // ORed in at bit 52 below.
                                                long fraction = rounded & ~0x10000000000000L;
                                                long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                                // Only exponents in 1..2046 form a normal double
                                                // with these bits; anything else, such as overflow
                                                // to infinity or a subnormal value, is re-parsed
                                                // from the text.
                                                if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                    long doubleBits = biasedExponent << 52 | fraction;
                                                    if (negative != 0) {
                                                        sign = Long.MIN_VALUE;
                                                    }
                                                    // Builds the value as a double first and then
                                                    // narrows it to float.
                                                    float result = (float) Double.longBitsToDouble(doubleBits | sign);
                                                    position = (long) parsedEnd << 32;
                                                    floatBits = Float.floatToRawIntBits(result);
                                                } else {
                                                    // The re-parsed text runs from the number's first
                                                    // char, including any '-', to the end of its
                                                    // exponent.
                                                    String text = pathData.substring(next, parsedEnd);
                                                    Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                                                    float parsedFloat = Float.parseFloat(text);
                                                    position = (long) parsedEnd << 32;
                                                    floatBits = Float.floatToRawIntBits(parsedFloat);
                                                }
                                            } else {
                                                String text = pathData.substring(next, parsedEnd);
                                                Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                                                float parsedFloat = Float.parseFloat(text);
                                                position = (long) parsedEnd << 32;
                                                floatBits = Float.floatToRawIntBits(parsedFloat);
                                            }
                                        } else {
                                            String text = pathData.substring(next, parsedEnd);
                                            Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                                            float parsedFloat = Float.parseFloat(text);
                                            position = (long) parsedEnd << 32;
                                            floatBits = Float.floatToRawIntBits(parsedFloat);
                                        }
                                    }
                                    bits = floatBits;
                                }
                                packed = position | bits & 0xffffffffL;
                            }
                        }
                        // Resumes after the number, or after whatever was consumed when no number
                        // was found.
                        next = (int) (packed >>> 32);
                        float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            // Fetched again on every value because the growth step below replaces
                            // parser.delegate.
                            float[] buffer = (float[]) parser.delegate;
                            int newCount = count + 1;
                            buffer[count] = number;
                            // Grows as soon as the last slot is filled, so there is always room
                            // for the next store; a length-4 buffer becomes length 8 when the
                            // fourth value lands.
                            if (newCount >= buffer.length) {
                                System.arraycopy(buffer, 0, parser.delegate = new float[newCount * 2], 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Skips any run of commas after a number; whitespace is skipped at the top
                        // of the loop.
                        for (; next < end && pathData.charAt(next) == ','; next++) {}
                        // Stops at the end of the input or at the first position that holds no
                        // number, such as the next command letter.
                        if (next >= end || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                // Read again after the loop because the buffer may have grown.
                float[] values = (float[]) parser.delegate;
                // Used only by M and m, whose first pair is handled apart from the rest.
                int offset = 2;
                switch (command) {
                    // Each case consumes whole groups of its argument size from values[0..count)
                    // and ignores a trailing partial group, so 9 values under L give four nodes.
                    // Arc flags at group positions 3 and 4 are true for any value that
                    // Float.compare finds different from 0.0.
                    case 'A':
                        {
                            int last = count - 7;
                            for (int k = 0; k <= last; k += 7) {
                                nodes.add(new i_2(values[k], values[k + 1], values[k + 2], Float.compare(values[k + 3], 0.0F) != 0,
                                        Float.compare(values[k + 4], 0.0F) != 0, values[k + 5], values[k + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int k = 0; k <= last; k += 6) {
                                nodes.add(new i2.k_2(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new i2.l_2(values[k]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new m_2(values[k], values[k + 1]));
                            }
                            break;
                        }
                    // The first pair becomes an n_2 node and every further pair the same m_2 node
                    // that L produces; with fewer than two values nothing is added.
                    case 'M':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new n_2(values[0], values[1]));
                                for (; offset <= last; offset += 2) {
                                    nodes.add(new m_2(values[offset], values[offset + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new o_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new p_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new q(values[k], values[k + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new a0(values[k]));
                            }
                            break;
                        }
                    // Both close commands add the same shared j.c node, once per letter.
                    case 'Z':
                    case 'z':
                        {
                            nodes.add(j.c);
                            break;
                        }
                    // Lowercase commands map to their own node classes, parallel to the uppercase
                    // cases above.
                    case 'a':
                        {
                            int last = count - 7;
                            for (int k = 0; k <= last; k += 7) {
                                nodes.add(new i2.r(values[k], values[k + 1], values[k + 2], Float.compare(values[k + 3], 0.0F) != 0,
                                        Float.compare(values[k + 4], 0.0F) != 0, values[k + 5], values[k + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int k = 0; k <= last; k += 6) {
                                nodes.add(new i2.s_2(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new t_2(values[k]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new u_2(values[k], values[k + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new v_2(values[0], values[1]));
                                for (; offset <= last; offset += 2) {
                                    nodes.add(new u_2(values[offset], values[offset + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new w_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                nodes.add(new x_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                nodes.add(new i2.y_2(values[k], values[k + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                nodes.add(new z_2(values[k]));
                            }
                            break;
                        }
                    // Any other letter, such as x or B, stops the whole parse with an exception,
                    // and the nodes gathered so far are not returned.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Continues where argument reading stopped, usually at the next command letter.
                index = next;
            } else {
                index = next;
            }
        }
        // For 'M10,20L30 40z' this returns an n_2 from the first pair, an m_2 from the second, and
        // then j.c: each argument loop stops at the next letter, which the outer search then picks
        // up.
        return nodes;
    }

    /**
     * Builds a kind 1 instance whose delegate is the value gg.a_2.a derives from
     * MediaInfo.a(code).
     */
    public static MultiDispatcher of(int code) {
        return new MultiDispatcher(gg.a_2.a(MediaInfo.a(code)), 1);
    }

    /**
     * Role with an x0_2 delegate: a failed call passes its IOException to o, while onCues passes
     * results to n on the same delegate.
     */
    @Override
    public final void onFailure(wo.m_2 call, IOException e) {
        ((x0_2) this.delegate).o(e);
    }

    /**
     * Sets the renderer's e1 flag before posting the time, so the flag is raised even when the
     * event itself is dropped.
     */
    @Override
    public final void a(long timeMs) {
        s0_2 renderer = (s0_2) this.delegate;
        renderer.e1 = true;
        m6.s_2 dispatcher = renderer.T0;
        Handler handler = dispatcher.a;
        // A null Handler drops the event; the same check guards every post in this class.
        if (handler != null) {
            handler.post(new c7.m_2(dispatcher, 1, timeMs));
        }
    }

    /**
     * On API 35 and above, the new session id also goes to the renderer's V0 controller, when
     * there is one, before the usual post.
     */
    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
        s0_2 renderer = (s0_2) this.delegate;
        if (Build.VERSION.SDK_INT >= 35) {
            qg.c_2 controller = renderer.V0;
            if (controller != null) {
                controller.I(sessionId);
            }
        }
        m6.s_2 dispatcher = renderer.T0;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new b6.g_2(dispatcher, sessionId, 2));
        }
    }

    /**
     * Skipped frames are ignored by this role.
     */
    @Override
    public final void onSkippedFrames(int count) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
        m6.s_2 dispatcher = ((s0_2) this.delegate).T0;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new g7.e_2(1, dispatcher, enabled));
        }
    }

    /**
     * e and g post the same m6.q event with the config and differ only in its last argument: 1
     * here, 0 in g.
     */
    @Override
    public final void e(m6.v_2 config) {
        m6.s_2 dispatcher = ((s0_2) this.delegate).T0;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new m6.q(dispatcher, config, 1));
        }
    }

    @Override
    public final void onCues(so.a0 result) {
        ((x0_2) this.delegate).n(result);
    }

    @Override
    public final void g(m6.v_2 config) {
        m6.s_2 dispatcher = ((s0_2) this.delegate).T0;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new m6.q(dispatcher, config, 0));
        }
    }

    /**
     * onAudioSinkWritten and onAudioSinkFlushed need an ld.g_2 delegate, not the s0_2 renderer
     * used by the neighbouring callbacks.
     */
    @Override
    public final void onAudioSinkWritten(int value) {
        ((ld.g_2) this.delegate).h(value);
    }

    /**
     * Logs under the renderer's tag before posting, so the log entry is written even when no
     * Handler exists.
     */
    @Override
    public final void onAudioSinkError(Exception error) {
        d6.b_2.t("MediaCodecAudioRenderer", "Audio sink error", error);
        m6.s_2 dispatcher = ((s0_2) this.delegate).T0;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new m6.r(dispatcher, error, 1));
        }
    }

    @Override
    public final void onAudioSinkFlushed() {
        ((ld.g_2) this.delegate).j();
    }

    /**
     * k and q only raise flags on the renderer, d1 and b1 respectively; they post nothing.
     */
    @Override
    public final void k() {
        ((s0_2) this.delegate).d1 = true;
    }

    /**
     * Sets u0 through the listener's a field only when a listener is attached; the cast requires S
     * to be an f0_2.
     */
    @Override
    public final void l() {
        j1_2 listener = ((s0_2) this.delegate).S;
        if (listener != null) {
            ((f0_2) listener).a.u0 = true;
        }
    }

    /**
     * Creates a new ib.j on every call from the holder's two parts, cast to h_2 and ro.d_2.
     */
    @Override
    public final Object newInstance() {
        PooledHolder pooledHolder = (PooledHolder) this.delegate;
        return new ib.j((h_2) pooledHolder.primary, (ro.d_2) pooledHolder.secondary);
    }

    /**
     * Forwards all three underrun figures in a single posted event.
     */
    @Override
    public final void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs) {
        m6.s_2 dispatcher = ((s0_2) this.delegate).T0;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new f7.d_2(dispatcher, bufferSize, bufferSizeMs, elapsedMs, 1));
        }
    }

    /**
     * Passes the bitmap on together with one extra value that qp.a_2.u computes from it.
     */
    @Override
    public final void onBitmapLoaded(b_2 key, Bitmap bitmap, Map extras) {
        ((Callback) this.delegate).s(key, bitmap, extras, qp.a_2.u(bitmap));
    }

    /**
     * Capability changes go straight to the renderer, without going through the Handler.
     */
    @Override
    public final void onAudioCapabilitiesChanged() {
        ((s0_2) this.delegate).onRendererCapabilitiesChanged();
    }

    @Override
    public final void q() {
        ((s0_2) this.delegate).b1 = true;
    }

    /**
     * Calls a() on the attached listener, where l above only sets a flag; nothing happens without
     * a listener.
     */
    @Override
    public final void r() {
        j1_2 listener = ((s0_2) this.delegate).S;
        if (listener != null) {
            ((f0_2) listener).a();
        }
    }

    /**
     * Ignores the delegate and returns a new k_2 fetcher for the asset path on each call, built
     * with the extra argument 1.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.k_2(assetManager, assetPath, 1);
    }

    /**
     * Reports every key as not cached.
     */
    @Override
    public c_2 getCached(b_2 key) {
        return null;
    }

    /**
     * Adds a piece to the rope stack held in the delegate Stack. A piece whose h() is false must
     * be a jm.y_2 and is split into its E and F halves, left first, so only pieces with h() true
     * are placed directly; any other type throws.
     */
    public final void pushBalanced(jm.d_2 piece) {
        if (!piece.h()) {
            if (piece instanceof jm.y_2) {
                jm.y_2 rope = (jm.y_2) piece;
                pushBalanced(rope.E);
                pushBalanced(rope.F);
                return;
            }
            String className = String.valueOf(piece.getClass());
            int capacity = className.length() + 49;
            String message = mi.StringBuilderUtils.p(new StringBuilder(capacity),
                    "Has a new type of ByteString been created? Found ", className);
            throw new IllegalArgumentException(message);
        }
        int size = piece.size();
        int[] minLengths = jm.y_2.J;
        // binarySearch needs J sorted ascending. When size is not found it returns -(insertion
        // point) - 1, and the next line turns that into the index just before the insertion point:
        // a return of -6 gives depth 4.
        int depth = Arrays.binarySearch(minLengths, size);
        if (depth < 0) {
            depth = (-(depth + 1)) - 1;
        }
        int[] depthLengths = jm.y_2.J;
        int nextDepthLength = depthLengths[depth + 1];
        Stack stack = (Stack) this.delegate;
        // Merging happens only when the top of the stack is shorter than the bound one depth above
        // the new piece; otherwise the piece is pushed unchanged.
        if (!stack.isEmpty() && ((jm.d_2) stack.peek()).size() < nextDepthLength) {
            int depthLength = depthLengths[depth];
            jm.d_2 merged = (jm.d_2) stack.pop();
            // Gathers every smaller piece on top of the stack, nesting each older one on the left
            // so the byte order is kept.
            while (!stack.isEmpty() && ((jm.d_2) stack.peek()).size() < depthLength) {
                jm.d_2 left = (jm.d_2) stack.pop();
                merged = new jm.y_2(left, merged);
            }
            // The new piece always joins on the right of whatever was gathered.
            jm.y_2 combined = new jm.y_2(merged, piece);
            // Keeps folding stacked pieces into the left of combined while the top is shorter than
            // the bound one depth above combined's own depth, which is recomputed from its D field
            // on each pass.
            while (!stack.isEmpty()) {
                int combinedSize = combined.D;
                int[] searchLengths = jm.y_2.J;
                int combinedDepth = Arrays.binarySearch(searchLengths, combinedSize);
                if (combinedDepth < 0) {
                    combinedDepth = (-(combinedDepth + 1)) - 1;
                }
                int[] limitLengths = jm.y_2.J;
                int limit = limitLengths[combinedDepth + 1];
                if (((jm.d_2) stack.peek()).size() >= limit) {
                    break;
                }
                jm.d_2 left = (jm.d_2) stack.pop();
                combined = new jm.y_2(left, combined);
            }
            // Exactly one entry is pushed per call, after any merging.
            stack.push(combined);
            return;
        }
        stack.push(piece);
    }

    /**
     * When the j5.i_2 instance's c() is 1, an already-true n3.k_2 is returned. Otherwise a state
     * starting at false is returned and is also handed, along with this, to the n3.g_2 callback
     * registered through h, so any later change made there reaches the object the caller holds.
     */
    public State requestPermission() {
        j5.i_2 instance = j5.i_2.a();
        if (instance.c() == 1) {
            return new n3.k_2(true);
        }
        j1.j1_2 loaded = j1.b_2.u(Boolean.FALSE);
        instance.h(new n3.g_2(loaded, this));
        return loaded;
    }

    /**
     * Returns at once: the work runs as a ContentLambda2 built with 26 on the q0_2 delegate's
     * executor e.
     */
    public void dispatchRequest(s1_2 request) {
        q0_2 runner = (q0_2) this.delegate;
        runner.e.execute(new ContentLambda2(26, this, request));
    }

    /**
     * Kind 13: the delegate is a new n4_2 built from the context with argument 1.
     */
    public MultiDispatcher(Context context) {
        this.kind = 13;
        n4_2 helper = new n4_2(context, 1);
        this.delegate = helper;
    }

    /**
     * Sets only kind; delegate stays null until it is assigned directly, so no method that casts
     * it may run before then.
     */
    public MultiDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * For roles whose state is built elsewhere, such as kind 1 in of. build's kind 20 needs this
     * constructor with an AssetManager, because the int constructor would give it a Stack.
     */
    public MultiDispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiDispatcher(qe_2 request, md.g_2 enqueueCallback) {
        this.kind = 22;
        this.delegate = request;
    }

    /**
     * delegate is assigned before this is passed to sdk.a inside a kg.b_2, so a call back into
     * this object during that registration already finds the keyset holder.
     */
    public MultiDispatcher(AppMeasurementSdk sdk, KeysetHolder keysetHolder) {
        this.kind = 14;
        this.delegate = keysetHolder;
        sdk.a(new kg.b_2(this, 1));
    }

    /**
     * Kind 11 stores a copy of the array, so later changes to the caller's array do not affect it,
     * while the renderer objects themselves stay shared; each renderer is then initialised with
     * its index.
     */
    public MultiDispatcher(k1_2[] renderers) {
        this.kind = 11;
        this.delegate = (k1_2[]) Arrays.copyOf(renderers, renderers.length);
        for (int i = 0; i < renderers.length; i++) {
            renderers[i].init(i, l6.w_2.c, d6.f_2.a);
        }
    }

    /**
     * Kinds 12, 21 and 27 get their own state; every other kind gets an empty Stack, the type
     * pushBalanced casts to.
     */
    public MultiDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.delegate = new ArrayDeque();
                return;
            case 21:
                this.delegate = new mb.o_2(500L);
                return;
            // Kind 27 nests a kind 21 instance, which build's default branch then wraps in nb.a_2.
            case 27:
                this.delegate = new MultiDispatcher(21);
                return;
            default:
                this.delegate = new Stack();
                return;
        }
    }

    /**
     * Kind 16: the delegate is a ServiceHub around the text field, built with 22.
     */
    public MultiDispatcher(EditText editText) {
        this.kind = 16;
        this.delegate = new ServiceHub(editText, 22);
    }

    /**
     * Kind 20 builds an mb.b_2 over the AssetManager delegate and passes this along. Every other
     * kind casts the delegate to MultiDispatcher for nb.a_2, which fits kind 27 as the int
     * constructor builds it.
     */
    @Override
    public mb.r build(mb.x_2 factory) {
        switch (this.kind) {
            case 20:
                return new mb.b_2(0, (AssetManager) this.delegate, this);
            default:
                return new nb.a_2((MultiDispatcher) this.delegate);
        }
    }
}
