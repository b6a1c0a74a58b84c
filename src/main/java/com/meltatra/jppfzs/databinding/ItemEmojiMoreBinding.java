/*
 * Binds the item_emoji_more layout, a LinearLayout root holding one image view exposed as tvIc.
 * inflate creates the views and bind looks that one up, throwing a NullPointerException with its
 * resource name when it is missing.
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

public final class ItemEmojiMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvIc;

  /**
   * Private so that a binding exists only after bind has found tvIc.
   */
  private ItemEmojiMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvIc) {
    this.rootView = rootView;
    this.tvIc = tvIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the parent may be null whenever
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_emoji_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiMoreBinding bind(@NonNull View rootView) {
    int id = R.id.tv_ic;
    // The search runs only below the given root, so a tv_ic in some other inflated layout is never
    // picked up.
    ImageView tvIc = ViewBindings.findChildViewById(rootView, id);
    if (tvIc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ItemEmojiMoreBinding((LinearLayout) rootView, tvIc);
  }
}
