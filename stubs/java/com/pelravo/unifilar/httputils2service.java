// Stand-in for the HTTP jobs service: the network is not reachable here, so no HTTP client is ever made and no job is queued.
package com.pelravo.unifilar;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

public class httputils2service {
    /** The HTTP client; it stays uninitialized, as there is no network to reach. */
    public static JavaObject _httpserviceobject = new JavaObject();
    /** The jobs waiting or running, by id; it stays empty. */
    public static Map _jobqueue = new Map();

    static {
        _jobqueue.Initialize();
    }
}
