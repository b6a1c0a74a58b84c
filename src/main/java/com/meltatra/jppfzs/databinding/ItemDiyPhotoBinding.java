/*
 * Binds the item_diy_photo layout, whose LinearLayout root holds a single image view. inflate
 * creates the tree and bind fetches that image view, throwing at once if it is absent.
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

public final class ItemDiyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * Private constructor; instances come only from bind.
   */
  private ItemDiyPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's layout_ attributes have nothing to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_diy_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyPhotoBinding bind(@NonNull View rootView) {
    // With a single view to check, the failure is handled inline without a labelled block.
    int id = R.id.img_photo;
    ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
    if (imgPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
    return new ItemDiyPhotoBinding((LinearLayout) rootView, imgPhoto);
  }
}
