/*
 * Holds typed references to the root ConstraintLayout of the activity_home layout and to nine of
 * its child views, so callers need not look them up. Both inflate methods end in bind, and a
 * caller can also pass an already inflated view straight to bind. bind finds each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find; otherwise it
 * returns one instance whose fields never change.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinM;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout la;

  @NonNull
  public final ImageView play1;

  @NonNull
  public final TextView policy;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView share;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull ImageView coinM, @NonNull ImageView feedback, @NonNull ImageView imageView2,
      @NonNull LinearLayout la, @NonNull ImageView play1, @NonNull TextView policy,
      @NonNull ImageView rate, @NonNull ImageView share) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinM = coinM;
    this.feedback = feedback;
    this.imageView2 = imageView2;
    this.la = la;
    this.play1 = play1;
    this.policy = policy;
    this.rate = rate;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() on screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this block leaves id on
    // the first view not found. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinM;
      ImageView coinM = rootView.findViewById(id);
      if (coinM == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.la;
      LinearLayout la = rootView.findViewById(id);
      if (la == null) {
        break missingId;
      }

      id = R.id.play1;
      ImageView play1 = rootView.findViewById(id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all nine children are present.
      return new ActivityHomeBinding((ConstraintLayout) rootView, coin, coinM, feedback, imageView2,
          la, play1, policy, rate, share);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
