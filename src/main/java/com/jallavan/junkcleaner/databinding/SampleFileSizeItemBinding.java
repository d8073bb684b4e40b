/*
 * Binds the sample_file_size_item card layout, exposing a progress bar, three text views and an
 * image view as public final fields. Callers inflate through either overload or bind an existing
 * root, and every path reaches bind. It looks up the five children in a fixed order and throws a
 * NullPointerException for the first one missing. Otherwise it casts the root to CardView and
 * builds the binding through the private constructor, and the fields never change after that.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class SampleFileSizeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressValue;

  @NonNull
  public final TextView sizeFilesTx;

  @NonNull
  public final TextView totalFilesTx;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoTx;

  /**
   * Only bind calls this, after confirming all five views exist.
   */
  private SampleFileSizeItemBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressValue, @NonNull TextView sizeFilesTx,
      @NonNull TextView totalFilesTx, @NonNull ImageView videoIcon, @NonNull TextView videoTx) {
    this.rootView = rootView;
    this.progressValue = progressValue;
    this.sizeFilesTx = sizeFilesTx;
    this.totalFilesTx = totalFilesTx;
    this.videoIcon = videoIcon;
    this.videoTx = videoTx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleFileSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleFileSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params, while the
    // add, if wanted, happens below.
    View root = inflater.inflate(R.layout.sample_file_size_item, parent, false);
    // With attachToParent true, parent must not be null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleFileSizeItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Only descendants of the root are searched; a root that is not a ViewGroup makes this first
      // lookup return null.
      ProgressBar progressValue = ViewBindings.findChildViewById(rootView, R.id.progressValue);
      if (progressValue == null) {
        id = R.id.progressValue;
        break missingId;
      }

      TextView sizeFilesTx = ViewBindings.findChildViewById(rootView, R.id.sizeFilesTx);
      if (sizeFilesTx == null) {
        id = R.id.sizeFilesTx;
        break missingId;
      }

      TextView totalFilesTx = ViewBindings.findChildViewById(rootView, R.id.totalFilesTx);
      if (totalFilesTx == null) {
        id = R.id.totalFilesTx;
        break missingId;
      }

      ImageView videoIcon = ViewBindings.findChildViewById(rootView, R.id.videoIcon);
      if (videoIcon == null) {
        id = R.id.videoIcon;
        break missingId;
      }

      // Last of five checks, reached only if the other four views were found.
      TextView videoTx = ViewBindings.findChildViewById(rootView, R.id.videoTx);
      if (videoTx == null) {
        id = R.id.videoTx;
        break missingId;
      }

      return new SampleFileSizeItemBinding((CardView) rootView, progressValue, sizeFilesTx,
          totalFilesTx, videoIcon, videoTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, e.g.
    // com.jallavan.junkcleaner:id/videoTx.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
