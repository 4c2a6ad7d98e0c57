// Stand-in for the runtime's B4XCanvas: draws on a bitmap shown as the view's image.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void Initialize(B4XViewWrapper view) {
        target = view.view();
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public void Invalidate() {
        target.invalidate();
    }

    /** Android has nothing to free here: the bitmap stays the view's image. */
    public void Release() {
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return B4XViewWrapper.B4XBitmapWrapper.of(bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void ClearRect(B4XRect rect) {
        Paint clear = new Paint();
        clear.setXfermode(new android.graphics.PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(rect.rect, clear);
    }

    private Paint paint(int color, boolean filled, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    /** alignment: LEFT, CENTER or RIGHT; y is the baseline. */
    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Object alignment) {
        Paint p = paint(color, true, 0);
        p.setTypeface(font.typeface);
        p.setTextSize(font.size * target.getResources().getDisplayMetrics().scaledDensity);
        String a = String.valueOf(alignment);
        p.setTextAlign(a.equals("LEFT") ? Paint.Align.LEFT : a.equals("RIGHT") ? Paint.Align.RIGHT : Paint.Align.CENTER);
        canvas.drawText(text, x, y, p);
    }

    /** The text's bounds relative to its baseline. */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(paint);
        p.setTypeface(font.typeface);
        p.setTextSize(font.size * target.getResources().getDisplayMetrics().scaledDensity);
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        B4XRect r = new B4XRect();
        r.Initialize(bounds.left, bounds.top, bounds.right, bounds.bottom);
        return r;
    }

    public static class B4XRect {
        public final RectF rect = new RectF();

        public void Initialize(float left, float top, float right, float bottom) {
            rect.set(left, top, right, bottom);
        }

        public float getTop() {
            return rect.top;
        }

        public float getWidth() {
            return rect.width();
        }

        public float getHeight() {
            return rect.height();
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }
    }
}
