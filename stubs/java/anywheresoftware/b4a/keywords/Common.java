// Stand-in for the runtime's Common keywords: constants, conversions, logging, maths and resumable subs.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final Regex Regex = new Regex();
    public static final DateTime DateTime = new DateTime();
    public static final B4AApplication Application = new B4AApplication();

    public static float getDensity() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public static int DipToCurrent(int length) {
        return (int) (getDensity() * length);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        // Takes the percentage of the whole display's width in pixels, while the runtime takes it
        // of the activity's own width.
        return (int) (BA.applicationContext.getResources().getDisplayMetrics().widthPixels * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        // Takes the percentage of the current layout values' height, while the runtime takes it of
        // the activity's own height.
        return (int) (LayoutValues.current().Height * percentage / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return LayoutValues.device();
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Sqrt(double d) {
        return Math.sqrt(d);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /** A random whole number from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + (int) (Math.random() * (max - min));
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /** The text of a value inside a smart string: numbers without a needless ".0". */
    public static String SmartStringFormatter(String format, Object o) {
        if (o instanceof Number) return BA.NumberToString(((Number) o).doubleValue());
        return BA.ObjectToString(o);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color arguments are dropped and only the message reaches the Android log,
        // whereas the runtime also uses the color when it shows the log in its IDE.
        Log.i("unifilar", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new java.util.ArrayList<>(java.util.Arrays.asList(array)));
        return list;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) map.Put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    public static void StartActivity(BA ba, Object activity) throws Exception {
        Intent intent;
        if (activity instanceof anywheresoftware.b4a.ObjectWrapper)
            activity = ((anywheresoftware.b4a.ObjectWrapper<?>) activity).getObject();
        if (activity instanceof Intent) intent = (Intent) activity;
        else if (activity instanceof Class) intent = new Intent(ba.context, (Class<?>) activity);
        else intent = new Intent(ba.context, Class.forName(String.valueOf(activity)));
        if (!(ba.context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(intent);
    }

    /** Resumes the sub on the main thread after the delay. */
    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }, Math.max(0, milliseconds));
    }

    /** Resumes the sub when the sender (or any, if null) raises the event. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
        BA.waitFor(event, ba, sub, senderFilter);
    }

    /** Ends a resumable sub: whoever waits for its Complete event gets the value, on the next turn. */
    public static void ReturnFromResumableSub(final BA.ResumableSub sub, final Object value) {
        BA.handler.post(() -> BA.raiseWaited("complete", sub, value));
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000,
                Green = 0xFF00FF00, Yellow = 0xFFFFFF00, Gray = 0xFF888888,
                LightGray = 0xFFCCCCCC, DarkGray = 0xFF444444;

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    public static class Bit {
        public static int And(int a, int b) {
            return a & b;
        }

        public static int Or(int a, int b) {
            return a | b;
        }

        public static int Not(int a) {
            return ~a;
        }

        public static int ShiftLeft(int a, int shift) {
            return a << shift;
        }

        public static int ShiftRight(int a, int shift) {
            return a >> shift;
        }
    }

    public static class Gravity {
        public static final int FILL = 119;
    }
}
