/*
 * Gives typed access to the recordscreen layout's root LinearLayout and its one TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind finds the TextView, fails if it
 * is absent, and only then creates the binding. bind also accepts a tree inflated elsewhere.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class RubbishComHfsdVwwgendActivityRecordscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private RubbishComHfsdVwwgendActivityRecordscreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubbishComHfsdVwwgendActivityRecordscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubbishComHfsdVwwgendActivityRecordscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters to the root without adding it to the parent yet.
    View root = inflater.inflate(R.layout.rubbish_com_meltatra_vwwgend_activity_recordscreen, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubbishComHfsdVwwgendActivityRecordscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rubbish_com_meltatra_vwwgend_activity_recordscreen_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RubbishComHfsdVwwgendActivityRecordscreenBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id left by the failed lookup, so the layout
    // lacking that view can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
