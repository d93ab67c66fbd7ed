package com.bumptech.glide;

/**
 * Stand-in for Glide's obfuscated base class {@code com.bumptech.glide.e_2}: a memberless base with
 * the static argument checks and the paragraph factory that the project's files call.
 */
public abstract class e_2 {

    public static void u(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void v(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
