/*
 * Binds the gps_map_native_admob_layout layout, whose root is a Google Mobile Ads NativeAdView. It
 * gives typed fields for the headline, body, advertiser, icon, media, price, rating, store and
 * call-to-action views, plus two CardViews and a plain View. inflate builds the layout and passes
 * the root to bind. bind looks up twelve children by ID in turn and builds the binding only after
 * all of them are found; a missing one ends bind with a NullPointerException naming it. The root
 * is held twice: as the private rootView returned by getRoot, and as the public adViewUnified
 * field.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jallavan.junkcleaner.R;

public final class GpsMapNativeAdmobLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as adViewUnified.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Not looked up: bind fills it by casting the root, so it always refers to the same NativeAdView
   * as getRoot().
   */
  @NonNull
  public final NativeAdView adViewUnified;

  @NonNull
  public final CardView cardtop;

  @NonNull
  public final CardView rLayouDownLoadButton;

  @NonNull
  public final View view1;

  /**
   * Private, reached only from bind once all twelve lookups are non-null; rootView and
   * adViewUnified receive the same object.
   */
  private GpsMapNativeAdmobLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull NativeAdView adViewUnified, @NonNull CardView cardtop,
      @NonNull CardView rLayouDownLoadButton, @NonNull View view1) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adViewUnified = adViewUnified;
    this.cardtop = cardtop;
    this.rLayouDownLoadButton = rLayouDownLoadButton;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsMapNativeAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsMapNativeAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the view returned is the NativeAdView root, which bind
    // casts, and not the parent.
    View root = inflater.inflate(R.layout.gps_map_native_admob_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsMapNativeAdmobLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The nine ad_ lookups come first, so a missing ad_ view is reported ahead of cardtop,
      // rLayouDownLoadButton or view1.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // The layout must declare a MediaView under ad_media; a view of another class with this ID
      // makes the assignment throw ClassCastException rather than yield null.
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // The NativeAdView is the root itself, so it is taken by cast rather than looked up, and id
      // is left unchanged; a root of another type throws ClassCastException here, before the last
      // three lookups run.
      NativeAdView adViewUnified = (NativeAdView) rootView;

      id = R.id.cardtop;
      CardView cardtop = ViewBindings.findChildViewById(rootView, id);
      if (cardtop == null) {
        break missingId;
      }

      id = R.id.rLayouDownLoadButton;
      CardView rLayouDownLoadButton = ViewBindings.findChildViewById(rootView, id);
      if (rLayouDownLoadButton == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The first argument and adViewUnified are the same object, passed once for each field.
      return new GpsMapNativeAdmobLayoutBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, adViewUnified,
          cardtop, rLayouDownLoadButton, view1);
    }
    // The name is in full form, e.g. com.jallavan.junkcleaner:id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    // Only views that were looked up can be reported; a wrong root type fails earlier with
    // ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
