// Stand-in for the ad service's start status: the ad service is not rebuilt here.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike the real interface, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
