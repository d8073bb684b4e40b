/*
 * Inflates the activity_ct_white_list_folder layout and binds five descendant views: a button, a
 * layout, a text view, a list and an included toolbar. inflate creates the tree and passes it to
 * bind. bind checks each id in turn and throws a NullPointerException naming the first view it
 * cannot find. When every lookup succeeds, it builds the instance with a single constructor call.
 * The toolbar is stored as its own CustomToolbarCoolerBinding.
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

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.R;

public final class ActivityCtWhiteListFolderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same view bind received, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addWhiteListBtn;

  @NonNull
  public final ConstraintLayout bottomBtnBack;

  @NonNull
  public final TextView timeNotFoundTx;

  /**
   * Nested binding for the included toolbar, created from the view found by its id.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  @NonNull
  public final RecyclerView whiteListRecycler;

  /**
   * Parameter order matches the call in bind, with the toolbar binding fourth; the constructor
   * stores references only.
   */
  private ActivityCtWhiteListFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addWhiteListBtn, @NonNull ConstraintLayout bottomBtnBack,
      @NonNull TextView timeNotFoundTx, @NonNull CustomToolbarCoolerBinding toolbar,
      @NonNull RecyclerView whiteListRecycler) {
    this.rootView = rootView;
    this.addWhiteListBtn = addWhiteListBtn;
    this.bottomBtnBack = bottomBtnBack;
    this.timeNotFoundTx = timeNotFoundTx;
    this.toolbar = toolbar;
    this.whiteListRecycler = whiteListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless overload; the root must be attached by the caller.
   */
  @NonNull
  public static ActivityCtWhiteListFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtWhiteListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, while parent supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ct_white_list_folder, parent, false);
    // With this flag true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtWhiteListFolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id keeps the latest id tried, so after a break the exception names the first missing view;
    // addWhiteListBtn is checked first.
    missingId: {
      id = R.id.addWhiteListBtn;
      MaterialButton addWhiteListBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWhiteListBtn == null) {
        break missingId;
      }

      id = R.id.bottomBtnBack;
      ConstraintLayout bottomBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnBack == null) {
        break missingId;
      }

      id = R.id.timeNotFoundTx;
      TextView timeNotFoundTx = ViewBindings.findChildViewById(rootView, id);
      if (timeNotFoundTx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before whiteListRecycler is looked up, so the nested bind has
      // already run if that final lookup fails.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      id = R.id.whiteListRecycler;
      RecyclerView whiteListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (whiteListRecycler == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityCtWhiteListFolderBinding((ConstraintLayout) rootView, addWhiteListBtn,
          bottomBtnBack, timeNotFoundTx, binding_toolbar, whiteListRecycler);
    }
    // Turns the failing id into its resource name for the message, e.g. one ending in
    // id/whiteListRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
