/*
 * Binds the activity_level layout under a RelativeLayout root. The layout holds a back ImageView,
 * a bottom RelativeLayout, eight plain views (top, bottom, left and right, each as a view and a
 * lin), a LevelView and two TextViews. bind checks the thirteen ids one after another and stops at
 * the first one missing, so the exception always names the earliest absent id in that order.
 * inflate inflates activity_level and then runs the same bind.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;
import com.meltatra.jppfzs.widget.LevelView;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The eight edge fields are typed as plain View, so bind accepts any view class for their ids.
   * Only bntBack, bottomLayout, gradienterView and the two TextViews are held to a narrower type.
   */
  @NonNull
  public final View bottomLin;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LevelView gradienterView;

  @NonNull
  public final View leftLin;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightLin;

  @NonNull
  public final View rightView;

  @NonNull
  public final View topLin;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvVertical;

  private ActivityLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bntBack,
      @NonNull RelativeLayout bottomLayout, @NonNull View bottomLin, @NonNull View bottomView,
      @NonNull LevelView gradienterView, @NonNull View leftLin, @NonNull View leftView,
      @NonNull View rightLin, @NonNull View rightView, @NonNull View topLin,
      @NonNull View topView, @NonNull TextView tvHorizontal, @NonNull TextView tvVertical) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bottomLayout = bottomLayout;
    this.bottomLin = bottomLin;
    this.bottomView = bottomView;
    this.gradienterView = gradienterView;
    this.leftLin = leftLin;
    this.leftView = leftView;
    this.rightLin = rightLin;
    this.rightView = rightView;
    this.topLin = topLin;
    this.topView = topView;
    this.tvHorizontal = tvHorizontal;
    this.tvVertical = tvVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params. Adding the root is done by
    // hand just after, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bnt_back;
      // If a view with this id exists but is not an ImageView, the assignment throws a
      // ClassCastException instead of breaking out. Only a truly absent id reaches the
      // NullPointerException below.
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      // Setting id before each lookup lets the break report the right view. For example, if
      // bottom_layout and top_view are both absent, the block exits here with id still equal to
      // R.id.bottom_layout, and top_view is never looked up.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_lin;
      View bottomLin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.gradienterView;
      LevelView gradienterView = ViewBindings.findChildViewById(rootView, id);
      if (gradienterView == null) {
        break missingId;
      }

      id = R.id.left_lin;
      View leftLin = ViewBindings.findChildViewById(rootView, id);
      if (leftLin == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_lin;
      View rightLin = ViewBindings.findChildViewById(rootView, id);
      if (rightLin == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.top_lin;
      View topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvHorizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tvVertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      // The cast matches the declared root type, so a root of any other class ends in a
      // ClassCastException even when all thirteen views were found.
      return new ActivityLevelBinding((RelativeLayout) rootView, bntBack, bottomLayout, bottomLin,
          bottomView, gradienterView, leftLin, leftView, rightLin, rightView, topLin, topView,
          tvHorizontal, tvVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id. For example, it ends in
    // com.meltatra.jppfzs:id/top_lin when the top_lin view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
