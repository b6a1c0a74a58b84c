/*
 * Exposes the SDK list layout's text content, toolbar, scroll view and root as typed fields. A
 * caller inflates through either overload, or hands an existing view to bind. bind resolves the
 * three children in a fixed order and throws, naming the resource, at the first one that is
 * absent, so it never returns a partly filled instance.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

import app.ui.question.TitleView;

public final class ActivitySdkListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TitleView layoutToolbar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ScrollView scrollView;

    private ActivitySdkListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull TitleView layoutToolbar, @NonNull ConstraintLayout main,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.content = content;
        this.layoutToolbar = layoutToolbar;
        this.main = main;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached and its layout_ attributes
        // have no container to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root and not parent, so bind
        // inspects the right tree. The manual addView then attaches it and fails if parent is
        // null.
        View root = inflater.inflate(R.layout.activity_sdk_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySdkListBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the constructor call to the throw. Because checks run in
        // field order, only the first absent view is named.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            // The root is cast instead of looked up, so main and rootView are the same object. The
            // cast fails with ClassCastException on a differently typed root.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new ActivitySdkListBinding((ConstraintLayout) rootView, content, layoutToolbar,
                    main, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
