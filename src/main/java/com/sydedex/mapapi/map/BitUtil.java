/*
 * Reads a run of bits from a byte array as an int. readBits copies the bytes the run spans, turns
 * them into a string of '0' and '1' characters with the most significant bit first (bytesToBits
 * joins byteToBits for each byte), and parses the chosen slice in base 2.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

class BitUtil {
    BitUtil() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static int readBits(byte[] array, int offset, int length, boolean unsigned) {
        int intValue = 0;
        int off2;
        // Splits offset into a start byte (intValue) and a bit position inside it (off2), and one
        // pass is enough: offset 13 gives byte 1, bit 5.
        for(off2 = offset; off2 > 7; off2 -= intValue * 8) {
            intValue = off2 / 8;
        }

        offset = off2 + length;
        int len;
        // Counts the bytes the run spans from the start byte, rounding up: bit 5 with length 6
        // ends at bit 11, so 2 bytes are copied.
        if(offset < 8) {
            len = 1;
        } else if(offset % 8 == 0) {
            len = offset / 8;
        } else {
            len = offset / 8 + 1;
        }

        byte[] bytes = new byte[len];
        System.arraycopy(array, intValue, bytes, 0, len);
        StringBuilder bits = bytesToBits(bytes);
        int value = Integer.parseInt(bits.substring(off2, length + off2), 2);
        // For signed reads, a value at or above half of 2^length wraps to negative as two's
        // complement: length 4 and bits 1110 give 14, and 14 − 16 = −2.
        if(!unsigned) {
            intValue = (int)Math.pow(2.0D, (double)length);
            if(value > intValue / 2 - 1) {
                value -= intValue;
            }
        }

        return value;
    }

    public static StringBuilder byteToBits(byte data) {
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < 8; ++i) {
            // Shifts bit 7 down first and masks with 1, so the sign extension of negative bytes
            // never reaches the result: 0x05 gives 00000101.
            sb.append(1 & data >> 8 - (i + 1));
        }

        sb.trimToSize();
        return sb;
    }

    public static StringBuilder bytesToBits(byte[] data) {
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < data.length; ++i) {
            sb.append(byteToBits(data[i]));
        }

        sb.trimToSize();
        return sb;
    }
}
