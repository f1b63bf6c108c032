/* Stand-in for Google Mobile Ads' LoadAdError; the stand-in banner never fails to load. */
package com.google.android.gms.ads;

public class LoadAdError {
}
