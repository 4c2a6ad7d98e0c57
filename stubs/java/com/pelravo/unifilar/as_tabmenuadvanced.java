// Stand-in for the tab menu library: a tab bar custom view with a round middle button between its tabs.
package com.pelravo.unifilar;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The base holds a background panel, the tabs (half of them left of the middle button, the rest right of it) and the
 * middle button: a round background view under an icon-font label. A tab shows its icon (when it has one) above its
 * text, in the selected or unselected colour. Events: TabClick(index), MiddleButtonClick.
 */
public class as_tabmenuadvanced {
    /** The whole tab bar (the base). */
    public B4XViewWrapper _mbase;

    private BA ba;
    private String eventName;
    private BALayout background;
    private TextView middleLabel;
    private View middleBackground;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int current = -1;

    /** A tab's text and its icons (either may be uninitialized). */
    public static class _astabmenuadvanced_tab {
        public String Text;
        public B4XViewWrapper.B4XBitmapWrapper Icon;
        public B4XViewWrapper.B4XBitmapWrapper SelectedIcon;
    }

    /** How a tab looks: text font, background, text and icon colours, gap between icon and text (dip). */
    public static class _astabmenuadvanced_tabproperties {
        public B4XViewWrapper.B4XFont TextFont;
        public int BackgroundColor;
        public int SelectedColor;
        public int UnselectedColor;
        public float IconTextGap;
    }

    private static class Tab {
        _astabmenuadvanced_tab data;
        _astabmenuadvanced_tabproperties props;
        BALayout view;
        ImageView icon;
        TextView text;
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase();
        return "";
    }

