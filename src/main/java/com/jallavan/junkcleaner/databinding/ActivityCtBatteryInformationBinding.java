/*
 * Binds the activity_ct_battery_information layout to six typed child references plus its
 * ConstraintLayout root. Both inflate methods end in bind, which finds each child in a fixed
 * order, wraps the toolbar in a CustomToolbarCoolerBinding, and constructs the binding only when
 * nothing is missing. If a child is missing, bind throws a NullPointerException carrying the
 * absent view's resource name.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public final class ActivityCtBatteryInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allAppsRecycler;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView text001;

  /**
   * A nested binding rather than a View, so the toolbar's inner views are reached as fields of
   * this object instead of by id.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final WaveLoadingView waveView;

  private ActivityCtBatteryInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allAppsRecycler, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView text001, @NonNull CustomToolbarCoolerBinding toolbar,
      @NonNull ConstraintLayout topLayout, @NonNull WaveLoadingView waveView) {
    this.rootView = rootView;
    this.allAppsRecycler = allAppsRecycler;
    this.centerLayout = centerLayout;
    this.text001 = text001;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtBatteryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtBatteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs; a
    // non-null parent only shapes the layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_ct_battery_information, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtBatteryInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is rewritten before each lookup. For example, if text001 is absent, the break leaves id
    // at R.id.text001, and the lookups for toolbar, topLayout and waveView never run.
    missingId: {
      id = R.id.allAppsRecycler;
      RecyclerView allAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allAppsRecycler == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.text001;
      TextView text001 = ViewBindings.findChildViewById(rootView, id);
      if (text001 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside the nested bind escapes as its own exception, before topLayout and
      // waveView are checked.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveLoadingView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityCtBatteryInformationBinding((ConstraintLayout) rootView, allAppsRecycler,
          centerLayout, text001, binding_toolbar, topLayout, waveView);
    }
    // Turns the numeric id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
