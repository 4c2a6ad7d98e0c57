/*
 * Drives the main page through its two customlistviews, the toolbar icons and the edit menu, by
 * clicking their panels and then idling the main looper, and reads results from the vp statics and
 * the key-value store. A panel is found by passing an action name to shared._indexofactionbutton
 * or shared._indexofmenuaction. Some tests write a setting, then call newProcess and start again
 * so that the start reads it.
 */
package com.pelravo.unifilar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

import b4a.example3.customlistview;

/** The main page's toolbar and edit menu, and the actions their taps run. */
public class MainPageTest extends AppTest {
    /**
     * The first view of a toolbar panel carries a swiftbutton in its tag, and that button's label
     * tag is the action name; a menu panel's first view carries the action name directly. Both
     * lists can then be compared with their action lists.
     */
    private static Object tag(customlistview list, int i) {
        return list._getpanel(i).GetView(0).getTag() instanceof swiftbutton
                ? ((swiftbutton) list._getpanel(i).GetView(0).getTag())._xlbl.getTag() : list._getpanel(i).GetView(0).getTag();
    }

    private void tapToolbar(String action) throws Exception {
        // Clicks the first view of the panel at the action's index; idle then runs whatever the
        // click posted to the main looper.
        page._clviconosbotones._getpanel(shared._indexofactionbutton(null, action)).GetView(0).view().performClick();
        idle();
    }

    @Test
    public void toolbarAndMenuShowTheirItemsInOrderOrReversedAsTheSettingSays() throws Exception {
        start();
        assertEquals(12, page._clviconosbotones._getsize());
        // In the default order, position i of each list holds item i of its action list: 12
        // toolbar buttons and 28 menu entries.
        for (int i = 0; i < 12; i++) assertEquals(toolbarbuttons._lista_acciones_botones.Get(i), tag(page._clviconosbotones, i));
        assertEquals(toolbarmenu._lst_menu_acciones.getSize(), page._clvmenuedicion._getsize());
        for (int i = 0; i < 28; i++) assertEquals(toolbarmenu._lst_menu_acciones.Get(i), tag(page._clvmenuedicion, i));

        vp._keyvaluestore._put("IsReverseOrderIcons", true);
        newProcess();
        start();
        // Reversed, toolbar position i holds action 11 - i, so the first panel holds the last
        // action.
        for (int i = 0; i < 12; i++) assertEquals(toolbarbuttons._lista_acciones_botones.Get(11 - i), tag(page._clviconosbotones, i));
        assertEquals(toolbarmenu._menu_seleccion_multiple, tag(page._clvmenuedicion, 27));
        // The add button lands at index 11. An unknown name gives the list size, 12 or 28, one
        // past the last index.
        assertEquals(11, shared._indexofactionbutton(null, toolbarbuttons._boton_agregar));
        assertEquals(12, shared._indexofactionbutton(null, "none"));
        assertEquals(28, shared._indexofmenuaction(null, "none"));
    }

    @Test
    public void theButtonsOpenAndCloseTheirLists() throws Exception {
        start();
        View list = page._clviconosbotones._asview().view();
        // Open, the icon list is taller than 100 dip. A tap on its button shrinks it to 1 dip and
        // stores false under IsButtonsVisible, and a second tap opens it again.
        assertTrue(list.getLayoutParams().height > Common.DipToCurrent(100));
        page._btniconosbotones._mbase.view().performClick();
        assertEquals(Common.DipToCurrent(1), list.getLayoutParams().height);
        assertFalse((Boolean) vp._keyvaluestore._getdefault("IsButtonsVisible", true));
        page._btniconosbotones._mbase.view().performClick();
        assertTrue(list.getLayoutParams().height > Common.DipToCurrent(100));
        // The edit menu's button collapses its own list to 1 dip in the same way.
        page._btnmenuedicion._mbase.view().performClick();
        assertEquals(Common.DipToCurrent(1), page._clvmenuedicion._asview().view().getLayoutParams().height);
    }

    @Test
    public void toolbarTapsRunTheirActions() throws Exception {
        start();
        assertFalse(page._gridpanel.view().isShown());
        tapToolbar(toolbarbuttons._boton_rejilla);
        assertTrue(page._gridpanel.view().isShown());
        assertTrue((Boolean) vp._keyvaluestore._getdefault("IsGridVisible", false));
        // One tap on the symbol lock and two on the text lock must leave symbols locked and texts
        // unlocked, with false stored under IsBlockTexts.
        tapToolbar(toolbarbuttons._boton_bloquear_simbolos);
        tapToolbar(toolbarbuttons._boton_bloquear_textos);
        tapToolbar(toolbarbuttons._boton_bloquear_textos);
        assertTrue(vp._block_symbols);
        assertFalse((Boolean) vp._keyvaluestore._getdefault("IsBlockTexts", true));
    }

