package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout layout_keyboard.xml (resource file at res/layout/layout_keyboard.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * Root of layout_keyboard. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout declares no view IDs, so the root is the only field.
   */
  private LayoutKeyboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind() receives the root view and not parent.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no IDs to look up, binding is only the null check and the cast to LinearLayout.
   */
  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. This check turns a null root into a
    // NullPointerException named "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutKeyboardBinding((LinearLayout) rootView);
  }
}
