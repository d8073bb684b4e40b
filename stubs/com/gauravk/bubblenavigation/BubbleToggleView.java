// Stand-in for BubbleNavigation's BubbleToggleView (com.gauravk.bubblenavigation, not served here):
// a bottom-bar item showing its android:contentDescription as its title, bold on a tinted
// background while active.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BubbleToggleView extends TextView {

    private static final int ACTIVE_BACKGROUND = Color.parseColor("#332610FF");

    public BubbleToggleView(Context context) {
        this(context, null);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getContentDescription() != null) {
            setText(getContentDescription());
        }
        setGravity(Gravity.CENTER);
        setActive(false);
    }

    /** Used by BubbleNavigationConstraintView to move the highlight. */
    public void setActive(boolean active) {
        setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
        setBackgroundColor(active ? ACTIVE_BACKGROUND : Color.TRANSPARENT);
    }
}
