/*
 * Binds the internet layout, which exposes its root ConstraintLayout and one child, the
 * LinearLayout ok. With a single lookup, bind needs no labeled block: it checks ok directly and
 * throws a NullPointerException naming the ID when ok is absent.
 */
package com.zensarix.spellingmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensarix.spellingmaster.R;

public final class InternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ok;

  private InternetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ok) {
    this.rootView = rootView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so root is always the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetBinding bind(@NonNull View rootView) {
    int id = R.id.ok;
    LinearLayout ok = rootView.findViewById(id);
    if (ok == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or the cast throws.
    return new InternetBinding((ConstraintLayout) rootView, ok);
  }
}
