/*
 * hash encodes the text as UTF-8 before digesting, so equal strings always give equal hex.
 */
package com.dorvino.common.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request signature's digest: MD5 as 32 lower-case hex digits.
 */
class HashUtils {

    static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive, and %032x restores leading zeros BigInteger
            // drops: a digest starting 0x0a still prints as 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
