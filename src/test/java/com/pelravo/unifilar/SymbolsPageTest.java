/*
 * Opens the symbols page with the toolbar's add button and checks its tab menu, its pager and its
 * symbol grid. The pager's first child is a strip of pages moved by translationX, and a tab counts
 * as selected when its label uses the default text colour. Swipes are sent to the pager as raw
 * MotionEvents.
 */
package com.pelravo.unifilar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example3.customlistview;

/** The symbols page that the toolbar's add button opens. */
public class SymbolsPageTest extends AppTest {
    private pagesymbols symbols;

    private void openSymbolsPage() throws Exception {
        start();
        page._clviconosbotones._getpanel(shared._indexofactionbutton(null, toolbarbuttons._boton_agregar)).GetView(0).view().performClick();
        idle();
        symbols = page._pagesymbols;
    }

    private boolean tabShownSelected(int i) {
        // The tab menu base's first child is skipped, so tab i is child 1 + i, and the tab's
        // second child is its label.
        ViewGroup tab = (ViewGroup) ((ViewGroup) symbols._as_tabmenuadvanced1._mbase.view()).getChildAt(1 + i);
        return ((TextView) tab.getChildAt(1)).getCurrentTextColor() == vp._color_texto_defecto;
    }

    private static void touch(View v, long down, int action, float x) {
        // All events of one gesture share the down time and a y of 100; only x changes.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 100, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void addButtonOpensFourTabsKeptInStepWithThePager() throws Exception {
        openSymbolsPage();
        assertTrue(symbols._rootpanel.view().isShown());
        ViewGroup pager = (ViewGroup) symbols._pnl0.GetView(0).view();
        ViewGroup strip = (ViewGroup) pager.getChildAt(0);
        assertEquals(4, strip.getChildCount());
        assertTrue(tabShownSelected(0));

        ((ViewGroup) symbols._as_tabmenuadvanced1._mbase.view()).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clicking the fourth tab slides the strip three page widths left, within a pixel, and
        // moves the selected colour to that tab.
        assertEquals(-3f * pager.getWidth(), strip.getTranslationX(), 1);
        assertTrue(tabShownSelected(3));
        assertFalse(tabShownSelected(0));

        long down = SystemClock.uptimeMillis();
        touch(pager, down, MotionEvent.ACTION_DOWN, 20);
        // A rightward drag from x 20 to 220 moves back one page, to minus two widths, and selects
        // tab 2.
        for (int x = 60; x <= 220; x += 80) touch(pager, down, MotionEvent.ACTION_MOVE, x);
        touch(pager, down, MotionEvent.ACTION_UP, 220);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-2f * pager.getWidth(), strip.getTranslationX(), 1);
        assertTrue(tabShownSelected(2));
        assertFalse(tabShownSelected(3));
    }

    @Test
    public void cellsShowTheSymbolImageAndNameAndTheLastRowHidesItsSpareCells() throws Exception {
        openSymbolsPage();
        List ids = constants._lst_simbolos_otros;
        // The row count is the number of symbols divided by the columns, rounded up: for example
        // 10 symbols in 4 columns give 3 rows.
        int columns = vp._densidad_rejilla, rows = (ids.getSize() + columns - 1) / columns;
        customlistview list = symbols._clvsimbolos4;
        assertEquals(rows, list._getsize());
        B4XViewWrapper row = list._getpanel(0).GetView(0);
        // A row holds an image cell and a name label for each column. View 2 is therefore the
        // second cell, tagged with the id at index 1, and view 3 is its label, which shows the
        // translated name in upper case.
        String id = (String) ids.Get(1);
        assertEquals(id, row.GetView(2).getTag());
        assertEquals(vp._idioma.translate(id).toUpperCase(), row.GetView(3).getText());
        // The cell's image view hangs in the tag of the cell's first view, and its bitmap must
        // equal the symbol's image file once decoded.
        b4ximageview image = (b4ximageview) row.GetView(2).GetView(0).getTag();
        try (FileInputStream file = new FileInputStream(new java.io.File(vp._symbolsdir, id + constants._ext_simbolos_img))) {
            assertTrue(image.getBitmap().getObject().sameAs(BitmapFactory.decodeStream(file)));
        }
        B4XViewWrapper last = list._getpanel(rows - 1).GetView(0);
        // The last row holds what is left after the full rows: 10 symbols in 4 columns leave 2, so
        // cells 2 and 3 and their labels are hidden.
        int used = ids.getSize() - (rows - 1) * columns;
        for (int i = 0; i < columns; i++) {
            assertEquals(i < used, last.GetView(2 * i).getVisible());
            assertEquals(i < used, last.GetView(2 * i + 1).getVisible());
        }
    }

    @Test
    public void theMiddleButtonClosesThePageWithoutAddingASymbol() throws Exception {
        openSymbolsPage();
        int views = page._pnlentorno.getNumberOfViews();
        symbols._as_tabmenuadvanced1._getmiddlebuttonlabel().view().performClick();
        idle();
        assertFalse(symbols._rootpanel.view().isShown());
        assertTrue(page._pnlentorno.view().isShown());
        // The middle button closes the page, and the drawing area's view count is unchanged, so no
        // symbol was added.
        assertEquals(views, page._pnlentorno.getNumberOfViews());
    }
}
