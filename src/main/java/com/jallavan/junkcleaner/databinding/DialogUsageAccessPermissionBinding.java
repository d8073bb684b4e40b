/*
 * Holds typed references to the views of the dialog_usage_access_permission layout: a CardView
 * root and nine views inside it. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * after every lookup has succeeded, so each public field of a returned instance is non-null. A
 * missing child ends bind with a NullPointerException that names its ID, and no partly filled
 * binding is returned.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.R;

public final class DialogUsageAccessPermissionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView cancelTx;

  @NonNull
  public final TextView dTitleTv;

  @NonNull
  public final TextView descriptionTx;

  @NonNull
  public final LottieAnimationView enableSwitch;

  @NonNull
  public final TextView nameApp;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final View view125;

  @NonNull
  public final View view126;

  /**
   * Private, so bind is the only way to create an instance, and it gets here only once all nine
   * lookups have returned non-null.
   */
  private DialogUsageAccessPermissionBinding(@NonNull CardView rootView, @NonNull ImageView appIcon,
      @NonNull TextView cancelTx, @NonNull TextView dTitleTv, @NonNull TextView descriptionTx,
      @NonNull LottieAnimationView enableSwitch, @NonNull TextView nameApp,
      @NonNull TextView settingBtn, @NonNull View view125, @NonNull View view126) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.cancelTx = cancelTx;
    this.dTitleTv = dTitleTv;
    this.descriptionTx = descriptionTx;
    this.enableSwitch = enableSwitch;
    this.nameApp = nameApp;
    this.settingBtn = settingBtn;
    this.view125 = view125;
    this.view126 = view126;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageAccessPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageAccessPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout root rather than the
    // parent; the parent only supplies layout params, and the root is attached by hand below when
    // asked for.
    View root = inflater.inflate(R.layout.dialog_usage_access_permission, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageAccessPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: if both appIcon and view126 are
      // absent, only appIcon is named.
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.cancelTx;
      TextView cancelTx = ViewBindings.findChildViewById(rootView, id);
      if (cancelTx == null) {
        break missingId;
      }

      id = R.id.dTitleTv;
      TextView dTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.descriptionTx;
      TextView descriptionTx = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTx == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      LottieAnimationView enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.nameApp;
      TextView nameApp = ViewBindings.findChildViewById(rootView, id);
      if (nameApp == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      TextView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.view125;
      View view125 = ViewBindings.findChildViewById(rootView, id);
      if (view125 == null) {
        break missingId;
      }

      id = R.id.view126;
      View view126 = ViewBindings.findChildViewById(rootView, id);
      if (view126 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a root of any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new DialogUsageAccessPermissionBinding((CardView) rootView, appIcon, cancelTx,
          dTitleTv, descriptionTx, enableSwitch, nameApp, settingBtn, view125, view126);
    }
    // id still holds the lookup that failed, and the name has the form package:type/entry, e.g.
    // com.jallavan.junkcleaner:id/appIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
