/*
 * Wraps the activty_main layout, whose ConstraintLayout root is the only view it holds; inflate
 * builds the tree, and bind only checks and casts the root without looking up any children.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltatra.jppfzs.R;

public final class ActivtyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivtyMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyMainBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root, using the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ActivtyMainBinding((ConstraintLayout) rootView);
  }
}
