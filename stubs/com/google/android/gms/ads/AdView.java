// Stand-in for Google Mobile Ads (an ad service, not served here): the banner is a plain view that the layout colours.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here: no banner is fetched.
     */
    public void loadAd(AdRequest request) {
    }
}
