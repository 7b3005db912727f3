/*
 * Wraps the activity_splashscreen layout and exposes only its root ConstraintLayout. bind does no
 * child lookups: it checks the root for null and stores it twice, as rootView and as Splash.
 */
package com.zensarix.spellingmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensarix.spellingmaster.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so Splash and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout Splash;

  private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Splash) {
    this.rootView = rootView;
    this.Splash = Splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would give a binding
    // holding two nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout Splash = (ConstraintLayout) rootView;

    return new ActivitySplashscreenBinding((ConstraintLayout) rootView, Splash);
  }
}
