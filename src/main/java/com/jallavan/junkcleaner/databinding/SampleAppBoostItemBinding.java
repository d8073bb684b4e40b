/*
 * Binds the sample_app_boost_item layout: a ConstraintLayout root with an ImageView and a TextView
 * found by the appIconImg and appName IDs. inflate builds the layout and passes its root to bind.
 * bind looks up both children in order and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class SampleAppBoostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView appName;

  /**
   * Private; reached only from bind after both lookups have succeeded, so neither field is ever
   * null.
   */
  private SampleAppBoostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIconImg, @NonNull TextView appName) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appName = appName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleAppBoostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleAppBoostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that inflate returns the layout root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.sample_app_boost_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleAppBoostItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // appIconImg is checked first, so if both views are absent, only appIconImg is named.
      id = R.id.appIconImg;
      ImageView appIconImg = ViewBindings.findChildViewById(rootView, id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SampleAppBoostItemBinding((ConstraintLayout) rootView, appIconImg, appName);
    }
    // id holds the ID of the failed lookup, turned here into its full resource name, such as one
    // ending in id/appName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
