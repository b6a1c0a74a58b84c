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

import app.ui.question.TitleView;
import com.dream.common.R;

/**
 * A view binding for the XML layout activity_web_common.xml (resource file at res/layout/activity_web_common.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityWebCommonBinding implements ViewBinding {
  /**
   * Root of activity_web_common. bind() casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself (ID main).
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The view with ID titleview.
   * <p>
   * This view is an instance of {@link app.ui.question.TitleView}.
   */
  @NonNull
  public final TitleView titleview;

  /**
   * The view with ID webView.
   * <p>
   * This view is an instance of {@link android.webkit.WebView}.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private: only bind creates instances, after both child views were found.
   */
  private ActivityWebCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TitleView titleview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.titleview = titleview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_common, parent, false);
    // With attachToParent true, parent must not be null or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only titleview and webView are looked up; a missing one breaks out with id set to it.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebCommonBinding((ConstraintLayout) rootView, main, titleview, webView);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
