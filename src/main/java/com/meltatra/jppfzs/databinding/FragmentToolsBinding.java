/*
 * Binds the fragment_tools layout: inflate builds the view tree and passes its root to bind, which
 * finds the lvTools ListView and stores it with the root, so callers skip their own lookups.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltatra.jppfzs.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTools;

  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTools) {
    this.rootView = rootView;
    this.lvTools = lvTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params only; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvTools;
      ListView lvTools = ViewBindings.findChildViewById(rootView, id);
      if (lvTools == null) {
        break missingId;
      }
      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
      return new FragmentToolsBinding((LinearLayout) rootView, lvTools);
    }
    // Only reached via the break, so id is the missing view's ID, named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
