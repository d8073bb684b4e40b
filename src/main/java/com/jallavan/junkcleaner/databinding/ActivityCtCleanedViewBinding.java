/*
 * Binds the activity_ct_cleaned_view layout: a ConstraintLayout root holding an image, a text view
 * and an included toolbar, the last exposed as its own CustomToolbarCoolerBinding. inflate
 * produces the root and hands it to bind. bind finds the three children by ID, wraps the toolbar
 * and throws, naming the first ID that is absent.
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

public final class ActivityCtCleanedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView manImage;

  @NonNull
  public final TextView textView;

  /**
   * Nested binding for the included toolbar rather than a raw View, so callers reach the toolbar's
   * parts through this object.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  private ActivityCtCleanedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView manImage, @NonNull TextView textView,
      @NonNull CustomToolbarCoolerBinding toolbar) {
    this.rootView = rootView;
    this.manImage = manImage;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtCleanedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtCleanedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ct_cleaned_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtCleanedViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.manImage;
      ImageView manImage = ViewBindings.findChildViewById(rootView, id);
      if (manImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; an exception thrown by the nested bind
      // propagates out of this method rather than reaching the missing-ID report below.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      return new ActivityCtCleanedViewBinding((ConstraintLayout) rootView, manImage, textView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing toolbar is reported by its toolbar ID here, because id was set to that value just
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
