// Stand-in for the app-usage library's UsageContracts (bot.box.appusage, not served here):
// the view that receives Monitor's results.
package bot.box.appusage.contract;

import java.util.List;

import bot.box.appusage.model.AppData;

public interface UsageContracts {

    interface View {
        /** Called on the main thread with an ArrayList, the summed usage time (ms) and the duration asked for. */
        void getUsageData(List<AppData> usageData, long mTotalUsage, int duration);
    }
}
