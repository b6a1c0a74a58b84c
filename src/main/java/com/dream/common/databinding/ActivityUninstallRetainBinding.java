package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

/**
 * A view binding for the XML layout activity_uninstall_retain.xml (resource file at res/layout/activity_uninstall_retain.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityUninstallRetainBinding implements ViewBinding {
  /**
   * Root of activity_uninstall_retain. bind() casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID btnSubmit.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * The view with ID cbReason1.
   * <p>
   * This view is an instance of {@link android.widget.CheckBox}.
   */
  @NonNull
  public final CheckBox cbReason1;

  /**
   * The view with ID cbReason2.
   * <p>
   * This view is an instance of {@link android.widget.CheckBox}.
   */
  @NonNull
  public final CheckBox cbReason2;

  /**
   * The view with ID cbReason3.
   * <p>
   * This view is an instance of {@link android.widget.CheckBox}.
   */
  @NonNull
  public final CheckBox cbReason3;

  /**
   * The view with ID cbReason4.
   * <p>
   * This view is an instance of {@link android.widget.CheckBox}.
   */
  @NonNull
  public final CheckBox cbReason4;

  /**
   * The view with ID imgTopClose.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgTopClose;

  /**
   * The view with ID itemReason1.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout itemReason1;

  /**
   * The view with ID itemReason2.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout itemReason2;

  /**
   * The view with ID itemReason3.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout itemReason3;

  /**
   * The view with ID itemReason4.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout itemReason4;

  /**
   * The root view itself (ID main).
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The view with ID tvReason1.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvReason1;

  /**
   * The view with ID tvReason2.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvReason2;

  /**
   * The view with ID tvReason3.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvReason3;

  /**
   * The view with ID tvReason4.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvReason4;

  /**
   * Private: instances come only from bind, after every required view was found.
   */
  private ActivityUninstallRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CheckBox cbReason1, @NonNull CheckBox cbReason2,
      @NonNull CheckBox cbReason3, @NonNull CheckBox cbReason4, @NonNull ImageView imgTopClose,
      @NonNull RelativeLayout itemReason1, @NonNull RelativeLayout itemReason2,
      @NonNull RelativeLayout itemReason3, @NonNull RelativeLayout itemReason4,
      @NonNull ConstraintLayout main, @NonNull TextView tvReason1, @NonNull TextView tvReason2,
      @NonNull TextView tvReason3, @NonNull TextView tvReason4) {
    // rootView and main are the same object, since the layout root carries the id main.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbReason1 = cbReason1;
    this.cbReason2 = cbReason2;
    this.cbReason3 = cbReason3;
    this.cbReason4 = cbReason4;
    this.imgTopClose = imgTopClose;
    this.itemReason1 = itemReason1;
    this.itemReason2 = itemReason2;
    this.itemReason3 = itemReason3;
    this.itemReason4 = itemReason4;
    this.main = main;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent still supplies layout params; it is added below
    // only on request.
    View root = inflater.inflate(R.layout.activity_uninstall_retain, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallRetainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a missing view breaks out with id set to it, so the error below names the
    // first absent view in this order.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbReason1;
      CheckBox cbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason1 == null) {
        break missingId;
      }

      id = R.id.cbReason2;
      CheckBox cbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason2 == null) {
        break missingId;
      }

      id = R.id.cbReason3;
      CheckBox cbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason3 == null) {
        break missingId;
      }

      id = R.id.cbReason4;
      CheckBox cbReason4 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason4 == null) {
        break missingId;
      }

      id = R.id.imgTopClose;
      ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTopClose == null) {
        break missingId;
      }

      id = R.id.itemReason1;
      RelativeLayout itemReason1 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason1 == null) {
        break missingId;
      }

      id = R.id.itemReason2;
      RelativeLayout itemReason2 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason2 == null) {
        break missingId;
      }

      id = R.id.itemReason3;
      RelativeLayout itemReason3 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason3 == null) {
        break missingId;
      }

      id = R.id.itemReason4;
      RelativeLayout itemReason4 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason4 == null) {
        break missingId;
      }

      // No lookup: main is the root itself, and a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvReason1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tvReason2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tvReason3;
      TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tvReason4;
      TextView tvReason4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason4 == null) {
        break missingId;
      }

      return new ActivityUninstallRetainBinding((ConstraintLayout) rootView, btnSubmit, cbReason1,
      cbReason2, cbReason3, cbReason4, imgTopClose, itemReason1, itemReason2, itemReason3,
      itemReason4, main, tvReason1, tvReason2, tvReason3, tvReason4);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/name, for example ending
    // in id/cbReason3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
