// Stand-in for the app-usage library's UsageUtils (bot.box.appusage, not served here):
// time text, app icons, and the application context the library finds for itself.
package bot.box.appusage.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class UsageUtils {

    /** e.g. "1 h 5 m", "3 m 2 s", "40 s". */
    public static String humanReadableMillis(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return hours + " h " + minutes + " m";
        }
        if (minutes > 0) {
            return minutes + " m " + seconds % 60 + " s";
        }
        return seconds + " s";
    }

    /** The app's icon, or the fallback drawable when the package is not found. */
    public static Drawable parsePackageIcon(String packageName, int fallbackRes) {
        Context context = appContext();
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return context.getDrawable(fallbackRes);
        }
    }

    /** The running application, found through ActivityThread since callers hand over no context. */
    public static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
