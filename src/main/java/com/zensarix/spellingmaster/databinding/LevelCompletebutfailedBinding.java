/*
 * Binds the views of the level_completebutfailed layout to typed fields under a ConstraintLayout
 * root. Both inflate methods inflate the layout, optionally add it to a parent, and pass the root
 * to bind. bind looks up the four children by id in a fixed order and builds the binding only if
 * all are found; otherwise it throws, naming the first missing id.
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

public final class LevelCompletebutfailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView skipleve;

  @NonNull
  public final ImageView tryAgain;

  private LevelCompletebutfailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctAnswer, @NonNull LinearLayout linearLayout6,
      @NonNull ImageView skipleve, @NonNull ImageView tryAgain) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.linearLayout6 = linearLayout6;
    this.skipleve = skipleve;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelCompletebutfailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelCompletebutfailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the right view; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.level_completebutfailed, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelCompletebutfailedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched, so the error below reports exactly that one.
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
      id = R.id.skipleve;
      ImageView skipleve = rootView.findViewById(id);
      if (skipleve == null) {
        break missingId;
      }
      id = R.id.tryAgain;
      ImageView tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }
      // The cast throws a ClassCastException if the root view is not a ConstraintLayout.
      return new LevelCompletebutfailedBinding((ConstraintLayout) rootView, correctAnswer,
          linearLayout6, skipleve, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
