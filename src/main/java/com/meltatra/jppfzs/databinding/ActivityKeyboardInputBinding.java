/*
 * Binds the activity_keyboard_input layout: an EditText and an included head section, both under a
 * ConstraintLayout root. bind resolves each id in order and wraps the head view in its own
 * LayoutHeadBinding. Callers therefore reach the head's views through icHead rather than through a
 * plain View.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityKeyboardInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutHeadBinding icHead;

  private ActivityKeyboardInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull LayoutHeadBinding icHead) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.icHead = icHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keyboard_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true and parent is null, the parent.addView call above throws, so
    // attaching requires a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ic_head;
      // A missing ic_head is reported here under its own id before LayoutHeadBinding.bind is ever
      // called.
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      // Casting the root to ConstraintLayout throws a ClassCastException if bind is handed a root
      // of another layout type.
      return new ActivityKeyboardInputBinding((ConstraintLayout) rootView, etInput, binding_icHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
