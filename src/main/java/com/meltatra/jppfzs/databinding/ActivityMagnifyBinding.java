/*
 * Binds the activity_magnify layout under a ConstraintLayout root: a SurfaceView, six ImageViews,
 * a SeekBar, three LinearLayouts and a RelativeLayout. Callers get a binding from inflate, which
 * inflates activity_magnify and passes the result to bind, or by calling bind on a view they
 * inflated themselves. bind resolves the twelve ids in a fixed order and throws on the first gap,
 * so callers never see a binding with a null field.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityMagnifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Exposed as the SurfaceView itself. The binding never touches its surface or holder, so
   * registering surface callbacks is left to the caller.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final ImageView flashlightBtn;

  @NonNull
  public final LinearLayout floatingButtons;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView reverseBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView zoomInBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  /**
   * Bound only as a view; its range, progress and listeners are left to whoever uses the binding.
   */
  @NonNull
  public final SeekBar zoomSeekbar;

  @NonNull
  public final LinearLayout zoomSliderContainer;

  private ActivityMagnifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomContainer, @NonNull SurfaceView cameraPreview,
      @NonNull ImageView flashlightBtn, @NonNull LinearLayout floatingButtons,
      @NonNull ImageView pauseBtn, @NonNull ImageView reverseBtn, @NonNull RelativeLayout titleBar,
      @NonNull ImageView zoomInBtn, @NonNull ImageView zoomOutBtn, @NonNull SeekBar zoomSeekbar,
      @NonNull LinearLayout zoomSliderContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomContainer = bottomContainer;
    this.cameraPreview = cameraPreview;
    this.flashlightBtn = flashlightBtn;
    this.floatingButtons = floatingButtons;
    this.pauseBtn = pauseBtn;
    this.reverseBtn = reverseBtn;
    this.titleBar = titleBar;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
    this.zoomSeekbar = zoomSeekbar;
    this.zoomSliderContainer = zoomSliderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type it was cast to in bind, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityMagnifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is passed as false. The add below
    // then runs only for attachToParent true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_magnify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This is the first check, so a layout missing backBtn reports backBtn even if later ids
      // such as zoomSeekbar are also absent, because the block exits before reaching them.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.flashlightBtn;
      ImageView flashlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashlightBtn == null) {
        break missingId;
      }

      id = R.id.floatingButtons;
      LinearLayout floatingButtons = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtons == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      ImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.reverseBtn;
      ImageView reverseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reverseBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zoomInBtn;
      ImageView zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoomOutBtn;
      ImageView zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      id = R.id.zoomSeekbar;
      // Typed as SeekBar, so an id found on a view of another class raises a ClassCastException
      // here rather than the NullPointerException at the end.
      SeekBar zoomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekbar == null) {
        break missingId;
      }

      id = R.id.zoomSliderContainer;
      LinearLayout zoomSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomSliderContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Casting the root fails with a
      // ClassCastException if bind was handed anything other than a ConstraintLayout.
      return new ActivityMagnifyBinding((ConstraintLayout) rootView, backBtn, bottomContainer,
          cameraPreview, flashlightBtn, floatingButtons, pauseBtn, reverseBtn, titleBar, zoomInBtn,
          zoomOutBtn, zoomSeekbar, zoomSliderContainer);
    }
    // For example, a layout lacking only zoomSliderContainer, the last id checked, gets through
    // eleven lookups and then reports com.meltatra.jppfzs:id/zoomSliderContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
