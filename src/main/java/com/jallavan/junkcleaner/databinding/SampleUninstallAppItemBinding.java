/*
 * Wraps the inflated sample_uninstall_app_item layout, whose root is a CardView, and holds typed
 * references to its uninstall button, icon card, icon image and title text. Callers either inflate
 * the layout through one of the inflate overloads or pass an already-inflated view to bind. Both
 * paths end in bind, which looks up each child by ID. It builds the binding only when all four
 * children are found, and otherwise throws an exception naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.R;

public final class SampleUninstallAppItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnUninstall;

  @NonNull
  public final CardView cardIconImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleItem;

  private SampleUninstallAppItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnUninstall, @NonNull CardView cardIconImage,
      @NonNull ImageView iconImage, @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.btnUninstall = btnUninstall;
    this.cardIconImage = cardIconImage;
    this.iconImage = iconImage;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleUninstallAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleUninstallAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflate call is given false. The
    // view is added to the parent afterwards, and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sample_uninstall_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleUninstallAppItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is set just before each one. Breaking out of the
    // labelled block therefore leaves id holding the first child that was not found.
    missingId: {
      id = R.id.btnUninstall;
      MaterialButton btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.cardIconImage;
      CardView cardIconImage = ViewBindings.findChildViewById(rootView, id);
      if (cardIconImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView, which matches the type of the rootView
      // field.
      return new SampleUninstallAppItemBinding((CardView) rootView, btnUninstall, cardIconImage,
          iconImage, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
