// Stand-in for the collections helper code module: copying a map.
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xcollections {
    /** Puts every entry of source into target (a new map when target is not initialized) and returns target. */
    public static Map _copymap(BA ba, Map source, Map target) {
        if (target == null) target = new Map();
        if (!target.IsInitialized()) target.Initialize();
        if (source != null && source.IsInitialized()) target.getObject().putAll(source.getObject());
        return target;
    }
}
