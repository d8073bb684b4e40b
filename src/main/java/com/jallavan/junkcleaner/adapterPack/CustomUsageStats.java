/*
 * Holds an app's usage statistics together with its icon drawable, as two public fields.
 */
package com.jallavan.junkcleaner.adapterPack;

import android.app.usage.UsageStats;
import android.graphics.drawable.Drawable;

public class CustomUsageStats {
    public UsageStats usageStats;
    public Drawable appIcon;
}
