/*
 * Maps the item_emoji layout onto typed fields under a LinearLayout root: two text views, a
 * RecyclerView and a RelativeLayout. inflate produces the tree and bind resolves each of the four
 * views in turn. If any view is missing, bind throws a NullPointerException naming it, so no
 * binding with null fields is ever returned.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bntMore;

  @NonNull
  public final RecyclerView emoRly;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance is built by bind after all four lookups have succeeded.
   */
  private ItemEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView bntMore,
      @NonNull RecyclerView emoRly, @NonNull RelativeLayout moreLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bntMore = bntMore;
    this.emoRly = emoRly;
    this.moreLayout = moreLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block reaches the throw with id left at the view that was not found; if
    // emo_rly is absent, more_layout and tv_name are never searched.
    missingId: {
      id = R.id.bnt_more;
      TextView bntMore = ViewBindings.findChildViewById(rootView, id);
      if (bntMore == null) {
        break missingId;
      }

      id = R.id.emo_rly;
      // The RecyclerView is returned as found; setting its adapter or layout manager is left to
      // the caller.
      RecyclerView emoRly = ViewBindings.findChildViewById(rootView, id);
      if (emoRly == null) {
        break missingId;
      }

      id = R.id.more_layout;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemEmojiBinding((LinearLayout) rootView, bntMore, emoRly, moreLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
