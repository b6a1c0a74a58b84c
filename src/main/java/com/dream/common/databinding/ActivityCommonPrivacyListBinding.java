/*
 * Holds typed references to the views of the privacy list layout, so callers do no id lookups of
 * their own. Both inflate overloads end in bind, and a caller can also pass an existing view
 * straight to bind. bind finds each required child by id and stores the cast root twice, as
 * rootView and as main. It stops at the first view it cannot find and throws with that view's
 * resource name, so no instance ever holds a null field.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

import app.ui.question.TitleView;

public final class ActivityCommonPrivacyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutCollectedInfo;

    @NonNull
    public final ConstraintLayout layoutPersonalization;

    @NonNull
    public final ConstraintLayout layoutPrivacyPolicy;

    @NonNull
    public final ConstraintLayout layoutSdkSharing;

    @NonNull
    public final TitleView layoutToolbar;

    @NonNull
    public final ConstraintLayout layoutUserAgreement;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SwitchCompat switchPersonalization;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * each argument for null.
     */
    private ActivityCommonPrivacyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutCollectedInfo,
            @NonNull ConstraintLayout layoutPersonalization,
            @NonNull ConstraintLayout layoutPrivacyPolicy,
            @NonNull ConstraintLayout layoutSdkSharing, @NonNull TitleView layoutToolbar,
            @NonNull ConstraintLayout layoutUserAgreement, @NonNull ConstraintLayout main,
            @NonNull SwitchCompat switchPersonalization) {
        this.rootView = rootView;
        this.layoutCollectedInfo = layoutCollectedInfo;
        this.layoutPersonalization = layoutPersonalization;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutSdkSharing = layoutSdkSharing;
        this.layoutToolbar = layoutToolbar;
        this.layoutUserAgreement = layoutUserAgreement;
        this.main = main;
        this.switchPersonalization = switchPersonalization;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build layout params
        // from, and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root get layout params suited to that
        // parent. The view is then added by hand, so bind always receives the inflated root and
        // not the parent. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_common_privacy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonPrivacyListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks to the throw below. Because the checks run in this order, only
        // the first missing view is reported when several are absent.
        missingId: {
            id = R.id.layout_collected_info;
            ConstraintLayout layoutCollectedInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollectedInfo == null) {
                break missingId;
            }

            id = R.id.layout_personalization;
            ConstraintLayout layoutPersonalization = ViewBindings.findChildViewById(rootView, id);
            if (layoutPersonalization == null) {
                break missingId;
            }

            id = R.id.layout_privacy_policy;
            ConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.layout_sdk_sharing;
            ConstraintLayout layoutSdkSharing = ViewBindings.findChildViewById(rootView, id);
            if (layoutSdkSharing == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.layout_user_agreement;
            ConstraintLayout layoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserAgreement == null) {
                break missingId;
            }

            // The root is itself the main view, so it needs no lookup. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.switch_personalization;
            SwitchCompat switchPersonalization = ViewBindings.findChildViewById(rootView, id);
            if (switchPersonalization == null) {
                break missingId;
            }

            return new ActivityCommonPrivacyListBinding((ConstraintLayout) rootView,
                    layoutCollectedInfo, layoutPersonalization, layoutPrivacyPolicy,
                    layoutSdkSharing, layoutToolbar, layoutUserAgreement, main,
                    switchPersonalization);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
