// Stand-in for the runtime's StringUtils: Base64 and text measuring.
package anywheresoftware.b4a.objects;

import android.util.Base64;

public class StringUtils {

    /** The height the text takes in the label, wrapped at the label's width. */
    public int MeasureMultilineTextHeight(android.widget.TextView label, CharSequence text) {
        int width = Math.max(1, label.getLayoutParams() != null && label.getLayoutParams().width > 0
                ? label.getLayoutParams().width : label.getWidth());
        width = Math.max(1, width - label.getPaddingLeft() - label.getPaddingRight());
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .build().getHeight();
    }

}
