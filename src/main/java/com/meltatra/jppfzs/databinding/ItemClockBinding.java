/*
 * Ties the item_clock layout to typed fields: two image views and a date text view under a
 * RelativeLayout root. inflate builds the tree and forwards it to bind, which checks that each of
 * the three views exists before building the object. As a result, a binding is never created with
 * a missing view.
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

public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icIamge;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind builds instances, after every view argument has passed its null check.
   */
  private ItemClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icIamge,
      @NonNull ImageView icSelect, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.icIamge = icIamge;
    this.icSelect = icSelect;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets default layout params instead of its XML layout_
    // values.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps the parent's layout params while
    // letting the caller decide on attachment; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and each writes its id before searching, so a break reports the
    // first missing one; if ic_select is missing, the message names ic_select and tv_date is
    // skipped.
    missingId: {
      id = R.id.ic_iamge;
      ImageView icIamge = ViewBindings.findChildViewById(rootView, id);
      if (icIamge == null) {
        break missingId;
      }

      id = R.id.ic_select;
      ImageView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // If the view passed to bind is not a RelativeLayout, the cast throws ClassCastException.
      return new ItemClockBinding((RelativeLayout) rootView, icIamge, icSelect, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
