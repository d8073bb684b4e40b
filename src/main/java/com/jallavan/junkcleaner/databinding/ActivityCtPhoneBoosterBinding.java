/*
 * Inflates the activity_ct_phone_booster layout and binds twenty-three descendant views by id into
 * public final fields, ready for direct typed access. inflate creates the tree and passes it to
 * bind. bind checks each id in the order written, stops at the first one missing and throws a
 * NullPointerException naming it. Otherwise it builds the instance in a single constructor call.
 * Two progress arcs are held as DecoView, one list as RecyclerView, and the included toolbar as a
 * nested CustomToolbarCoolerBinding, while memoryImage stays a plain View, so no widget-specific
 * methods are available on it without a cast.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.hookedonplay.decoviewlib.DecoView;
import com.jallavan.junkcleaner.R;

public final class ActivityCtPhoneBoosterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same tree that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton boostBtn;

  @NonNull
  public final ConstraintLayout bottomBtnBack;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView centreMb;

  @NonNull
  public final TextView centreMemoryUsed;

  @NonNull
  public final TextView centree;

  @NonNull
  public final ConstraintLayout curveL;

  @NonNull
  public final DecoView dynamicArcFreeSpace;

  @NonNull
  public final DecoView dynamicArcView2;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide70;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this id without a type-specific
   * reference.
   */
  @NonNull
  public final View memoryImage;

  @NonNull
  public final TextView percent1;

  @NonNull
  public final TextView percent2;

  @NonNull
  public final LottieAnimationView rocketLottie;

  @NonNull
  public final RecyclerView runningAppRecycler;

  @NonNull
  public final ImageView shield;

  @NonNull
  public final ImageView storageImage;

  @NonNull
  public final TextView tVStatus;

  @NonNull
  public final TextView text001;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  @NonNull
  public final TextView tx978;

  @NonNull
  public final TextView tx987;

  /**
   * Argument order must match the order bind passes values in, which puts toolbar between text001
   * and tx978; every parameter is stored as given, with no checks here.
   */
  private ActivityCtPhoneBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton boostBtn, @NonNull ConstraintLayout bottomBtnBack,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView centreMb,
      @NonNull TextView centreMemoryUsed, @NonNull TextView centree,
      @NonNull ConstraintLayout curveL, @NonNull DecoView dynamicArcFreeSpace,
      @NonNull DecoView dynamicArcView2, @NonNull Guideline guide30, @NonNull Guideline guide70,
      @NonNull View memoryImage, @NonNull TextView percent1, @NonNull TextView percent2,
      @NonNull LottieAnimationView rocketLottie, @NonNull RecyclerView runningAppRecycler,
      @NonNull ImageView shield, @NonNull ImageView storageImage, @NonNull TextView tVStatus,
      @NonNull TextView text001, @NonNull CustomToolbarCoolerBinding toolbar,
      @NonNull TextView tx978, @NonNull TextView tx987) {
    this.rootView = rootView;
    this.boostBtn = boostBtn;
    this.bottomBtnBack = bottomBtnBack;
    this.centerLayout = centerLayout;
    this.centreMb = centreMb;
    this.centreMemoryUsed = centreMemoryUsed;
    this.centree = centree;
    this.curveL = curveL;
    this.dynamicArcFreeSpace = dynamicArcFreeSpace;
    this.dynamicArcView2 = dynamicArcView2;
    this.guide30 = guide30;
    this.guide70 = guide70;
    this.memoryImage = memoryImage;
    this.percent1 = percent1;
    this.percent2 = percent2;
    this.rocketLottie = rocketLottie;
    this.runningAppRecycler = runningAppRecycler;
    this.shield = shield;
    this.storageImage = storageImage;
    this.tVStatus = tVStatus;
    this.text001 = text001;
    this.toolbar = toolbar;
    this.tx978 = tx978;
    this.tx987 = tx987;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the root comes back unattached.
   */
  @NonNull
  public static ActivityCtPhoneBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtPhoneBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_ct_phone_booster, parent, false);
    // A true flag with a null parent fails at addView, so the flag is only meaningful with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtPhoneBoosterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is reassigned before each lookup and read after the block, so the exception always names
    // the first missing view in this sequence; with boostBtn and tx987 both absent, boostBtn is
    // reported.
    missingId: {
      id = R.id.boostBtn;
      // Lookups start at rootView's children, so an id on rootView itself is never matched; a
      // rootView that is not a ViewGroup makes this first lookup fail.
      MaterialButton boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.bottomBtnBack;
      ConstraintLayout bottomBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnBack == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.centreMb;
      TextView centreMb = ViewBindings.findChildViewById(rootView, id);
      if (centreMb == null) {
        break missingId;
      }

      id = R.id.centreMemoryUsed;
      TextView centreMemoryUsed = ViewBindings.findChildViewById(rootView, id);
      if (centreMemoryUsed == null) {
        break missingId;
      }

      id = R.id.centree;
      TextView centree = ViewBindings.findChildViewById(rootView, id);
      if (centree == null) {
        break missingId;
      }

      id = R.id.curveL;
      ConstraintLayout curveL = ViewBindings.findChildViewById(rootView, id);
      if (curveL == null) {
        break missingId;
      }

      id = R.id.dynamicArcFreeSpace;
      DecoView dynamicArcFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcFreeSpace == null) {
        break missingId;
      }

      id = R.id.dynamicArcView2;
      DecoView dynamicArcView2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView2 == null) {
        break missingId;
      }

      id = R.id.guide30;
      Guideline guide30 = ViewBindings.findChildViewById(rootView, id);
      if (guide30 == null) {
        break missingId;
      }

      id = R.id.guide70;
      Guideline guide70 = ViewBindings.findChildViewById(rootView, id);
      if (guide70 == null) {
        break missingId;
      }

      id = R.id.memoryImage;
      // A View target type means any widget with this id passes the null check.
      View memoryImage = ViewBindings.findChildViewById(rootView, id);
      if (memoryImage == null) {
        break missingId;
      }

      id = R.id.percent1;
      TextView percent1 = ViewBindings.findChildViewById(rootView, id);
      if (percent1 == null) {
        break missingId;
      }

      id = R.id.percent2;
      TextView percent2 = ViewBindings.findChildViewById(rootView, id);
      if (percent2 == null) {
        break missingId;
      }

      id = R.id.rocketLottie;
      LottieAnimationView rocketLottie = ViewBindings.findChildViewById(rootView, id);
      if (rocketLottie == null) {
        break missingId;
      }

      id = R.id.runningAppRecycler;
      RecyclerView runningAppRecycler = ViewBindings.findChildViewById(rootView, id);
      if (runningAppRecycler == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.storageImage;
      ImageView storageImage = ViewBindings.findChildViewById(rootView, id);
      if (storageImage == null) {
        break missingId;
      }

      id = R.id.tVStatus;
      TextView tVStatus = ViewBindings.findChildViewById(rootView, id);
      if (tVStatus == null) {
        break missingId;
      }

      id = R.id.text001;
      TextView text001 = ViewBindings.findChildViewById(rootView, id);
      if (text001 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tx978 and tx987 are looked up, so the nested bind runs even
      // when one of those two later lookups then fails.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      // Found toolbar or not, lookups after it keep using the same id variable, so a missing tx978
      // is still reported correctly.
      id = R.id.tx978;
      TextView tx978 = ViewBindings.findChildViewById(rootView, id);
      if (tx978 == null) {
        break missingId;
      }

      id = R.id.tx987;
      TextView tx987 = ViewBindings.findChildViewById(rootView, id);
      if (tx987 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; casting rootView throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityCtPhoneBoosterBinding((ConstraintLayout) rootView, boostBtn,
          bottomBtnBack, centerLayout, centreMb, centreMemoryUsed, centree, curveL,
          dynamicArcFreeSpace, dynamicArcView2, guide30, guide70, memoryImage, percent1, percent2,
          rocketLottie, runningAppRecycler, shield, storageImage, tVStatus, text001,
          binding_toolbar, tx978, tx987);
    }
    // The numeric id is converted to its resource name so the message is readable, for instance
    // ending in id/runningAppRecycler when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
