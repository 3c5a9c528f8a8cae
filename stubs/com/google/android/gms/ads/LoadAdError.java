// Stand-in for the ad service: why an ad failed to load. The stand-in never fails, so it never
// creates one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
