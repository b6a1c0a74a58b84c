/*
 * Binds the activity_measuring_angle layout under a ConstraintLayout root: a SurfaceView, three
 * ImageViews, a LinearLayout and a RelativeLayout. bind checks the six ids in order. It either
 * returns a binding with every field set or throws a NullPointerException that names the first
 * missing id.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityMeasuringAngleBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView protractorImage;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityMeasuringAngleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottomContainer,
      @NonNull SurfaceView cameraPreview, @NonNull ImageView pauseBtn,
      @NonNull ImageView protractorImage, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomContainer = bottomContainer;
    this.cameraPreview = cameraPreview;
    this.pauseBtn = pauseBtn;
    this.protractorImage = protractorImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasuringAngleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasuringAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params from that parent without
    // adding it. The add on the next lines happens only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_measuring_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasuringAngleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked, so the break
      // carries the correct id out of the block.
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

      id = R.id.pauseBtn;
      ImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.protractorImage;
      // Declared as ImageView, so a view with this id of another type throws a ClassCastException
      // at this assignment.
      ImageView protractorImage = ViewBindings.findChildViewById(rootView, id);
      if (protractorImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; with all six views found, this is
      // the last point where bind can fail.
      return new ActivityMeasuringAngleBinding((ConstraintLayout) rootView, backBtn, bottomContainer,
          cameraPreview, pauseBtn, protractorImage, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If protractorImage is the first absent view, the message ends with
    // com.meltatra.jppfzs:id/protractorImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
