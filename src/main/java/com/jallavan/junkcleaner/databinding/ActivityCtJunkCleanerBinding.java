/*
 * Inflates the activity_ct_junk_cleaner layout and resolves twelve descendant views by id into
 * public final fields, so callers use them with their real widget types instead of casting lookups
 * themselves. Control runs one way: inflate builds the view tree and hands it to bind, and bind
 * looks up each id in a fixed order before calling the private constructor once with every
 * reference. The first id that is not found stops the lookups and is reported by resource name in
 * a NullPointerException, so an instance exists only when every view was found. The toolbar is an
 * included layout and is wrapped in its own CustomToolbarCoolerBinding rather than kept as a raw
 * View.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.R;

public final class ActivityCtJunkCleanerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBtnBack;

  @NonNull
  public final MaterialButton btnJunkCleaner;

  @NonNull
  public final LinearLayout fileListView;

  @NonNull
  public final ScrollView fileScrollView;

  @NonNull
  public final Guideline guide35;

  @NonNull
  public final LottieAnimationView junkCleanerLottie;

  @NonNull
  public final LottieAnimationView lottieAnimationLoading;

  @NonNull
  public final ImageView manImage;

  @NonNull
  public final TextView nothingFoundTx;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final TextView statusTextView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.toolbar, and its
   * own fields come from CustomToolbarCoolerBinding.bind.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores references and checks nothing itself.
   */
  private ActivityCtJunkCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBtnBack, @NonNull MaterialButton btnJunkCleaner,
      @NonNull LinearLayout fileListView, @NonNull ScrollView fileScrollView,
      @NonNull Guideline guide35, @NonNull LottieAnimationView junkCleanerLottie,
      @NonNull LottieAnimationView lottieAnimationLoading, @NonNull ImageView manImage,
      @NonNull TextView nothingFoundTx, @NonNull ProgressBar scanProgress,
      @NonNull TextView statusTextView, @NonNull CustomToolbarCoolerBinding toolbar) {
    this.rootView = rootView;
    this.bottomBtnBack = bottomBtnBack;
    this.btnJunkCleaner = btnJunkCleaner;
    this.fileListView = fileListView;
    this.fileScrollView = fileScrollView;
    this.guide35 = guide35;
    this.junkCleanerLottie = junkCleanerLottie;
    this.lottieAnimationLoading = lottieAnimationLoading;
    this.manImage = manImage;
    this.nothingFoundTx = nothingFoundTx;
    this.scanProgress = scanProgress;
    this.statusTextView = statusTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it
   * somewhere itself.
   */
  @NonNull
  public static ActivityCtJunkCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtJunkCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the inflater use parent only to build the
    // root's layout parameters, while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_ct_junk_cleaner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtJunkCleanerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // The shared id is assigned before every lookup so that after a break it still holds the id
    // that failed; when several views are absent, the earliest in this order is reported, so
    // bottomBtnBack is named before btnJunkCleaner.
    missingId: {
      id = R.id.bottomBtnBack;
      // findChildViewById searches only the children of rootView and their subtrees; if rootView
      // is not a ViewGroup, this first lookup returns null and bottomBtnBack is reported.
      ConstraintLayout bottomBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnBack == null) {
        break missingId;
      }

      id = R.id.btnJunkCleaner;
      MaterialButton btnJunkCleaner = ViewBindings.findChildViewById(rootView, id);
      if (btnJunkCleaner == null) {
        break missingId;
      }

      id = R.id.fileListView;
      LinearLayout fileListView = ViewBindings.findChildViewById(rootView, id);
      if (fileListView == null) {
        break missingId;
      }

      id = R.id.fileScrollView;
      ScrollView fileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fileScrollView == null) {
        break missingId;
      }

      id = R.id.guide35;
      Guideline guide35 = ViewBindings.findChildViewById(rootView, id);
      if (guide35 == null) {
        break missingId;
      }

      id = R.id.junkCleanerLottie;
      LottieAnimationView junkCleanerLottie = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanerLottie == null) {
        break missingId;
      }

      id = R.id.lottieAnimationLoading;
      LottieAnimationView lottieAnimationLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationLoading == null) {
        break missingId;
      }

      id = R.id.manImage;
      ImageView manImage = ViewBindings.findChildViewById(rootView, id);
      if (manImage == null) {
        break missingId;
      }

      id = R.id.nothingFoundTx;
      TextView nothingFoundTx = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTx == null) {
        break missingId;
      }

      id = R.id.scanProgress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a non-null
      // view.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // bound tree's root is not a ConstraintLayout.
      return new ActivityCtJunkCleanerBinding((ConstraintLayout) rootView, bottomBtnBack,
          btnJunkCleaner, fileListView, fileScrollView, guide35, junkCleanerLottie,
          lottieAnimationLoading, manImage, nothingFoundTx, scanProgress, statusTextView,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example one
    // ending in id/scanProgress when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
