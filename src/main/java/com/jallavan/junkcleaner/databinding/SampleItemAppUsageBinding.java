/*
 * Binds the sample_item_app_usage card layout's seven child views as public final fields: a nested
 * icon card, two image views, three text views and a progress bar. bind checks the children one by
 * one in declaration order and breaks to a NullPointerException naming the first one absent, so a
 * returned binding always has all seven. The inflate overloads differ only in whether a parent is
 * supplied and whether the root is added to it.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class SampleItemAppUsageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView inside the root card, not the root itself.
   */
  @NonNull
  public final CardView cardIconImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView lastUsedTime;

  @NonNull
  public final ProgressBar progressValue;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final TextView totalUsageTime;

  /**
   * Private and called only from bind, once all seven lookups have returned non-null views.
   */
  private SampleItemAppUsageBinding(@NonNull CardView rootView, @NonNull CardView cardIconImage,
      @NonNull ImageView iconImage, @NonNull TextView lastUsedTime,
      @NonNull ProgressBar progressValue, @NonNull ImageView selectImage,
      @NonNull TextView titleItem, @NonNull TextView totalUsageTime) {
    this.rootView = rootView;
    this.cardIconImage = cardIconImage;
    this.iconImage = iconImage;
    this.lastUsedTime = lastUsedTime;
    this.progressValue = progressValue;
    this.selectImage = selectImage;
    this.titleItem = titleItem;
    this.totalUsageTime = totalUsageTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleItemAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleItemAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params, and a true attachToParent
    // then needs it non-null for addView.
    View root = inflater.inflate(R.layout.sample_item_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleItemAppUsageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById looks only among the root's descendants and yields null if the root is
      // not a ViewGroup, failing this first check.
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

      TextView lastUsedTime = ViewBindings.findChildViewById(rootView, R.id.lastUsedTime);
      if (lastUsedTime == null) {
        id = R.id.lastUsedTime;
        break missingId;
      }

      // A missing progressValue ends the search here, so selectImage, titleItem and totalUsageTime
      // go unchecked and unnamed even if absent.
      ProgressBar progressValue = ViewBindings.findChildViewById(rootView, R.id.progressValue);
      if (progressValue == null) {
        id = R.id.progressValue;
        break missingId;
      }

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

      TextView totalUsageTime = ViewBindings.findChildViewById(rootView, R.id.totalUsageTime);
      if (totalUsageTime == null) {
        id = R.id.totalUsageTime;
        break missingId;
      }

      // Casting after every lookup means a root that is not a CardView throws ClassCastException,
      // not the missing-id message.
      return new SampleItemAppUsageBinding((CardView) rootView, cardIconImage, iconImage,
          lastUsedTime, progressValue, selectImage, titleItem, totalUsageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
