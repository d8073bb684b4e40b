/*
 * Inflates the activity_ct_splash_screen layout and binds its three child views, two images and
 * one text view, to typed final fields. inflate builds the tree and delegates to bind, which
 * checks each id in order and throws on the first one it cannot find.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class ActivityCtSplashScreenBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final ImageView imageShield;

  @NonNull
  public final TextView privacyPolicyTv;

  private ActivityCtSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotImage, @NonNull ImageView imageShield,
      @NonNull TextView privacyPolicyTv) {
    this.rootView = rootView;
    this.dotImage = dotImage;
    this.imageShield = imageShield;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller receives a detached root.
   */
  @NonNull
  public static ActivityCtSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the attach decision in this method; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ct_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtSplashScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id always holds the latest id tried, so a break leaves it naming the view that was missing;
    // with all three absent, dotImage is reported.
    missingId: {
      id = R.id.dotImage;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.imageShield;
      ImageView imageShield = ViewBindings.findChildViewById(rootView, id);
      if (imageShield == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      // Only built once all three views exist; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCtSplashScreenBinding((ConstraintLayout) rootView, dotImage, imageShield,
          privacyPolicyTv);
    }
    // Converts the failing id to its resource name, such as one ending in id/privacyPolicyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
