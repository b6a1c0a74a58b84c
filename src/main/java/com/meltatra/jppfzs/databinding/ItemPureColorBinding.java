/*
 * Maps the item_pure_color layout, a ConstraintLayout root holding two image views and a
 * RelativeLayout, onto typed fields. inflate creates the tree and passes it to bind, which finds
 * the three views in order and builds the binding only if all exist. If any view is missing, bind
 * throws instead of returning a partly filled object.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ItemPureColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final RelativeLayout rlColorContainer;

  /**
   * Private constructor reached only through bind, so every field is non-null.
   */
  private ItemPureColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivColor, @NonNull RelativeLayout rlColorContainer) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivColor = ivColor;
    this.rlColorContainer = rlColorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPureColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a container means the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but added only below; when attachToParent
    // is false, the parent may be null.
    View root = inflater.inflate(R.layout.item_pure_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPureColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks to the throw with its id still set; if iv_color is missing,
    // rl_color_container is skipped and the message names iv_color.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.rl_color_container;
      RelativeLayout rlColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlColorContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemPureColorBinding((ConstraintLayout) rootView, ivCheck, ivColor,
          rlColorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
