/*
 * Binds the dialog_delete_junk_file layout, whose CardView root holds cancel, title, delete and
 * description TextViews, view125, view126 and a warning ImageView. The two inflate overloads turn
 * the layout into views and pass the root to bind. bind looks up all seven children and either
 * returns a binding whose public fields are all non-null or throws, naming the first child it
 * could not find.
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

public final class DialogDeleteJunkFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The fields are assigned once in the private constructor and never reassigned, so a holder of
   * this binding always sees the same view objects.
   */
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

  private DialogDeleteJunkFileBinding(@NonNull CardView rootView, @NonNull TextView cancelTx,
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
  public static DialogDeleteJunkFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteJunkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_junk_file, parent, false);
    if (attachToParent) {
      // Only this branch attaches; with a null parent and attachToParent true, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteJunkFileBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message: the first null lookup breaks out. With cancelTx
    // present and dTitleTv missing, id equals R.id.dTitleTv and the later children are never
    // searched.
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

      // A root of any type other than CardView makes this cast throw ClassCastException, even when
      // every child was found.
      return new DialogDeleteJunkFileBinding((CardView) rootView, cancelTx, dTitleTv, deleteTx,
          descriptionTx, view125, view126, warningIcon);
    }
    // getResourceName yields a form like "com.jallavan.junkcleaner:id/warningIcon" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
