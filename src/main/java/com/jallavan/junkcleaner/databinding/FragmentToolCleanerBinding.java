/*
 * Binds the fragment_tool_cleaner layout: a ConstraintLayout root with a nested ConstraintLayout,
 * a RecyclerView, a Guideline, two Lottie animation views and a TextView. inflate builds the
 * layout and passes its root to bind. bind looks up the six children by ID in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first ID that was not found. Once built, the binding just hands out the stored views.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.R;

public final class FragmentToolCleanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final TextView text001;

  /**
   * Private, so an instance exists only after bind has found all six views, and no field can be
   * null.
   */
  private FragmentToolCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull RecyclerView gridRecycler,
      @NonNull Guideline guide30, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieWave, @NonNull TextView text001) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.gridRecycler = gridRecycler;
    this.guide30 = guide30;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieWave = lottieWave;
    this.text001 = text001;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unapplied until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attaching is requested, so inflate returns the layout
    // root and not the parent that bind cannot use.
    View root = inflater.inflate(R.layout.fragment_tool_cleaner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolCleanerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when centerLayout and text001 are both missing, only
      // centerLayout is reported.
      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.gridRecycler;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      id = R.id.guide30;
      // The Guideline must exist in the tree even though it draws nothing; its absence fails bind
      // like any other view.
      Guideline guide30 = ViewBindings.findChildViewById(rootView, id);
      if (guide30 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieWave;
      LottieAnimationView lottieWave = ViewBindings.findChildViewById(rootView, id);
      if (lottieWave == null) {
        break missingId;
      }

      id = R.id.text001;
      TextView text001 = ViewBindings.findChildViewById(rootView, id);
      if (text001 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentToolCleanerBinding((ConstraintLayout) rootView, centerLayout, gridRecycler,
          guide30, lottieAnimationView, lottieWave, text001);
    }
    // id is the ID of the failed lookup, and the message carries its full resource name, such as
    // one ending in id/text001.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
