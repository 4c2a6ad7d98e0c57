// Stand-in for the zoomable image view library: an image custom view that the user zooms with two fingers and pans with one.
package com.pelravo.unifilar;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The image view fills the base and fits the bitmap; pinching scales it (1 to 5 times), dragging moves it within the
 * zoomed area, a double tap returns it to its fitted size. Its rotation is left to the callers.
 */
public class zoomimageview {
    public B4XViewWrapper _imageview;

    private static final float MAX_ZOOM = 5f;
    private ViewGroup base;
    private float zoom = 1f;

    public String _initialize(BA ba, Object callback, String eventName) {
        return "";
    }

    @SuppressLint("ClickableViewAccessibility")
    public void _designercreateview(Object baseView, LabelWrapper label, Map props) {
        base = (ViewGroup) baseView;
        base.setClipChildren(true);
        ImageView iv = new ImageView(base.getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        base.addView(iv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _imageview = B4XViewWrapper.wrap(iv);
        final ScaleGestureDetector scaler = new ScaleGestureDetector(base.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        setZoom(zoom * d.getScaleFactor());
                        return true;
                    }
                });
        final GestureDetector gestures = new GestureDetector(base.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveBy(-dx, -dy);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(1f);
                return true;
            }
        });
        base.setOnTouchListener((v, e) -> {
            scaler.onTouchEvent(e);
            if (!scaler.isInProgress()) gestures.onTouchEvent(e);
            return true;
        });
    }

    /** Shows the bitmap fitted in the view, unzoomed. */
    public void _setbitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
        ((ImageView) _imageview.getObject()).setImageBitmap(bmp == null ? null : bmp.getObjectOrNull());
        setZoom(1f);
    }

    private void setZoom(float z) {
        zoom = Math.max(1f, Math.min(MAX_ZOOM, z));
        ImageView iv = (ImageView) _imageview.getObject();
        iv.setScaleX(zoom);
        iv.setScaleY(zoom);
        moveBy(0, 0);
    }

    /** Moves the zoomed image, keeping the base covered by it. */
    private void moveBy(float dx, float dy) {
        ImageView iv = (ImageView) _imageview.getObject();
        float maxX = base.getWidth() * (zoom - 1) / 2, maxY = base.getHeight() * (zoom - 1) / 2;
        iv.setTranslationX(Math.max(-maxX, Math.min(maxX, iv.getTranslationX() + dx)));
        iv.setTranslationY(Math.max(-maxY, Math.min(maxY, iv.getTranslationY() + dy)));
    }
}
