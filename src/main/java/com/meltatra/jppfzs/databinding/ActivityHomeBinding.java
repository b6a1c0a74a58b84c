/*
 * Holds direct references to the views of the activity_home layout: a bottom navigation bar and a
 * fragment container under a ConstraintLayout root. Callers either call inflate, which inflates
 * the layout and then runs bind, or pass an already inflated root straight to bind. bind fails
 * fast with a NullPointerException that names the first required id it cannot find.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meltatra.jppfzs.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentNavi;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView fragmentNavi,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentNavi = fragmentNavi;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here, so the parent only supplies layout params and the view is not
    // added. The optional add below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragmentNavi;
      FragmentContainerView fragmentNavi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavi == null) {
        break missingId;
      }

      // The root doubles as the main view, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigation, fragmentNavi,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
