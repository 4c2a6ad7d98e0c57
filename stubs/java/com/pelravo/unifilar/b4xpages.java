// Stand-in for the pages library: one activity shows a stack of pages, each a class with a root panel.
package com.pelravo.unifilar;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xpages {
    private static BA activityBA;
    private static B4XViewWrapper activityRoot;
    private static b4xmainpage mainPage;
    private static final LinkedHashMap<String, Object> pages = new LinkedHashMap<>();
    private static final LinkedHashMap<Object, B4XViewWrapper> roots = new LinkedHashMap<>();
    private static final ArrayList<Object> stack = new ArrayList<>();
    private static final manager pagesManager = new manager();

    /** The pages' manager: LogEvents logs each page event. */
    public static class manager {
        public boolean _logevents;
    }

    /** Creates the main page (once per process) and shows it in the activity. */
    public static void _initialize(BA ba, B4XViewWrapper activity) throws Exception {
        activityBA = ba;
        activityRoot = activity;
        if (mainPage == null) {
            mainPage = new b4xmainpage();
            mainPage._initialize(ba);
            _addpage(ba, "MainPage", mainPage);
        } else {
            for (B4XViewWrapper root : roots.values()) root.RemoveViewFromParent();
        }
        Object top = stack.isEmpty() ? mainPage : stack.get(stack.size() - 1);
        stack.clear();
        stack.add(mainPage);
        if (top != mainPage) stack.add(top);
        show(top, true);
    }

    public static b4xmainpage _mainpage(BA ba) {
        return mainPage;
    }

    public static manager _getmanager(BA ba) {
        return pagesManager;
    }

    /** Registers a page under its id. The page's root panel is made and B4XPage_Created runs when it is first shown. */
    public static void _addpage(BA ba, String id, Object page) {
        pages.put(id.toLowerCase(), page);
    }

    public static B4XViewWrapper GetPageRoot(BA ba, Object page) {
        return roots.get(page);
    }

    public static void _navigate(BA ba, String id) throws Exception {
        Object page = pages.get(id.toLowerCase());
        if (page == null) throw new RuntimeException("Page not found: " + id);
        Object current = stack.get(stack.size() - 1);
        if (current == page) return;
        raise(current, "b4xpage_disappear");
        stack.remove(page);
        stack.add(page);
        show(page, false);
    }

    /** Closes the page and shows the one below it. */
    public static void _closepage(BA ba, Object page) throws Exception {
        if (page == mainPage || !stack.contains(page)) return;
        boolean wasTop = stack.get(stack.size() - 1) == page;
        stack.remove(page);
        raise(page, "b4xpage_disappear");
        roots.get(page).setVisible(false);
        if (wasTop) show(stack.get(stack.size() - 1), false);
    }

    /**
     * The activity title changes only when the page is on top, and the title is not stored, so a
     * page brought to the top later does not show a title set earlier; B4XPages instead keeps each
     * page's title and shows it whenever that page appears.
     */
    public static void _settitle(BA ba, Object page, String title) {
        if (stack.get(stack.size() - 1) == page && activityBA.context instanceof android.app.Activity)
            ((android.app.Activity) activityBA.context).setTitle(title);
    }

    public static void _activity_resume(BA ba) {
        if (!stack.isEmpty()) raise(stack.get(stack.size() - 1), "b4xpage_foreground");
    }

    public static void _activity_pause(BA ba) {
        if (!stack.isEmpty()) raise(stack.get(stack.size() - 1), "b4xpage_background");
    }

    private static void show(Object page, boolean reattach) throws Exception {
        B4XViewWrapper root = roots.get(page);
        if (root == null) {
            LayoutValues lv = LayoutValues.current();
            root = B4XViewWrapper.wrap(new BALayout(activityBA.context));
            activityRoot.AddView(root.view(), 0, 0, lv.Width, lv.Height);
            roots.put(page, root);
            raise(page, "b4xpage_created", root);
        } else if (reattach || root.view().getParent() == null) {
            LayoutValues lv = LayoutValues.current();
            root.RemoveViewFromParent();
            activityRoot.AddView(root.view(), 0, 0, lv.Width, lv.Height);
        }
        root.setVisible(true);
        root.BringToFront();
        raise(page, "b4xpage_appear");
    }

    private static void raise(Object page, String event, Object... params) {
        if (pagesManager._logevents) BA.Log(page.getClass().getSimpleName() + ": " + event);
        ((anywheresoftware.b4a.B4AClass) page).getBA().raiseEvent(page, event, params);
    }
}
