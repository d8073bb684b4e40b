/*
 * Wraps the activity_main layout and holds typed references to its bottom navigation container,
 * fragment container, three toggle items and a nested toolbar binding. inflate inflates the layout
 * and passes its root to bind; bind can also be called directly on a view that is already
 * inflated. bind resolves each required child once, in a fixed order, and either throws on the
 * first absent ID or returns an instance whose public fields are all non-null.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.jallavan.junkcleaner.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BubbleNavigationConstraintView bottomNavContainer;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final BubbleToggleView itemHomeFragment;

    @NonNull
    public final BubbleToggleView itemHowToUse;

    @NonNull
    public final BubbleToggleView itemListDownloaded;

    /**
     * Holds a binding, not a view, so the toolbar's children are reached through it, for example
     * mainToolBar.toolbarTitle.
     */
    @NonNull
    public final CustomToolbarMainBinding mainToolBar;

    /**
     * Private, so the only way to get an instance is through bind, which has already found every
     * view passed in.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BubbleNavigationConstraintView bottomNavContainer,
            @NonNull FragmentContainerView fragmentContainerView, @NonNull BubbleToggleView itemHomeFragment,
            @NonNull BubbleToggleView itemHowToUse, @NonNull BubbleToggleView itemListDownloaded,
            @NonNull CustomToolbarMainBinding mainToolBar) {
        this.rootView = rootView;
        this.bottomNavContainer = bottomNavContainer;
        this.fragmentContainerView = fragmentContainerView;
        this.itemHomeFragment = itemHomeFragment;
        this.itemHowToUse = itemHowToUse;
        this.itemListDownloaded = itemListDownloaded;
        this.mainToolBar = mainToolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // and not parent; a given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // When a lookup fails, its break leaves id holding the ID that was not found and skips the
        // return, so reaching the code after this block always means a view is missing.
        missingId: {
            id = R.id.bottom_navContainer;
            BubbleNavigationConstraintView bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavContainer == null) {
                break missingId;
            }

            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.itemHomeFragment;
            BubbleToggleView itemHomeFragment = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeFragment == null) {
                break missingId;
            }

            id = R.id.itemHowToUse;
            BubbleToggleView itemHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (itemHowToUse == null) {
                break missingId;
            }

            id = R.id.itemListDownloaded;
            BubbleToggleView itemListDownloaded = ViewBindings.findChildViewById(rootView, id);
            if (itemListDownloaded == null) {
                break missingId;
            }

            id = R.id.mainToolBar;
            View mainToolBar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolBar == null) {
                break missingId;
            }
            // Binding the toolbar also checks the toolbar's own children, so a missing
            // backBtnLink, premiumBtnLink or toolbarTitle throws from
            // CustomToolbarMainBinding.bind and names that inner ID.
            CustomToolbarMainBinding binding_mainToolBar = CustomToolbarMainBinding.bind(mainToolBar);

            // The root is cast only after every child has been found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavContainer, fragmentContainerView,
                    itemHomeFragment, itemHowToUse, itemListDownloaded, binding_mainToolBar);
        }
        // Gives the full name, for example "com.jallavan.junkcleaner:id/mainToolBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
