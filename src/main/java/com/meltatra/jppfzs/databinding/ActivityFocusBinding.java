package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout activity_focus.xml (resource file at res/layout/activity_focus.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityFocusBinding implements ViewBinding {
  /**
   * Root of activity_focus. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID backBtn.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * The view with ID controlButtonsContainer.
   * <p>
   * This view is an instance of {@link android.widget.LinearLayout}.
   */
  @NonNull
  public final LinearLayout controlButtonsContainer;

  /**
   * The view with ID examModeTab.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView examModeTab;

  /**
   * The view with ID examTime120.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView examTime120;

  /**
   * The view with ID examTime150.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView examTime150;

  /**
   * The view with ID examTime60.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView examTime60;

  /**
   * The view with ID examTime90.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView examTime90;

  /**
   * The view with ID examTimeButtons.
   * <p>
   * This view is an instance of {@link android.widget.LinearLayout}.
   */
  @NonNull
  public final LinearLayout examTimeButtons;

  /**
   * The view with ID modeDescription.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView modeDescription;

  /**
   * The view with ID modeTitle.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView modeTitle;

  /**
   * The view with ID normalModeTab.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView normalModeTab;

  /**
   * The view with ID pauseBtn.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView pauseBtn;

  /**
   * The view with ID startFocusBtn.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView startFocusBtn;

  /**
   * The view with ID stopBtn.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView stopBtn;

  /**
   * The view with ID studyModeTab.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView studyModeTab;

  /**
   * The view with ID studyTime120.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView studyTime120;

  /**
   * The view with ID studyTime240.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView studyTime240;

  /**
   * The view with ID studyTime360.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView studyTime360;

  /**
   * The view with ID studyTime60.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView studyTime60;

  /**
   * The view with ID studyTimeButtons.
   * <p>
   * This view is an instance of {@link android.widget.LinearLayout}.
   */
  @NonNull
  public final LinearLayout studyTimeButtons;

  /**
   * The view with ID timeControlContainer.
   * <p>
   * This view is an instance of {@link android.widget.LinearLayout}.
   */
  @NonNull
  public final LinearLayout timeControlContainer;

  /**
   * The view with ID timeDisplay.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView timeDisplay;

  /**
   * The view with ID timeSeekBar.
   * <p>
   * This view is an instance of {@link android.widget.SeekBar}.
   */
  @NonNull
  public final SeekBar timeSeekBar;

  /**
   * The view with ID timeUnit.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView timeUnit;

  /**
   * Takes 25 non-null views in alphabetical ID order. Most are TextViews, so swapping two
   * arguments compiles silently and binds the wrong view to a field.
   */
  private ActivityFocusBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout controlButtonsContainer, @NonNull TextView examModeTab,
      @NonNull TextView examTime120, @NonNull TextView examTime150, @NonNull TextView examTime60,
      @NonNull TextView examTime90, @NonNull LinearLayout examTimeButtons,
      @NonNull TextView modeDescription, @NonNull TextView modeTitle,
      @NonNull TextView normalModeTab, @NonNull TextView pauseBtn, @NonNull TextView startFocusBtn,
      @NonNull TextView stopBtn, @NonNull TextView studyModeTab, @NonNull TextView studyTime120,
      @NonNull TextView studyTime240, @NonNull TextView studyTime360, @NonNull TextView studyTime60,
      @NonNull LinearLayout studyTimeButtons, @NonNull LinearLayout timeControlContainer,
      @NonNull TextView timeDisplay, @NonNull SeekBar timeSeekBar, @NonNull TextView timeUnit) {
    // Each field is assigned once here. The binding holds nothing beyond these references.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.controlButtonsContainer = controlButtonsContainer;
    this.examModeTab = examModeTab;
    this.examTime120 = examTime120;
    this.examTime150 = examTime150;
    this.examTime60 = examTime60;
    this.examTime90 = examTime90;
    this.examTimeButtons = examTimeButtons;
    this.modeDescription = modeDescription;
    this.modeTitle = modeTitle;
    this.normalModeTab = normalModeTab;
    this.pauseBtn = pauseBtn;
    this.startFocusBtn = startFocusBtn;
    this.stopBtn = stopBtn;
    this.studyModeTab = studyModeTab;
    this.studyTime120 = studyTime120;
    this.studyTime240 = studyTime240;
    this.studyTime360 = studyTime360;
    this.studyTime60 = studyTime60;
    this.studyTimeButtons = studyTimeButtons;
    this.timeControlContainer = timeControlContainer;
    this.timeDisplay = timeDisplay;
    this.timeSeekBar = timeSeekBar;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, the type bind() casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose. Attaching here would make inflate return parent, which bind()
    // cannot use as the layout root.
    View root = inflater.inflate(R.layout.activity_focus, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block. Every lookup sets id first, so each break leaves id naming the missing view
    // and skips the rest.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so the declared type decides the cast. A backBtn that is not
      // an ImageView throws ClassCastException, not the missing-view error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.controlButtonsContainer;
      // Container layouts are bound like any other view. Their children are looked up separately
      // by their own IDs below.
      LinearLayout controlButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonsContainer == null) {
        break missingId;
      }

      id = R.id.examModeTab;
      TextView examModeTab = ViewBindings.findChildViewById(rootView, id);
      if (examModeTab == null) {
        break missingId;
      }

      id = R.id.examTime120;
      TextView examTime120 = ViewBindings.findChildViewById(rootView, id);
      if (examTime120 == null) {
        break missingId;
      }

      id = R.id.examTime150;
      TextView examTime150 = ViewBindings.findChildViewById(rootView, id);
      if (examTime150 == null) {
        break missingId;
      }

      // examTime60 comes after examTime150 because IDs are in string order. When several views are
      // missing, the one reported follows that order, not screen order.
      id = R.id.examTime60;
      TextView examTime60 = ViewBindings.findChildViewById(rootView, id);
      if (examTime60 == null) {
        break missingId;
      }

      id = R.id.examTime90;
      TextView examTime90 = ViewBindings.findChildViewById(rootView, id);
      if (examTime90 == null) {
        break missingId;
      }

      id = R.id.examTimeButtons;
      LinearLayout examTimeButtons = ViewBindings.findChildViewById(rootView, id);
      if (examTimeButtons == null) {
        break missingId;
      }

      id = R.id.modeDescription;
      TextView modeDescription = ViewBindings.findChildViewById(rootView, id);
      if (modeDescription == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      TextView modeTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      id = R.id.normalModeTab;
      TextView normalModeTab = ViewBindings.findChildViewById(rootView, id);
      if (normalModeTab == null) {
        break missingId;
      }

      // pauseBtn and stopBtn are required like every other view. A layout variant without them
      // cannot be bound at all.
      id = R.id.pauseBtn;
      TextView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.startFocusBtn;
      TextView startFocusBtn = ViewBindings.findChildViewById(rootView, id);
      if (startFocusBtn == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      TextView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.studyModeTab;
      TextView studyModeTab = ViewBindings.findChildViewById(rootView, id);
      if (studyModeTab == null) {
        break missingId;
      }

      id = R.id.studyTime120;
      TextView studyTime120 = ViewBindings.findChildViewById(rootView, id);
      if (studyTime120 == null) {
        break missingId;
      }

      id = R.id.studyTime240;
      TextView studyTime240 = ViewBindings.findChildViewById(rootView, id);
      if (studyTime240 == null) {
        break missingId;
      }

      id = R.id.studyTime360;
      TextView studyTime360 = ViewBindings.findChildViewById(rootView, id);
      if (studyTime360 == null) {
        break missingId;
      }

      // The same string order puts studyTime60 after studyTime360.
      id = R.id.studyTime60;
      TextView studyTime60 = ViewBindings.findChildViewById(rootView, id);
      if (studyTime60 == null) {
        break missingId;
      }

      id = R.id.studyTimeButtons;
      LinearLayout studyTimeButtons = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeButtons == null) {
        break missingId;
      }

      id = R.id.timeControlContainer;
      LinearLayout timeControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeControlContainer == null) {
        break missingId;
      }

      id = R.id.timeDisplay;
      TextView timeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplay == null) {
        break missingId;
      }

      // A timeSeekBar that is not a SeekBar fails with ClassCastException at this assignment.
      id = R.id.timeSeekBar;
      SeekBar timeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.timeUnit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      // The root cast is unchecked. A layout root other than LinearLayout throws
      // ClassCastException, and only after all 24 child lookups succeed.
      return new ActivityFocusBinding((LinearLayout) rootView, backBtn, controlButtonsContainer,
      examModeTab, examTime120, examTime150, examTime60, examTime90, examTimeButtons,
      modeDescription, modeTitle, normalModeTab, pauseBtn, startFocusBtn, stopBtn, studyModeTab,
      studyTime120, studyTime240, studyTime360, studyTime60, studyTimeButtons, timeControlContainer,
      timeDisplay, timeSeekBar, timeUnit);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view by full resource name, e.g. ending in id/timeUnit. Only the first
    // missing one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
