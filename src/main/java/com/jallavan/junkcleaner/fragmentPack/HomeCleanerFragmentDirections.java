/*
 * Builds navigation actions that leave the home cleaner screen for the tool or menu screens. Each
 * method returns NavDirections that carry only an action ID from the navigation graph and no
 * arguments.
 */
package com.jallavan.junkcleaner.fragmentPack;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jallavan.junkcleaner.R;

public class HomeCleanerFragmentDirections {
  private HomeCleanerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeCleanerFragmentToToolCleanerFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeCleanerFragment_to_toolCleanerFragment);
  }

  @NonNull
  public static NavDirections actionHomeCleanerFragmentToMenuCleanerFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeCleanerFragment_to_menuCleanerFragment);
  }
}
