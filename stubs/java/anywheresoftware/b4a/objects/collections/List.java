// Stand-in for the runtime's List: a wrapped java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    @Override
    public int getSize() {
        return getObject().size();
    }

    @Override
    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Add(Object value) {
        getObject().add(value);
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public int IndexOf(Object value) {
        return getObject().indexOf(value);
    }

    public void Clear() {
        getObject().clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void Sort(boolean ascending) {
        Comparator c = Comparator.naturalOrder();
        getObject().sort(ascending ? c : Collections.reverseOrder(c));
    }
}
