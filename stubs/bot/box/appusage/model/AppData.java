// Stand-in for the app-usage library's AppData (bot.box.appusage, not served here):
// one app's usage in the asked period.
package bot.box.appusage.model;

public class AppData {
    public String mName;
    public String mPackageName;
    /** Foreground time in ms. */
    public long mUsageTime;
    /** Times the app came to the foreground. */
    public int mCount;
    /** Time of its last usage event, epoch ms. */
    public long mEventTime;
}
