/*
 * Checks the rules the start's set-up rests on: reading settings, the daily use counter, moving
 * old project files, and reopening the last drawing. Where settings must exist before the start,
 * BA.applicationContext is set by hand, because newProcess clears it and the store file needs the
 * files folder.
 */
package com.pelravo.unifilar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.RuntimePermissions;

/** The rules that the start's set-up rests on: settings from the store, the daily counter, the folders. */
public class SetUpTest extends AppTest {
    private static void storeBeforeStart(Object... keysAndValues) throws Exception {
        keyvaluestore store = new keyvaluestore();
        // Writes to data_store.dat in the application's files folder, where the start is expected
        // to read these settings.
        store._initialize(null, BA.applicationContext.getFilesDir().getPath(), "data_store.dat");
        for (int i = 0; i < keysAndValues.length; i += 2) store._put(keysAndValues[i], keysAndValues[i + 1]);
    }

    @Test
    public void savedSettingsAreReadAtStart() throws Exception {
        BA.applicationContext = org.robolectric.RuntimeEnvironment.getApplication();
        storeBeforeStart("IsReverseOrderIcons", true, "AnchoRejilla", 77, "UltimoArchivo", "casa");
        start();
        assertTrue(vp._reverse_order_icons);
        assertEquals(77, vp._ancho_rejilla);
        assertEquals("casa", vp._ultimo_archivo);
        // The grid stays hidden because no grid setting was stored.
        assertFalse(vp._grid_visible);
    }

    @Test
    public void dailyCounterCountsUpToTheLimitThenStartsOverAndANewDayStartsAtOne() throws Exception {
        start();
        String today = DateTime.Date(DateTime.getNow());
        // With the counter at the limit, one more use reaches limit + 1, and the use after that
        // starts over at 1.
        vp._keyvaluestore._put("CounterUsesPerDay", constants._users_per_day_limit);
        counterusesapp._recordusagetoday(null);
        assertEquals(constants._users_per_day_limit + 1, counterusesapp._readcounterusesperday(null));
        counterusesapp._recordusagetoday(null);
        assertEquals(1, counterusesapp._readcounterusesperday(null));
        // A stored date other than today makes the next use count 1, and today's date is stored in
        // its place.
        vp._keyvaluestore._put("DataToday", "01/01/2000");
        vp._keyvaluestore._put("CounterUsesPerDay", 2);
        counterusesapp._recordusagetoday(null);
        assertEquals(1, counterusesapp._readcounterusesperday(null));
        assertEquals(today, vp._keyvaluestore._getdefault("DataToday", ""));
    }

    @Test
    public void filesInTheExternalProjectsFolderMoveToTheAppsFolder() throws Exception {
        BA.applicationContext = org.robolectric.RuntimeEnvironment.getApplication();
        // A file in the external projects folder must be moved by the start: it exists in
        // vp._folderprojects and no longer in the external folder.
        String external = new RuntimePermissions().GetSafeDirDefaultExternal("proyectos");
        Common.File.WriteString(external, "old", "{}");
        start();
        assertTrue(new File(vp._folderprojects, "old").exists());
        assertFalse(new File(external, "old").exists());
    }

    @Test
    public void theLastDrawingIsReopenedUnlessItsFileIsGone() throws Exception {
        startWithLastDrawing("casa");
        assertEquals("casa", page._lblnombreesquema.getText());
        // A last drawing whose file does not exist leaves the name label empty.
        vp._keyvaluestore._put("UltimoArchivo", "gone");
        newProcess();
        start();
        assertEquals("", page._lblnombreesquema.getText());
    }
}
