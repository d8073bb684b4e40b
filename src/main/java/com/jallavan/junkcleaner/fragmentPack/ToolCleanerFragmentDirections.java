/*
 * Builds navigation actions from the tool cleaner screen to the home or menu screens. Each method
 * wraps one navigation-graph action ID in argument-free NavDirections.
 */
package com.jallavan.junkcleaner.fragmentPack;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jallavan.junkcleaner.R;

public class ToolCleanerFragmentDirections {
  private ToolCleanerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToolCleanerFragmentToHomeCleanerFragment() {
    return new ActionOnlyNavDirections(R.id.action_toolCleanerFragment_to_homeCleanerFragment);
  }

  @NonNull
  public static NavDirections actionToolCleanerFragmentToMenuCleanerFragment() {
    return new ActionOnlyNavDirections(R.id.action_toolCleanerFragment_to_menuCleanerFragment);
  }
}
