/*
 * Binds the dialog_delete_device_file layout: a CardView root holding title, description, cancel
 * and delete TextViews, a warning ImageView and two plain Views, view125 and view126. Callers
 * either inflate the layout or hand an existing root to bind. Either way, bind resolves all seven
 * children in a fixed order and builds the instance only when every one is found, so each public
 * field is non-null for the life of the binding.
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

public final class DialogDeleteDeviceFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelTx;

  @NonNull
  public final TextView dTitleTv;

  @NonNull
  public final TextView deleteTx;

  @NonNull
  public final TextView descriptionTx;

  @NonNull
  public final View view125;

  @NonNull
  public final View view126;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private so that bind is the only way in, which keeps the all-found check ahead of
   * construction.
   */
  private DialogDeleteDeviceFileBinding(@NonNull CardView rootView, @NonNull TextView cancelTx,
      @NonNull TextView dTitleTv, @NonNull TextView deleteTx, @NonNull TextView descriptionTx,
      @NonNull View view125, @NonNull View view126, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.cancelTx = cancelTx;
    this.dTitleTv = dTitleTv;
    this.deleteTx = deleteTx;
    this.descriptionTx = descriptionTx;
    this.view125 = view125;
    this.view126 = view126;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDeviceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDeviceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false gives the root layout params from that
    // parent, yet still returns the inflated root itself, which bind needs. Attaching happens
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.dialog_delete_device_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDeviceFileBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path with id still
    // holding the ID that failed. Lookups run in declaration order, so if deleteTx and warningIcon
    // were both missing, the search stops at deleteTx and only that ID is reported.
    missingId: {
      id = R.id.cancelTx;
      TextView cancelTx = ViewBindings.findChildViewById(rootView, id);
      if (cancelTx == null) {
        break missingId;
      }

      id = R.id.dTitleTv;
      TextView dTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.deleteTx;
      TextView deleteTx = ViewBindings.findChildViewById(rootView, id);
      if (deleteTx == null) {
        break missingId;
      }

      id = R.id.descriptionTx;
      TextView descriptionTx = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTx == null) {
        break missingId;
      }

      id = R.id.view125;
      View view125 = ViewBindings.findChildViewById(rootView, id);
      if (view125 == null) {
        break missingId;
      }

      id = R.id.view126;
      View view126 = ViewBindings.findChildViewById(rootView, id);
      if (view126 == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new DialogDeleteDeviceFileBinding((CardView) rootView, cancelTx, dTitleTv, deleteTx,
          descriptionTx, view125, view126, warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
