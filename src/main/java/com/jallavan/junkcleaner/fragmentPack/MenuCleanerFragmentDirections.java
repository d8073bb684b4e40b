/*
 * Builds navigation actions from the menu cleaner screen back to home or on to tools. Both return
 * NavDirections holding just a navigation-graph action ID, with no arguments attached.
 */
package com.jallavan.junkcleaner.fragmentPack;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jallavan.junkcleaner.R;

public class MenuCleanerFragmentDirections {
  private MenuCleanerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMenuCleanerFragmentToHomeCleanerFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuCleanerFragment_to_homeCleanerFragment);
  }

  @NonNull
  public static NavDirections actionMenuCleanerFragmentToToolCleanerFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuCleanerFragment_to_toolCleanerFragment);
  }
}
