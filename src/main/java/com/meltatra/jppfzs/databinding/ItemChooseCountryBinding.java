/*
 * Gives typed access to the views of the item_choose_country layout. Either inflate method builds
 * the layout and passes its root to bind, which looks up one image and two text views and stores
 * them in final fields. bind returns a binding only when all three views are found, so code
 * holding an instance can read the fields without null checks.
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

public final class ItemChooseCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCountryTag;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemChooseCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCountryTag, @NonNull TextView tvCountryName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgCountryTag = imgCountryTag;
    this.tvCountryName = tvCountryName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflater has no container to resolve the root's layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; adding the root happens below
    // and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands at the throw with id still holding the failed lookup; if
    // tv_country_name is absent, the search stops there and tv_unit is never looked up.
    missingId: {
      id = R.id.img_country_tag;
      ImageView imgCountryTag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryTag == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemChooseCountryBinding((RelativeLayout) rootView, imgCountryTag, tvCountryName,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
