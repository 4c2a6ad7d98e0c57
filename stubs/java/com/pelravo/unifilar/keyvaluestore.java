// Stand-in for the key-value store library: keys and values kept in a SQLite file, each value written as a Java object stream.
package com.pelravo.unifilar;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The file holds the table main(key TEXT PRIMARY KEY, value BLOB). A value is the java.io object stream of the
 * unwrapped value (Lists and Maps become java.util lists and maps, their items unwrapped too), so Strings, numbers,
 * booleans, byte arrays, Lists and Maps come back as they were put (Lists and Maps as java.util objects).
 */
public class keyvaluestore extends B4AClass.ImplB4AClass {
    private SQLiteDatabase db;

    public String _initialize(BA ba, String dir, String fileName) {
        if (db != null) db.close();
        db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, fileName), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
        this.ba = ba;
        return "";
    }

    public void _put(Object key, Object value) throws IOException {
        db.execSQL("INSERT OR REPLACE INTO main(key, value) VALUES (?, ?)", new Object[] {String.valueOf(key), serialize(value)});
    }

    /** The value stored under the key, or defaultValue when there is none. */
    public Object _getdefault(Object key, Object defaultValue) throws IOException, ClassNotFoundException {
        try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {String.valueOf(key)})) {
            return c.moveToFirst() ? deserialize(c.getBlob(0)) : defaultValue;
        }
    }

    public List _listkeys() {
        List keys = new List();
        keys.Initialize();
        try (Cursor c = db.rawQuery("SELECT key FROM main", null)) {
            while (c.moveToNext()) keys.Add(c.getString(0));
        }
        return keys;
    }

    public void _close() {
        db.close();
    }

    private static byte[] serialize(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(unwrap(value));
        }
        return bytes.toByteArray();
    }

    private static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        }
    }

    /** The plain Java object: wrappers opened, lists and maps copied with their items unwrapped. */
    private static Serializable unwrap(Object value) {
        if (value instanceof ObjectWrapper) value = ((ObjectWrapper<?>) value).getObjectOrNull();
        if (value instanceof java.util.List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (java.util.List<?>) value) list.add(unwrap(item));
            return list;
        }
        if (value instanceof java.util.Map) {
            LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) value).entrySet()) map.put(unwrap(e.getKey()), unwrap(e.getValue()));
            return map;
        }
        if (value != null && !(value instanceof Serializable))
            throw new IllegalArgumentException("Cannot store a value of type " + value.getClass().getName());
        return (Serializable) value;
    }
}
