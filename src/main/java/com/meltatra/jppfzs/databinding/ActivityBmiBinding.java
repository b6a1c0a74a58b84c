package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout activity_bmi.xml (resource file at
 * res/layout/activity_bmi.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityBmiBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind() casts it to ConstraintLayout, so the XML root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID back_btn.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * The view with ID bmi.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView bmi;

  /**
   * The view with ID btn_calculate.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView btnCalculate;

  /**
   * The view with ID et_height.
   * <p>
   * This view is an instance of {@link android.widget.EditText}.
   */
  @NonNull
  public final EditText etHeight;

  /**
   * The view with ID et_weight.
   * <p>
   * This view is an instance of {@link android.widget.EditText}.
   */
  @NonNull
  public final EditText etWeight;

  /**
   * The view with ID titleBar.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * The view with ID tv_current_height.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvCurrentHeight;

  /**
   * The view with ID tv_current_weight.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvCurrentWeight;

  /**
   * Private, so instances come only from bind(), after every view has been found non-null.
   */
  private ActivityBmiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView bmi, @NonNull TextView btnCalculate, @NonNull EditText etHeight,
      @NonNull EditText etWeight, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvCurrentHeight, @NonNull TextView tvCurrentWeight) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bmi = bmi;
    this.btnCalculate = btnCalculate;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.titleBar = titleBar;
    this.tvCurrentHeight = tvCurrentHeight;
    this.tvCurrentWeight = tvCurrentWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper layout params. Attaching happens in
    // addView below, and a null parent there throws when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up. After a break it names the first missing view, so the
    // lookup order decides what the error reports.
    int id;
    // Any break skips the return and reaches the throw. Only a full set of views yields a binding.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.btn_calculate;
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_height;
      TextView tvCurrentHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the layout's ConstraintLayout root.
      return new ActivityBmiBinding((ConstraintLayout) rootView, backBtn, bmi, btnCalculate,
          etHeight, etWeight, titleBar, tvCurrentHeight, tvCurrentWeight);
    }
    // getResourceName turns the numeric ID into a readable name for the message. An ID unknown to
    // the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
