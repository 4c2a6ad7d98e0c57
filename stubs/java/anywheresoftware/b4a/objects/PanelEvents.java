// Stand-in for the runtime's view events: Click, LongClick and Touch raised to the module that made the view.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class PanelEvents {
    /** Touch(Action, X, Y) is raised when the module has a touch sub; else Click and LongClick. */
    public static void wire(final View view, final BA ba, String eventName) {
        if (eventName == null || eventName.isEmpty()) return;
        final String e = eventName.toLowerCase();
        if (ba.subExists(e + "_touch")) {
            view.setOnTouchListener((v, ev) -> {
                Object r = ba.raiseEvent2(v, false, e + "_touch", false, ev.getAction() & MotionEvent.ACTION_MASK, ev.getX(), ev.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
        }
        if (ba.subExists(e + "_click")) view.setOnClickListener(v -> ba.raiseEvent(v, e + "_click"));
        if (ba.subExists(e + "_longclick")) view.setOnLongClickListener(v -> {
            ba.raiseEvent(v, e + "_longclick");
            return true;
        });
    }
}
