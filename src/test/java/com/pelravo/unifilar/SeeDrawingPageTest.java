/*
 * Opens the image page with the toolbar's view button and works it by clicking text views whose
 * text matches a caption, idling the main looper for a second after each click. Images are JPEGs
 * written into vp._path_imagenes. What the page shows is read from its zoom image view's drawable,
 * and started activities are read from the Robolectric application's shadow.
 */
package com.pelravo.unifilar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.keywords.Common;

/** The drawing's image page that the toolbar's view button opens. */
public class SeeDrawingPageTest extends AppTest {
    private pageseedrawing seePage;

    /**
     * Writes a solid blue JPEG of the given size under a drawing's image name, for the page to
     * load.
     */
    private static void writeImage(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new java.io.File(vp._path_imagenes, name + constants._ext_esquema_jpeg))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private void openPage() throws Exception {
        page._clviconosbotones._getpanel(shared._indexofactionbutton(null, toolbarbuttons._boton_ver_esquema)).GetView(0).view().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        seePage = page._pageseedrawing;
    }

    private Bitmap shown() {
        // Null means the image view has no drawable, so nothing is shown.
        BitmapDrawable d = (BitmapDrawable) ((ImageView) seePage._zimgview._imageview.getObject()).getDrawable();
        return d == null ? null : d.getBitmap();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void tap(View parent, String text) {
        // Clicks every text view whose text equals the caption, or its parent when the text view
        // has no click listener of its own.
        for (TextView v : texts(parent)) if (v.getText().toString().equals(text)) ((View) (v.hasOnClickListeners() ? v : v.getParent())).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void tap(String button) {
        tap(seePage._pageroot.view(), button);
    }

    @Test
    public void viewButtonShowsTheDrawingsImageThatTurnsSharesAndGoesBack() throws Exception {
        // With casa as the last drawing, the page opens on that drawing's 60-pixel-wide image and
        // records its file as the last one opened.
        startWithLastDrawing("casa");
        writeImage("casa", 60, 40);
        openPage();
        assertTrue(seePage._pageroot.view().isShown());
        assertEquals(60, shown().getWidth());
        assertEquals("casa" + constants._ext_esquema_jpeg, vp._ultimo_ficheroabierto);

        // Two turns of +90 and one of -90 leave a rotation of 90 degrees.
        tap("+90");
        tap("+90");
        tap("-90");
        assertEquals(90f, seePage._zimgview._imageview.getRotation(), 0);

        // Sharing starts an ACTION_SEND whose stream is a content URI from the app's provider. The
        // URI points at a copy of the image placed in the provider's shared path.
        tap("Enviar");
        Intent intent = started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.pelravo.unifilar.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/casa" + constants._ext_esquema_jpeg));
        assertTrue(new java.io.File(page._fileprovider._sharedpath, "casa" + constants._ext_esquema_jpeg).isFile());

        // Back hides the page and shows the drawing area again.
        tap("Volver");
        assertFalse(seePage._pageroot.view().isShown());
        assertTrue(page._pnlentorno.view().isShown());
    }

    @Test
    public void openImageListsTheFolderDrawingsAndShowsTheChosenOne() throws Exception {
        start();
        writeImage("otra", 30, 30);
        writeImage("casa", 60, 40);
        Common.File.WriteString(vp._path_imagenes, "nota.txt", "");
        openPage();
        // With no last drawing, nothing is shown at first.
        assertNull(shown());

        tap("Abrir");
        List<String> items = new ArrayList<>();
        for (TextView v : texts(seePage._pnlmarco.view())) items.add(v.getText().toString());
        // The open list shows the JPEG drawings by bare name, casa before otra although otra was
        // written first, then the cancel entry; nota.txt is left out.
        assertEquals(java.util.Arrays.asList("casa", "otra", vp._texto_cancelar), items);
        tap(seePage._pnlmarco.view(), "otra");
        assertEquals("otra" + constants._ext_esquema_jpeg, vp._ultimo_ficheroabierto);
        // The chosen 30 by 30 image is shown, so its width equals its height.
        assertEquals(shown().getWidth(), shown().getHeight());
    }

    @Test
    public void shareWithNothingShownGivesTheToastAndStartsNothing() throws Exception {
        start();
        openPage();
        // With nothing shown, sharing starts no activity and adds exactly one view, the toast, at
        // the index equal to the old view count.
        int views = seePage._pageroot.getNumberOfViews();
        tap("Enviar");
        assertNull(started());
        assertEquals(views + 1, seePage._pageroot.getNumberOfViews());
        assertEquals(vp._idioma.translate("No hay esquema para compartir"),
                ((TextView) seePage._pageroot.GetView(views).getObject()).getText().toString());
    }
}
