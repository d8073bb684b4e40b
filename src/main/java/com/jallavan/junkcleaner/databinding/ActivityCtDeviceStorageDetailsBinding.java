/*
 * Wraps the storage details layout, holding a RecyclerView, a TextView and the shared toolbar, in
 * typed final fields. Either inflate overload inflates R.layout.activity_ct_device_storage_details
 * and passes the root to bind. bind stops at the first missing id and throws, binds the toolbar
 * through CustomToolbarCoolerBinding, and casts the root to ConstraintLayout.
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

public final class ActivityCtDeviceStorageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final TextView listFileSize;

  /**
   * A nested binding rather than a view; its own views are reached through it.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  private ActivityCtDeviceStorageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fileRecyclerView, @NonNull TextView listFileSize,
      @NonNull CustomToolbarCoolerBinding toolbar) {
    this.rootView = rootView;
    this.fileRecyclerView = fileRecyclerView;
    this.listFileSize = listFileSize;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtDeviceStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtDeviceStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own root, which bind searches and
    // casts.
    View root = inflater.inflate(R.layout.activity_ct_device_storage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtDeviceStorageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileRecyclerView;
      // A view with this id of another class fails with ClassCastException here rather than taking
      // the missing-id path.
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.listFileSize;
      TextView listFileSize = ViewBindings.findChildViewById(rootView, id);
      if (listFileSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure in the nested bind surfaces before the binding below is created.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityCtDeviceStorageDetailsBinding((ConstraintLayout) rootView,
          fileRecyclerView, listFileSize, binding_toolbar);
    }
    // For example, this yields "com.jallavan.junkcleaner:id/listFileSize" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
