/*
 * Binds the sample_install_app_item_boost card layout: a nested icon card, a check box, an icon
 * image and a title text become public final fields. bind searches below the root for each in a
 * fixed order and reports the first absent id through a NullPointerException. Both inflate
 * overloads return its result, so every binding comes from a root that held all four children.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class SampleInstallAppItemBoostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView nested inside the root card, kept separate from rootView.
   */
  @NonNull
  public final CardView cardIconImage;

  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleItem;

  /**
   * Private constructor: instances exist only through bind, so none of these references is null.
   */
  private SampleInstallAppItemBoostBinding(@NonNull CardView rootView,
      @NonNull CardView cardIconImage, @NonNull CheckBox checkBtn, @NonNull ImageView iconImage,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.cardIconImage = cardIconImage;
    this.checkBtn = checkBtn;
    this.iconImage = iconImage;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleInstallAppItemBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleInstallAppItemBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only uses parent for layout params; the optional
    // add below needs parent non-null.
    View root = inflater.inflate(R.layout.sample_install_app_item_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleInstallAppItemBoostBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      CardView cardIconImage = ViewBindings.findChildViewById(rootView, R.id.cardIconImage);
      if (cardIconImage == null) {
        id = R.id.cardIconImage;
        break missingId;
      }

      // If both checkBtn and titleItem are missing, this check trips first and the message names
      // checkBtn alone.
      CheckBox checkBtn = ViewBindings.findChildViewById(rootView, R.id.checkBtn);
      if (checkBtn == null) {
        id = R.id.checkBtn;
        break missingId;
      }

      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        id = R.id.iconImage;
        break missingId;
      }

      TextView titleItem = ViewBindings.findChildViewById(rootView, R.id.titleItem);
      if (titleItem == null) {
        id = R.id.titleItem;
        break missingId;
      }

      // The root is cast only after all lookups pass; a non-CardView root raises
      // ClassCastException here.
      return new SampleInstallAppItemBoostBinding((CardView) rootView, cardIconImage, checkBtn,
          iconImage, titleItem);
    }
    // getResourceName turns the int id into a readable name such as
    // com.jallavan.junkcleaner:id/checkBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
