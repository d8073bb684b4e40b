/*
 * Binds the sample_running_app_item card layout: a nested icon card, two image views and a title
 * text become public final fields. bind finds each child below the root in a fixed order and
 * throws a NullPointerException naming the first absent id. Only a root with all four children is
 * cast to CardView and wrapped, and both inflate overloads return bind's result.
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

public final class SampleRunningAppItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView nested in the root card, separate from rootView.
   */
  @NonNull
  public final CardView cardIconImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView titleItem;

  private SampleRunningAppItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardIconImage, @NonNull ImageView iconImage,
      @NonNull ImageView selectImage, @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.cardIconImage = cardIconImage;
    this.iconImage = iconImage;
    this.selectImage = selectImage;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleRunningAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleRunningAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sample_running_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleRunningAppItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      CardView cardIconImage = ViewBindings.findChildViewById(rootView, R.id.cardIconImage);
      if (cardIconImage == null) {
        id = R.id.cardIconImage;
        break missingId;
      }

      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        id = R.id.iconImage;
        break missingId;
      }

      // Reached only after cardIconImage and iconImage are found; a missing selectImage leaves
      // titleItem unchecked.
      ImageView selectImage = ViewBindings.findChildViewById(rootView, R.id.selectImage);
      if (selectImage == null) {
        id = R.id.selectImage;
        break missingId;
      }

      TextView titleItem = ViewBindings.findChildViewById(rootView, R.id.titleItem);
      if (titleItem == null) {
        id = R.id.titleItem;
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException once all lookups
      // pass.
      return new SampleRunningAppItemBinding((CardView) rootView, cardIconImage, iconImage,
          selectImage, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
