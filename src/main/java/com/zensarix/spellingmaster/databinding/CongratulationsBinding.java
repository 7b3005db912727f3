/*
 * Holds typed references to the root ConstraintLayout of the congratulations layout and four
 * children: a TextView, two ImageViews and a LinearLayout. Both inflate methods inflate without
 * attaching, add the root to the given parent if asked, and pass it to bind. bind looks the four
 * up by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.zensarix.spellingmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensarix.spellingmaster.R;

public final class CongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView reset;

  private CongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctAnswer, @NonNull ImageView home,
      @NonNull LinearLayout linearLayout6, @NonNull ImageView reset) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.home = home;
    this.linearLayout6 = linearLayout6;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView rather than passed to the inflater, so
    // root stays the layout's own view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the statement after this block knows which ID failed.
    // For example, if only home is absent, correctAnswer passes, id becomes R.id.home, and the
    // error names home.
    missingId: {
      id = R.id.correctAnswer;
      TextView correctAnswer = rootView.findViewById(id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new CongratulationsBinding((ConstraintLayout) rootView, correctAnswer, home,
          linearLayout6, reset);
    }
    // Only a break reaches this line; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
