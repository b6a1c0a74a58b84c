/*
 * Binds the item_emoji_img layout, a LinearLayout root with one image view held in the field tvIc.
 * inflate builds the tree and bind returns the binding, or throws if that image view is not in it.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ItemEmojiImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvIc;

  /**
   * Only bind constructs this, with a view it has already confirmed is non-null.
   */
  private ItemEmojiImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvIc) {
    this.rootView = rootView;
    this.tvIc = tvIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent leaves the root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_emoji_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiImgBinding bind(@NonNull View rootView) {
    int id = R.id.tv_ic;
    // The search covers only this root's own subtree, so the same tv_ic id in another layout does
    // not interfere.
    ImageView tvIc = ViewBindings.findChildViewById(rootView, id);
    if (tvIc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    return new ItemEmojiImgBinding((LinearLayout) rootView, tvIc);
  }
}
