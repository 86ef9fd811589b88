/*
 * Provides SHA-1 hex digests, DES encryption and decryption with a key taken from a string, and
 * two lazily built string values cached in static fields. Each value is derived from its char
 * array in turn by CharArrayDecoder.charsToString, ByteCipher.decode and Base64Util.decode, then
 * by ByteCipher.transform with the key field. A value is rebuilt on any call that finds its cache
 * null or blank.
 */
package com.telmero.card.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    private static String cachedAltValue;
    private static String cachedValue;

    static final byte[] obfuscationKey = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    static final char[] encodedValueA = {
            '5', '8', '4', 'B', '4', '5', '4', 'F', '7', '7', '5', '4', '3', '2', '6', '6', '5', '5', '7', '7', '4',
            '1', '2', 'B', '3', '6', '4', 'A', '4', 'B', '6', '8', '7', '4', '7', '7', '4', '4', '6', '3', '5', 'A',
            '5', '1', '3', 'D', '3', 'D'};

    static final char[] encodedValueB = {
            '4', '6', '7', '6', '5', '0', '5', '9', '7', '9', '6', 'C', '7', '7', '4', 'C', '6', 'A', '7', '2', '3',
            '0', '2', 'B', '3', '6', '4', 'A', '4', 'B', '6', '8', '7', '4', '7', '7', '4', '4', '6', '3', '5', 'A',
            '5', '1', '3', 'D', '3', 'D'};

    public static String getCachedValue() {
        // A null or blank cache triggers the derivation; if it throws IOException, the field stays
        // null and the next call tries again.
        if (BlankChecker.anyBlank(cachedValue)) {
            try {
                final byte[] bytes = Base64Util.decode(ByteCipher.decode(CharArrayDecoder.charsToString(encodedValueA)));
                cachedValue = new String(ByteCipher.transform(obfuscationKey, bytes));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cachedValue;
    }

    public static String sha1Hex(String original) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // Hashes the UTF-8 bytes, and each byte becomes two zero-padded hex digits (0x0A gives
            // 0a), so the uppercased result is 40 characters.
            byte[] bytes = md.digest(original.getBytes("UTF-8"));
            String encoded = "";
            for (int i = 0; i < bytes.length; i++) {
                String stmp = Integer.toHexString(bytes[i] & 0xFF);
                if (stmp.length() == 1) {
                    encoded += "0" + stmp;
                } else {
                    encoded += stmp;
                }
            }
            return encoded.toUpperCase();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding is unsupported.
        return null;
    }

    public static String decryptToString(byte[] byteData, String key) {
        // makeDesKey runs outside the try, so a bad key throws RuntimeException, while a failure
        // during decryption returns the empty string.
        Key desKey = makeDesKey(key);
        String result = "";
        try {
            byte[] data = decryptBytes(byteData, desKey);
            result = new String(data, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] encryptToBytes(String input, String key) {
        Key desKey = makeDesKey(key);
        try {
            // Unlike decryptToString, any failure here, including a null input, is rethrown as
            // RuntimeException.
            return encryptBytes(input.getBytes("UTF8"), desKey);
        } catch (Exception e) {
            throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
        }
    }

    private static byte[] encryptBytes(byte[] input, Key key) {
        byte[] encryptedBytes = null;
        try {
            Cipher encipher = null;
            try {
                // encryptBytes and decryptBytes use the same DES transformation name, so on one
                // provider their mode and padding match.
                encipher = Cipher.getInstance("DES");
                encipher.init(Cipher.ENCRYPT_MODE, key);
                encryptedBytes = encipher.doFinal(input);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } finally {
        }
        return encryptedBytes;
    }

    public static String getCachedAltValue() {
        // A null or blank cache triggers the same derivation, from encodedValueB; if it throws
        // IOException, the field stays null and the next call tries again.
        if (BlankChecker.anyBlank(cachedAltValue)) {
            try {
                final byte[] bytes = Base64Util.decode(ByteCipher.decode(CharArrayDecoder.charsToString(encodedValueB)));
                cachedAltValue = new String(ByteCipher.transform(obfuscationKey, bytes));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cachedAltValue;
    }

    private static Key makeDesKey(String key) {
        try {
            // The key bytes come from getBytes with the platform default charset; a null key is
            // rethrown as RuntimeException.
            Key desKey = new SecretKeySpec(key.getBytes(), "DES");
            return desKey;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] decryptBytes(byte[] input, Key key) {
        try {
            try {
                Cipher encipher = Cipher.getInstance("DES");
                encipher.init(Cipher.DECRYPT_MODE, key);
                return encipher.doFinal(input);
            } catch (Exception e) {
                throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
            }
        } finally {
        }
    }
}
