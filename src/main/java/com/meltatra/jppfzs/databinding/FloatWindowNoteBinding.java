/*
 * Binds the float_window_note tree: a RelativeLayout root with a close image, four LinearLayouts,
 * four TextViews and a nested RelativeLayout. Both inflate overloads end in bind, which finds all
 * ten children by id in a fixed order, throwing on the first that is missing, and only then builds
 * the holder. Every field is final and non-null once the constructor runs, and each points into
 * the tree getRoot returns.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class FloatWindowNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bntClose;

  @NonNull
  public final LinearLayout fourLayout;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * A nested RelativeLayout found by id, separate from the root even though both have the
   * RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout xuanfuLayout;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private FloatWindowNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bntClose,
      @NonNull LinearLayout fourLayout, @NonNull LinearLayout oneLayout,
      @NonNull LinearLayout threeLayout, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull LinearLayout twoLayout,
      @NonNull RelativeLayout xuanfuLayout) {
    this.rootView = rootView;
    this.bntClose = bntClose;
    this.fourLayout = fourLayout;
    this.oneLayout = oneLayout;
    this.threeLayout = threeLayout;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.twoLayout = twoLayout;
    this.xuanfuLayout = xuanfuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and returns the layout root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.float_window_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowNoteBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in alphabetical order of id, not layout order: if one_layout and tv_one are both
    // absent, one_layout is checked third and is the one named in the error.
    missingId: {
      id = R.id.bntClose;
      ImageView bntClose = ViewBindings.findChildViewById(rootView, id);
      if (bntClose == null) {
        break missingId;
      }

      id = R.id.four_layout;
      LinearLayout fourLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourLayout == null) {
        break missingId;
      }

      id = R.id.one_layout;
      LinearLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.three_layout;
      LinearLayout threeLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.two_layout;
      LinearLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.xuanfu_layout;
      RelativeLayout xuanfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces as ClassCastException only after
      // all ten children were found.
      return new FloatWindowNoteBinding((RelativeLayout) rootView, bntClose, fourLayout, oneLayout,
          threeLayout, tvFour, tvOne, tvThree, tvTwo, twoLayout, xuanfuLayout);
    }
    // getResourceName gives the package:type/entry name for the id; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
