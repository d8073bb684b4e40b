/*
 * Wraps the sample_device_info_item card layout in a binding whose three public final fields hold
 * two text views and an image view. The single-argument inflate delegates with no parent, and the
 * three-argument one inflates and optionally attaches. Both return bind, which fails with a
 * NullPointerException on the first absent child before the root is cast to CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class SampleDeviceInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemGridDesc;

  @NonNull
  public final ImageView itemGridImage;

  @NonNull
  public final TextView itemGridTitle;

  private SampleDeviceInfoItemBinding(@NonNull CardView rootView,
      @NonNull TextView itemGridDesc, @NonNull ImageView itemGridImage,
      @NonNull TextView itemGridTitle) {
    this.rootView = rootView;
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
  public static SampleDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays unattached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_device_info_item, parent, false);
    // Added by hand after inflating with attach false; a null parent with this flag true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleDeviceInfoItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in field order: if itemGridImage and itemGridTitle are both absent, only
      // itemGridImage is reported.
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

      // Every child was found before this cast, so a non-CardView root surfaces as
      // ClassCastException rather than the missing-id message.
      return new SampleDeviceInfoItemBinding((CardView) rootView, itemGridDesc, itemGridImage,
          itemGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
