// Stand-in for JavaObject: reaches Java and Android members by name through reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> staticClass;

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        staticClass = Class.forName(className);
        setObject(staticClass);
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        Class<?> cls = Class.forName(className);
        for (Constructor<?> c : cls.getConstructors()) {
            if (fits(c.getParameterTypes(), params)) {
                setObject(c.newInstance(params == null ? new Object[0] : params));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    public Object RunMethod(String name, Object[] params) throws Exception {
        Class<?> cls = staticClass != null ? staticClass : getObject().getClass();
        Object target = staticClass != null ? null : getObject();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || !fits(m.getParameterTypes(), params)) continue;
                if (staticClass != null && !Modifier.isStatic(m.getModifiers())) continue;
                m.setAccessible(true);
                return m.invoke(target, params == null ? new Object[0] : params);
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] params) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, params));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Class<?> cls = staticClass != null ? staticClass : getObject().getClass();
        java.lang.reflect.Field f = null;
        for (Class<?> c = cls; c != null && f == null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        if (f == null) throw new NoSuchFieldException(name);
        f.setAccessible(true);
        return f.get(staticClass != null ? null : getObject());
    }

    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {long.class, Long.class},
            {float.class, Float.class}, {double.class, Double.class}, {boolean.class, Boolean.class},
            {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};

    private static boolean fits(Class<?>[] types, Object[] params) {
        int n = params == null ? 0 : params.length;
        if (types.length != n) return false;
        for (int i = 0; i < n; i++) {
            if (params[i] == null) {
                if (types[i].isPrimitive()) return false;
                continue;
            }
            Class<?> t = types[i];
            for (Class<?>[] b : BOXES) if (t == b[0]) t = b[1];
            if (!t.isInstance(params[i])) return false;
        }
        return true;
    }
}
