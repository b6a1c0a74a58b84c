/*
 * Binds the activity_light_meter layout under a ConstraintLayout root: a back ImageView, two
 * RelativeLayouts, two TextViews, a CirclePView and a FrameLayout. Both inflate overloads end in
 * bind. bind looks up the seven ids in declaration order and throws a NullPointerException naming
 * the first one missing, so a binding it returns always has every field set.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;
import com.meltatra.jppfzs.widget.CirclePView;

public final class ActivityLightMeterBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same ConstraintLayout instance that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout lightMeterContainer;

  @NonNull
  public final TextView luxDescription;

  @NonNull
  public final TextView luxValue;

  @NonNull
  public final CirclePView progressRing;

  @NonNull
  public final FrameLayout ringContainer;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityLightMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout lightMeterContainer,
      @NonNull TextView luxDescription, @NonNull TextView luxValue,
      @NonNull CirclePView progressRing, @NonNull FrameLayout ringContainer,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.lightMeterContainer = lightMeterContainer;
    this.luxDescription = luxDescription;
    this.luxValue = luxValue;
    this.progressRing = progressRing;
    this.ringContainer = ringContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the root
    // comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params at this point. The root joins the
    // parent on the next lines, and only when attachToParent is true, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_light_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.lightMeterContainer;
      RelativeLayout lightMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (lightMeterContainer == null) {
        break missingId;
      }

      id = R.id.luxDescription;
      TextView luxDescription = ViewBindings.findChildViewById(rootView, id);
      if (luxDescription == null) {
        break missingId;
      }

      id = R.id.luxValue;
      TextView luxValue = ViewBindings.findChildViewById(rootView, id);
      if (luxValue == null) {
        break missingId;
      }

      id = R.id.progressRing;
      // The lookup is typed to CirclePView, so a view with this id of another class fails with a
      // ClassCastException instead of taking the missing-view path.
      CirclePView progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.ringContainer;
      FrameLayout ringContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The arguments follow the constructor's
      // parameter order, which matches the lookup order above.
      return new ActivityLightMeterBinding((ConstraintLayout) rootView, backBtn,
          lightMeterContainer, luxDescription, luxValue, progressRing, ringContainer, titleBar);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if titleBar
    // alone is missing, the message ends with com.meltatra.jppfzs:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
