// Stand-in for BubbleNavigation's change listener (com.gauravk.bubblenavigation, not served here):
// hears which bottom-bar item was tapped.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
