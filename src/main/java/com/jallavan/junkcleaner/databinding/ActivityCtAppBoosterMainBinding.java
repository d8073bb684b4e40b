/*
 * Binds the activity_ct_app_booster_main layout to typed, non-null references for twenty-one child
 * views plus its ConstraintLayout root, so callers never repeat id lookups. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed order
 * and wraps the toolbar child in its own CustomToolbarCoolerBinding. Only then does it call the
 * private constructor, so an instance exists only when every field has a view. The root must be a
 * ConstraintLayout, because bind casts it to that type before construction.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityCtAppBoosterMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allAppRecycler;

  @NonNull
  public final RecyclerView appBoostRecycler;

  @NonNull
  public final ConstraintLayout appListLayout;

  @NonNull
  public final ImageButton btnBoost;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView doneBtnText;

  @NonNull
  public final Guideline guide45;

  @NonNull
  public final ProgressBar progressValueRam;

  @NonNull
  public final ProgressBar progressValueTem;

  @NonNull
  public final ImageView ramIcon;

  @NonNull
  public final ConstraintLayout ramLT;

  @NonNull
  public final TextView ramTx;

  @NonNull
  public final TextView ramUsedTx;

  @NonNull
  public final LottieAnimationView rocketLottie;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final ImageView temIcon;

  @NonNull
  public final ConstraintLayout temLT;

  @NonNull
  public final TextView tempTx;

  @NonNull
  public final TextView temperatureTx;

  /**
   * Holds the nested binding for the toolbar rather than the raw toolbar view, so the toolbar's
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  @NonNull
  public final TextView unSelectAllText;

  /**
   * Stores the references exactly as given and does no checks of its own, so the non-null promise
   * on the fields rests entirely on bind having found every view first.
   */
  private ActivityCtAppBoosterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allAppRecycler, @NonNull RecyclerView appBoostRecycler,
      @NonNull ConstraintLayout appListLayout, @NonNull ImageButton btnBoost,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView doneBtnText,
      @NonNull Guideline guide45, @NonNull ProgressBar progressValueRam,
      @NonNull ProgressBar progressValueTem, @NonNull ImageView ramIcon,
      @NonNull ConstraintLayout ramLT, @NonNull TextView ramTx, @NonNull TextView ramUsedTx,
      @NonNull LottieAnimationView rocketLottie, @NonNull TextView selectAllText,
      @NonNull ImageView temIcon, @NonNull ConstraintLayout temLT, @NonNull TextView tempTx,
      @NonNull TextView temperatureTx, @NonNull CustomToolbarCoolerBinding toolbar,
      @NonNull TextView unSelectAllText) {
    this.rootView = rootView;
    this.allAppRecycler = allAppRecycler;
    this.appBoostRecycler = appBoostRecycler;
    this.appListLayout = appListLayout;
    this.btnBoost = btnBoost;
    this.centerLayout = centerLayout;
    this.doneBtnText = doneBtnText;
    this.guide45 = guide45;
    this.progressValueRam = progressValueRam;
    this.progressValueTem = progressValueTem;
    this.ramIcon = ramIcon;
    this.ramLT = ramLT;
    this.ramTx = ramTx;
    this.ramUsedTx = ramUsedTx;
    this.rocketLottie = rocketLottie;
    this.selectAllText = selectAllText;
    this.temIcon = temIcon;
    this.temLT = temLT;
    this.tempTx = tempTx;
    this.temperatureTx = temperatureTx;
    this.toolbar = toolbar;
    this.unSelectAllText = unSelectAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-specific
   * layout parameters, and the caller must attach getRoot() itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityCtAppBoosterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtAppBoosterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, while
    // attachToRoot stays false so the call returns this layout's own root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_ct_app_booster_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view; lookups go through ViewBindings.findChildViewById, which
   * searches within the root's children, so the root's own id never satisfies a lookup.
   */
  @NonNull
  public static ActivityCtAppBoosterMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed. For
    // example, if allAppRecycler exists but appBoostRecycler does not, control reaches the throw
    // with id equal to R.id.appBoostRecycler, and no later lookups run.
    missingId: {
      id = R.id.allAppRecycler;
      RecyclerView allAppRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allAppRecycler == null) {
        break missingId;
      }

      id = R.id.appBoostRecycler;
      RecyclerView appBoostRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appBoostRecycler == null) {
        break missingId;
      }

      id = R.id.appListLayout;
      ConstraintLayout appListLayout = ViewBindings.findChildViewById(rootView, id);
      if (appListLayout == null) {
        break missingId;
      }

      id = R.id.btnBoost;
      ImageButton btnBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.doneBtnText;
      TextView doneBtnText = ViewBindings.findChildViewById(rootView, id);
      if (doneBtnText == null) {
        break missingId;
      }

      id = R.id.guide45;
      Guideline guide45 = ViewBindings.findChildViewById(rootView, id);
      if (guide45 == null) {
        break missingId;
      }

      id = R.id.progressValueRam;
      ProgressBar progressValueRam = ViewBindings.findChildViewById(rootView, id);
      if (progressValueRam == null) {
        break missingId;
      }

      id = R.id.progressValueTem;
      ProgressBar progressValueTem = ViewBindings.findChildViewById(rootView, id);
      if (progressValueTem == null) {
        break missingId;
      }

      id = R.id.ramIcon;
      ImageView ramIcon = ViewBindings.findChildViewById(rootView, id);
      if (ramIcon == null) {
        break missingId;
      }

      id = R.id.ramLT;
      ConstraintLayout ramLT = ViewBindings.findChildViewById(rootView, id);
      if (ramLT == null) {
        break missingId;
      }

      id = R.id.ramTx;
      TextView ramTx = ViewBindings.findChildViewById(rootView, id);
      if (ramTx == null) {
        break missingId;
      }

      id = R.id.ramUsedTx;
      TextView ramUsedTx = ViewBindings.findChildViewById(rootView, id);
      if (ramUsedTx == null) {
        break missingId;
      }

      id = R.id.rocketLottie;
      LottieAnimationView rocketLottie = ViewBindings.findChildViewById(rootView, id);
      if (rocketLottie == null) {
        break missingId;
      }

      id = R.id.selectAllText;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.temIcon;
      ImageView temIcon = ViewBindings.findChildViewById(rootView, id);
      if (temIcon == null) {
        break missingId;
      }

      id = R.id.temLT;
      ConstraintLayout temLT = ViewBindings.findChildViewById(rootView, id);
      if (temLT == null) {
        break missingId;
      }

      id = R.id.tempTx;
      TextView tempTx = ViewBindings.findChildViewById(rootView, id);
      if (tempTx == null) {
        break missingId;
      }

      id = R.id.temperatureTx;
      TextView temperatureTx = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; its type and inner
      // views are left to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and throws by itself on failure,
      // bypassing this block's message; it runs before unSelectAllText is checked.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      id = R.id.unSelectAllText;
      TextView unSelectAllText = ViewBindings.findChildViewById(rootView, id);
      if (unSelectAllText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityCtAppBoosterMainBinding((ConstraintLayout) rootView, allAppRecycler,
          appBoostRecycler, appListLayout, btnBoost, centerLayout, doneBtnText, guide45,
          progressValueRam, progressValueTem, ramIcon, ramLT, ramTx, ramUsedTx, rocketLottie,
          selectAllText, temIcon, temLT, tempTx, temperatureTx, binding_toolbar, unSelectAllText);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, so a missing
    // btnBoost yields a message ending in id/btnBoost.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means code that holds a result never sees a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
