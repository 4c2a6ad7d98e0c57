// Stand-in for the ad service's helper: no ad is ever obtained here, so the banner stays away.
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class adshelper {
    public String state = "NOT_OBTAINED";

    public void _initialize(BA ba) {
        state = "NOT_OBTAINED";
    }

    /** "OBTAINED" once an ad is ready. */
    public String _getadstate() {
        return state;
    }

    /** The banner's native view and size. */
    public Map _getadmap() {
        Map m = new Map();
        m.Initialize();
        m.Put("native", null);
        m.Put("width", 0);
        m.Put("height", 0);
        return m;
    }
}
