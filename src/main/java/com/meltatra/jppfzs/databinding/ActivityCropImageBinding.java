package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import com.theartofdev.edmodo.cropper.CropImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout activity_crop_image.xml (resource file at
 * res/layout/activity_crop_image.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityCropImageBinding implements ViewBinding {
  /**
   * Root of activity_crop_image. bind() casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID btn_confirm.
   * <p>
   * This view is an instance of {@link android.widget.Button}.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * The view with ID cropImageView.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final CropImageView cropImageView;

  /**
   * The view with ID ic_head.
   * <p>
   * This view is an instance of {@link com.meltatra.jppfzs.databinding.LayoutHeadBinding}.
   */
  @NonNull
  public final LayoutHeadBinding icHead;

  /**
   * The view with ID llBottomButtons.
   * <p>
   * This view is an instance of {@link android.widget.LinearLayout}.
   */
  @NonNull
  public final LinearLayout llBottomButtons;

  /**
   * Private, so instances exist only after bind() has found all four views.
   */
  private ActivityCropImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull CropImageView cropImageView, @NonNull LayoutHeadBinding icHead,
      @NonNull LinearLayout llBottomButtons) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cropImageView = cropImageView;
    this.icHead = icHead;
    this.llBottomButtons = llBottomButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here. The parent only supplies layout params, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the first view not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ic_head;
      // The include is looked up as a plain View and then handed to LayoutHeadBinding.bind.
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // A child missing inside the header include throws from LayoutHeadBinding.bind with its own
      // ID.
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the ConstraintLayout root.
      return new ActivityCropImageBinding((ConstraintLayout) rootView, btnConfirm, cropImageView,
          binding_icHead, llBottomButtons);
    }
    // Only reached by a break. It turns the failed ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
