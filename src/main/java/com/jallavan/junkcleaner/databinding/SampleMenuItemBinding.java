/*
 * Binds the sample_menu_item card layout's image and title views to public final fields. Each
 * inflate path ends in bind, which looks up both children below the root and throws a
 * NullPointerException naming the first one missing. It casts the root to CardView only when both
 * are found.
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

public final class SampleMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemGridImage;

  @NonNull
  public final TextView itemGridTitle;

  /**
   * Reached only through bind, so both view arguments are non-null.
   */
  private SampleMenuItemBinding(@NonNull CardView rootView, @NonNull ImageView itemGridImage,
      @NonNull TextView itemGridTitle) {
    this.rootView = rootView;
    this.itemGridImage = itemGridImage;
    this.itemGridTitle = itemGridTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching below
    // requires it non-null.
    View root = inflater.inflate(R.layout.sample_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleMenuItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      ImageView itemGridImage = ViewBindings.findChildViewById(rootView, R.id.itemGridImage);
      if (itemGridImage == null) {
        id = R.id.itemGridImage;
        break missingId;
      }

      // With both children absent, only itemGridImage is reported, since it is checked first.
      TextView itemGridTitle = ViewBindings.findChildViewById(rootView, R.id.itemGridTitle);
      if (itemGridTitle == null) {
        id = R.id.itemGridTitle;
        break missingId;
      }

      // The cast follows the lookups, so a non-CardView root throws ClassCastException instead.
      return new SampleMenuItemBinding((CardView) rootView, itemGridImage, itemGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
