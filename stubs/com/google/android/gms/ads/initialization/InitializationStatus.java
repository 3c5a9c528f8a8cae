// Stand-in for the ad service: the status MobileAds.initialize reports (nothing to tell).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
