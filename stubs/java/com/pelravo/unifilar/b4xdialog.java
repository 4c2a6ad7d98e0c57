// Stand-in for the dialog class: a panel over a parent view with a title, the content and its buttons; a button completes it.
package com.pelravo.unifilar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper.XUI;

public class b4xdialog {
    public Object title = "";
    /** While false, the buttons do not respond. */
    public boolean isEnabled = true;
    public boolean cornersRounded;
    public int cornerRadius;
    public int borderWidth;
    public int borderColor = Common.Colors.Gray;
    public int elevation;
    public int backgroundColor = Common.Colors.DarkGray;
    public int buttonsTextColor = Common.Colors.White;

    private Context context;
    B4XViewWrapper parent;
    private BALayout shade;
    private BA.ResumableSub shown;

    /** What a template gives the dialog to show. */
    interface Template {
        B4XViewWrapper _getpanel(b4xdialog dialog);
    }

    public void _initialize(BA ba, B4XViewWrapper parent) {
        this.context = ba.context;
        this.parent = parent;
    }

    public Common.ResumableSubWrapper _showtemplate(Template template, Object yes, Object no, Object cancel) {
        return show(template._getpanel(this), yes, no, cancel);
    }

    /**
     * Shows the content in the middle of the parent, the title above it and a button for each non-empty text below;
     * the sub completes with DialogResponse_Positive, _Negative or _Cancel (also by a tap outside, or by close).
     */
    public Common.ResumableSubWrapper show(B4XViewWrapper content, Object yes, Object no, Object cancel) {
        close(XUI.DialogResponse_Cancel);
        float d = context.getResources().getDisplayMetrics().density;
        String titleText = title == null ? "" : BA.ObjectToString(title);
        int titleHeight = titleText.isEmpty() ? 0 : (int) (40 * d);
        int buttonsHeight = (int) (48 * d);
        int width = content.getWidth(), height = titleHeight + content.getHeight() + buttonsHeight;

        shade = new BALayout(context);
        shade.setBackgroundColor(0x80000000);
        shade.setOnClickListener(v -> close(XUI.DialogResponse_Cancel));
        ((ViewGroup) parent.getObject()).addView(shade, new BALayout.LayoutParams(0, 0,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        BALayout panel = new BALayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setStroke(borderWidth, borderColor);
        background.setCornerRadius(cornersRounded ? cornerRadius : 0);
        panel.setBackground(background);
        panel.setElevation(elevation);
        panel.setClickable(true);
        shade.addView(panel, new BALayout.LayoutParams(Math.max(0, (parent.getWidth() - width) / 2),
                Math.max(0, (parent.getHeight() - height) / 2), width, height));

        if (titleHeight > 0) {
            TextView label = new TextView(context);
            label.setText(BA.ObjectToCharSequence(title));
            label.setTextColor(Common.Colors.White);
            label.setTextSize(18);
            label.setGravity(Gravity.CENTER);
            panel.addView(label, new BALayout.LayoutParams(0, 0, width, titleHeight));
        }
        content.RemoveViewFromParent();
        panel.addView(content.view(), new BALayout.LayoutParams(0, titleHeight, content.getWidth(), content.getHeight()));

        // The buttons from the right: yes, no, cancel.
        int right = width - (int) (4 * d);
        Object[] texts = {yes, no, cancel};
        int[] results = {XUI.DialogResponse_Positive, XUI.DialogResponse_Negative, XUI.DialogResponse_Cancel};
        for (int i = 0; i < 3; i++) {
            String text = texts[i] == null ? "" : BA.ObjectToString(texts[i]);
            if (text.isEmpty()) continue;
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(buttonsTextColor);
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            int buttonWidth = (int) (button.getPaint().measureText(text) + 24 * d);
            int result = results[i];
            button.setOnClickListener(v -> {
                if (isEnabled) close(result);
            });
            right -= buttonWidth;
            panel.addView(button, new BALayout.LayoutParams(right, height - buttonsHeight, buttonWidth, buttonsHeight));
        }

        shown = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        Common.ResumableSubWrapper wrapper = new Common.ResumableSubWrapper();
        wrapper.setObject(shown);
        return wrapper;
    }

    /** Takes the dialog away and completes it with the result; does nothing when no dialog is shown. */
    public void close(int result) {
        if (shown == null) return;
        BA.ResumableSub sub = shown;
        shown = null;
        if (shade.getParent() != null) ((ViewGroup) shade.getParent()).removeView(shade);
        shade = null;
        Common.ReturnFromResumableSub(sub, result);
    }
}
