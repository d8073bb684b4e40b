/*
 * Binds the sample_white_list_item layout, which is a CardView root holding a single title
 * TextView. The inflate overloads inflate the layout, add it to the parent if asked, and pass the
 * result to bind. Bind finds the title by ID and either returns the binding or throws a
 * NullPointerException that carries the missing resource name.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class SampleWhiteListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titleItem;

  private SampleWhiteListItemBinding(@NonNull CardView rootView, @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleWhiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleWhiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only provides layout params. Attaching is done
    // separately, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.sample_white_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleWhiteListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleItem;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      return new SampleWhiteListItemBinding((CardView) rootView, titleItem);
    }
    // This runs only when the title lookup failed, and it turns the numeric ID into its resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
