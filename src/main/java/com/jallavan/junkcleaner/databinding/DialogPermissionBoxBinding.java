/*
 * Binds the dialog_permission_box layout, a CardView containing title, description, cancel and
 * okButton TextViews plus view125 and view126. Both inflate overloads end in bind, which checks
 * the six children in turn. A binding exists only when all six were found; otherwise the caller
 * gets a NullPointerException naming the first missing ID.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class DialogPermissionBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelTx;

  @NonNull
  public final TextView dTitleTv;

  @NonNull
  public final TextView descriptionTx;

  /**
   * Typed as TextView, so the element carrying this ID only has to be a TextView or a subclass
   * such as Button; anything else fails the cast in bind.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final View view125;

  @NonNull
  public final View view126;

  private DialogPermissionBoxBinding(@NonNull CardView rootView, @NonNull TextView cancelTx,
      @NonNull TextView dTitleTv, @NonNull TextView descriptionTx, @NonNull TextView okButton,
      @NonNull View view125, @NonNull View view126) {
    this.rootView = rootView;
    this.cancelTx = cancelTx;
    this.dTitleTv = dTitleTv;
    this.descriptionTx = descriptionTx;
    this.okButton = okButton;
    this.view125 = view125;
    this.view126 = view126;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent says, so the returned view is always the
    // layout root that bind expects; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.dialog_permission_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBoxBinding bind(@NonNull View rootView) {
    int id;
    // With the lookups in this order, a layout missing both okButton and view126 fails at
    // okButton, since the break fires on the first null and skips the rest.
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

      id = R.id.descriptionTx;
      TextView descriptionTx = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTx == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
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

      return new DialogPermissionBoxBinding((CardView) rootView, cancelTx, dTitleTv, descriptionTx,
          okButton, view125, view126);
    }
    // Turns the integer ID into a name like "com.jallavan.junkcleaner:id/okButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
