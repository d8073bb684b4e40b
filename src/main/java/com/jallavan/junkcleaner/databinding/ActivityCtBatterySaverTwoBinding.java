/*
 * Holds typed references to the views of the activity_ct_battery_saver_two layout: a
 * ConstraintLayout root, a DecoView arc, a completion text and four text/image pairs (ist, sec,
 * thi, fou). Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each child by ID and builds the instance only when all ten are found; otherwise it throws,
 * naming the first missing ID. The fields are final and set once in the private constructor, so a
 * binding never holds a partial set of views.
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

import com.hookedonplay.decoviewlib.DecoView;
import com.jallavan.junkcleaner.R;

public final class ActivityCtBatterySaverTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completion;

  @NonNull
  public final DecoView dynamicArcView2;

  @NonNull
  public final TextView fou;

  @NonNull
  public final ImageView foupic;

  @NonNull
  public final TextView ist;

  @NonNull
  public final ImageView istpic;

  @NonNull
  public final TextView sec;

  @NonNull
  public final ImageView secpic;

  @NonNull
  public final TextView thi;

  @NonNull
  public final ImageView thipic;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null once the object
   * exists.
   */
  private ActivityCtBatterySaverTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completion, @NonNull DecoView dynamicArcView2, @NonNull TextView fou,
      @NonNull ImageView foupic, @NonNull TextView ist, @NonNull ImageView istpic,
      @NonNull TextView sec, @NonNull ImageView secpic, @NonNull TextView thi,
      @NonNull ImageView thipic) {
    this.rootView = rootView;
    this.completion = completion;
    this.dynamicArcView2 = dynamicArcView2;
    this.fou = fou;
    this.foupic = foupic;
    this.ist = ist;
    this.istpic = istpic;
    this.sec = sec;
    this.secpic = secpic;
    this.thi = thi;
    this.thipic = thipic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtBatterySaverTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtBatterySaverTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned View is the layout's own top view, which is what bind expects,
    // rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ct_battery_saver_two, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtBatterySaverTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a break id still holds the view that was not
      // found. Example: if completion and dynamicArcView2 exist but fou does not, id equals
      // R.id.fou when the block exits.
      id = R.id.completion;
      TextView completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.dynamicArcView2;
      DecoView dynamicArcView2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView2 == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCtBatterySaverTwoBinding((ConstraintLayout) rootView, completion,
          dynamicArcView2, fou, foupic, ist, istpic, sec, secpic, thi, thipic);
    }
    // Converts the numeric ID into its resource name so the exception message names the view
    // rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
