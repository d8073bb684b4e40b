/*
 * Binds the activity_ct_battery_saver layout, exposing twenty-four required children as public
 * final fields beside a private ConstraintLayout root. Callers obtain an instance from inflate,
 * which inflates the layout, optionally adds it to a parent and then calls bind, or from bind
 * directly on a view they already hold. bind finds each child by id in a fixed order and turns the
 * toolbar child into a nested CustomToolbarCoolerBinding. It builds the binding only after the
 * last lookup succeeds, and otherwise throws with the resource name of the first absent view.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.R;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Only bind calls the private constructor, and only after all twenty-four lookups have succeeded,
 * so a held instance never has a null field.
 */
public final class ActivityCtBatterySaverBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animLayout;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final ConstraintLayout bottomBtnBack;

  @NonNull
  public final MaterialButton btnSaver;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView fou;

  @NonNull
  public final ImageView foupic;

  @NonNull
  public final Guideline guide35;

  @NonNull
  public final TextView hourmain;

  @NonNull
  public final TextView hourn;

  @NonNull
  public final TextView ist;

  @NonNull
  public final ImageView istpic;

  @NonNull
  public final LottieAnimationView lottieSaver;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesmain;

  @NonNull
  public final RecyclerView runningAppRecycler;

  @NonNull
  public final TextView sec;

  @NonNull
  public final ImageView secpic;

  @NonNull
  public final SwitchCompat sendSwitch;

  @NonNull
  public final TextView text001;

  @NonNull
  public final TextView thi;

  @NonNull
  public final ImageView thipic;

  /**
   * A nested binding rather than a View: bind wraps the toolbar child with
   * CustomToolbarCoolerBinding.bind, so the toolbar's inner views are reached through this field.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  @NonNull
  public final WaveLoadingView waveView;

  /**
   * Parameters are assigned by position, and many share a type such as TextView, ImageView or
   * ConstraintLayout. A reordered argument list in bind would therefore still compile while wiring
   * views to the wrong fields.
   */
  private ActivityCtBatterySaverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animLayout, @NonNull ImageView batteryImage,
      @NonNull ConstraintLayout bottomBtnBack, @NonNull MaterialButton btnSaver,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView fou, @NonNull ImageView foupic,
      @NonNull Guideline guide35, @NonNull TextView hourmain, @NonNull TextView hourn,
      @NonNull TextView ist, @NonNull ImageView istpic, @NonNull LottieAnimationView lottieSaver,
      @NonNull TextView minutes, @NonNull TextView minutesmain,
      @NonNull RecyclerView runningAppRecycler, @NonNull TextView sec, @NonNull ImageView secpic,
      @NonNull SwitchCompat sendSwitch, @NonNull TextView text001, @NonNull TextView thi,
      @NonNull ImageView thipic, @NonNull CustomToolbarCoolerBinding toolbar,
      @NonNull WaveLoadingView waveView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.batteryImage = batteryImage;
    this.bottomBtnBack = bottomBtnBack;
    this.btnSaver = btnSaver;
    this.centerLayout = centerLayout;
    this.fou = fou;
    this.foupic = foupic;
    this.guide35 = guide35;
    this.hourmain = hourmain;
    this.hourn = hourn;
    this.ist = ist;
    this.istpic = istpic;
    this.lottieSaver = lottieSaver;
    this.minutes = minutes;
    this.minutesmain = minutesmain;
    this.runningAppRecycler = runningAppRecycler;
    this.sec = sec;
    this.secpic = secpic;
    this.sendSwitch = sendSwitch;
    this.text001 = text001;
    this.thi = thi;
    this.thipic = thipic;
    this.toolbar = toolbar;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot(), for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityCtBatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root here because attachToRoot is false; parent, when
    // given, only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.activity_ct_battery_saver, parent, false);
    // attachToParent set to true with a null parent fails on addView, so callers who ask to attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCtBatterySaverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several views are absent. For example,
    // with both fou and sec missing, fou is checked first, the break happens there, and the
    // message names fou.
    missingId: {
      id = R.id.animLayout;
      ConstraintLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.batteryImage;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.bottomBtnBack;
      ConstraintLayout bottomBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnBack == null) {
        break missingId;
      }

      id = R.id.btnSaver;
      MaterialButton btnSaver = ViewBindings.findChildViewById(rootView, id);
      if (btnSaver == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.fou;
      TextView fou = ViewBindings.findChildViewById(rootView, id);
      if (fou == null) {
        break missingId;
      }

      id = R.id.foupic;
      ImageView foupic = ViewBindings.findChildViewById(rootView, id);
      if (foupic == null) {
        break missingId;
      }

      id = R.id.guide35;
      Guideline guide35 = ViewBindings.findChildViewById(rootView, id);
      if (guide35 == null) {
        break missingId;
      }

      id = R.id.hourmain;
      TextView hourmain = ViewBindings.findChildViewById(rootView, id);
      if (hourmain == null) {
        break missingId;
      }

      id = R.id.hourn;
      TextView hourn = ViewBindings.findChildViewById(rootView, id);
      if (hourn == null) {
        break missingId;
      }

      id = R.id.ist;
      TextView ist = ViewBindings.findChildViewById(rootView, id);
      if (ist == null) {
        break missingId;
      }

      id = R.id.istpic;
      ImageView istpic = ViewBindings.findChildViewById(rootView, id);
      if (istpic == null) {
        break missingId;
      }

      id = R.id.lottieSaver;
      LottieAnimationView lottieSaver = ViewBindings.findChildViewById(rootView, id);
      if (lottieSaver == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutesmain;
      TextView minutesmain = ViewBindings.findChildViewById(rootView, id);
      if (minutesmain == null) {
        break missingId;
      }

      id = R.id.runningAppRecycler;
      RecyclerView runningAppRecycler = ViewBindings.findChildViewById(rootView, id);
      if (runningAppRecycler == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.secpic;
      ImageView secpic = ViewBindings.findChildViewById(rootView, id);
      if (secpic == null) {
        break missingId;
      }

      id = R.id.sendSwitch;
      SwitchCompat sendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendSwitch == null) {
        break missingId;
      }

      id = R.id.text001;
      TextView text001 = ViewBindings.findChildViewById(rootView, id);
      if (text001 == null) {
        break missingId;
      }

      id = R.id.thi;
      TextView thi = ViewBindings.findChildViewById(rootView, id);
      if (thi == null) {
        break missingId;
      }

      id = R.id.thipic;
      ImageView thipic = ViewBindings.findChildViewById(rootView, id);
      if (thipic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence matters at this step; its type and
      // children are handled by the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's inner views and throws on its own, before waveView is
      // checked, so such a failure bypasses this block's missing-id message.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      id = R.id.waveView;
      WaveLoadingView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new ActivityCtBatterySaverBinding((ConstraintLayout) rootView, animLayout, batteryImage,
          bottomBtnBack, btnSaver, centerLayout, fou, foupic, guide35, hourmain, hourn, ist, istpic,
          lottieSaver, minutes, minutesmain, runningAppRecycler, sec, secpic, sendSwitch, text001,
          thi, thipic, binding_toolbar, waveView);
    }
    // getResourceName turns the stored id into a package:id/entry name, so a missing waveView
    // yields a message ending in id/waveView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means code that holds a result never sees a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
