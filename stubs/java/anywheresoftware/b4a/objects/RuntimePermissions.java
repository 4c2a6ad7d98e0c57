// Stand-in for the runtime's RuntimePermissions: the app's own external folder.
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** The app's folder on external storage (the subfolder made if needed), or the internal folder without one. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        File dir = BA.applicationContext.getExternalFilesDir(null);
        if (dir == null) dir = BA.applicationContext.getFilesDir();
        File f = new File(dir, subFolder);
        f.mkdirs();
        return f.getAbsolutePath();
    }
}
