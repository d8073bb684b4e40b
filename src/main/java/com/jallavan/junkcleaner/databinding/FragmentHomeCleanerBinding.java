/*
 * Binds the fragment_home_cleaner layout: a ConstraintLayout root that holds a nested
 * ConstraintLayout, a RecyclerView, two Lottie animation views and a TextView. inflate builds the
 * tree and hands its root to bind. bind resolves the five children by ID one after another and
 * builds the binding only when all of them are found. Otherwise it throws, naming the first ID
 * that was missing. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.R;

public final class FragmentHomeCleanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final TextView text001;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentHomeCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull RecyclerView gridRecycler,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView lottieWave,
      @NonNull TextView text001) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.gridRecycler = gridRecycler;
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
  public static FragmentHomeCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns the layout root rather than the parent;
    // attaching, if requested, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_home_cleaner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCleanerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view in this sequence is the one reported.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeCleanerBinding((ConstraintLayout) rootView, centerLayout, gridRecycler,
          lottieAnimationView, lottieWave, text001);
    }
    // The reported name is the full form, e.g. com.jallavan.junkcleaner:id/text001.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
