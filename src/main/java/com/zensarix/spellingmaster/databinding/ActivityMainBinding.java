/*
 * Holds typed references to the root of the activity_main layout and to twenty-three of its child
 * views. These include an AdView, a ProgressBar, four option TextViews and a set of ImageViews.
 * Both inflate methods end in bind, which finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first absent ID. When all are present, bind returns one instance
 * whose fields never change.
 */
package com.zensarix.spellingmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.zensarix.spellingmaster.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView, so the layout must hold that view class under this ID.
   * The binding only stores the reference and does not load an ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView clocktimer;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinM;

  @NonNull
  public final ImageView coinM1;

  @NonNull
  public final ImageView coinM2;

  @NonNull
  public final ImageView coinM3;

  @NonNull
  public final ImageView coinM4;

  @NonNull
  public final ImageView deleteSome;

  @NonNull
  public final ImageView homehome;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The four option fields are declared in the order Four, One, Three, Two. The constructor
   * parameters and the bind lookups keep that same order, so an added field has to go at the
   * matching position in all three places.
   */
  @NonNull
  public final TextView optionFour;

  @NonNull
  public final TextView optionOne;

  @NonNull
  public final TextView optionThree;

  @NonNull
  public final TextView optionTwo;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final ImageView showAds;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvTimer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView clocktimer, @NonNull TextView coin, @NonNull ImageView coinM,
      @NonNull ImageView coinM1, @NonNull ImageView coinM2, @NonNull ImageView coinM3,
      @NonNull ImageView coinM4, @NonNull ImageView deleteSome, @NonNull ImageView homehome,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout,
      @NonNull TextView optionFour, @NonNull TextView optionOne, @NonNull TextView optionThree,
      @NonNull TextView optionTwo, @NonNull ImageView pause, @NonNull ImageView plus,
      @NonNull ProgressBar progressBar, @NonNull TextView questionNumber,
      @NonNull ImageView showAds, @NonNull TextView tvQuestions, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.adView = adView;
    this.clocktimer = clocktimer;
    this.coin = coin;
    this.coinM = coinM;
    this.coinM1 = coinM1;
    this.coinM2 = coinM2;
    this.coinM3 = coinM3;
    this.coinM4 = coinM4;
    this.deleteSome = deleteSome;
    this.homehome = homehome;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.optionFour = optionFour;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.pause = pause;
    this.plus = plus;
    this.progressBar = progressBar;
    this.questionNumber = questionNumber;
    this.showAds = showAds;
    this.tvQuestions = tvQuestions;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so root is always the layout's own root.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // The order here also decides which ID is reported when several are missing; adView is
      // checked first.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.clocktimer;
      ImageView clocktimer = rootView.findViewById(id);
      if (clocktimer == null) {
        break missingId;
      }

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

      id = R.id.coinM1;
      ImageView coinM1 = rootView.findViewById(id);
      if (coinM1 == null) {
        break missingId;
      }

      id = R.id.coinM2;
      ImageView coinM2 = rootView.findViewById(id);
      if (coinM2 == null) {
        break missingId;
      }

      id = R.id.coinM3;
      ImageView coinM3 = rootView.findViewById(id);
      if (coinM3 == null) {
        break missingId;
      }

      id = R.id.coinM4;
      ImageView coinM4 = rootView.findViewById(id);
      if (coinM4 == null) {
        break missingId;
      }

      id = R.id.deleteSome;
      ImageView deleteSome = rootView.findViewById(id);
      if (deleteSome == null) {
        break missingId;
      }

      id = R.id.homehome;
      ImageView homehome = rootView.findViewById(id);
      if (homehome == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The option resource IDs are spelled option_Four, option_One, option_Three and option_two,
      // the last with a lowercase two. The field names drop the underscore, so searching the
      // layout needs the ID spelling and not the field name.
      id = R.id.option_Four;
      TextView optionFour = rootView.findViewById(id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.option_One;
      TextView optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_Three;
      TextView optionThree = rootView.findViewById(id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_two;
      TextView optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionNumber;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.showAds;
      ImageView showAds = rootView.findViewById(id);
      if (showAds == null) {
        break missingId;
      }

      // The field tvQuestions reads the ID tv_Questions, while tvTimer below reads an ID with no
      // underscore.
      id = R.id.tv_Questions;
      TextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Most of them are ImageView or TextView, so
      // swapping two of the same type would still compile but wire the wrong views.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, clocktimer, coin, coinM,
          coinM1, coinM2, coinM3, coinM4, deleteSome, homehome, imageView7, linearLayout,
          optionFour, optionOne, optionThree, optionTwo, pause, plus, progressBar, questionNumber,
          showAds, tvQuestions, tvTimer);
    }
    // Reached only through a break, with id holding the missing view; getResourceName gives its
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
