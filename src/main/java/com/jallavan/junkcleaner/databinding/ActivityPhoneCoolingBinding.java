/*
 * Wraps the activity_phone_cooling layout and holds typed references to a RecyclerView, a Lottie
 * animation view, a MaterialButton, text views, layouts, a Guideline and a nested
 * CustomToolbarCoolerBinding. inflate inflates the layout without attaching it and passes the root
 * to bind. bind looks up the eleven required children in declaration order and throws on the first
 * one that is missing, so a returned instance has every field set. ActivitySettingCleanerBinding
 * uses the same toolbar binding type, so the toolbar view in both layouts must contain backBtnLink
 * and toolbarTitle.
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
import com.jallavan.junkcleaner.R;

public final class ActivityPhoneCoolingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView allAppsRecycler;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ConstraintLayout bottomBtnBack;

    @NonNull
    public final MaterialButton btnCooler;

    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
     * still requires it to be present.
     */
    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final TextView degreeC;

    @NonNull
    public final LottieAnimationView lottieCooler;

    @NonNull
    public final TextView tempDevice;

    @NonNull
    public final TextView text011;

    /**
     * Holds a CustomToolbarCoolerBinding, so backBtnLink and toolbarTitle are reached as
     * toolbar.backBtnLink and toolbar.toolbarTitle, and the toolbar view itself is
     * toolbar.getRoot().
     */
    @NonNull
    public final CustomToolbarCoolerBinding toolbar;

    /**
     * The parameters follow the field order; adding a view means extending the fields, this list,
     * the bind lookups and the final constructor call together. Neighbouring parameters of the
     * same type, such as the three TextViews, compile even if they are swapped.
     */
    private ActivityPhoneCoolingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView allAppsRecycler, @NonNull ImageView backImage,
            @NonNull ConstraintLayout bottomBtnBack, @NonNull MaterialButton btnCooler,
            @NonNull Guideline centerGuide, @NonNull ConstraintLayout centerLayout, @NonNull TextView degreeC,
            @NonNull LottieAnimationView lottieCooler, @NonNull TextView tempDevice, @NonNull TextView text011,
            @NonNull CustomToolbarCoolerBinding toolbar) {
        this.rootView = rootView;
        this.allAppsRecycler = allAppsRecycler;
        this.backImage = backImage;
        this.bottomBtnBack = bottomBtnBack;
        this.btnCooler = btnCooler;
        this.centerGuide = centerGuide;
        this.centerLayout = centerLayout;
        this.degreeC = degreeC;
        this.lottieCooler = lottieCooler;
        this.tempDevice = tempDevice;
        this.text011 = text011;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneCoolingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root keeps no parent layout parameters and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneCoolingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so root is the layout's own root view; attaching, if
        // requested, happens on the next line.
        View root = inflater.inflate(R.layout.activity_phone_cooling, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneCoolingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block with id still set to the missing ID, which
        // skips the return below.
        missingId: {
            id = R.id.allAppsRecycler;
            RecyclerView allAppsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (allAppsRecycler == null) {
                break missingId;
            }

            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.bottomBtnBack;
            // findChildViewById is generic, so the cast to the declared type happens on
            // assignment. A view with this ID that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view exception.
            ConstraintLayout bottomBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnBack == null) {
                break missingId;
            }

            id = R.id.btnCooler;
            MaterialButton btnCooler = ViewBindings.findChildViewById(rootView, id);
            if (btnCooler == null) {
                break missingId;
            }

            id = R.id.centerGuide;
            Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.centerLayout;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.degreeC;
            TextView degreeC = ViewBindings.findChildViewById(rootView, id);
            if (degreeC == null) {
                break missingId;
            }

            id = R.id.lottieCooler;
            LottieAnimationView lottieCooler = ViewBindings.findChildViewById(rootView, id);
            if (lottieCooler == null) {
                break missingId;
            }

            id = R.id.tempDevice;
            TextView tempDevice = ViewBindings.findChildViewById(rootView, id);
            if (tempDevice == null) {
                break missingId;
            }

            id = R.id.text011;
            TextView text011 = ViewBindings.findChildViewById(rootView, id);
            if (text011 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's inner IDs are checked inside CustomToolbarCoolerBinding.bind, and a
            // missing backBtnLink throws from there with that ID before this constructor runs.
            CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

            // The root is cast last, after all eleven children are found, so a root of the wrong
            // type fails only when every child is present.
            return new ActivityPhoneCoolingBinding((ConstraintLayout) rootView, allAppsRecycler, backImage,
                    bottomBtnBack, btnCooler, centerGuide, centerLayout, degreeC, lottieCooler, tempDevice,
                    text011, binding_toolbar);
        }
        // Full resource name, such as "com.jallavan.junkcleaner:id/tempDevice", so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
