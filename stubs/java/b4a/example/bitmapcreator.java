// Stand-in for the bitmap creator class: an ARGB pixel buffer that reads from and makes real bitmaps.
package b4a.example;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator {
    private int width, height;
    private int[] pixels;

    /** One pixel's channels, each 0 to 255. */
    public static class _argbcolor {
        public int a, r, g, b;
    }

    /** A transparent buffer of width x height pixels. */
    public void _initialize(BA ba, int width, int height) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }

    /** Copies the bitmap's pixels into the buffer, from its top left corner. */
    public void _copypixelsfrombitmap(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        Bitmap b = bitmap.getObject();
        int w = Math.min(width, b.getWidth()), h = Math.min(height, b.getHeight());
        b.getPixels(pixels, 0, width, 0, 0, w, h);
    }

    /** Fills result with the pixel at (x, y) and returns it. */
    public _argbcolor _getargb(int x, int y, _argbcolor result) {
        int c = pixels[y * width + x];
        result.a = c >>> 24;
        result.r = (c >> 16) & 0xff;
        result.g = (c >> 8) & 0xff;
        result.b = c & 0xff;
        return result;
    }

    public void _setargb(int x, int y, _argbcolor color) {
        pixels[y * width + x] = (color.a & 0xff) << 24 | (color.r & 0xff) << 16 | (color.g & 0xff) << 8 | (color.b & 0xff);
    }

    /** A new bitmap with the buffer's pixels. */
    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.setPixels(pixels, 0, width, 0, 0, width, height);
        return B4XViewWrapper.B4XBitmapWrapper.of(b);
    }
}
