/*
 * Binds the item_skin layout, whose ConstraintLayout root holds three image views, a
 * RelativeLayout and a CardView, to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up the five views one by one and stops at the first missing one, throwing a
 * NullPointerException that names it. A returned binding therefore has all five references set,
 * alongside the root that getRoot returns.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ItemSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final CardView rlPreviewKeyboard;

  /**
   * Only bind calls this, after all five views have been found.
   */
  private ItemSkinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgKeyboard, @NonNull ImageView ivSelector,
      @NonNull RelativeLayout rlOverlay, @NonNull CardView rlPreviewKeyboard) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgKeyboard = imgKeyboard;
    this.ivSelector = ivSelector;
    this.rlOverlay = rlOverlay;
    this.rlPreviewKeyboard = rlPreviewKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root ends up with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching is a separate addView, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Views are resolved in field order, and a break jumps to the throw with id set to the failed
    // lookup; if rl_overlay is absent, rl_preview_keyboard is never searched and rl_overlay is
    // reported.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_keyboard;
      ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.rl_overlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.rl_preview_keyboard;
      // Whatever view carries this id must be a CardView, or the assignment throws
      // ClassCastException.
      CardView rlPreviewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewKeyboard == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemSkinBinding((ConstraintLayout) rootView, imgBackground, imgKeyboard,
          ivSelector, rlOverlay, rlPreviewKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
