// Stand-in for the runtime's B4XView and XUI: a wrapper over any real Android view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    public View view() {
        return (View) getObject();
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(view().getLeft(), view().getTop(),
                lp == null ? view().getWidth() : lp.width, lp == null ? view().getHeight() : lp.height);
        view().setLayoutParams(p);
        return p;
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : view().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : view().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : view().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : view().getHeight();
    }

    public void setLeft(int left) {
        params().left = left;
        view().requestLayout();
    }

    public void setTop(int top) {
        params().top = top;
        view().requestLayout();
    }

    public void setWidth(int width) {
        params().width = width;
        view().requestLayout();
    }

    public void setHeight(int height) {
        params().height = height;
        view().requestLayout();
    }

    /**
     * The duration is ignored here: the view moves and resizes at once, unlike B4X, which animates
     * the change over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        view().setLayoutParams(p);
    }

    public void AddView(View child, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveViewFromParent() {
        ViewParent parent = view().getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view());
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public B4XViewWrapper GetView(int index) {
        return wrap(((ViewGroup) getObject()).getChildAt(index));
    }

    public int getNumberOfViews() {
        return ((ViewGroup) getObject()).getChildCount();
    }

    public static B4XViewWrapper wrap(Object view) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), view);
    }

    /** Every view below this one, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        List list = new List();
        list.Initialize();
        addAll(view(), list);
        return list;
    }

    private static void addAll(View v, List list) {
        if (!(v instanceof ViewGroup)) return;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            list.Add(wrap(child));
            addAll(child, list);
        }
    }

    public B4XViewWrapper getScrollViewInnerPanel() {
        return wrap(((ViewGroup) getObject()).getChildAt(0));
    }

    public int getScrollViewContentHeight() {
        return GetView(0).getHeight();
    }

    public void setScrollViewContentHeight(int height) {
        // The inner panel keeps the ScrollView's own layout params (a BALayout one would break its measuring).
        View inner = ((ViewGroup) getObject()).getChildAt(0);
        inner.getLayoutParams().height = height;
        inner.requestLayout();
    }

    public int getColor() {
        Drawable d = view().getBackground();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setStroke(borderWidth, borderColor);
        g.setCornerRadius(cornerRadius);
        view().setBackground(g);
    }

    /**
     * This stub ignores both duration and fromColor and sets the background to toColor at once,
     * unlike B4X, which fades from one color to the other over the duration.
     */
    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        setColor(toColor);
    }

    public String getText() {
        return String.valueOf(((TextView) getObject()).getText());
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void setTextColor(int color) {
        ((TextView) getObject()).setTextColor(color);
    }

    /** Text size in scaled pixels, as B4X gives it. */
    public float getTextSize() {
        TextView tv = (TextView) getObject();
        return tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        ((TextView) getObject()).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * The duration is ignored and the new size applies at once, unlike B4X, which animates the
     * text size over that time.
     */
    public void SetTextSizeAnimated(int duration, float size) {
        setTextSize(size);
    }

    public B4XFont getFont() {
        TextView tv = (TextView) getObject();
        return B4XFont.create(tv.getTypeface(), getTextSize());
    }

    public void setFont(B4XFont font) {
        TextView tv = (TextView) getObject();
        tv.setTypeface(font.typeface);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size);
    }

    /** vertical: TOP, CENTER or BOTTOM; horizontal: LEFT, CENTER or RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((TextView) getObject()).setGravity(v | h);
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The duration is ignored and the view shows or hides at once, unlike B4X, which fades it in
     * or out over the duration.
     */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public float getRotation() {
        return view().getRotation();
    }

    public void setRotation(float degrees) {
        view().setRotation(degrees);
    }

    public void BringToFront() {
        view().bringToFront();
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
    }

    /** Shows the bitmap: as an ImageView's image, or as the view's background. */
    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView) {
            ((ImageView) getObject()).setImageBitmap(bitmap);
        } else {
            view().setBackground(new android.graphics.drawable.BitmapDrawable(view().getResources(), bitmap));
        }
    }

    /** A picture of the view as it is drawn now. */
    public B4XBitmapWrapper Snapshot() {
        Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        view().draw(new Canvas(b));
        return B4XBitmapWrapper.of(b);
    }

    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        public Typeface typeface;
        public float size;

        public static B4XFont create(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject(typeface == null ? Typeface.DEFAULT : typeface);
            f.typeface = f.getObject();
            f.size = size;
            return f;
        }

        public float getSize() {
            return size;
        }

        public TypefaceWrapper ToNativeFont() {
            TypefaceWrapper t = new TypefaceWrapper();
            t.setObject(typeface);
            return t;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public static B4XBitmapWrapper of(Bitmap b) {
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b);
            return w;
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            float w = width, h = height;
            if (keepAspectRatio) {
                float r = Math.min(w / getWidth(), h / getHeight());
                w = getWidth() * r;
                h = getHeight() * r;
            }
            return of(Bitmap.createScaledBitmap(getObject(), Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), true));
        }

        /** format: "PNG" or "JPEG". */
        public void WriteToStream(OutputStream out, int quality, Object format) throws IOException {
            getObject().compress(String.valueOf(format).equals("PNG") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    quality, out);
            out.flush();
        }
    }

    public static class XUI {
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3, DialogResponse_Negative = -2;
        public static final int Color_Green = Common.Colors.Green;

        public static boolean getIsB4A() {
            return true;
        }

        public static boolean getIsB4i() {
            return false;
        }

        public static boolean getIsB4J() {
            return false;
        }

        public static int Color_ARGB(int a, int r, int g, int b) {
            return Common.Colors.ARGB(a, r, g, b);
        }

        public static String getDefaultFolder() {
            return Common.File.getDirInternal();
        }

        /** A panel whose touch and click events go to the BA's module. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            BALayout panel = new BALayout(ba.context);
            PanelEvents.wire(panel, ba, eventName);
            return wrap(panel);
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
            try (InputStream in = Common.File.open(dir, fileName)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("Not an image: " + fileName);
                return B4XBitmapWrapper.of(b);
            }
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
                throws IOException {
            return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
        }

        public static B4XFont CreateDefaultFont(float size) {
            return B4XFont.create(Typeface.DEFAULT, size);
        }

        public static B4XFont CreateDefaultBoldFont(float size) {
            return B4XFont.create(Typeface.DEFAULT_BOLD, size);
        }

        public static B4XFont CreateFontAwesome(float size) {
            return B4XFont.create(TypefaceWrapper.getFONTAWESOME(), size);
        }

        public static B4XFont CreateMaterialIcons(float size) {
            return B4XFont.create(TypefaceWrapper.getMATERIALICONS(), size);
        }
    }
}
