/*
 * Wraps the activity_permiss_apply layout, exposing its three check boxes, the header, three
 * images and three relative layouts as final fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the object only when all ten are present.
 * A missing child stops the lookups at once and ends in a NullPointerException naming that id. The
 * header view is converted to a nested LayoutHeadBinding before it is stored.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityPermissApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final CheckBox cbWza;

  @NonNull
  public final CheckBox cbXfc;

  @NonNull
  public final LayoutHeadBinding icHead;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  /**
   * Reached only from bind, after all ten children were found.
   */
  private ActivityPermissApplyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbRead,
      @NonNull CheckBox cbWza, @NonNull CheckBox cbXfc, @NonNull LayoutHeadBinding icHead,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3) {
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.cbWza = cbWza;
    this.cbXfc = cbXfc;
    this.icHead = icHead;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout params then come from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the view is added by hand below, and
    // a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_permiss_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissApplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cb_read;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        // The three check boxes are checked before the header, so a missing cb_read is reported
        // even if ic_head is also absent.
        break missingId;
      }

      id = R.id.cb_WzA;
      CheckBox cbWza = ViewBindings.findChildViewById(rootView, id);
      if (cbWza == null) {
        break missingId;
      }

      id = R.id.cb_xfc;
      CheckBox cbXfc = ViewBindings.findChildViewById(rootView, id);
      if (cbXfc == null) {
        break missingId;
      }

      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        // Leaving here skips LayoutHeadBinding.bind, so the header is bound only when its view
        // exists.
        break missingId;
      }
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after the lookups succeed.
      return new ActivityPermissApplyBinding((ConstraintLayout) rootView, cbRead, cbWza, cbXfc,
          binding_icHead, img1, img2, img3, rl1, rl2, rl3);
    }
    // Only the first failed id is named. If cb_xfc and rl3 are both absent, the message names
    // cb_xfc, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
