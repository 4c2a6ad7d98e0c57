package com.pelravo.unifilar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

/** Job 8: a drawing's file read back, at start and by the drawing's data. */
public class DrawingFileTest extends AppTest {
    private static final String ONE_SYMBOL = EMPTY_DRAWING.replace("\"Symbols\":[]", "\"Symbols\":[{\"Props\":{}}]");

    private static void write(String name, String text) throws Exception {
        Common.File.WriteString(vp._folderprojects, name + constants._ext_esquema, text);
    }

    private static boolean showsText(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) return true;
        }
        return false;
    }

    @Test
    public void aLastDrawingThatIsNotJsonIsNotOpenedAndTheWrongFormatToastShows() throws Exception {
        start();
        write("notes", "plain notes");
        vp._keyvaluestore._put("UltimoArchivo", "notes");
        newProcess();
        start();
        assertTrue(page._pnlentorno.view().isShown());
        assertEquals("", page._lblnombreesquema.getText());
        assertTrue(showsText((ViewGroup) page._rootpanel.view(),
                vp._idioma.translate("No se puede abrir el archivo, el formato no es correcto")));
    }

    @Test
    public void dataLoadedAgainHoldsOnlyTheNewFilesSymbolsAndCountsAsLoadedAfterAFailedLoad() throws Exception {
        start();
        write("other", "{}");
        write("one", ONE_SYMBOL);
        clsdatadrawing data = new clsdatadrawing();
        data._initialize(page.ba);
        data._loadfile(vp._folderprojects, "other" + constants._ext_esquema, false);
        assertFalse(data._isloaded());
        data._loadfile(vp._folderprojects, "one" + constants._ext_esquema, false);
        data._loadfile(vp._folderprojects, "one" + constants._ext_esquema, false);
        assertTrue(data._isloaded());
        assertEquals(1, data._getsymbolslist().getSize());
        assertEquals(1, data._schemelist.getSize());
    }
}
