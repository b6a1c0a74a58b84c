package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout activity_floating_note.xml (resource file at res/layout/activity_floating_note.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityFloatingNoteBinding implements ViewBinding {
  /**
   * Root of activity_floating_note. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID bntOk.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView bntOk;

  /**
   * The view with ID ic_head.
   * <p>
   * This view is an instance of {@link com.meltatra.jppfzs.databinding.LayoutHeadBinding}.
   */
  @NonNull
  public final LayoutHeadBinding icHead;

  /**
   * The view with ID tvFour.
   * <p>
   * This view is an instance of {@link android.widget.EditText}.
   */
  @NonNull
  public final EditText tvFour;

  /**
   * The view with ID tvOne.
   * <p>
   * This view is an instance of {@link android.widget.EditText}.
   */
  @NonNull
  public final EditText tvOne;

  /**
   * The view with ID tvThree.
   * <p>
   * This view is an instance of {@link android.widget.EditText}.
   */
  @NonNull
  public final EditText tvThree;

  /**
   * The view with ID tvTwo.
   * <p>
   * This view is an instance of {@link android.widget.EditText}.
   */
  @NonNull
  public final EditText tvTwo;

  /**
   * Parameters follow alphabetical ID order, so tvFour precedes tvOne and tvThree precedes tvTwo.
   * Swapping two of the four EditText arguments compiles without error.
   */
  private ActivityFloatingNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView bntOk,
      @NonNull LayoutHeadBinding icHead, @NonNull EditText tvFour, @NonNull EditText tvOne,
      @NonNull EditText tvThree, @NonNull EditText tvTwo) {
    this.rootView = rootView;
    this.bntOk = bntOk;
    this.icHead = icHead;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, the type bind() casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityFloatingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned root is the layout, not parent. Attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_floating_note, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatingNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in ID order. The first null breaks out with id still set to it, so only one
    // missing view is reported.
    missingId: {
      id = R.id.bntOk;
      TextView bntOk = ViewBindings.findChildViewById(rootView, id);
      if (bntOk == null) {
        break missingId;
      }

      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // The included ic_head is exposed through its own LayoutHeadBinding, not as a plain View.
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.tvFour;
      // The declared EditText type fixes the cast. A tvFour of another class throws
      // ClassCastException here, not the missing-view error.
      EditText tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      EditText tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      EditText tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      EditText tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast is unchecked. A non-LinearLayout root throws ClassCastException.
      return new ActivityFloatingNoteBinding((LinearLayout) rootView, bntOk, binding_icHead, tvFour,
      tvOne, tvThree, tvTwo);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. ending in id/tvTwo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
