// Stand-in for the localization library: translates keys with a SQLite file, schema: strings(key TEXT, lang TEXT, value TEXT).
package com.pelravo.unifilar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * One row per key and language code (lang is a language code such as "es" or "en"). The language is the device's
 * until setLanguageCode changes it; a key with no row in that language translates to itself. A file in the assets is
 * copied to the app's files folder first, since SQLite opens only real files.
 */
public class localizator {
    private SQLiteDatabase db;
    private String language = getDefaultLanguage();
    private final HashMap<String, String> cache = new HashMap<>();

    public String _initialize(BA ba, String dir, String fileName) throws java.io.IOException {
        if (Common.File.getDirAssets().equals(dir)) {
            Context context = ba != null && ba.context != null ? ba.context : BA.applicationContext;
            String target = new java.io.File(context.getFilesDir(), "localizator").getAbsolutePath();
            Common.File.MakeDir(context.getFilesDir().getAbsolutePath(), "localizator");
            Common.File.Copy(dir, fileName, target, fileName);
            dir = target;
        }
        if (db != null) db.close();
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        cache.clear();
        return "";
    }

    /** The device's language code (for instance "es"). */
    public String getDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public void setLanguageCode(String code) {
        language = code == null ? getDefaultLanguage() : code.toLowerCase(Locale.ROOT);
        cache.clear();
    }

    /** The text of the key in the current language, or the key itself. */
    public String translate(String key) {
        String text = cache.get(key);
        if (text != null) return text;
        text = key;
        try (Cursor c = db.rawQuery("SELECT value FROM strings WHERE key = ? AND lang = ?", new String[] {key, language})) {
            if (c.moveToFirst() && !c.isNull(0)) text = c.getString(0);
        }
        cache.put(key, text);
        return text;
    }
}
