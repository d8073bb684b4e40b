/*
 * Wraps the custom_toolbar_cooler layout and exposes its back ImageView and title TextView.
 * Besides its own inflate, ActivityPhoneCoolingBinding and ActivitySettingCleanerBinding call its
 * bind on their toolbar views. Each of those views must therefore be a ConstraintLayout that
 * contains backBtnLink and toolbarTitle.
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

import com.jallavan.junkcleaner.R;

public final class CustomToolbarCoolerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtnLink;

    @NonNull
    public final TextView toolbarTitle;

    private CustomToolbarCoolerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnLink,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backBtnLink = backBtnLink;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolbarCoolerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolbarCoolerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so root is this layout's own root; attaching happens
        // only through the check below.
        View root = inflater.inflate(R.layout.custom_toolbar_cooler, parent, false);
        // A true value with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolbarCoolerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // backBtnLink is checked before toolbarTitle, so when both are missing the message names
        // backBtnLink.
        missingId: {
            id = R.id.backBtnLink;
            ImageView backBtnLink = ViewBindings.findChildViewById(rootView, id);
            if (backBtnLink == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast last, so a toolbar view that is not a ConstraintLayout fails with
            // ClassCastException only after both children are found.
            return new CustomToolbarCoolerBinding((ConstraintLayout) rootView, backBtnLink, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
