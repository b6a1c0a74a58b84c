/*
 * Wraps the flashlight layout. inflate builds the tree from the layout resource, and bind looks up
 * back, light, light_hikari and title by id in that order. The ConstraintLayout root is exposed
 * both through getRoot and as main. The first missing id stops binding with a NullPointerException
 * that names it, so a built instance always has every view field set.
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

/**
 * All fields are final and assigned once by the private constructor, so the bound views never
 * change after bind returns.
 */
public final class ActivityFlashlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ImageView lightHikari;

  /**
   * The same object as the root from getRoot, taken by casting and never looked up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind. It stores the views as given without further
   * checks.
   */
  private ActivityFlashlightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView light, @NonNull ImageView lightHikari, @NonNull ConstraintLayout main,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.light = light;
    this.lightHikari = lightHikari;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_flashlight, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.light_hikari;
      ImageView lightHikari = ViewBindings.findChildViewById(rootView, id);
      if (lightHikari == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. It runs after back, light
      // and light_hikari have been found but before title is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root is passed both as rootView
      // and as main.
      return new ActivityFlashlightBinding((ConstraintLayout) rootView, back, light, lightHikari,
          main, title);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so a missing title
    // yields a message ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
