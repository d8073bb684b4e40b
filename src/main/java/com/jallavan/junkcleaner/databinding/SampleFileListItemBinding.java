/*
 * Binds the sample_file_list_item card layout: its nested icon card, delete button, icon image and
 * title text become public final fields. Both inflate overloads end in bind, which locates each
 * child below the root in declaration order. On the first miss it jumps past the constructor to
 * throw a NullPointerException naming that id, so a binding is built only when all four lookups
 * succeed.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class SampleFileListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView nested inside the root card, distinct from rootView.
   */
  @NonNull
  public final CardView cardIconImage;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleItem;

  private SampleFileListItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardIconImage, @NonNull ImageButton deleteBtn,
      @NonNull ImageView iconImage, @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.cardIconImage = cardIconImage;
    this.deleteBtn = deleteBtn;
    this.iconImage = iconImage;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_file_list_item, parent, false);
    // The inflater never attaches; this branch does it instead and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleFileListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      CardView cardIconImage = ViewBindings.findChildViewById(rootView, R.id.cardIconImage);
      if (cardIconImage == null) {
        id = R.id.cardIconImage;
        break missingId;
      }

      // Reached only when cardIconImage was found; a missing deleteBtn stops the search before
      // iconImage and titleItem are looked up.
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, R.id.deleteBtn);
      if (deleteBtn == null) {
        id = R.id.deleteBtn;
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

      // Casting after the lookups means a root that is not a CardView throws ClassCastException,
      // not the missing-id error.
      return new SampleFileListItemBinding((CardView) rootView, cardIconImage, deleteBtn, iconImage,
          titleItem);
    }
    // The message carries the full resource name, e.g. com.jallavan.junkcleaner:id/deleteBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
