/*
 * Drops entries that share a package name from a list of booster models, ignoring case. It returns
 * a new list in the original order and leaves the input list unchanged.
 */
package com.jallavan.junkcleaner.utilsPack;

import com.jallavan.junkcleaner.modelPack.AppBoosterModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class UtiltTest {

    public static ArrayList<AppBoosterModel> removeDuplicates(ArrayList<AppBoosterModel> list) {

        // The TreeSet decides duplicates with this comparator rather than equals, so "com.A" and
        // "com.a" count as the same entry.
        Set<AppBoosterModel> set = new TreeSet<AppBoosterModel>(new Comparator<AppBoosterModel>() {

            @Override
            public int compare(AppBoosterModel o1, AppBoosterModel o2) {

                return o1.getPackageName().compareToIgnoreCase(o2.getPackageName());
            }
        });

        // keeps the first item per package name, in list order
        ArrayList<AppBoosterModel> result = new ArrayList<AppBoosterModel>();
        for (AppBoosterModel model : list) {
            if (set.add(model)) {
                result.add(model);
            }
        }
        return result;
    }
}
