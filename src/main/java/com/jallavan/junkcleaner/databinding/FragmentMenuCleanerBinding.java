/*
 * Binds the fragment_menu_cleaner layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a RecyclerView, a Guideline, an ImageView and two TextViews. inflate builds
 * the layout and passes its root to bind. bind looks up the six children by ID in order and calls
 * the private constructor only when all of them exist, so callers get either a fully populated
 * binding or a NullPointerException naming the first missing ID.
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

import com.jallavan.junkcleaner.R;

public final class FragmentMenuCleanerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final Guideline guide25;

  @NonNull
  public final TextView itemGridDesc;

  @NonNull
  public final ImageView shieldImage;

  @NonNull
  public final TextView topName;

  private FragmentMenuCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull RecyclerView gridRecycler,
      @NonNull Guideline guide25, @NonNull TextView itemGridDesc, @NonNull ImageView shieldImage,
      @NonNull TextView topName) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.gridRecycler = gridRecycler;
    this.guide25 = guide25;
    this.itemGridDesc = itemGridDesc;
    this.shieldImage = shieldImage;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the returned view is the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_menu_cleaner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuCleanerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID the exception names when several views are missing.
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

      id = R.id.guide25;
      // A Guideline draws nothing, but it is still a view in the tree, so bind fails if guide25 is
      // absent.
      Guideline guide25 = ViewBindings.findChildViewById(rootView, id);
      if (guide25 == null) {
        break missingId;
      }

      id = R.id.itemGridDesc;
      TextView itemGridDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemGridDesc == null) {
        break missingId;
      }

      id = R.id.shieldImage;
      ImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
      if (shieldImage == null) {
        break missingId;
      }

      id = R.id.topName;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentMenuCleanerBinding((ConstraintLayout) rootView, centerLayout, gridRecycler,
          guide25, itemGridDesc, shieldImage, topName);
    }
    // id still holds the ID of the lookup that broke out, so the message ends with the full
    // resource name, for example one ending in id/guide25.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
