/*
 * Binds the float_window_clock tree, a RelativeLayout root holding two image views and a text
 * view. bind looks up bntClose, ivFloatImage and tvFloatTime in that order, stops at the first
 * absent one and throws with its resource name. Otherwise it casts the root and builds a holder of
 * all four views whose fields do not change.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class FloatWindowClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bntClose;

  @NonNull
  public final ImageView ivFloatImage;

  @NonNull
  public final TextView tvFloatTime;

  private FloatWindowClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bntClose,
      @NonNull ImageView ivFloatImage, @NonNull TextView tvFloatTime) {
    this.rootView = rootView;
    this.bntClose = bntClose;
    this.ivFloatImage = ivFloatImage;
    this.tvFloatTime = tvFloatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the separate addView below keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.float_window_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowClockBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bntClose;
      ImageView bntClose = ViewBindings.findChildViewById(rootView, id);
      if (bntClose == null) {
        break missingId;
      }

      id = R.id.ivFloatImage;
      ImageView ivFloatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatImage == null) {
        break missingId;
      }

      id = R.id.tvFloatTime;
      TextView tvFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTime == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a RelativeLayout raises
      // ClassCastException only once all three children were found.
      return new FloatWindowClockBinding((RelativeLayout) rootView, bntClose, ivFloatImage,
          tvFloatTime);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
