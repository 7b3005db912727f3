/*
 * Gives typed access to the earn_coins layout: its root ConstraintLayout, two ImageViews and a
 * LinearLayout. Every inflate path ends in bind, which finds the three children by ID in the order
 * close, mycoins, ok. It stops at the first missing one with a NullPointerException naming that
 * ID.
 */
package com.zensarix.spellingmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensarix.spellingmaster.R;

public final class EarnCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView mycoins;

  @NonNull
  public final LinearLayout ok;

  private EarnCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView mycoins, @NonNull LinearLayout ok) {
    this.rootView = rootView;
    this.close = close;
    this.mycoins = mycoins;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the result is the layout root even when a parent is given. The attach
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.earn_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the failed lookup. For example, if only mycoins is absent, close
    // succeeds, id becomes R.id.mycoins, and the message names mycoins.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mycoins;
      ImageView mycoins = rootView.findViewById(id);
      if (mycoins == null) {
        break missingId;
      }

      id = R.id.ok;
      LinearLayout ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new EarnCoinsBinding((ConstraintLayout) rootView, close, mycoins, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
