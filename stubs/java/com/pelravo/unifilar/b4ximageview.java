// Stand-in for the image view library: an image custom view that shows a bitmap fitted, filled or cropped in its base.
package com.pelravo.unifilar;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Designer properties: ResizeMode (FIT, FILL, FILL_NO_DISTORTIONS, NONE; default FIT), BackgroundColor, Round (a
 * circle), CornersRadius (dip). The base's tag is this view.
 */
public class b4ximageview {
    private B4XViewWrapper base;
    private ImageView image;
    private B4XViewWrapper.B4XBitmapWrapper bitmap = new B4XViewWrapper.B4XBitmapWrapper();

    public String _initialize(BA ba, Object callback, String eventName) {
        return "";
    }

    public void _designercreateview(Object baseView, LabelWrapper label, Map props) {
        base = B4XViewWrapper.wrap(baseView);
        base.setTag(this);
        ViewGroup root = (ViewGroup) baseView;
        image = new ImageView(root.getContext());
        root.addView(image, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String mode = String.valueOf(prop(props, "ResizeMode", "FIT"));
        // Any other mode, such as FILL_WIDTH or FILL_HEIGHT, falls back to FIT_CENTER in this
        // stub, whereas the B4XImageView library scales the image to the base's width or height
        // for those modes.
        image.setScaleType(mode.equals("FILL") ? ImageView.ScaleType.FIT_XY
                : mode.equals("FILL_NO_DISTORTIONS") ? ImageView.ScaleType.CENTER_CROP
                : mode.equals("NONE") ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
        root.setBackgroundColor((int) BA.ObjectToLongNumber(prop(props, "BackgroundColor", 0)));
        final boolean round = BA.ObjectToBoolean(prop(props, "Round", false));
        final float radius = (float) BA.ObjectToNumber(prop(props, "CornersRadius", 0))
                * root.getResources().getDisplayMetrics().density;
        if (round || radius > 0) {
            root.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (round) outline.setOval(0, 0, view.getWidth(), view.getHeight());
                    else outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            root.setClipToOutline(true);
        }
    }

    private static Object prop(Map props, String key, Object defaultValue) {
        return props == null || !props.IsInitialized() ? defaultValue : props.GetDefault(key, defaultValue);
    }

    /** The bitmap shown (uninitialized when there is none). */
    public B4XViewWrapper.B4XBitmapWrapper getBitmap() {
        return bitmap;
    }

    public void setBitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
        bitmap = bmp == null ? new B4XViewWrapper.B4XBitmapWrapper() : bmp;
        image.setImageBitmap(bitmap.getObjectOrNull());
    }
}
