package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout fragment_emoticons_list.xml (resource file at res/layout/fragment_emoticons_list.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class FragmentEmoticonsListBinding implements ViewBinding {
  /**
   * Root of fragment_emoticons_list. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID emoRly.
   * <p>
   * This view is an instance of {@link androidx.recyclerview.widget.RecyclerView}.
   */
  @NonNull
  public final RecyclerView emoRly;

  /**
   * Only bind() calls this, after emoRly is found.
   */
  private FragmentEmoticonsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView emoRly) {
    this.rootView = rootView;
    this.emoRly = emoRly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmoticonsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmoticonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoticons_list, parent, false);
    // From a fragment's onCreateView keep attachToParent false. The fragment attaches the returned
    // root itself, and a second addView throws IllegalStateException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmoticonsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup. A missing emoRly breaks out with id still set to it.
    missingId: {
      id = R.id.emoRly;
      RecyclerView emoRly = ViewBindings.findChildViewById(rootView, id);
      if (emoRly == null) {
        break missingId;
      }

      // Unchecked cast: a non-LinearLayout root throws ClassCastException.
      return new FragmentEmoticonsListBinding((LinearLayout) rootView, emoRly);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in id/emoRly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
