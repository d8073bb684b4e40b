/*
 * Binds the dialog_exit_cleaner_app layout to typed fields: title and description TextViews, a
 * RatingBar and two MaterialButtons, dismissTx and yesTx, all under a CardView root. inflate
 * builds the view tree and delegates to bind. bind fetches the five children one at a time and
 * constructs the binding only after all are found, throwing otherwise.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.R;

public final class DialogExitCleanerAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dDescriptionTv;

  @NonNull
  public final TextView dTitleTv;

  /**
   * The view with this ID must be a MaterialButton or a subclass; bind's generic lookup casts on
   * assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final MaterialButton dismissTx;

  @NonNull
  public final RatingBar simpleRatingBar;

  @NonNull
  public final MaterialButton yesTx;

  private DialogExitCleanerAppBinding(@NonNull CardView rootView,
      @NonNull TextView dDescriptionTv, @NonNull TextView dTitleTv,
      @NonNull MaterialButton dismissTx, @NonNull RatingBar simpleRatingBar,
      @NonNull MaterialButton yesTx) {
    this.rootView = rootView;
    this.dDescriptionTv = dDescriptionTv;
    this.dTitleTv = dTitleTv;
    this.dismissTx = dismissTx;
    this.simpleRatingBar = simpleRatingBar;
    this.yesTx = yesTx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitCleanerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitCleanerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated CardView itself, which bind requires;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_exit_cleaner_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitCleanerAppBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup returns null the break leaves it on the
    // ID that failed. For example, a missing simpleRatingBar stops the block there, and yesTx is
    // never searched.
    missingId: {
      id = R.id.dDescriptionTv;
      TextView dDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dTitleTv;
      TextView dTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.dismissTx;
      MaterialButton dismissTx = ViewBindings.findChildViewById(rootView, id);
      if (dismissTx == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      RatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.yesTx;
      MaterialButton yesTx = ViewBindings.findChildViewById(rootView, id);
      if (yesTx == null) {
        break missingId;
      }

      return new DialogExitCleanerAppBinding((CardView) rootView, dDescriptionTv, dTitleTv,
          dismissTx, simpleRatingBar, yesTx);
    }
    // Reached only by a break from the block above, so id always holds the ID of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
