/*
 * Binds the children of the sample_battery_info_item card layout to typed final fields. Both
 * inflate overloads end in bind, which looks up each child below the root in a fixed order and
 * throws a NullPointerException naming the first id not found. Only after that does it cast the
 * root to CardView for the private constructor, so no field of a returned binding is null.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class SampleBatteryInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final TextView itemGridDesc;

  @NonNull
  public final ImageView itemGridImage;

  @NonNull
  public final TextView itemGridTitle;

  /**
   * Private, so bind is the only way in and each argument has already passed its null check.
   */
  private SampleBatteryInfoItemBinding(@NonNull CardView rootView, @NonNull Guideline guide50,
      @NonNull TextView itemGridDesc, @NonNull ImageView itemGridImage,
      @NonNull TextView itemGridTitle) {
    this.rootView = rootView;
    this.guide50 = guide50;
    this.itemGridDesc = itemGridDesc;
    this.itemGridImage = itemGridImage;
    this.itemGridTitle = itemGridTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBatteryInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBatteryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so layout params are built
    // for it, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sample_battery_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBatteryInfoItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants only and returns null when the root is
      // not a ViewGroup, so this first check would fail.
      Guideline guide50 = ViewBindings.findChildViewById(rootView, R.id.guide50);
      if (guide50 == null) {
        id = R.id.guide50;
        break missingId;
      }

      TextView itemGridDesc = ViewBindings.findChildViewById(rootView, R.id.itemGridDesc);
      if (itemGridDesc == null) {
        id = R.id.itemGridDesc;
        break missingId;
      }

      ImageView itemGridImage = ViewBindings.findChildViewById(rootView, R.id.itemGridImage);
      if (itemGridImage == null) {
        id = R.id.itemGridImage;
        break missingId;
      }

      TextView itemGridTitle = ViewBindings.findChildViewById(rootView, R.id.itemGridTitle);
      if (itemGridTitle == null) {
        id = R.id.itemGridTitle;
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all four lookups
      // succeed.
      return new SampleBatteryInfoItemBinding((CardView) rootView, guide50, itemGridDesc,
          itemGridImage, itemGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