    public void _designercreateview(Object base, LabelWrapper label, Map props) {
        _mbase = B4XViewWrapper.wrap(base);
        ViewGroup root = (ViewGroup) base;
        background = new BALayout(root.getContext());
        root.addView(background, new BALayout.LayoutParams(0, 0, 0, 0));
        final GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        middleBackground = new View(root.getContext()) {
            /** A new colour keeps the round shape. */
            @Override
            public void setBackgroundColor(int color) {
                circle.setColor(color);
                setBackground(circle);
            }
        };
        middleBackground.setBackgroundColor(0xFF3F51B5);
        root.addView(middleBackground, new BALayout.LayoutParams(0, 0, 0, 0));
        middleLabel = new TextView(root.getContext());
        middleLabel.setGravity(Gravity.CENTER);
        middleLabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
        middleLabel.setTextColor(0xFF5B5B5B);
        root.addView(middleLabel, new BALayout.LayoutParams(0, 0, 0, 0));
        View.OnClickListener middleClick = v -> {
            if (ba != null) ba.raiseEvent(this, eventName + "_middlebuttonclick");
        };
        middleLabel.setOnClickListener(middleClick);
        middleBackground.setOnClickListener(middleClick);
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) root.post(this::_refresh);
        });
        _refresh();
    }

    /** The tabs' background panel. */
    public B4XViewWrapper _getpanel() {
        return B4XViewWrapper.wrap(background);
    }

    /** The middle button's label (an icon font). */
    public B4XViewWrapper _getmiddlebuttonlabel() {
        return B4XViewWrapper.wrap(middleLabel);
    }

    /** The middle button's round background. */
    public B4XViewWrapper _getmiddlebuttonbackground() {
        return B4XViewWrapper.wrap(middleBackground);
    }

    public _astabmenuadvanced_tab _createastabmenuadvanced_tab(String text, B4XViewWrapper.B4XBitmapWrapper icon,
            B4XViewWrapper.B4XBitmapWrapper selectedIcon) {
        _astabmenuadvanced_tab t = new _astabmenuadvanced_tab();
        t.Text = text;
        t.Icon = icon;
        t.SelectedIcon = selectedIcon;
        return t;
    }

    /**
     * The badgeColor argument is ignored in this stub, so no tab ever shows a badge, unlike the
     * library, whose tabs can show one in that colour.
     */
    public _astabmenuadvanced_tabproperties _createastabmenuadvanced_tabproperties(B4XViewWrapper.B4XFont textFont,
            int backgroundColor, int selectedColor, int unselectedColor, int badgeColor, float iconTextGap) {
        _astabmenuadvanced_tabproperties p = new _astabmenuadvanced_tabproperties();
        p.TextFont = textFont;
        p.BackgroundColor = backgroundColor;
        p.SelectedColor = selectedColor;
        p.UnselectedColor = unselectedColor;
        p.IconTextGap = iconTextGap;
        return p;
    }

    /** Adds a tab at the end; a tap on it raises TabClick with its index. */
    public void _addtab(_astabmenuadvanced_tab data, _astabmenuadvanced_tabproperties props) {
        Tab tab = new Tab();
        tab.data = data;
        tab.props = props;
        ViewGroup root = (ViewGroup) _mbase.getObject();
        tab.view = new BALayout(root.getContext());
        tab.icon = new ImageView(root.getContext());
        tab.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tab.text = new TextView(root.getContext());
        tab.text.setGravity(Gravity.CENTER);
        tab.text.setSingleLine(true);
        tab.text.setEllipsize(TextUtils.TruncateAt.END);
        tab.text.setText(data.Text);
        if (props.TextFont != null) {
            tab.text.setTypeface(props.TextFont.typeface);
            tab.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, props.TextFont.size);
        }
        tab.view.addView(tab.icon, new BALayout.LayoutParams(0, 0, 0, 0));
        tab.view.addView(tab.text, new BALayout.LayoutParams(0, 0, 0, 0));
        root.addView(tab.view, root.indexOfChild(middleBackground), new BALayout.LayoutParams(0, 0, 0, 0));
        tabs.add(tab);
        tab.view.setOnClickListener(v -> {
            int index = tabs.indexOf(tab);
            if (ba != null) ba.raiseEvent(this, eventName + "_tabclick", index);
        });
        if (current < 0) current = 0;
        _refresh();
    }

    /** Makes the tab the current one and shows it selected. */
    public void _setcurrenttab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        current = index;
        _highlighttab(index);
    }

    /** Shows the tab as selected and the others as unselected. */
    public void _highlighttab(int index) {
        for (int i = 0; i < tabs.size(); i++) paint(tabs.get(i), i == index);
    }

    private static void paint(Tab tab, boolean selected) {
        tab.view.setBackgroundColor(tab.props.BackgroundColor);
        tab.text.setTextColor(selected ? tab.props.SelectedColor : tab.props.UnselectedColor);
        B4XViewWrapper.B4XBitmapWrapper icon = selected ? tab.data.SelectedIcon : tab.data.Icon;
        if (icon == null || !icon.IsInitialized()) icon = selected ? tab.data.Icon : tab.data.SelectedIcon;
        boolean hasIcon = icon != null && icon.IsInitialized();
        tab.icon.setImageBitmap(hasIcon ? icon.getObject() : null);
        tab.icon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
    }

    /** Lays out the background, the tabs and the middle button for the bar's size and repaints the tabs. */
    public void _refresh() {
        int w = Math.max(0, _mbase.getWidth()), h = Math.max(0, _mbase.getHeight());
        B4XViewWrapper.wrap(background).SetLayoutAnimated(0, 0, 0, w, h);
        int diameter = Math.max(0, h - Common.DipToCurrent(6));
        int middleWidth = diameter + Common.DipToCurrent(8);
        B4XViewWrapper.wrap(middleBackground).SetLayoutAnimated(0, (w - diameter) / 2, (h - diameter) / 2, diameter, diameter);
        B4XViewWrapper.wrap(middleLabel).SetLayoutAnimated(0, (w - diameter) / 2, (h - diameter) / 2, diameter, diameter);
        middleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, diameter * 0.55f);
        int n = tabs.size(), left = (n + 1) / 2;
        for (int i = 0; i < n; i++) {
            boolean leftSide = i < left;
            int count = leftSide ? left : n - left;
            int slot = i - (leftSide ? 0 : left);
            int sideWidth = (w - middleWidth) / 2;
            int tabWidth = count == 0 ? 0 : sideWidth / count;
            int x = (leftSide ? 0 : w - sideWidth) + slot * tabWidth;
            Tab tab = tabs.get(i);
            B4XViewWrapper.wrap(tab.view).SetLayoutAnimated(0, x, 0, tabWidth, h);
            layoutTab(tab, tabWidth, h);
        }
        _highlighttab(current);
    }

    private static void layoutTab(Tab tab, int width, int height) {
        B4XViewWrapper.B4XBitmapWrapper icon = tab.data.Icon != null && tab.data.Icon.IsInitialized() ? tab.data.Icon : tab.data.SelectedIcon;
        boolean hasIcon = icon != null && icon.IsInitialized();
        boolean hasText = tab.data.Text != null && !tab.data.Text.isEmpty();
        if (hasIcon && hasText) {
            int gap = Common.DipToCurrent((int) tab.props.IconTextGap);
            int iconHeight = height * 11 / 20;
            B4XViewWrapper.wrap(tab.icon).SetLayoutAnimated(0, 0, 0, width, iconHeight);
            B4XViewWrapper.wrap(tab.text).SetLayoutAnimated(0, 0, iconHeight + gap, width, Math.max(0, height - iconHeight - gap));
        } else {
            B4XViewWrapper.wrap(tab.icon).SetLayoutAnimated(0, 0, 0, width, hasIcon ? height : 0);
            B4XViewWrapper.wrap(tab.text).SetLayoutAnimated(0, 0, 0, width, hasText ? height : 0);
        }
    }

}
