// Stand-in for the StartApp ad SDK (not served; an ad service is not rebuilt): an ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
