/*
 * Wraps the layout that holds a header and a RecyclerView under a LinearLayout root. inflate
 * builds the tree, and bind looks up ic_head and then more_rly by id. The header is wrapped in a
 * LayoutHeadBinding and the root is kept as main. If either child is missing, a
 * NullPointerException names its id.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltatra.jppfzs.R;

public final class ActivityEmojiMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding icHead;

  /**
   * The same view as rootView, obtained by casting the root and not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Found by the id more_rly. It is the second and last id checked in bind.
   */
  @NonNull
  public final RecyclerView moreRly;

  private ActivityEmojiMoreBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeadBinding icHead,
      @NonNull LinearLayout main, @NonNull RecyclerView moreRly) {
    this.rootView = rootView;
    this.icHead = icHead;
    this.main = main;
    this.moreRly = moreRly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_emoji_more, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // Wraps the header view before more_rly is looked up, so callers reach header views through
      // icHead.
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.more_rly;
      RecyclerView moreRly = ViewBindings.findChildViewById(rootView, id);
      if (moreRly == null) {
        break missingId;
      }

      return new ActivityEmojiMoreBinding((LinearLayout) rootView, binding_icHead, main, moreRly);
    }
    // Expands the failed id, ic_head or more_rly, to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
