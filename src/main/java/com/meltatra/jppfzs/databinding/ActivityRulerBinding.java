/*
 * Wraps the activity_ruler layout and exposes a back button, the root layout and a container as
 * final fields. inflate builds the tree and passes it to bind, which looks up the two children by
 * id and builds the object only when both exist. The root is not looked up: mainLayout is the root
 * cast directly.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The same object as rootView, so mainLayout and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout rulerContainer;

  private ActivityRulerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout rulerContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mainLayout = mainLayout;
    this.rulerContainer = rulerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; a non-ConstraintLayout root throws
      // ClassCastException here, after back_btn passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.ruler_container;
      FrameLayout rulerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulerContainer == null) {
        break missingId;
      }

      return new ActivityRulerBinding((ConstraintLayout) rootView, backBtn, mainLayout,
          rulerContainer);
    }
    // back_btn is checked before ruler_container, so it is the one named when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
