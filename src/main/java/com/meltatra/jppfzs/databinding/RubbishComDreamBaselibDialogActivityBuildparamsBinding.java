/*
 * Provides typed access to a layout made of a LinearLayout root and one TextView, tvText. Callers
 * get a binding from either inflate method, which both inflate detached and then call bind, or
 * from bind on an existing view. bind finds the text view by id and throws a NullPointerException
 * naming it when it cannot, so a returned binding never holds a null tvText.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class RubbishComDreamBaselibDialogActivityBuildparamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private RubbishComDreamBaselibDialogActivityBuildparamsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubbishComDreamBaselibDialogActivityBuildparamsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubbishComDreamBaselibDialogActivityBuildparamsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is what bind receives; parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.rubbish_com_dream_baselib_dialog_activity_buildparams, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubbishComDreamBaselibDialogActivityBuildparamsBinding bind(@NonNull View rootView) {
    // id holds the view id checked last, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.rubbish_com_dream_baselib_dialog_activity_buildparams_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RubbishComDreamBaselibDialogActivityBuildparamsBinding((LinearLayout) rootView,
          tvText);
    }
    // Only reached when tvText is null, so id is the text view's id and its resource name fills
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
