// Stand-in for the HTTP job class: only the stream a job writes its response into, which a cancel closes.
package com.pelravo.unifilar;

import anywheresoftware.b4a.objects.streams.File;

public class httpjob {
    /** Where the response goes; not initialized until a job runs, and none runs without a network. */
    public File.OutputStreamWrapper _stream = new File.OutputStreamWrapper();
}
