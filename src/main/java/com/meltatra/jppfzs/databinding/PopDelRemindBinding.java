/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding two ImageViews and two
 * TextViews. Both inflate methods end in bind, and bind can also be called on a view that is
 * already inflated. bind checks the four children in a fixed order and throws at the first missing
 * one, so a returned binding never holds a null child view.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class PopDelRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSure;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private PopDelRemindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView imgSure, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgSure = imgSure;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDelRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDelRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.pop_del_remind, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDelRemindBinding bind(@NonNull View rootView) {
    // id holds the view id checked last, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_sure;
      ImageView imgSure = ViewBindings.findChildViewById(rootView, id);
      if (imgSure == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a view inflated
      // from another layout.
      return new PopDelRemindBinding((ConstraintLayout) rootView, imgCancel, imgSure, tv1,
          tv2);
    }
    // Example: if only tv2 is absent, id is R.id.tv2 at this point and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
