/*
 * Binds the activity_ct_device_specification layout, giving typed access to a RecyclerView, two
 * nested ConstraintLayouts, an icon, three text views and an included toolbar wrapped as
 * CustomToolbarCoolerBinding. Both inflate overloads end in bind, which checks the eight IDs in a
 * fixed order. It either builds the instance with all of them or throws, naming the first one not
 * found. The fields are final and assigned only in the private constructor, so a binding never
 * holds a partial set of views.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class ActivityCtDeviceSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only locates this RecyclerView; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView allAppsRecycler;

  @NonNull
  public final TextView androidTx;

  @NonNull
  public final TextView androidVersion;

  /**
   * Inner container, found by ID like any other child, so the layout must give it the centerLayout
   * ID for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ImageView mainAndroidIcon;

  @NonNull
  public final ConstraintLayout specTopLayout;

  @NonNull
  public final TextView text001;

  /**
   * Nested binding built from the included toolbar's root view rather than a raw View.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  private ActivityCtDeviceSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allAppsRecycler, @NonNull TextView androidTx,
      @NonNull TextView androidVersion, @NonNull ConstraintLayout centerLayout,
      @NonNull ImageView mainAndroidIcon, @NonNull ConstraintLayout specTopLayout,
      @NonNull TextView text001, @NonNull CustomToolbarCoolerBinding toolbar) {
    this.rootView = rootView;
    this.allAppsRecycler = allAppsRecycler;
    this.androidTx = androidTx;
    this.androidVersion = androidVersion;
    this.centerLayout = centerLayout;
    this.mainAndroidIcon = mainAndroidIcon;
    this.specTopLayout = specTopLayout;
    this.text001 = text001;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtDeviceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtDeviceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's top view itself, which bind then casts; attaching to
    // parent is done manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ct_device_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtDeviceSpecificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. With both
      // allAppsRecycler and text001 absent, the error names allAppsRecycler, because the first
      // break ends the block.
      id = R.id.allAppsRecycler;
      RecyclerView allAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allAppsRecycler == null) {
        break missingId;
      }

      id = R.id.androidTx;
      TextView androidTx = ViewBindings.findChildViewById(rootView, id);
      if (androidTx == null) {
        break missingId;
      }

      id = R.id.androidVersion;
      TextView androidVersion = ViewBindings.findChildViewById(rootView, id);
      if (androidVersion == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.mainAndroidIcon;
      ImageView mainAndroidIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainAndroidIcon == null) {
        break missingId;
      }

      id = R.id.specTopLayout;
      ConstraintLayout specTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (specTopLayout == null) {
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
      // The toolbar is wrapped only after its root view has been found; the nested binding is
      // built from that view alone.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      // Each local here was checked for null above, so the constructor's @NonNull parameters hold;
      // the root cast still fails if the top view is not a ConstraintLayout.
      return new ActivityCtDeviceSpecificationBinding((ConstraintLayout) rootView, allAppsRecycler,
          androidTx, androidVersion, centerLayout, mainAndroidIcon, specTopLayout, text001,
          binding_toolbar);
    }
    // Reached only through a break, so id always names a lookup that failed, never one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
