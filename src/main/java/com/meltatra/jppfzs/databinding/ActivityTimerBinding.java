/*
 * Holds typed references to the seventeen child views of the activity_timer layout under a
 * LinearLayout root, so callers reach them as fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind finds every child by id, fails on the
 * first one absent, and only then calls the private constructor. bind can also be called directly
 * on a tree inflated elsewhere. Once built the object does not change: each field is final and
 * points into the same tree that getRoot returns.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityTimerBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and returned by getRoot; typed LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterButton;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final ImageView ivRightButton;

  @NonNull
  public final ImageView ivTimerBackground;

  @NonNull
  public final ImageView ivUnlockButton;

  @NonNull
  public final LinearLayout llControlButtons;

  @NonNull
  public final LinearLayout llCountdownSetting;

  @NonNull
  public final LinearLayout llTimeDisplay;

  @NonNull
  public final NumberPicker npHours;

  @NonNull
  public final NumberPicker npMinutes;

  @NonNull
  public final NumberPicker npSeconds;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownDisplay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStopwatch;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check.
   */
  private ActivityTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterButton, @NonNull ImageView ivLeftButton,
      @NonNull ImageView ivRightButton, @NonNull ImageView ivTimerBackground,
      @NonNull ImageView ivUnlockButton, @NonNull LinearLayout llControlButtons,
      @NonNull LinearLayout llCountdownSetting, @NonNull LinearLayout llTimeDisplay,
      @NonNull NumberPicker npHours, @NonNull NumberPicker npMinutes,
      @NonNull NumberPicker npSeconds, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownDisplay, @NonNull TextView tvHint, @NonNull TextView tvStopwatch,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCenterButton = ivCenterButton;
    this.ivLeftButton = ivLeftButton;
    this.ivRightButton = ivRightButton;
    this.ivTimerBackground = ivTimerBackground;
    this.ivUnlockButton = ivUnlockButton;
    this.llControlButtons = llControlButtons;
    this.llCountdownSetting = llCountdownSetting;
    this.llTimeDisplay = llTimeDisplay;
    this.npHours = npHours;
    this.npMinutes = npMinutes;
    this.npSeconds = npSeconds;
    this.tvCountdown = tvCountdown;
    this.tvCountdownDisplay = tvCountdownDisplay;
    this.tvHint = tvHint;
    this.tvStopwatch = tvStopwatch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because inflating with attach true would
    // return the parent instead of the layout root. The parent still supplies layout params here,
    // and attaching happens below so the result is always the layout root.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first and leaves the block on a null result, so the code after the block
    // sees the id that failed; the return inside runs only when all seventeen are found. If
    // ll_time_display were absent, the six image lookups and two layout lookups succeed and the
    // error names ll_time_display, never a later missing id.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenterButton;
      ImageView ivCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterButton == null) {
        break missingId;
      }

      id = R.id.ivLeftButton;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.ivRightButton;
      ImageView ivRightButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRightButton == null) {
        break missingId;
      }

      id = R.id.ivTimerBackground;
      ImageView ivTimerBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerBackground == null) {
        break missingId;
      }

      id = R.id.ivUnlockButton;
      ImageView ivUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockButton == null) {
        break missingId;
      }

      id = R.id.ll_control_buttons;
      LinearLayout llControlButtons = ViewBindings.findChildViewById(rootView, id);
      if (llControlButtons == null) {
        break missingId;
      }

      id = R.id.ll_countdown_setting;
      LinearLayout llCountdownSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownSetting == null) {
        break missingId;
      }

      id = R.id.ll_time_display;
      LinearLayout llTimeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDisplay == null) {
        break missingId;
      }

      id = R.id.np_hours;
      NumberPicker npHours = ViewBindings.findChildViewById(rootView, id);
      if (npHours == null) {
        break missingId;
      }

      id = R.id.np_minutes;
      NumberPicker npMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npMinutes == null) {
        break missingId;
      }

      id = R.id.np_seconds;
      NumberPicker npSeconds = ViewBindings.findChildViewById(rootView, id);
      if (npSeconds == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_display;
      TextView tvCountdownDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDisplay == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_stopwatch;
      TextView tvStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (tvStopwatch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all seventeen views found; a root that is not a LinearLayout then fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityTimerBinding((LinearLayout) rootView, ivBack, ivCenterButton, ivLeftButton,
          ivRightButton, ivTimerBackground, ivUnlockButton, llControlButtons, llCountdownSetting,
          llTimeDisplay, npHours, npMinutes, npSeconds, tvCountdown, tvCountdownDisplay, tvHint,
          tvStopwatch, tvTime);
    }
    // getResourceName gives the id in package:type/entry form, which is the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers catching by type must expect that for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
