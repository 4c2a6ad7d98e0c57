package com.pelravo.unifilar;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** The launcher starts the app and shows the main page, set up. */
public class StartTest extends AppTest {
    @Test
    public void startShowsTheMainPageWithTheAppSetUp() throws Exception {
        start();
        View drawing = page._pnlentorno.view();
        assertSame(activity, drawing.getContext());
        assertTrue(drawing.isShown());
        assertTrue(page._lblnombreesquema.view().isShown());
    }
}
