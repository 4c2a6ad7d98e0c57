// Stand-in for the ad service's helper: no ad is ever obtained here, so the banner stays away.
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class adshelper {
    public void _initialize(BA ba) {
    }

    /** "OBTAINED" once an ad is ready, which never happens here. */
    public String _getadstate() {
        return "NOT_OBTAINED";
    }

    /** The banner's native view and height. */
    public Map _getadmap() {
        Map m = new Map();
        m.Initialize();
        m.Put("native", null);
        m.Put("height", 0);
        return m;
    }
}
