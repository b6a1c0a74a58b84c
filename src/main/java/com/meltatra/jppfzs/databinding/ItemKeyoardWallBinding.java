/*
 * Binds the item_keyoard_wall layout: a LinearLayout root containing two image views, a CardView
 * and a text view. inflate builds the tree and bind resolves the four views in a fixed order,
 * stopping at the first one that is absent. A returned binding therefore always holds four
 * non-null views, and getRoot returns the same root that was passed to bind.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ItemKeyoardWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final CardView rlPreviewKeyboard;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the sole caller and only after all four lookups succeed.
   */
  private ItemKeyoardWallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgKeyboard,
      @NonNull CardView rlPreviewKeyboard, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgKeyboard = imgKeyboard;
    this.rlPreviewKeyboard = rlPreviewKeyboard;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyoardWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params instead of its XML layout_
    // values.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyoardWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching keeps the parent-specific layout params; the
    // root is added below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_keyoard_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyoardWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each step writes id before searching, so a break carries that id to the throw; if
    // rl_preview_keyboard is missing, tv_type is never looked up and the message names
    // rl_preview_keyboard.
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

      id = R.id.rl_preview_keyboard;
      // The found view is returned as a CardView; if the layout puts another view type under this
      // id, the assignment throws ClassCastException.
      CardView rlPreviewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a LinearLayout.
      return new ItemKeyoardWallBinding((LinearLayout) rootView, imgBackground, imgKeyboard,
          rlPreviewKeyboard, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
