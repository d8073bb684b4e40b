// Stand-in for the app-usage library's Monitor (bot.box.appusage, not served here): checks usage
// access and sums UsageStatsManager events per app for today (0) or this month (3).
package bot.box.appusage.handler;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import bot.box.appusage.contract.UsageContracts;
import bot.box.appusage.model.AppData;
import bot.box.appusage.utils.UsageUtils;

public class Monitor {

    private UsageContracts.View mView;

    public static boolean hasUsagePermission() {
        Context context = UsageUtils.appContext();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static Monitor scan() {
        return new Monitor();
    }

    public Monitor getAppLists(UsageContracts.View view) {
        mView = view;
        return this;
    }

    /** 0 = since midnight today, 3 = since the first of this month. The result is posted to the main thread. */
    public void fetchFor(int duration) {
        Context context = UsageUtils.appContext();
        long now = System.currentTimeMillis();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now);
        if (duration == 3) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        }
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long from = start.getTimeInMillis();

        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents events = usm.queryEvents(from, now);
        Map<String, AppData> apps = new LinkedHashMap<>();
        Map<String, Long> foregroundSince = new HashMap<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            int type = event.getEventType();
            // MOVE_TO_FOREGROUND / MOVE_TO_BACKGROUND share their values with ACTIVITY_RESUMED / ACTIVITY_PAUSED.
            if (type != UsageEvents.Event.MOVE_TO_FOREGROUND && type != UsageEvents.Event.MOVE_TO_BACKGROUND) {
                continue;
            }
            String pkg = event.getPackageName();
            long time = event.getTimeStamp();
            AppData app = apps.get(pkg);
            if (app == null) {
                app = new AppData();
                app.mPackageName = pkg;
                apps.put(pkg, app);
            }
            app.mEventTime = Math.max(app.mEventTime, time);
            if (type == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                app.mCount++;
                foregroundSince.put(pkg, time);
            } else {
                // A background event with no foreground before it: the app was open when the period began.
                Long since = foregroundSince.remove(pkg);
                app.mUsageTime += time - (since != null ? since : from);
            }
        }
        // Apps still in the foreground count up to now.
        for (Map.Entry<String, Long> open : foregroundSince.entrySet()) {
            apps.get(open.getKey()).mUsageTime += now - open.getValue();
        }

        PackageManager pm = context.getPackageManager();
        ArrayList<AppData> list = new ArrayList<>();
        long total = 0;
        for (AppData app : apps.values()) {
            if (app.mUsageTime <= 0 && app.mCount == 0) {
                continue;
            }
            try {
                app.mName = pm.getApplicationLabel(pm.getApplicationInfo(app.mPackageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                app.mName = app.mPackageName;
            }
            list.add(app);
            total += app.mUsageTime;
        }
        Collections.sort(list, (a, b) -> Long.compare(b.mUsageTime, a.mUsageTime));

        UsageContracts.View view = mView;
        long totalUsage = total;
        new Handler(Looper.getMainLooper()).post(() -> view.getUsageData(list, totalUsage, duration));
    }
}
