/*
 * Binds the sample_main_grid_item card layout so its two text views and one image view are reached
 * through public final fields. bind searches below the root for each in turn and throws a
 * NullPointerException naming the first id missing. Only on success does it cast the root to
 * CardView and build the binding, and both inflate overloads return bind's result.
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

public final class SampleMainGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemGridDesc;

  @NonNull
  public final ImageView itemGridImage;

  @NonNull
  public final TextView itemGridTitle;

  private SampleMainGridItemBinding(@NonNull CardView rootView, @NonNull TextView itemGridDesc,
      @NonNull ImageView itemGridImage, @NonNull TextView itemGridTitle) {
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
  public static SampleMainGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleMainGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sample_main_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleMainGridItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      TextView itemGridDesc = ViewBindings.findChildViewById(rootView, R.id.itemGridDesc);
      if (itemGridDesc == null) {
        id = R.id.itemGridDesc;
        break missingId;
      }

      // If itemGridImage is the only missing child, the first check passes and this one reports
      // it.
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

      // A root that is not a CardView throws ClassCastException here, after all three children are
      // found.
      return new SampleMainGridItemBinding((CardView) rootView, itemGridDesc, itemGridImage,
          itemGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
