/*
 * Encrypts and decrypts strings with AES under a key derived from a passphrase, and generates
 * random alphanumeric strings. encrypt and decrypt derive the key identically, so encrypt's hex
 * output round-trips through decrypt with the same cKey. toHex and toByte convert between bytes
 * and uppercase hex.
 */
package com.brinotec.brinotec.framework;

import com.brinotec.brinotec.framework.utils.RandomExtensions;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

public class Crypto {

    private static final String algorithm = "PBKDF2WithHmacSHA1";
    private static final String CP_ALGORITHM = "AES";
    private static final String HEX = "0123456789ABCDEF";


    public static String encrypt(String cKey, String data) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm);
        // PBKDF2 with HMAC-SHA1, 128 iterations and 256 output bits, salted with the passphrase's
        // own bytes, so the same cKey always yields the same AES key.
        KeySpec keySpec = new PBEKeySpec(cKey.toCharArray(), cKey.getBytes(), 128, 256);
        SecretKey secretKey = factory.generateSecret(keySpec);
        SecretKey secret = new SecretKeySpec(secretKey.getEncoded(), CP_ALGORITHM);
        // Only the algorithm is named, so mode and padding are the provider's defaults, and
        // decrypt resolves the same ones.
        Cipher cipher = Cipher.getInstance(CP_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        byte[] encryptedTextBytes = cipher.doFinal(data.getBytes());
        return toHex(encryptedTextBytes);
    }

    public static String decrypt(String cKey, String data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm);
        KeySpec keySpec = new PBEKeySpec(cKey.toCharArray(), cKey.getBytes(), 128, 256);
        SecretKey secretKey = factory.generateSecret(keySpec);
        SecretKey secret = new SecretKeySpec(secretKey.getEncoded(), CP_ALGORITHM);
        Cipher cipher = Cipher.getInstance(CP_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secret);
        byte[] decryptedTextBytes = cipher.doFinal(toByte(data));
        return new String(decryptedTextBytes);
    }

    /**
     * Reads two hex digits per byte: "A7" parses to 167 and byteValue wraps it to -89. An
     * odd-length string loses its last digit, an empty one gives an empty array, and non-hex
     * characters throw NumberFormatException.
     */
    private static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    private static String toHex(byte[] byteArray) {
        final StringBuilder hexString = new StringBuilder(2 * byteArray.length);
        for (final byte b : byteArray) {
            // Masking after sign extension keeps each digit in 0 to 15: byte -89 is 0xA7, giving
            // digits 10 and 7, so "A7".
            hexString.append(HEX.charAt((b & 0xF0) >> 4)).append(HEX.charAt((b & 0x0F)));
        }
        return hexString.toString();
    }

    /**
     * A SecureRandom wrapped as a Kotlin Random so it can be passed to
     * RandomExtensions.nextAlphanumeric; all calls share this one instance.
     */
    private static final Random secureRandom = PlatformRandomKt.asKotlinRandom(new SecureRandom());
    public static String randomStringGenerator(int length) {
        return RandomExtensions.nextAlphanumeric(secureRandom, length);
    }
}
