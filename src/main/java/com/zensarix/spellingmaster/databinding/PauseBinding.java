/*
 * Binds the pause layout's quit and resume image views under a ConstraintLayout root; inflate
 * optionally attaches the inflated root to a parent and then calls bind, which returns the binding
 * only when both views are found and otherwise throws naming the missing id.
 */
package com.zensarix.spellingmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensarix.spellingmaster.R;

public final class PauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quit;

  @NonNull
  public final ImageView resume;

  private PauseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView quit,
      @NonNull ImageView resume) {
    this.rootView = rootView;
    this.quit = quit;
    this.resume = resume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand so bind gets the pause layout's root, not
    // the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseBinding bind(@NonNull View rootView) {
    int id;
    // If quit is missing, resume is never searched and id still holds quit's id for the thrown
    // message.
    missingId: {
      id = R.id.quit;
      ImageView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }
      id = R.id.resume;
      ImageView resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }
      return new PauseBinding((ConstraintLayout) rootView, quit, resume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
