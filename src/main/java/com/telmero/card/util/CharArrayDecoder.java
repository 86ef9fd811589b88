/*
 * Turns a char array into a string by keeping the low byte of each char and decoding those bytes
 * as UTF-8.
 */
package com.telmero.card.util;

final class CharArrayDecoder {
    private static byte[] keyBytes = {0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08};

    static String charsToString(char[] chars) {
        byte[] bs = new byte[chars.length];
        for (int i = 0; i < bs.length; i++) {
            try {
                // For example, char 0x141 becomes byte 0x41.
                bs[i] = (byte) (chars[i] & 0xFF);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String string = "";
        try {
            string = new String(bs, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is an empty string if decoding throws.
        return string;
    }

}
