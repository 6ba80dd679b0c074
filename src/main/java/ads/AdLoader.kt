/*
 * Fetches one native ad from Google Mobile Ads and shows it in the given container through the
 * given layout. The loading callbacks bracket the request, and NativeAdBinder fills the inflated
 * view before it replaces whatever the container held.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import nativeads.NativeAdBinder

/**
 * Loads one native ad into [container] with the [nativeLayout] view. [showLoading] runs before the
 * load, and [hideLoading] once it ends, whether an ad came or not.
 */
object AdLoader {
    fun load(
        activity: Activity,
        container: ViewGroup,
        nativeLayout: Int,
        showLoading: () -> Any?,
        hideLoading: () -> Any?
    ) {
        showLoading()
        // The builder ties the native-ad handler and the failure listener to this one request, and
        // the request is sent as soon as it is built.
        com.google.android.gms.ads.AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                hideLoading()
                // The view is inflated with no parent, so the container decides its placement once
                // it is added.
                val adView = activity.layoutInflater.inflate(nativeLayout, null) as NativeAdView
                NativeAdBinder.populateNativeAdView(nativeAd, adView, ImageView.ScaleType.FIT_CENTER)
                // Clearing first means a later successful load replaces the previous ad instead of
                // stacking a second one.
                container.removeAllViews()
                container.addView(adView)
            }
            .withAdListener(object : AdListener() {
                // On failure no view is added, so the container keeps whatever it showed before.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    hideLoading()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
