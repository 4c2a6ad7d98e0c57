// Stand-in for the runtime's layout loader. A layout is assets/<name in lower case>.json: a list of views, each
// {name, type, parent, left, top, width, height (dip), text, textSize, textColor, color, eventName, props}. type is
// Panel, Label, Button, ImageView, EditText, ScrollView or a custom view class with _initialize(ba, callback,
// eventname) and _designercreateview(base, label, props). Each view goes into the field _<name> of the module that
// loads it; then designerscripts.LS_<name>.LS_general runs.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelEvents;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Each layout entry becomes a plain view or a custom view on a base panel, sized from dip to
 * pixels and added under the panel named as its parent, or under the given parent; a parent must
 * come earlier in the list, since only panels already built can be found by name. The designer
 * script then gets every view by its lower-case name.
 */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final B4XViewWrapper vw;

        public ViewWrapperAndAnchor(View view) {
            vw = B4XViewWrapper.wrap(view);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static boolean isPortrait() {
        LayoutValues lv = LayoutValues.current();
        return lv.Height >= lv.Width;
    }

    /** The autoscale factor: 1 on a 320 x 480 dip screen, growing with the screen by the scale rate. */
    public static double getScale() {
        LayoutValues lv = LayoutValues.current();
        double delta = (lv.Width + lv.Height) / lv.Scale / (320 + 430) - 1;
        return 1 + scaleRate * delta;
    }

    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        double s = getScale();
        for (ViewWrapperAndAnchor v : views.values()) {
            B4XViewWrapper w = v.vw;
            w.SetLayoutAnimated(0, (int) (w.getLeft() * s), (int) (w.getTop() * s), (int) (w.getWidth() * s), (int) (w.getHeight() * s));
            if (w.getObject() instanceof TextView) w.setTextSize((float) (w.getTextSize() * s));
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String file = name.toLowerCase();
        // The runtime loads the layout files that its visual designer writes (.bal), while this
        // stub reads a JSON list of its own instead.
        JSONArray items = new JSONArray(Common.File.ReadString(Common.File.getDirAssets(), file + ".json"));
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> containers = new HashMap<>();
        float d = Common.getDensity();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            String viewName = o.getString("name").toLowerCase();
            String type = o.optString("type", "Panel");
            String eventName = o.optString("eventName", o.getString("name"));
            ViewGroup host = o.has("parent") ? containers.get(o.getString("parent").toLowerCase()) : parent;
            int left = (int) (o.optDouble("left", 0) * d), top = (int) (o.optDouble("top", 0) * d);
            // Without a width or height the view fills its parent from its position on.
            int w = o.has("width") ? (int) (o.getDouble("width") * d) : B4XViewWrapper.wrap(host).getWidth() - left;
            int h = o.has("height") ? (int) (o.getDouble("height") * d) : B4XViewWrapper.wrap(host).getHeight() - top;
            BALayout.LayoutParams lp = new BALayout.LayoutParams(left, top, w, h);
            View view;
            Object fieldValue;
            if (type.contains(".")) {
                BALayout base = new BALayout(ba.context);
                host.addView(base, lp);
                base.layout(lp.left, lp.top, lp.left + Math.max(w, 0), lp.top + Math.max(h, 0));
                LabelWrapper label = new LabelWrapper();
                label.Initialize(ba, "");
                apply(label.getObject(), o);
                Map props = new Map();
                props.Initialize();
                JSONObject p = o.optJSONObject("props");
                if (p != null) for (Iterator<String> it = p.keys(); it.hasNext();) {
                    String k = it.next();
                    props.Put(k, p.get(k));
                }
                Object custom = Class.forName(type).getConstructor().newInstance();
                custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, target(ba), eventName);
                custom.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(custom, base, label, props);
                view = base;
                fieldValue = custom;
            } else {
                view = create(type, ba);
                if (view instanceof TextView) apply((TextView) view, o);
                if (o.has("color")) view.setBackgroundColor((int) o.getLong("color"));
                host.addView(view, lp);
                if (view instanceof ScrollView) {
                    BALayout inner = new BALayout(ba.context);
                    ((ScrollView) view).addView(inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
                }
                PanelEvents.wire(view, ba, eventName);
                fieldValue = view;
            }
            if (view instanceof BALayout) containers.put(viewName, (ViewGroup) view);
            views.put(viewName, new ViewWrapperAndAnchor(view));
            assign(ba, viewName, fieldValue);
        }
        runScript(file, ba, parent, views);
    }

    private static View create(String type, BA ba) {
        switch (type) {
            case "Label": return new TextView(ba.context);
            case "Button": return new Button(ba.context);
            case "ImageView": return new ImageView(ba.context);
            case "EditText": return new EditText(ba.context);
            case "ScrollView": return new ScrollView(ba.context);
            default: return new BALayout(ba.context);
        }
    }

    private static void apply(TextView tv, JSONObject o) {
        tv.setText(o.optString("text", ""));
        if (o.has("textSize")) tv.setTextSize((float) o.optDouble("textSize"));
        if (o.has("textColor")) tv.setTextColor((int) o.optLong("textColor"));
        tv.setGravity(android.view.Gravity.CENTER);
    }

    private static Object target(BA ba) {
        return ba.eventsTarget;
    }

    /** Puts the view (or custom view) into the module's field _name, wrapped as the field's type asks. */
    @SuppressWarnings("unchecked")
    private static void assign(BA ba, String name, Object value) throws Exception {
        Object target = ba.eventsTarget;
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f;
        try {
            f = cls.getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object v = value;
        if (ObjectWrapper.class.isAssignableFrom(f.getType())) {
            v = f.getType().getConstructor().newInstance();
            ((ObjectWrapper<Object>) v).setObject(value);
        }
        f.set(target instanceof Class ? null : target, v);
    }

    private static void runScript(String file, BA ba, ViewGroup parent, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        Class<?> script;
        try {
            script = Class.forName("com.pelravo.unifilar.designerscripts.LS_" + file);
        } catch (ClassNotFoundException e) {
            return;
        }
        LayoutValues lv = LayoutValues.current();
        for (Method m : script.getMethods()) {
            // Only the general script runs here, while the runtime also runs the script of the
            // layout variant that fits the screen best.
            if (!m.getName().equals("LS_general")) continue;
            if (m.getParameterCount() == 4) m.invoke(null, views, B4XViewWrapper.wrap(parent).getWidth(), B4XViewWrapper.wrap(parent).getHeight(), lv.Scale);
            else m.invoke(null, ba, parent, lv, new HashMap<>(), views, B4XViewWrapper.wrap(parent).getWidth(), B4XViewWrapper.wrap(parent).getHeight(), lv.Scale);
        }
    }
}
