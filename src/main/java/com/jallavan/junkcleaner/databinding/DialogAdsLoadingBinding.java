/*
 * Wraps the dialog_ads_loading layout, whose root must be a CardView, so callers reach its title
 * TextView and Lottie animation view through typed fields instead of repeated ID lookups. Both
 * inflate overloads funnel into bind, which checks that each required child exists before the
 * private constructor runs, so an instance only ever holds non-null views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.R;

public final class DialogAdsLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dTitleTv;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private DialogAdsLoadingBinding(@NonNull CardView rootView, @NonNull TextView dTitleTv,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.dTitleTv = dTitleTv;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root rather than the
    // parent, and the parent, when given, still supplies its layout params. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view; with
    // both absent, dTitleTv is the one reported.
    missingId: {
      id = R.id.dTitleTv;
      TextView dTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new DialogAdsLoadingBinding((CardView) rootView, dTitleTv, lottieAnimationView);
    }
    // Gives a name such as "com.jallavan.junkcleaner:id/dTitleTv" instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
