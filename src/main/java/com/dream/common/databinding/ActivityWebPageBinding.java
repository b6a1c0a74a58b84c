/*
 * Wraps the web page layout, whose ConstraintLayout root holds one WebView. The code reaches bind
 * through either inflate overload or directly with a view. bind casts the root and finds the
 * WebView by id, throwing with the resource name if it is absent.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

public final class ActivityWebPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final WebView webView;

    private ActivityWebPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull WebView webView) {
        this.rootView = rootView;
        this.main = main;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only shapes the root's layout params. The root is attached below when
        // requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before id is first set, and the only break follows the single lookup,
            // so id is always assigned when the throw runs.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.web_view;
            // If the WebView is absent, the error names this one id, because it is the only
            // lookup.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebPageBinding((ConstraintLayout) rootView, main, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
