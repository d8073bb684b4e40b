/*
 * Binds the dialog_un_install_app layout: a CardView root holding cancel, title, delete and
 * description TextViews, view125, view126 and a warning ImageView. Construction goes inflate, then
 * bind, then the private constructor. bind resolves all seven children first, so a returned
 * binding has every field non-null, and a layout lacking any of them yields a NullPointerException
 * naming the first one absent.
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

public final class DialogUnInstallAppBinding implements ViewBinding {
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

  /**
   * The view at this ID must be an ImageView or a subclass, since the generic lookup in bind casts
   * to the variable's type.
   */
  @NonNull
  public final ImageView warningIcon;

  private DialogUnInstallAppBinding(@NonNull CardView rootView, @NonNull TextView cancelTx,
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
  public static DialogUnInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value on the layout root, so bind searches the
    // right tree; the parent, if any, still sets the root's layout params.
    View root = inflater.inflate(R.layout.dialog_un_install_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnInstallAppBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each search, the break keeps the failing ID. If warningIcon
    // alone is missing, the six earlier lookups succeed and the error names warningIcon.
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

      return new DialogUnInstallAppBinding((CardView) rootView, cancelTx, dTitleTv, deleteTx,
          descriptionTx, view125, view126, warningIcon);
    }
    // Reached only through a break, so id always holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
