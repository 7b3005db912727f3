/*
 * Holds typed references to the root ConstraintLayout of the level_complete layout and four
 * children: a TextView, a LinearLayout and two ImageViews. Callers either inflate through an
 * inflate method or bind an existing view. Every route ends in bind, which checks correctAnswer,
 * linearLayout6, next and tryAgain in that order and throws a NullPointerException naming the
 * first missing ID.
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

public final class LevelCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView tryAgain;

  private LevelCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctAnswer, @NonNull LinearLayout linearLayout6,
      @NonNull ImageView next, @NonNull ImageView tryAgain) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.linearLayout6 = linearLayout6;
    this.next = next;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is the layout's own view. A true flag
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.level_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With id assigned before each findViewById, a break leaves it on the failed ID. If next is
    // missing, correctAnswer and linearLayout6 have already passed and the error names next.
    missingId: {
      id = R.id.correctAnswer;
      TextView correctAnswer = rootView.findViewById(id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      ImageView tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      // Argument order matches the constructor. next and tryAgain are both ImageView, so swapping
      // them would still compile.
      return new LevelCompleteBinding((ConstraintLayout) rootView, correctAnswer, linearLayout6,
          next, tryAgain);
    }
    // Only reached by a break; getResourceName converts the ID to its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
