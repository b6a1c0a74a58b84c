/*
 * Binds the gathered-information layout to typed fields: a text view, a toolbar, a scroll view and
 * the root. Both inflate overloads end in bind, which can also wrap an existing view. bind looks
 * up each child in order and throws with the first missing resource name, so a returned instance
 * has every field set.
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

public final class ActivityGatheInformationBinding implements ViewBinding {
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

    private ActivityGatheInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TitleView layoutToolbar,
            @NonNull ConstraintLayout main, @NonNull ScrollView scrollView) {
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
    public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attachment happens below through addView, and
        // that requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gathe_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGatheInformationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so a break from this block leaves id pointing at the
        // view that was not found.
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

            // The root doubles as main and is cast without a lookup. A root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new ActivityGatheInformationBinding((ConstraintLayout) rootView, content,
                    layoutToolbar, main, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
