/*
 * Wraps the inflated storage screen in one object whose final fields hold typed references to each
 * view the screen needs, so callers reach views without repeated lookups. Control enters through
 * either inflate overload, which inflates R.layout.activity_ct_device_storage and hands the root
 * to bind; bind can also be called directly on a root inflated elsewhere. bind looks up each id in
 * a fixed order, stops at the first one not found and throws, so a binding object exists only when
 * every view was found. The toolbar child is wrapped in its own CustomToolbarCoolerBinding rather
 * than kept as a plain view, and the root must be a ConstraintLayout for the final cast to pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hookedonplay.decoviewlib.DecoView;
import com.jallavan.junkcleaner.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once there, so each reference stays tied to the view hierarchy it was bound against for the life
 * of the object.
 */
public final class ActivityCtDeviceStorageBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. Callers reach it through getRoot, and that root is
   * the view a caller shows or attaches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView apkIcon;

  @NonNull
  public final CardView apkLt;

  @NonNull
  public final TextView apkTx;

  @NonNull
  public final TextView availableSpace;

  @NonNull
  public final TextView availableTx;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final CardView documentLt;

  @NonNull
  public final TextView documentTx;

  /**
   * Arc chart view from the DecoView library. It is held by its concrete type so callers can use
   * that library's methods without a cast.
   */
  @NonNull
  public final DecoView dynamicArcTotalSpace;

  /**
   * A ConstraintLayout Guideline draws nothing, yet it is bound and checked like every other view
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guide40;

  @NonNull
  public final TextView idTotal;

  @NonNull
  public final TextView idTotalUsed;

  /**
   * Lottie animation view, held by its concrete type so callers can drive the animation directly.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationLoading;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final CardView musicLt;

  @NonNull
  public final TextView musicTx;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final CardView otherLt;

  @NonNull
  public final TextView otherTx;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final CardView pictureLt;

  @NonNull
  public final TextView pictureTx;

  /**
   * One of six ProgressBar fields. Each is looked up separately by its own id, so renaming any one
   * in the layout breaks bind for the whole screen.
   */
  @NonNull
  public final ProgressBar progressValue;

  @NonNull
  public final ProgressBar progressValueApk;

  @NonNull
  public final ProgressBar progressValueAudio;

  @NonNull
  public final ProgressBar progressValueDocument;

  @NonNull
  public final ProgressBar progressValueOther;

  @NonNull
  public final ProgressBar progressValuePicture;

  @NonNull
  public final TextView sizeFilesApk;

  @NonNull
  public final TextView sizeFilesAudio;

  @NonNull
  public final TextView sizeFilesDocument;

  @NonNull
  public final TextView sizeFilesOthers;

  @NonNull
  public final TextView sizeFilesPicture;

  @NonNull
  public final TextView sizeFilesTx;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. The toolbar's child
   * views are reached through it, and its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final CustomToolbarCoolerBinding toolbar;

  @NonNull
  public final TextView totalFilesApk;

  @NonNull
  public final TextView totalFilesAudio;

  @NonNull
  public final TextView totalFilesDocument;

  @NonNull
  public final TextView totalFilesOthers;

  @NonNull
  public final TextView totalFilesPicture;

  @NonNull
  public final TextView totalFilesTx;

  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView totalSpaceUsed;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final CardView videoLt;

  @NonNull
  public final TextView videoTx;

  /**
   * Only stores views that bind has already found. It performs no lookups or checks itself, which
   * is why bind is the only caller, and only after every lookup has succeeded.
   */
  private ActivityCtDeviceStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView apkIcon, @NonNull CardView apkLt, @NonNull TextView apkTx,
      @NonNull TextView availableSpace, @NonNull TextView availableTx,
      @NonNull ConstraintLayout centerLayout, @NonNull ImageView documentIcon,
      @NonNull CardView documentLt, @NonNull TextView documentTx,
      @NonNull DecoView dynamicArcTotalSpace, @NonNull Guideline guide40, @NonNull TextView idTotal,
      @NonNull TextView idTotalUsed, @NonNull LottieAnimationView lottieAnimationLoading,
      @NonNull ImageView musicIcon, @NonNull CardView musicLt, @NonNull TextView musicTx,
      @NonNull ImageView otherIcon, @NonNull CardView otherLt, @NonNull TextView otherTx,
      @NonNull ImageView pictureIcon, @NonNull CardView pictureLt, @NonNull TextView pictureTx,
      @NonNull ProgressBar progressValue, @NonNull ProgressBar progressValueApk,
      @NonNull ProgressBar progressValueAudio, @NonNull ProgressBar progressValueDocument,
      @NonNull ProgressBar progressValueOther, @NonNull ProgressBar progressValuePicture,
      @NonNull TextView sizeFilesApk, @NonNull TextView sizeFilesAudio,
      @NonNull TextView sizeFilesDocument, @NonNull TextView sizeFilesOthers,
      @NonNull TextView sizeFilesPicture, @NonNull TextView sizeFilesTx,
      @NonNull CustomToolbarCoolerBinding toolbar, @NonNull TextView totalFilesApk,
      @NonNull TextView totalFilesAudio, @NonNull TextView totalFilesDocument,
      @NonNull TextView totalFilesOthers, @NonNull TextView totalFilesPicture,
      @NonNull TextView totalFilesTx, @NonNull TextView totalSpace,
      @NonNull TextView totalSpaceUsed, @NonNull ImageView videoIcon, @NonNull CardView videoLt,
      @NonNull TextView videoTx) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.apkLt = apkLt;
    this.apkTx = apkTx;
    this.availableSpace = availableSpace;
    this.availableTx = availableTx;
    this.centerLayout = centerLayout;
    this.documentIcon = documentIcon;
    this.documentLt = documentLt;
    this.documentTx = documentTx;
    this.dynamicArcTotalSpace = dynamicArcTotalSpace;
    this.guide40 = guide40;
    this.idTotal = idTotal;
    this.idTotalUsed = idTotalUsed;
    this.lottieAnimationLoading = lottieAnimationLoading;
    this.musicIcon = musicIcon;
    this.musicLt = musicLt;
    this.musicTx = musicTx;
    this.otherIcon = otherIcon;
    this.otherLt = otherLt;
    this.otherTx = otherTx;
    this.pictureIcon = pictureIcon;
    this.pictureLt = pictureLt;
    this.pictureTx = pictureTx;
    this.progressValue = progressValue;
    this.progressValueApk = progressValueApk;
    this.progressValueAudio = progressValueAudio;
    this.progressValueDocument = progressValueDocument;
    this.progressValueOther = progressValueOther;
    this.progressValuePicture = progressValuePicture;
    this.sizeFilesApk = sizeFilesApk;
    this.sizeFilesAudio = sizeFilesAudio;
    this.sizeFilesDocument = sizeFilesDocument;
    this.sizeFilesOthers = sizeFilesOthers;
    this.sizeFilesPicture = sizeFilesPicture;
    this.sizeFilesTx = sizeFilesTx;
    this.toolbar = toolbar;
    this.totalFilesApk = totalFilesApk;
    this.totalFilesAudio = totalFilesAudio;
    this.totalFilesDocument = totalFilesDocument;
    this.totalFilesOthers = totalFilesOthers;
    this.totalFilesPicture = totalFilesPicture;
    this.totalFilesTx = totalFilesTx;
    this.totalSpace = totalSpace;
    this.totalSpaceUsed = totalSpaceUsed;
    this.videoIcon = videoIcon;
    this.videoLt = videoLt;
    this.videoTx = videoTx;
  }

  /**
   * Returns the same root instance that was passed to bind, so repeated calls never inflate
   * anything anew.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater therefore cannot build layout params from the root
   * element's layout attributes, and the returned root is attached nowhere until the caller places
   * it.
   */
  @NonNull
  public static ActivityCtDeviceStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only so that the root's layout params are built for that container. Attaching is
   * done here by hand rather than by LayoutInflater, and either way the result goes through bind.
   */
  @NonNull
  public static ActivityCtDeviceStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent. bind needs
    // that root, since it searches beneath it and casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_ct_device_storage, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params that the
      // inflate call above generated for this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id beneath rootView and builds the binding only if all of them are
   * present. It does no inflating, so it also accepts a root produced elsewhere, as long as that
   * root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityCtDeviceStorageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, and the error path below relies on that to build its message.
    int id;
    // Labeled block used as the single exit for failed lookups. Any break skips past the return to
    // the shared error path, so no check needs its own throw.
    missingId: {
      id = R.id.apkIcon;
      // findChildViewById searches the descendants of rootView. The first id not found ends the
      // search, so when several views are missing, only the earliest in this order is reported.
      ImageView apkIcon = ViewBindings.findChildViewById(rootView, id);
      if (apkIcon == null) {
        break missingId;
      }

      id = R.id.apkLt;
      CardView apkLt = ViewBindings.findChildViewById(rootView, id);
      if (apkLt == null) {
        break missingId;
      }

      id = R.id.apkTx;
      TextView apkTx = ViewBindings.findChildViewById(rootView, id);
      if (apkTx == null) {
        break missingId;
      }

      id = R.id.availableSpace;
      TextView availableSpace = ViewBindings.findChildViewById(rootView, id);
      if (availableSpace == null) {
        break missingId;
      }

      id = R.id.availableTx;
      TextView availableTx = ViewBindings.findChildViewById(rootView, id);
      if (availableTx == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.documentIcon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.documentLt;
      CardView documentLt = ViewBindings.findChildViewById(rootView, id);
      if (documentLt == null) {
        break missingId;
      }

      id = R.id.documentTx;
      TextView documentTx = ViewBindings.findChildViewById(rootView, id);
      if (documentTx == null) {
        break missingId;
      }

      // The lookup is generic and returns the declared type through an unchecked cast. A view with
      // this id but another class therefore fails with ClassCastException at this assignment
      // instead of reaching the missing-id path.
      id = R.id.dynamicArcTotalSpace;
      DecoView dynamicArcTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcTotalSpace == null) {
        break missingId;
      }

      // The Guideline is looked up like a visible view. A layout variant without it fails here
      // even though nothing on screen would change.
      id = R.id.guide40;
      Guideline guide40 = ViewBindings.findChildViewById(rootView, id);
      if (guide40 == null) {
        break missingId;
      }

      id = R.id.idTotal;
      TextView idTotal = ViewBindings.findChildViewById(rootView, id);
      if (idTotal == null) {
        break missingId;
      }

      id = R.id.idTotalUsed;
      TextView idTotalUsed = ViewBindings.findChildViewById(rootView, id);
      if (idTotalUsed == null) {
        break missingId;
      }

      // Same type rule as the other lookups: the layout's view with this id must be a
      // LottieAnimationView or a subclass of it.
      id = R.id.lottieAnimationLoading;
      LottieAnimationView lottieAnimationLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationLoading == null) {
        break missingId;
      }

      id = R.id.musicIcon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.musicLt;
      CardView musicLt = ViewBindings.findChildViewById(rootView, id);
      if (musicLt == null) {
        break missingId;
      }

      id = R.id.musicTx;
      TextView musicTx = ViewBindings.findChildViewById(rootView, id);
      if (musicTx == null) {
        break missingId;
      }

      id = R.id.otherIcon;
      ImageView otherIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherIcon == null) {
        break missingId;
      }

      id = R.id.otherLt;
      CardView otherLt = ViewBindings.findChildViewById(rootView, id);
      if (otherLt == null) {
        break missingId;
      }

      id = R.id.otherTx;
      TextView otherTx = ViewBindings.findChildViewById(rootView, id);
      if (otherTx == null) {
        break missingId;
      }

      id = R.id.pictureIcon;
      ImageView pictureIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIcon == null) {
        break missingId;
      }

      id = R.id.pictureLt;
      CardView pictureLt = ViewBindings.findChildViewById(rootView, id);
      if (pictureLt == null) {
        break missingId;
      }

      id = R.id.pictureTx;
      TextView pictureTx = ViewBindings.findChildViewById(rootView, id);
      if (pictureTx == null) {
        break missingId;
      }

      // The six ProgressBar lookups run back to back. Only the first absent one among them, in
      // this order, reaches the error message.
      id = R.id.progressValue;
      ProgressBar progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.progressValueApk;
      ProgressBar progressValueApk = ViewBindings.findChildViewById(rootView, id);
      if (progressValueApk == null) {
        break missingId;
      }

      id = R.id.progressValueAudio;
      ProgressBar progressValueAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressValueAudio == null) {
        break missingId;
      }

      id = R.id.progressValueDocument;
      ProgressBar progressValueDocument = ViewBindings.findChildViewById(rootView, id);
      if (progressValueDocument == null) {
        break missingId;
      }

      id = R.id.progressValueOther;
      ProgressBar progressValueOther = ViewBindings.findChildViewById(rootView, id);
      if (progressValueOther == null) {
        break missingId;
      }

      id = R.id.progressValuePicture;
      ProgressBar progressValuePicture = ViewBindings.findChildViewById(rootView, id);
      if (progressValuePicture == null) {
        break missingId;
      }

      id = R.id.sizeFilesApk;
      TextView sizeFilesApk = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilesApk == null) {
        break missingId;
      }

      id = R.id.sizeFilesAudio;
      TextView sizeFilesAudio = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilesAudio == null) {
        break missingId;
      }

      id = R.id.sizeFilesDocument;
      TextView sizeFilesDocument = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilesDocument == null) {
        break missingId;
      }

      id = R.id.sizeFilesOthers;
      TextView sizeFilesOthers = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilesOthers == null) {
        break missingId;
      }

      id = R.id.sizeFilesPicture;
      TextView sizeFilesPicture = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilesPicture == null) {
        break missingId;
      }

      id = R.id.sizeFilesTx;
      TextView sizeFilesTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilesTx == null) {
        break missingId;
      }

      // The toolbar is found as a plain View, and its class is not checked here. Checking its
      // children is left to the nested bind below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked. Any exception from the nested bind is
      // therefore raised ahead of a missing-id error for a view later in this method.
      CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

      // Lookups resume after the toolbar. The order of these checks only decides which id is named
      // when more than one view is missing.
      id = R.id.totalFilesApk;
      TextView totalFilesApk = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesApk == null) {
        break missingId;
      }

      id = R.id.totalFilesAudio;
      TextView totalFilesAudio = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesAudio == null) {
        break missingId;
      }

      id = R.id.totalFilesDocument;
      TextView totalFilesDocument = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesDocument == null) {
        break missingId;
      }

      id = R.id.totalFilesOthers;
      TextView totalFilesOthers = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesOthers == null) {
        break missingId;
      }

      id = R.id.totalFilesPicture;
      TextView totalFilesPicture = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesPicture == null) {
        break missingId;
      }

      id = R.id.totalFilesTx;
      TextView totalFilesTx = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesTx == null) {
        break missingId;
      }

      id = R.id.totalSpace;
      TextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      id = R.id.totalSpaceUsed;
      TextView totalSpaceUsed = ViewBindings.findChildViewById(rootView, id);
      if (totalSpaceUsed == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoLt;
      CardView videoLt = ViewBindings.findChildViewById(rootView, id);
      if (videoLt == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all of the views passed to the constructor
      // were found.
      id = R.id.videoTx;
      TextView videoTx = ViewBindings.findChildViewById(rootView, id);
      if (videoTx == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since many share the type
      // TextView or ImageView, swapping two of the same type would compile yet bind the wrong
      // views to fields. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCtDeviceStorageBinding((ConstraintLayout) rootView, apkIcon, apkLt, apkTx,
          availableSpace, availableTx, centerLayout, documentIcon, documentLt, documentTx,
          dynamicArcTotalSpace, guide40, idTotal, idTotalUsed, lottieAnimationLoading, musicIcon,
          musicLt, musicTx, otherIcon, otherLt, otherTx, pictureIcon, pictureLt, pictureTx,
          progressValue, progressValueApk, progressValueAudio, progressValueDocument, progressValueOther, progressValuePicture, sizeFilesApk, sizeFilesAudio, sizeFilesDocument, sizeFilesOthers, sizeFilesPicture, sizeFilesTx, binding_toolbar, totalFilesApk, totalFilesAudio, totalFilesDocument, totalFilesOthers, totalFilesPicture, totalFilesTx, totalSpace, totalSpaceUsed, videoIcon, videoLt, videoTx);
    }
    // Reached only through a break. getResourceName gives the full name; for example, a missing
    // apkIcon is reported as "com.jallavan.junkcleaner:id/apkIcon". It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the full
    // resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
