/*
 * Gives typed access to the contact form's views: the submit button, two text inputs, their titles
 * and the toolbar. The code reaches bind either through inflate or directly with an existing view.
 * bind checks every required child in a fixed order and throws on the first one that is absent, so
 * each public field is non-null once construction succeeds. The root is cast once and exposed both
 * through getRoot and as main.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

import app.ui.question.TitleView;

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TitleView layoutToolbar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvFeedbackTitle;

    @NonNull
    public final TextView tvPhoneTitle;

    private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etFeedback, @NonNull EditText etPhone,
            @NonNull TitleView layoutToolbar, @NonNull ConstraintLayout main,
            @NonNull TextView tvFeedbackTitle, @NonNull TextView tvPhoneTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.etPhone = etPhone;
        this.layoutToolbar = layoutToolbar;
        this.main = main;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvPhoneTitle = tvPhoneTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for a detached root: no parent is involved, so the caller must add getRoot()
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. When attachToParent is true, the root is
        // added to parent afterward, so bind still gets the layout root. In that case parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // After a break, id still holds the value set just before the failed lookup, which is what
        // the error message reports.
        int id;
        // The first null result leaves this labeled block, so the lookups that follow are skipped
        // and the exception names that id.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            // main is simply the root cast to ConstraintLayout, with no lookup. A root of any
            // other type throws ClassCastException here, before the remaining lookups.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tv_feedback_title;
            TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            return new ActivityContactUsBinding((ConstraintLayout) rootView, btnSubmit, etFeedback,
                    etPhone, layoutToolbar, main, tvFeedbackTitle, tvPhoneTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
