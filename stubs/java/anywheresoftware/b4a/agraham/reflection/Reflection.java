// Stand-in for the reflection library: calls methods and reads fields of Target by name; forwards touches.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        Method m = Target.getClass().getMethod(method);
        return m.invoke(Target);
    }

    public Object GetField(String field) throws Exception {
        return Target.getClass().getField(field).get(Target);
    }

    /** The sub gets (view tag, action, x, y, motion event) and returns whether it took the touch. */
    public void SetOnTouchListener(final BA ba, String sub) {
        final String event = sub.toLowerCase();
        ((View) Target).setOnTouchListener((v, ev) -> {
            Object r = ba.raiseEvent2(v, false, event, false, v.getTag(), ev.getAction() & MotionEvent.ACTION_MASK,
                    ev.getX(), ev.getY(), ev);
            return r instanceof Boolean && (Boolean) r;
        });
    }
}
