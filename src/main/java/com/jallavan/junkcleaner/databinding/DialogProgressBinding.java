/*
 * Binds the dialog_progress layout, whose root is a ConstraintLayout rather than a CardView, and
 * exposes its loading TextView and Lottie animation view. bind confirms that both children exist
 * before building the instance, so neither field is ever null, and getRoot hands back the
 * ConstraintLayout itself.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTx;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingTx,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.loadingTx = loadingTx;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout itself even when a parent is given;
    // attaching afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // If loadingTx is missing, the break happens with id still equal to R.id.loadingTx, and
    // lottieAnimationView is never looked up.
    missingId: {
      id = R.id.loadingTx;
      TextView loadingTx = ViewBindings.findChildViewById(rootView, id);
      if (loadingTx == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogProgressBinding((ConstraintLayout) rootView, loadingTx, lottieAnimationView);
    }
    // Only a failed lookup reaches this line, so the message always names an ID that bind searched
    // for and did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
