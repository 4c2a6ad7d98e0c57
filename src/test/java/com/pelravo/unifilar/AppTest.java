package com.pelravo.unifilar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Starts the app as its launcher does, each test in a fresh process: the statics a real process loses are reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected main activity;
    protected b4xmainpage page;

    @Before
    public void newProcess() throws Exception {
        main.processBA = null;
        anywheresoftware.b4a.BA.applicationContext = null;
        for (Field f : b4xpages.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Object v = f.get(null);
            if (v instanceof Map) ((Map<?, ?>) v).clear();
            else if (v instanceof Collection) ((Collection<?>) v).clear();
            else if (!f.getType().isPrimitive() && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) f.set(null, null);
        }
    }

    protected void start() {
        activity = Robolectric.buildActivity(main.class).setup().get();
        idle();
        page = b4xpages._mainpage(null);
    }

    /** A drawing with no symbols, as the app writes it. */
    protected static final String EMPTY_DRAWING = "{\"Scheme\":[{\"Version\":1,\"Dimension\":40,\"SchemeLeft\":0,"
            + "\"SchemeRight\":0,\"SchemeTop\":0,\"SchemeBottom\":0}],\"Symbols\":[]}";

    /** Saves a drawing with no symbols as the last one, then starts the app again, which reopens it. */
    protected void startWithLastDrawing(String name) throws Exception {
        startWithLastDrawing(name, EMPTY_DRAWING);
    }

    /** Saves the text as the last drawing's file, then starts the app again, which reopens it. */
    protected void startWithLastDrawing(String name, String text) throws Exception {
        start();
        anywheresoftware.b4a.keywords.Common.File.WriteString(vp._folderprojects, name + constants._ext_esquema, text);
        vp._keyvaluestore._put("UltimoArchivo", name);
        newProcess();
        start();
    }

    /** The text views under the view, in order. */
    protected static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
