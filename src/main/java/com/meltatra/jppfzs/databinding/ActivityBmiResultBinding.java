package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout activity_bmi_result.xml (resource file at
 * res/layout/activity_bmi_result.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityBmiResultBinding implements ViewBinding {
  /**
   * Root of activity_bmi_result. bind() casts it to LinearLayout, so the XML root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID iv_back.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view with ID tv_bmi_value.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvBmiValue;

  /**
   * The view with ID tv_body_status.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvBodyStatus;

  /**
   * The view with ID tv_disease_risk.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvDiseaseRisk;

  /**
   * The view with ID tv_height_result.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvHeightResult;

  /**
   * The view with ID tv_standard_weight.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvStandardWeight;

  /**
   * The view with ID tv_weight_result.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvWeightResult;

  /**
   * The view with ID view_bmi_pointer.
   * <p>
   * This view is an instance of {@link android.view.View}.
   */
  @NonNull
  public final View viewBmiPointer;

  /**
   * The view with ID view_gauge_bg.
   * <p>
   * This view is an instance of {@link android.view.View}.
   */
  @NonNull
  public final View viewGaugeBg;

  /**
   * Private, so instances come only from bind(), which has checked all nine views.
   */
  private ActivityBmiResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBmiValue, @NonNull TextView tvBodyStatus,
      @NonNull TextView tvDiseaseRisk, @NonNull TextView tvHeightResult,
      @NonNull TextView tvStandardWeight, @NonNull TextView tvWeightResult,
      @NonNull View viewBmiPointer, @NonNull View viewGaugeBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBmiValue = tvBmiValue;
    this.tvBodyStatus = tvBodyStatus;
    this.tvDiseaseRisk = tvDiseaseRisk;
    this.tvHeightResult = tvHeightResult;
    this.tvStandardWeight = tvStandardWeight;
    this.tvWeightResult = tvWeightResult;
    this.viewBmiPointer = viewBmiPointer;
    this.viewGaugeBg = viewGaugeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent only shapes layout
    // params, and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bmi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first view not found.
    int id;
    // Breaking out of this block is the only way to reach the exception below. A complete lookup
    // returns from inside it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_body_status;
      TextView tvBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyStatus == null) {
        break missingId;
      }

      id = R.id.tv_disease_risk;
      TextView tvDiseaseRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseRisk == null) {
        break missingId;
      }

      id = R.id.tv_height_result;
      TextView tvHeightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightResult == null) {
        break missingId;
      }

      id = R.id.tv_standard_weight;
      TextView tvStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_result;
      TextView tvWeightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightResult == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this ID passes. The same holds for
      // view_gauge_bg below.
      id = R.id.view_bmi_pointer;
      View viewBmiPointer = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiPointer == null) {
        break missingId;
      }

      id = R.id.view_gauge_bg;
      View viewGaugeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGaugeBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the LinearLayout root of this layout.
      return new ActivityBmiResultBinding((LinearLayout) rootView, ivBack, tvBmiValue, tvBodyStatus,
          tvDiseaseRisk, tvHeightResult, tvStandardWeight, tvWeightResult, viewBmiPointer,
          viewGaugeBg);
    }
    // The message names the resource, e.g. "package:id/name", rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
