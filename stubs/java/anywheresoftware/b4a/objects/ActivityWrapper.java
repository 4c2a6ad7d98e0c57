// Stand-in for the runtime's Activity object: the activity's root panel.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends B4XViewWrapper {
}
