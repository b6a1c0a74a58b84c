/*
 * Wraps the emoji details layout, whose root is a LinearLayout. inflate builds the tree, then bind
 * checks bntSave, the included ic_head and tv_ic in that order. The header is wrapped in a
 * LayoutHeadBinding, and the root itself becomes main. The first missing id ends in a
 * NullPointerException naming it, so an instance exists only when every field is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltatra.jppfzs.R;

public final class ActivityEmojiDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bntSave;

  @NonNull
  public final LayoutHeadBinding icHead;

  /**
   * The same object as the root that getRoot returns, taken by a cast and not found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView tvIc;

  /**
   * Private, so bind is the only caller. It stores the views without checking them.
   */
  private ActivityEmojiDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView bntSave,
      @NonNull LayoutHeadBinding icHead, @NonNull LinearLayout main, @NonNull ImageView tvIc) {
    this.rootView = rootView;
    this.bntSave = bntSave;
    this.icHead = icHead;
    this.main = main;
    this.tvIc = tvIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.activity_emoji_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bntSave;
      TextView bntSave = ViewBindings.findChildViewById(rootView, id);
      if (bntSave == null) {
        break missingId;
      }

      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // The header is wrapped here, before main and tv_ic are resolved, and callers reach its
      // views through icHead.
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      // Throws ClassCastException if the layout root is not a LinearLayout. This happens after
      // bntSave and ic_head have been found but before tv_ic is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_ic;
      ImageView tvIc = ViewBindings.findChildViewById(rootView, id);
      if (tvIc == null) {
        break missingId;
      }

      return new ActivityEmojiDetailsBinding((LinearLayout) rootView, bntSave, binding_icHead, main,
          tvIc);
    }
    // id still names the last lookup attempted, so a missing tv_ic gives a message ending in
    // :id/tv_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
