// Stand-in for the bitmap effects class: mirrored and flipped copies of real bitmaps.
package com.pelravo.unifilar;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper;

public class bitmapcreatoreffects {
    public void _initialize(BA ba) {
    }

    /** A copy turned left to right. */
    public B4XBitmapWrapper mirrorBitmap(B4XBitmapWrapper bitmap) {
        return copy(bitmap, true);
    }

    /** A copy turned upside down. */
    public B4XBitmapWrapper flipBitmap(B4XBitmapWrapper bitmap) {
        return copy(bitmap, false);
    }

    private static B4XBitmapWrapper copy(B4XBitmapWrapper bitmap, boolean mirror) {
        Bitmap b = bitmap.getObject();
        int w = b.getWidth(), h = b.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        b.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                out[y * w + x] = mirror ? in[y * w + w - 1 - x] : in[(h - 1 - y) * w + x];
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return B4XBitmapWrapper.of(result);
    }
}