    @Test
    public void undoFirstKeepsTheDrawingAsAStateThenStepsWithinTheSavedStates() throws Exception {
        start();
        // One saved state plus the current drawing, kept as a state by the first undo, make 2
        // states. Two undos stop at index 0, and two redos stop at index 1, the last state.
        page._undomanager._savestate(EMPTY_DRAWING);
        tapToolbar(toolbarbuttons._boton_deshacer);
        tapToolbar(toolbarbuttons._boton_deshacer);
        assertEquals(2, page._undomanager._states.getSize());
        assertEquals(0, page._undomanager._index);
        tapToolbar(toolbarbuttons._boton_rehacer);
        tapToolbar(toolbarbuttons._boton_rehacer);
        assertEquals(1, page._undomanager._index);
    }

    /** Zooms with the toolbar button until a tap changes nothing; returns the step before the last change. */
    private int zoomUntilDisabled(String action) throws Exception {
        // Each of the twelve taps that changes the grid width records the width it started from.
        // After the loop, before holds the width from which the last change was made.
        int before = 0;
        for (int i = 0; i < 12; i++) {
            int step = vp._ancho_rejilla;
            tapToolbar(action);
            if (vp._ancho_rejilla != step) before = step;
        }
        return before;
    }

    private static double mm(int pixels) throws Exception {
        // Converts a width in pixels to millimetres through the app's functions, using the process
        // BA.
        return functions._pixelstounit(main.processBA, pixels, "mm");
    }

    @Test
    public void zoomButtonsStopAtTheirLimits() throws Exception {
        start();
        int before = zoomUntilDisabled(toolbarbuttons._boton_zoom_mas);
        // Zooming in stops once a grid cell reaches 10 mm from a step under 10 mm, and the final
        // width is stored under AnchoRejilla.
        assertTrue(mm(before) < 10 && mm(vp._ancho_rejilla) >= 10);
        assertEquals(vp._ancho_rejilla, ((Number) vp._keyvaluestore._getdefault("AnchoRejilla", 0)).intValue());
        before = zoomUntilDisabled(toolbarbuttons._boton_zoom_menos);
        // Zooming out stops once a cell is 4 mm or less, coming from a step above 4 mm.
        assertTrue(mm(before) > 4 && mm(vp._ancho_rejilla) <= 4);
    }

    @Test
    public void menuTapChoosesTheActionUnlessTheSelectionTakesAGroupAction() throws Exception {
        start();
        customlistview menu = page._clvmenuedicion;
        // A plain menu tap sets the chosen action in vp and stores it under AccionEscogida.
        menu._getpanel(shared._indexofmenuaction(null, toolbarmenu._menu_eliminar)).view().performClick();
        assertEquals(toolbarmenu._menu_eliminar, vp._accion_escogida);
        assertEquals(toolbarmenu._menu_eliminar, vp._keyvaluestore._getdefault("AccionEscogida", ""));
        assertTrue(multipleactions._ismultipleaction(null, toolbarmenu._menu_ocultar));
        assertFalse(multipleactions._ismultipleaction(null, toolbarmenu._menu_editar));

        // Turning on multiple selection puts it in its start mode. After that, a tap on a group
        // action such as hide leaves the chosen action as it was, while a tap on edit, which is
        // not a group action, still becomes the chosen action.
        menu._getpanel(shared._indexofmenuaction(null, toolbarmenu._menu_seleccion_multiple)).view().performClick();
        assertEquals(page._multipleselection._selection_start, page._multipleselection._getselectionmode());
        assertTrue(vp._seleccion_multiple_activa);
        menu._getpanel(shared._indexofmenuaction(null, toolbarmenu._menu_ocultar)).view().performClick();
        assertEquals(toolbarmenu._menu_eliminar, vp._accion_escogida);
        menu._getpanel(shared._indexofmenuaction(null, toolbarmenu._menu_editar)).view().performClick();
        assertEquals(toolbarmenu._menu_editar, vp._accion_escogida);
    }
}
