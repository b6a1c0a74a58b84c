/*
 * Wraps the activity_skin_use layout, exposing the header, a keyboard image, a FixedSizeVideoView,
 * a card and two text views as final fields. The inflate overloads create the tree and pass it to
 * bind, which checks the six children in a fixed order and builds the object only when all are
 * present. A missing child stops the lookups and throws a NullPointerException naming that id. The
 * header is stored as a nested LayoutHeadBinding.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;
import com.meltatra.jppfzs.widget.FixedSizeVideoView;

public final class ActivitySkinUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeadBinding icHead;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final FixedSizeVideoView imgVideo;

  @NonNull
  public final CardView rlPreviewKeyboard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsed;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private ActivitySkinUseBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutHeadBinding icHead,
      @NonNull ImageView imgKeyboard, @NonNull FixedSizeVideoView imgVideo,
      @NonNull CardView rlPreviewKeyboard, @NonNull TextView tvName, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.icHead = icHead;
    this.imgKeyboard = imgKeyboard;
    this.imgVideo = imgVideo;
    this.rlPreviewKeyboard = rlPreviewKeyboard;
    this.tvName = tvName;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, where a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_skin_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinUseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.img_keyboard;
      ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.img_video;
      // The lookup is typed to FixedSizeVideoView, so the view at img_video must be that class or
      // a subclass.
      FixedSizeVideoView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.rl_preview_keyboard;
      CardView rlPreviewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivitySkinUseBinding((ConstraintLayout) rootView, binding_icHead, imgKeyboard,
          imgVideo, rlPreviewKeyboard, tvName, tvUsed);
    }
    // With img_video and tv_used both missing, only img_video is named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
