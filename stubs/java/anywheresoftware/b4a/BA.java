// Stand-in for the runtime's BA: a module's context, its subs found by name, and its events.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public BA processBA;
    public Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    private Exception lastException;

    /** A process (or activity) BA whose subs are the static methods of the class named. */
    public BA(Context context, Object eventsTarget, String className) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        this.className = className;
        if (applicationContext == null && context != null) applicationContext = context.getApplicationContext();
    }

    /** The BA of a class instance: it shares the context and the process of its parent. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this(parent == null ? applicationContext : parent.context, eventsTarget, className);
        if (parent != null) processBA = parent.processBA != null ? parent.processBA : parent;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(), m);
        }
    }

    public boolean subExists(String sub) {
        if (htSubs == null) loadHtSubs(eventsTarget instanceof Class ? (Class<?>) eventsTarget : eventsTarget.getClass());
        return htSubs.containsKey("_" + sub.toLowerCase());
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub named after the event; a WaitFor on that event and sender takes it first. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissedEvent,
            Object... params) {
        // allowDuringPause and throwErrorIfMissedEvent are ignored here, so events run even while
        // an activity is paused and a missing sub never throws; the runtime holds back a paused
        // activity's events unless allowDuringPause is set.
        event = event.toLowerCase();
        if (Waiter.resume(event, sender, params)) return null;
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r;
                try {
                    r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                if (r != SubDelegator.SubNotFound) return r;
            }
            if (!subExists(event)) return null;
            Method m = htSubs.get("_" + event);
            Object target = eventsTarget instanceof Class ? null : eventsTarget;
            if (m.getParameterCount() > 0 && m.getParameterTypes()[0] == BA.class
                    && (params == null || params.length == m.getParameterCount() - 1)) {
                Object[] all = new Object[m.getParameterCount()];
                all[0] = this;
                if (params != null) System.arraycopy(params, 0, all, 1, params.length);
                params = all;
            }
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
        if (processBA != null) processBA.lastException = e;
    }

    public Exception getLastException() {
        return lastException != null || processBA == null ? lastException : processBA.lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false here; the runtime's check reports whether the app runs in its rapid debug
        // shell.
        return false;
    }

    public static void Log(String text) {
        // Logs under the tag unifilar, whereas the runtime logs under the tag B4A.
        Log.i("unifilar", text);
    }

    public static String ObjectToString(Object o) {
        if (o == null) return "null";
        if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObjectOrNull();
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        if (o instanceof Boolean) throw new RuntimeException("Cannot parse: " + o + " as number");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        return Long.parseLong(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) return (Character) o;
        return String.valueOf(o).charAt(0);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        if (test instanceof Number) {
            double d = ((Number) test).doubleValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d) return i;
            return -1;
        }
        for (int i = 0; i < values.length; i++)
            if (String.valueOf(values[i]).equals(String.valueOf(test))) return i;
        return -1;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equals(s2);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** The text of a type: its fields and their values. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    /** A class that handles some of its subs itself. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    /** A sub that can wait: each call to resume carries on from state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** A resumable sub waiting for an event (WaitFor). */
    static final class Waiter {
        static final ArrayList<Waiter> waiting = new ArrayList<>();
        final String event;
        final Object sender;
        final BA ba;
        final ResumableSub sub;

        Waiter(String event, Object sender, BA ba, ResumableSub sub) {
            this.event = event;
            this.sender = sender;
            this.ba = ba;
            this.sub = sub;
        }

        static void add(String event, BA ba, ResumableSub sub, Object sender) {
            if (sender instanceof ObjectWrapper) sender = ((ObjectWrapper<?>) sender).getObjectOrNull();
            waiting.add(new Waiter(event.toLowerCase(), sender, ba, sub));
        }

        static boolean resume(String event, Object sender, Object[] params) {
            Object unwrapped = sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObjectOrNull() : sender;
            for (Iterator<Waiter> it = waiting.iterator(); it.hasNext();) {
                Waiter w = it.next();
                if (!w.event.equals(event) || (w.sender != null && w.sender != unwrapped)) continue;
                it.remove();
                try {
                    w.sub.resume(w.ba, params);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                return true;
            }
            return false;
        }
    }

    public static void waitFor(String event, BA ba, ResumableSub sub, Object sender) {
        Waiter.add(event, ba, sub, sender);
    }

    /** Raises an event that no module's BA owns (a WaitFor may take it). */
    public static boolean raiseWaited(String event, Object sender, Object... params) {
        return Waiter.resume(event.toLowerCase(), sender, params);
    }
}
