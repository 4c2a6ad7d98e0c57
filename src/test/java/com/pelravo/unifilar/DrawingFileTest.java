/*
 * Reads drawing files back in two ways: through a start, which reopens the drawing whose name is
 * stored under UltimoArchivo, and by loading files straight into a clsdatadrawing.
 */
package com.pelravo.unifilar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

/** A drawing's file read back, at start and by the drawing's data. */
public class DrawingFileTest extends AppTest {
    /**
     * The empty drawing with its symbols array holding one symbol with empty props, so a loaded
     * copy must count exactly one symbol.
     */
    private static final String ONE_SYMBOL = EMPTY_DRAWING.replace("\"Symbols\":[]", "\"Symbols\":[{\"Props\":{}}]");

    private static void write(String name, String text) throws Exception {
        Common.File.WriteString(vp._folderprojects, name + constants._ext_esquema, text);
    }

    @Test
    public void aLastDrawingThatIsNotJsonIsNotOpenedAndTheWrongFormatToastShows() throws Exception {
        // "plain notes" is not JSON, so the start must leave the drawing area shown and the name
        // label empty, and show a toast that is found by its translated text among the root
        // panel's text views.
        startWithLastDrawing("notes", "plain notes");
        assertTrue(page._pnlentorno.view().isShown());
        assertEquals("", page._lblnombreesquema.getText());
        String toast = vp._idioma.translate("No se puede abrir el archivo, el formato no es correcto");
        assertTrue(texts(page._rootpanel.view()).stream().anyMatch(v -> v.getText().toString().equals(toast)));
    }

    @Test
    public void dataLoadedAgainHoldsOnlyTheNewFilesSymbolsAndCountsAsLoadedAfterAFailedLoad() throws Exception {
        start();
        write("other", "{}");
        write("one", ONE_SYMBOL);
        clsdatadrawing data = new clsdatadrawing();
        data._initialize(page.ba);
        // "{}" is JSON but holds no scheme or symbols, and this load must leave the data not
        // loaded.
        data._loadfile(vp._folderprojects, "other" + constants._ext_esquema, false);
        assertFalse(data._isloaded());
        data._loadfile(vp._folderprojects, "one" + constants._ext_esquema, false);
        // The same file loaded twice must not add its symbol or its scheme twice: both counts
        // below stay at one.
        data._loadfile(vp._folderprojects, "one" + constants._ext_esquema, false);
        assertTrue(data._isloaded());
        assertEquals(1, data._getsymbolslist().getSize());
        assertEquals(1, data._schemelist.getSize());
    }
}
