/*
 * Puts one native ad into its view. It fills the ad_headline text when the layout has one,
 * registers that view as the headline, and calls setNativeAd last, after the asset view is
 * registered.
 */
package nativeads

import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R

/** Fills a native ad view (list_ad, native_ad_layout_small) with one ad. */
object NativeAdBinder {
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, scaleType: ImageView.ScaleType) {
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        headline?.text = nativeAd.headline
        adView.headlineView = headline
        adView.setNativeAd(nativeAd)
    }
}
