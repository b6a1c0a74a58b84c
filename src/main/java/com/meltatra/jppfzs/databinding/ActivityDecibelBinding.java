/*
 * Wraps the decibel screen layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up thirteen child views by id in order and gives them to the
 * private constructor. The first id with no matching view ends in a NullPointerException that
 * names it, so any instance has every field non-null. getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltatra.jppfzs.R;

/**
 * Every field is final and assigned once, so the set of bound views does not change after bind
 * returns.
 */
public final class ActivityDecibelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView decibelBackground;

  @NonNull
  public final LinearLayout decibelInfoContainer;

  @NonNull
  public final FrameLayout decibelMeter;

  @NonNull
  public final ImageView decibelPointer;

  @NonNull
  public final TextView decibelValue;

  /**
   * The six info fields take their ids with the underscores removed, so info100120 maps to
   * info_100_120 and info2040 to info_20_40. Their order here is alphabetical, not numeric.
   */
  @NonNull
  public final TextView info020;

  @NonNull
  public final TextView info100120;

  @NonNull
  public final TextView info2040;

  @NonNull
  public final TextView info4060;

  @NonNull
  public final TextView info6080;

  @NonNull
  public final TextView info80100;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so instances come only from bind. It stores each argument unchecked, relying on
   * bind's null checks.
   */
  private ActivityDecibelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView decibelBackground, @NonNull LinearLayout decibelInfoContainer,
      @NonNull FrameLayout decibelMeter, @NonNull ImageView decibelPointer,
      @NonNull TextView decibelValue, @NonNull TextView info020, @NonNull TextView info100120,
      @NonNull TextView info2040, @NonNull TextView info4060, @NonNull TextView info6080,
      @NonNull TextView info80100, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.decibelBackground = decibelBackground;
    this.decibelInfoContainer = decibelInfoContainer;
    this.decibelMeter = decibelMeter;
    this.decibelPointer = decibelPointer;
    this.decibelValue = decibelValue;
    this.info020 = info020;
    this.info100120 = info100120;
    this.info2040 = info2040;
    this.info4060 = info4060;
    this.info6080 = info6080;
    this.info80100 = info80100;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_decibel, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the exception, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.decibel_background;
      ImageView decibelBackground = ViewBindings.findChildViewById(rootView, id);
      if (decibelBackground == null) {
        break missingId;
      }

      id = R.id.decibel_info_container;
      LinearLayout decibelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (decibelInfoContainer == null) {
        break missingId;
      }

      id = R.id.decibel_meter;
      FrameLayout decibelMeter = ViewBindings.findChildViewById(rootView, id);
      if (decibelMeter == null) {
        break missingId;
      }

      id = R.id.decibel_pointer;
      ImageView decibelPointer = ViewBindings.findChildViewById(rootView, id);
      if (decibelPointer == null) {
        break missingId;
      }

      id = R.id.decibel_value;
      TextView decibelValue = ViewBindings.findChildViewById(rootView, id);
      if (decibelValue == null) {
        break missingId;
      }

      id = R.id.info_0_20;
      TextView info020 = ViewBindings.findChildViewById(rootView, id);
      if (info020 == null) {
        break missingId;
      }

      id = R.id.info_100_120;
      TextView info100120 = ViewBindings.findChildViewById(rootView, id);
      if (info100120 == null) {
        break missingId;
      }

      id = R.id.info_20_40;
      TextView info2040 = ViewBindings.findChildViewById(rootView, id);
      if (info2040 == null) {
        break missingId;
      }

      id = R.id.info_40_60;
      TextView info4060 = ViewBindings.findChildViewById(rootView, id);
      if (info4060 == null) {
        break missingId;
      }

      id = R.id.info_60_80;
      TextView info6080 = ViewBindings.findChildViewById(rootView, id);
      if (info6080 == null) {
        break missingId;
      }

      id = R.id.info_80_100;
      TextView info80100 = ViewBindings.findChildViewById(rootView, id);
      if (info80100 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityDecibelBinding((ConstraintLayout) rootView, backBtn, decibelBackground,
          decibelInfoContainer, decibelMeter, decibelPointer, decibelValue, info020, info100120,
          info2040, info4060, info6080, info80100, titleBar);
    }
    // Turns the failed id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
