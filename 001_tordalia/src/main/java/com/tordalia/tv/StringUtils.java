package com.tordalia.tv;

public class StringUtils {
    /** Compares two strings as {@link String#compareTo} does, a null before any string. */
    public static int compare(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
