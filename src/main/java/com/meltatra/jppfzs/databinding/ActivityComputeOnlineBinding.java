package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout activity_compute_online.xml (resource file at
 * res/layout/activity_compute_online.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityComputeOnlineBinding implements ViewBinding {
  /**
   * Root of activity_compute_online. bind() casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID hsv_input.
   * <p>
   * This view is an instance of {@link android.widget.HorizontalScrollView}.
   */
  @NonNull
  public final HorizontalScrollView hsvInput;

  /**
   * The view with ID hsv_result.
   * <p>
   * This view is an instance of {@link android.widget.HorizontalScrollView}.
   */
  @NonNull
  public final HorizontalScrollView hsvResult;

  /**
   * The view with ID ic_head.
   * <p>
   * This view is an instance of {@link com.meltatra.jppfzs.databinding.LayoutHeadBinding}.
   */
  @NonNull
  public final LayoutHeadBinding icHead;

  /**
   * The view with ID ic_keyboard.
   * <p>
   * This view is an instance of {@link com.meltatra.jppfzs.databinding.LayoutKeyboardBinding}.
   */
  @NonNull
  public final LayoutKeyboardBinding icKeyboard;

  /**
   * The view with ID ic_keyboard_science.
   * <p>
   * This view is an instance of {@link com.meltatra.jppfzs.databinding.LayoutKeyboardScienceBinding}.
   */
  @NonNull
  public final LayoutKeyboardScienceBinding icKeyboardScience;

  /**
   * The view with ID tv_equation.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvEquation;

  /**
   * The view with ID tv_result.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvResult;

  /**
   * Private, so instances are built only by bind() once every view and nested binding exists.
   */
  private ActivityComputeOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvInput, @NonNull HorizontalScrollView hsvResult,
      @NonNull LayoutHeadBinding icHead, @NonNull LayoutKeyboardBinding icKeyboard,
      @NonNull LayoutKeyboardScienceBinding icKeyboardScience, @NonNull TextView tvEquation,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.hsvInput = hsvInput;
    this.hsvResult = hsvResult;
    this.icHead = icHead;
    this.icKeyboard = icKeyboard;
    this.icKeyboardScience = icKeyboardScience;
    this.tvEquation = tvEquation;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compute_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComputeOnlineBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. After a break it names the first missing one, so
    // reordering the lookups changes which ID is reported.
    int id;
    missingId: {
      id = R.id.hsv_input;
      HorizontalScrollView hsvInput = ViewBindings.findChildViewById(rootView, id);
      if (hsvInput == null) {
        break missingId;
      }

      id = R.id.hsv_result;
      HorizontalScrollView hsvResult = ViewBindings.findChildViewById(rootView, id);
      if (hsvResult == null) {
        break missingId;
      }

      // An included layout is found as a plain View and then wrapped by its own binding's bind().
      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // A child missing inside the include throws from LayoutHeadBinding.bind with that child's
      // ID, not from this method.
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.ic_keyboard;
      View icKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (icKeyboard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_icKeyboard = LayoutKeyboardBinding.bind(icKeyboard);

      id = R.id.ic_keyboard_science;
      View icKeyboardScience = ViewBindings.findChildViewById(rootView, id);
      if (icKeyboardScience == null) {
        break missingId;
      }
      // A missing child of the science keyboard fails inside LayoutKeyboardScienceBinding.bind,
      // not here.
      LayoutKeyboardScienceBinding binding_icKeyboardScience = LayoutKeyboardScienceBinding.bind(icKeyboardScience);

      id = R.id.tv_equation;
      TextView tvEquation = ViewBindings.findChildViewById(rootView, id);
      if (tvEquation == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not this layout's ConstraintLayout root.
      return new ActivityComputeOnlineBinding((ConstraintLayout) rootView, hsvInput, hsvResult,
          binding_icHead, binding_icKeyboard, binding_icKeyboardScience, tvEquation, tvResult);
    }
    // Reached only through a break. It turns the missing numeric ID into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
