/*
 * Wraps the activity_setting_cleaner layout and holds typed references to nine TextViews, eight
 * CheckBoxes, a privacy-policy ConstraintLayout, a plain View and a CustomToolbarCoolerBinding.
 * inflate inflates the layout without attaching it and hands the root to bind. bind looks up the
 * twenty required children in field order and throws, naming the first ID it cannot find;
 * otherwise every public field of the result is non-null. The toolbar binding is the same type
 * ActivityPhoneCoolingBinding uses.
 */
package com.jallavan.junkcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.R;

public final class ActivitySettingCleanerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aggressive;

    /**
     * The CheckBox fields are declared next to TextViews with related names, but the names do not
     * all match; the field order is alphabetical and the lookup order in bind follows it.
     */
    @NonNull
    public final CheckBox aggressiveCheckBtn;

    @NonNull
    public final TextView apk;

    @NonNull
    public final CheckBox apkCheckBtn;

    @NonNull
    public final TextView clearClipBoard;

    @NonNull
    public final CheckBox clipBoardCheckBtn;

    @NonNull
    public final TextView corpse;

    /**
     * The CheckBox named next to corpse is deleteCorpseCheckBtn and the one next to empty is
     * deleteEmptyCheckBtn, and clipBoardCheckBtn sits next to clearClipBoard. Search by these
     * exact names when wiring listeners.
     */
    @NonNull
    public final CheckBox deleteCorpseCheckBtn;

    @NonNull
    public final CheckBox deleteEmptyCheckBtn;

    @NonNull
    public final TextView empty;

    @NonNull
    public final TextView generic;

    @NonNull
    public final CheckBox genericCheckBtn;

    @NonNull
    public final TextView oneClick;

    @NonNull
    public final CheckBox oneClickBtn;

    @NonNull
    public final ConstraintLayout privacyPolicyLt;

    @NonNull
    public final TextView privacyPolicyTx;

    /**
     * Same binding type as the toolbar in ActivityPhoneCoolingBinding, so changing that toolbar's
     * children affects both screens.
     */
    @NonNull
    public final CustomToolbarCoolerBinding toolbar;

    /**
     * Typed only as View, so bind checks only that some view carries this ID; using it as anything
     * more specific needs a cast.
     */
    @NonNull
    public final View viewTop1;

    @NonNull
    public final TextView whiteList;

    @NonNull
    public final CheckBox whiteListCheckBtn;

    /**
     * Twenty views follow rootView in field order. Many neighbouring parameters share a type, such
     * as TextView or CheckBox, so swapping two of them still compiles and silently crosses the
     * fields.
     */
    private ActivitySettingCleanerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aggressive,
            @NonNull CheckBox aggressiveCheckBtn, @NonNull TextView apk, @NonNull CheckBox apkCheckBtn,
            @NonNull TextView clearClipBoard, @NonNull CheckBox clipBoardCheckBtn, @NonNull TextView corpse,
            @NonNull CheckBox deleteCorpseCheckBtn, @NonNull CheckBox deleteEmptyCheckBtn,
            @NonNull TextView empty, @NonNull TextView generic, @NonNull CheckBox genericCheckBtn,
            @NonNull TextView oneClick, @NonNull CheckBox oneClickBtn,
            @NonNull ConstraintLayout privacyPolicyLt, @NonNull TextView privacyPolicyTx,
            @NonNull CustomToolbarCoolerBinding toolbar, @NonNull View viewTop1, @NonNull TextView whiteList,
            @NonNull CheckBox whiteListCheckBtn) {
        this.rootView = rootView;
        this.aggressive = aggressive;
        this.aggressiveCheckBtn = aggressiveCheckBtn;
        this.apk = apk;
        this.apkCheckBtn = apkCheckBtn;
        this.clearClipBoard = clearClipBoard;
        this.clipBoardCheckBtn = clipBoardCheckBtn;
        this.corpse = corpse;
        this.deleteCorpseCheckBtn = deleteCorpseCheckBtn;
        this.deleteEmptyCheckBtn = deleteEmptyCheckBtn;
        this.empty = empty;
        this.generic = generic;
        this.genericCheckBtn = genericCheckBtn;
        this.oneClick = oneClick;
        this.oneClickBtn = oneClickBtn;
        this.privacyPolicyLt = privacyPolicyLt;
        this.privacyPolicyTx = privacyPolicyTx;
        this.toolbar = toolbar;
        this.viewTop1 = viewTop1;
        this.whiteList = whiteList;
        this.whiteListCheckBtn = whiteListCheckBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingCleanerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the result is the layout's root, not parent; parent only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.activity_setting_cleaner, parent, false);
        // Needs a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingCleanerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks here with id left at the missing ID. Because lookups go
        // alphabetically, if both empty and whiteList were absent, deleteEmptyCheckBtn and earlier
        // views would be found first and the error would name empty.
        missingId: {
            id = R.id.aggressive;
            TextView aggressive = ViewBindings.findChildViewById(rootView, id);
            if (aggressive == null) {
                break missingId;
            }

            id = R.id.aggressiveCheckBtn;
            CheckBox aggressiveCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (aggressiveCheckBtn == null) {
                break missingId;
            }

            id = R.id.apk;
            TextView apk = ViewBindings.findChildViewById(rootView, id);
            if (apk == null) {
                break missingId;
            }

            id = R.id.apkCheckBtn;
            CheckBox apkCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (apkCheckBtn == null) {
                break missingId;
            }

            id = R.id.clearClipBoard;
            TextView clearClipBoard = ViewBindings.findChildViewById(rootView, id);
            if (clearClipBoard == null) {
                break missingId;
            }

            id = R.id.clipBoardCheckBtn;
            CheckBox clipBoardCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (clipBoardCheckBtn == null) {
                break missingId;
            }

            id = R.id.corpse;
            TextView corpse = ViewBindings.findChildViewById(rootView, id);
            if (corpse == null) {
                break missingId;
            }

            id = R.id.deleteCorpseCheckBtn;
            CheckBox deleteCorpseCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteCorpseCheckBtn == null) {
                break missingId;
            }

            id = R.id.deleteEmptyCheckBtn;
            CheckBox deleteEmptyCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteEmptyCheckBtn == null) {
                break missingId;
            }

            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.generic;
            TextView generic = ViewBindings.findChildViewById(rootView, id);
            if (generic == null) {
                break missingId;
            }

            id = R.id.genericCheckBtn;
            CheckBox genericCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (genericCheckBtn == null) {
                break missingId;
            }

            id = R.id.oneClick;
            TextView oneClick = ViewBindings.findChildViewById(rootView, id);
            if (oneClick == null) {
                break missingId;
            }

            id = R.id.oneClickBtn;
            CheckBox oneClickBtn = ViewBindings.findChildViewById(rootView, id);
            if (oneClickBtn == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLt;
            ConstraintLayout privacyPolicyLt = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLt == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTx;
            TextView privacyPolicyTx = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTx == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound before viewTop1, whiteList and whiteListCheckBtn are looked up,
            // so a toolbar lacking backBtnLink throws from CustomToolbarCoolerBinding.bind even if
            // those later views are also missing.
            CustomToolbarCoolerBinding binding_toolbar = CustomToolbarCoolerBinding.bind(toolbar);

            id = R.id.viewTop1;
            View viewTop1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTop1 == null) {
                break missingId;
            }

            id = R.id.whiteList;
            TextView whiteList = ViewBindings.findChildViewById(rootView, id);
            if (whiteList == null) {
                break missingId;
            }

            id = R.id.whiteListCheckBtn;
            CheckBox whiteListCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (whiteListCheckBtn == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twenty lookups succeed; a root
            // of another type throws ClassCastException here.
            return new ActivitySettingCleanerBinding((ConstraintLayout) rootView, aggressive, aggressiveCheckBtn,
                    apk, apkCheckBtn, clearClipBoard, clipBoardCheckBtn, corpse, deleteCorpseCheckBtn,
                    deleteEmptyCheckBtn, empty, generic, genericCheckBtn, oneClick, oneClickBtn,
                    privacyPolicyLt, privacyPolicyTx, binding_toolbar, viewTop1, whiteList, whiteListCheckBtn);
        }
        // For example "com.jallavan.junkcleaner:id/whiteListCheckBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
