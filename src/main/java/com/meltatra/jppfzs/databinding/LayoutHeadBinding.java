/*
 * Binds the layout_head layout: a ConstraintLayout root with an image view and two text views.
 * inflate builds the tree and bind looks those three views up, throwing if any is missing.
 * headMain refers to the root object itself, so headMain and getRoot return the same view.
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

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headMain;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  /**
   * Private; bind supplies rootView and headMain as the same object.
   */
  private LayoutHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headMain, @NonNull ImageView imgReturn, @NonNull TextView title,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.headMain = headMain;
    this.imgReturn = imgReturn;
    this.title = title;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only, so a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // The root layout itself is the headMain view.
    ConstraintLayout headMain = (ConstraintLayout) rootView;

    // The headMain cast above runs before any lookup, so a root that is not a ConstraintLayout
    // throws ClassCastException before any id is checked.
    int id;
    // findChildViewById searches only below the root, which is why headMain is taken directly and
    // is not among these lookups; a break here reports the id of the first missing view, e.g.
    // title when img_return exists but title does not.
    missingId: {
      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once that one has
      // succeeded.
      return new LayoutHeadBinding((ConstraintLayout) rootView, headMain, imgReturn, title,
          titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
