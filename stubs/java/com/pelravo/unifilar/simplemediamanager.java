// Stand-in for the media manager library: shows image files in views and reports each load with SMM_MediaReady.
package com.pelravo.unifilar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A request puts an image view (a b4ximageview whose base becomes the target's first child) into the target view,
 * shows the local media registered under KEY_DEFAULT_LOADING while the file loads, then shows the file's image and,
 * on the next turn of the main looper, raises SMM_MediaReady(success, media) with the target view as sender: to the
 * REQUEST_CALLBACK object's module, or to whoever waits for it. Request extras (over the defaults' Extra):
 * REQUEST_CALLBACK, REQUEST_BACKGROUND (colour behind the image), REQUEST_FADE_ANIMATION_DURATION (ms).
 * Decoded images are cached by file, up to the cache size field (0 keeps none).
 */
public class simplemediamanager {
    public static final String _key_default_loading = "smm default loading";
    public static final String _request_callback = "smm callback";
    public static final String _request_background = "smm background";
    public static final String _request_fade_animation_duration = "smm fade animation duration";

    /** How many decoded images the cache keeps (0: none). */
    public int _cachesize = 20;
    /** The defaults that every request starts from. */
    public _smmdefaults _defaults;

    private BA ba;
    private final HashMap<String, _smmedia> localMedia = new HashMap<>();
    private final LinkedHashMap<String, Bitmap> cache = new LinkedHashMap<>(16, 0.75f, true);

    /** One loaded media: its key (a registered key or the file's path), mime type and the decoded bitmap. */
    public static class _smmedia {
        public String Key;
        public String Mime;
        public Object Media;
    }

    /** Request settings applied to every request. */
    public static class _smmdefaults {
        public Map Extra;
    }

    public String _initialize(BA ba) {
        this.ba = ba;
        _defaults = new _smmdefaults();
        _defaults.Extra = new Map();
        _defaults.Extra.Initialize();
        localMedia.clear();
        cache.clear();
        return "";
    }

    /** Registers media from memory under a key (KEY_DEFAULT_LOADING is shown while a file loads). */
    public void _addlocalmedia(String key, byte[] data, String mime) {
        _smmedia m = new _smmedia();
        m.Key = key;
        m.Mime = mime;
        m.Media = BitmapFactory.decodeByteArray(data, 0, data.length);
        localMedia.put(key, m);
    }

    /** Shows the image file in the view and raises SMM_MediaReady when it is shown (or could not be read). */
    public void _setmediafromfile(B4XViewWrapper target, String dir, String fileName, String mime, Map extra) throws Exception {
        java.util.Map<Object, Object> settings = new LinkedHashMap<>(_defaults.Extra.getObject());
        if (extra != null && extra.IsInitialized()) settings.putAll(extra.getObject());
        final View view = target.view();
        final b4ximageview iv = imageViewIn((ViewGroup) view);
        View ivBase = ((ViewGroup) view).getChildAt(0);
        ivBase.setBackgroundColor((int) BA.ObjectToLongNumber(settings.getOrDefault(_request_background, 0)));
        ivBase.animate().cancel();
        _smmedia loading = localMedia.get(_key_default_loading);
        iv.setBitmap(loading == null ? null : B4XViewWrapper.B4XBitmapWrapper.of((Bitmap) loading.Media));

        final _smmedia media = new _smmedia();
        media.Key = Common.File.Combine(dir, fileName);
        media.Mime = mime;
        Bitmap bmp = cache.get(media.Key);
        if (bmp == null) {
            try (java.io.InputStream in = Common.File.open(dir, fileName)) {
                bmp = BitmapFactory.decodeStream(in);
            } catch (java.io.IOException e) {
                bmp = null;
            }
            if (bmp != null && _cachesize > 0) cache.put(media.Key, bmp);
            _trimcache();
        }
        media.Media = bmp;
        final Bitmap shown = bmp;
        final int fade = (int) BA.ObjectToNumber(settings.getOrDefault(_request_fade_animation_duration, 0));
        final Object callback = settings.get(_request_callback);
        BA.handler.post(() -> {
            if (shown != null) {
                iv.setBitmap(B4XViewWrapper.B4XBitmapWrapper.of(shown));
                if (fade > 0) {
                    ivBase.setAlpha(0);
                    ivBase.animate().alpha(1).setDuration(fade).start();
                }
            }
            boolean success = shown != null;
            if (callback instanceof B4AClass && ((B4AClass) callback).getBA() != null) {
                ((B4AClass) callback).getBA().raiseEvent(view, "smm_mediaready", success, media);
            } else {
                BA.raiseWaited("smm_mediaready", view, success, media);
            }
        });
    }

    /** The b4ximageview that the target's first child holds, made and added when there is none. */
    private b4ximageview imageViewIn(ViewGroup target) {
        if (target.getChildCount() > 0 && target.getChildAt(0).getTag() instanceof b4ximageview)
            return (b4ximageview) target.getChildAt(0).getTag();
        b4ximageview iv = new b4ximageview();
        iv._initialize(ba, null, "");
        B4XViewWrapper base = B4XViewWrapper.XUI.CreatePanel(ba, "");
        target.addView(base.view(), 0, new anywheresoftware.b4a.BALayout.LayoutParams(0, 0,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Map props = new Map();
        props.Initialize();
        props.Put("ResizeMode", "FIT");
        iv._designercreateview(base.getObject(), new LabelWrapper(), props);
        return iv;
    }

    /** Drops the least recently used images beyond the cache size. */
    public void _trimcache() {
        for (Iterator<String> it = cache.keySet().iterator(); cache.size() > Math.max(0, _cachesize) && it.hasNext();) {
            it.next();
            it.remove();
        }
    }
}
