// Stand-in for the date utilities code module: the app's modules only hold a field of it and call none of its subs.
package b4a.example;

public class dateutils {
}
