/*
 * Wraps the custom_toolbar_main layout and exposes two ImageViews and a title TextView. inflate
 * inflates without attaching and passes the root to bind. ActivityMainBinding also calls bind on
 * its mainToolBar view, so that view must be a ConstraintLayout containing backBtnLink,
 * premiumBtnLink and toolbarTitle. It uses the same R.id.backBtnLink and R.id.toolbarTitle
 * constants as CustomToolbarCoolerBinding, so each lookup finds whichever view with that ID lies
 * under the given root.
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

public final class CustomToolbarMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtnLink;

    /**
     * The only child this binding requires beyond those in CustomToolbarCoolerBinding, so the two
     * toolbar bindings cannot be used in place of each other.
     */
    @NonNull
    public final ImageView premiumBtnLink;

    @NonNull
    public final TextView toolbarTitle;

    private CustomToolbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnLink,
            @NonNull ImageView premiumBtnLink, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backBtnLink = backBtnLink;
        this.premiumBtnLink = premiumBtnLink;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned root is this layout's own view and not
        // parent.
        View root = inflater.inflate(R.layout.custom_toolbar_main, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolbarMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The lookups run backBtnLink, premiumBtnLink, then toolbarTitle. A toolbar with only
        // toolbarTitle would fail on backBtnLink, the first ID tried.
        missingId: {
            id = R.id.backBtnLink;
            ImageView backBtnLink = ViewBindings.findChildViewById(rootView, id);
            if (backBtnLink == null) {
                break missingId;
            }

            id = R.id.premiumBtnLink;
            ImageView premiumBtnLink = ViewBindings.findChildViewById(rootView, id);
            if (premiumBtnLink == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Cast to ConstraintLayout only after all three children are found, so a root of
            // another type throws ClassCastException here.
            return new CustomToolbarMainBinding((ConstraintLayout) rootView, backBtnLink, premiumBtnLink,
                    toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
