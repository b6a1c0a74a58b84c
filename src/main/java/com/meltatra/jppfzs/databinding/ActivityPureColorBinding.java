/*
 * Wraps the activity_pure_color layout, whose root is a LinearLayout, and exposes the header, a
 * keyboard image, a preview container, a card, a list and a text view as final fields. inflate
 * builds the tree and passes it to bind; bind looks up the six children in a fixed order and
 * constructs the object only when all are found. A missing child ends the lookups and throws a
 * NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityPureColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding icHead;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final LinearLayout llPreviewContainer;

  @NonNull
  public final CardView rlPreviewKeyboard;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvMake;

  /**
   * Called only from bind once all six children are non-null.
   */
  private ActivityPureColorBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeadBinding icHead,
      @NonNull ImageView imgKeyboard, @NonNull LinearLayout llPreviewContainer,
      @NonNull CardView rlPreviewKeyboard, @NonNull RecyclerView rvColor, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.icHead = icHead;
    this.imgKeyboard = imgKeyboard;
    this.llPreviewContainer = llPreviewContainer;
    this.rlPreviewKeyboard = rlPreviewKeyboard;
    this.rvColor = rvColor;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater; the root is added below, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pure_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // The header binding is made before the remaining lookups, so it exists only when ic_head
      // was found.
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.img_keyboard;
      ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_preview_container;
      LinearLayout llPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewContainer == null) {
        break missingId;
      }

      id = R.id.rl_preview_keyboard;
      CardView rlPreviewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewKeyboard == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here even
      // though every child was found.
      return new ActivityPureColorBinding((LinearLayout) rootView, binding_icHead, imgKeyboard,
          llPreviewContainer, rlPreviewKeyboard, rvColor, tvMake);
    }
    // Names only the first missing id in lookup order; with img_keyboard and tv_make both absent,
    // img_keyboard is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
