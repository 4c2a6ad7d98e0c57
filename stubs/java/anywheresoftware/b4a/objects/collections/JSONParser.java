// Stand-in for the runtime's JSON: parses JSON into Maps and Lists and writes them back, through org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JSONParser {
    /** Wraps either a JSON text (ToMap) or a map or list (ToString). */
    public static class JSONConverter extends AbsObjectWrapper<Object> {
        public Map ToMap() throws JSONException {
            Map map = new Map();
            map.setObject(toJava(new JSONObject(String.valueOf(getObject()))));
            return map;
        }

        @Override
        public String toString() {
            return ToString();
        }

        public String ToString() {
            try {
                return String.valueOf(toJson(getObject()));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static java.util.Map<Object, Object> toJava(JSONObject o) throws JSONException {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext();) {
            String k = it.next();
            m.put(k, fromJson(o.get(k)));
        }
        return m;
    }

    static java.util.List<Object> toJava(JSONArray a) throws JSONException {
        ArrayList<Object> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(fromJson(a.get(i)));
        return l;
    }

    private static Object fromJson(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            Map m = new Map();
            m.setObject(toJava((JSONObject) v));
            return m.getObject();
        }
        if (v instanceof JSONArray) return toJava((JSONArray) v);
        if (v == JSONObject.NULL) return null;
        return v;
    }

    private static Object toJson(Object v) throws JSONException {
        if (v instanceof anywheresoftware.b4a.ObjectWrapper) v = ((anywheresoftware.b4a.ObjectWrapper<?>) v).getObjectOrNull();
        if (v instanceof java.util.Map) {
            JSONObject o = new JSONObject();
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
            return o;
        }
        if (v instanceof java.util.List) {
            JSONArray a = new JSONArray();
            for (Object item : (java.util.List<?>) v) a.put(toJson(item));
            return a;
        }
        return v == null ? JSONObject.NULL : v;
    }
}
