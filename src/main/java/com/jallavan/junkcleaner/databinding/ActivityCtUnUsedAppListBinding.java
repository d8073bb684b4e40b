/*
 * Inflates the activity_ct_un_used_app_list layout and binds five descendant views by id: a list,
 * a text input, a text view, a card and an included toolbar. inflate hands the new tree to bind,
 * and bind resolves each id in turn. It stops with a NullPointerException naming the first id not
 * found, or otherwise stores all references once through the private constructor. The toolbar is
 * kept as a CustomToolbarCoolerBinding built from the view carrying the toolbar id.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class ActivityCtUnUsedAppListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allRunningAppsRecycler;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final CardView searchCard;

  /**
   * Nested binding whose root is the included toolbar view.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  private ActivityCtUnUsedAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allRunningAppsRecycler, @NonNull EditText etSearchText,
      @NonNull TextView fileSize, @NonNull CardView searchCard,
      @NonNull CustomToolbarCoolerBinding toolbar) {
    this.rootView = rootView;
    this.allRunningAppsRecycler = allRunningAppsRecycler;
    this.etSearchText = etSearchText;
    this.fileSize = fileSize;
    this.searchCard = searchCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root for the caller to attach.
   */
  @NonNull
  public static ActivityCtUnUsedAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtUnUsedAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that adding to parent happens only through the explicit check below;
    // parent still drives the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_ct_un_used_app_list, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtUnUsedAppListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is updated before each lookup and read after the block, so the report names the first
    // missing view in this order; allRunningAppsRecycler is checked first.
    missingId: {
      id = R.id.allRunningAppsRecycler;
      RecyclerView allRunningAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allRunningAppsRecycler == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view, which the nested bind wraps.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      // Built only after all five lookups succeed; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ActivityCtUnUsedAppListBinding((ConstraintLayout) rootView,
          allRunningAppsRecycler, etSearchText, fileSize, searchCard, binding_toolbar);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the view, for
    // example one ending in id/etSearchText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
