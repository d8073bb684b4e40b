/*
 * Binds the dialog_remove_white_list layout, a CardView root with cancel, title, delete and
 * description TextViews and two Views, view125 and view126. inflate produces the view tree and
 * hands its root to bind. bind walks the six IDs in order and either builds a binding whose fields
 * are all non-null or throws for the first ID it cannot find.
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

public final class DialogRemoveWhiteListBinding implements ViewBinding {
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

  private DialogRemoveWhiteListBinding(@NonNull CardView rootView, @NonNull TextView cancelTx,
      @NonNull TextView dTitleTv, @NonNull TextView deleteTx, @NonNull TextView descriptionTx,
      @NonNull View view125, @NonNull View view126) {
    this.rootView = rootView;
    this.cancelTx = cancelTx;
    this.dTitleTv = dTitleTv;
    this.deleteTx = deleteTx;
    this.descriptionTx = descriptionTx;
    this.view125 = view125;
    this.view126 = view126;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that it returns the layout root, not the parent. A
    // null parent together with attachToParent true then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_remove_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveWhiteListBinding bind(@NonNull View rootView) {
    int id;
    // Because the lookups run in declaration order, a layout lacking only descriptionTx passes
    // three checks and breaks with id left at R.id.descriptionTx.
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

      // Casts the root to CardView, throwing ClassCastException for any other root type.
      return new DialogRemoveWhiteListBinding((CardView) rootView, cancelTx, dTitleTv, deleteTx,
          descriptionTx, view125, view126);
    }
    // The message uses a name like "com.jallavan.junkcleaner:id/deleteTx" rather than the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
