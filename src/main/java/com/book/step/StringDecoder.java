/*
 * Both methods return their argument unchanged, so a caller gets back exactly the string it
 * passed, null included.
 */
package com.book.step;

/**
 * The app's string hider. The hidden texts were taken out of this copy, so every call
 * hands back its argument as it is and nothing is decoded.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String str) {
        return str;
    }

    public static String decryption(String str) {
        return str;
    }
}
