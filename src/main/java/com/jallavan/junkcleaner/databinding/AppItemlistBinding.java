/*
 * Wraps the app_itemlist layout, whose root is a CardView, and holds its two ImageViews and two
 * TextViews. inflate inflates without attaching and passes the root to bind. bind requires all
 * four children and either throws, naming the first missing ID, or returns an instance with every
 * field set.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class AppItemlistBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the root to CardView, and getRoot returns that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appItemsName;

    @NonNull
    public final TextView appItemsPackageName;

    @NonNull
    public final ImageView lockImageView;

    private AppItemlistBinding(@NonNull CardView rootView, @NonNull ImageView appIcon,
            @NonNull TextView appItemsName, @NonNull TextView appItemsPackageName,
            @NonNull ImageView lockImageView) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appItemsName = appItemsName;
        this.appItemsPackageName = appItemsPackageName;
        this.lockImageView = lockImageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root the parent's layout parameters but
     * leaves attaching to the caller, which suits a container that adds its child views itself.
     */
    @NonNull
    public static AppItemlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so root is the CardView and not parent.
        View root = inflater.inflate(R.layout.app_itemlist, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemlistBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The lookups run in the order appIcon, appItemsName, appItemsPackageName, lockImageView.
        // A failure breaks out with id set to that view's ID, so if only lockImageView is missing,
        // the other three are found and the error names lockImageView.
        missingId: {
            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.appItemsName;
            TextView appItemsName = ViewBindings.findChildViewById(rootView, id);
            if (appItemsName == null) {
                break missingId;
            }

            id = R.id.appItemsPackageName;
            TextView appItemsPackageName = ViewBindings.findChildViewById(rootView, id);
            if (appItemsPackageName == null) {
                break missingId;
            }

            id = R.id.lockImageView;
            ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
            if (lockImageView == null) {
                break missingId;
            }

            // The cast is reached only when all four children exist; a root that is not a CardView
            // throws ClassCastException.
            return new AppItemlistBinding((CardView) rootView, appIcon, appItemsName, appItemsPackageName,
                    lockImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
