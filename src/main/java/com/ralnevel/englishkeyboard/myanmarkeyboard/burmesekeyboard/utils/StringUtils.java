package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils;

public class StringUtils {

    /** The text with its first letter upper-cased, e.g. "samsung" gives "Samsung". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
