// Stand-in for Google Mobile Ads (an ad service, not served here): the stand-in loads never fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
