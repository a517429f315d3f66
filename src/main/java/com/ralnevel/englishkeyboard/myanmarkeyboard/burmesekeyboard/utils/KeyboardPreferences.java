/*
 * Reads and writes four keyboard settings in the private keyboard_prefs SharedPreferences file,
 * each under its own key constant. The three boolean settings read as true until first written.
 * Writes use apply, so the value changes in memory at once and is saved to disk in the background.
 * Each boolean setter shares its getter's name and differs only by taking the new value.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's preferences: key sound, key vibration, suggestions and the font name.
 */
public class KeyboardPreferences {

    private static final String KEY_SOUND = "key_sound";
    private static final String KEY_VIBRATE = "key_vibrate";
    private static final String SUGGESTIONS = "suggestions";
    private static final String FONT_NAME = "font_name";

    private final SharedPreferences prefs;

    public KeyboardPreferences(Context context) {
        prefs = context.getSharedPreferences("keyboard_prefs", Context.MODE_PRIVATE);
    }

    public boolean isKeySoundEnable() {
        return prefs.getBoolean(KEY_SOUND, true);
    }

    public void isKeySoundEnable(boolean enable) {
        prefs.edit().putBoolean(KEY_SOUND, enable).apply();
    }

    public boolean isKeyVibrateEnable() {
        return prefs.getBoolean(KEY_VIBRATE, true);
    }

    public void isKeyVibrateEnable(boolean enable) {
        prefs.edit().putBoolean(KEY_VIBRATE, enable).apply();
    }

    public boolean isSuggestionsEnable() {
        return prefs.getBoolean(SUGGESTIONS, true);
    }

    public void isSuggestionsEnable(boolean enable) {
        prefs.edit().putBoolean(SUGGESTIONS, enable).apply();
    }

    /** Null until a font is picked. */
    public String getFontName() {
        return prefs.getString(FONT_NAME, null);
    }

    /**
     * The font list stores the picked font's Family-Style name here.
     */
    public void setFontName(String fontName) {
        prefs.edit().putString(FONT_NAME, fontName).apply();
    }
}
