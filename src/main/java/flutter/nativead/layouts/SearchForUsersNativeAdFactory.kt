/*
 * Produces a NativeAdView for one loaded native ad from the search_for_users_native_ad layout, for
 * use by the Flutter ads plugin. createNativeAd inflates a new view on each call and hands it to
 * populateNativeAdView. That method wires the view's asset slots to children by id and writes the
 * ad's values into them, with colours parsed from the mainColor and secondColor entries of
 * customOptions. It hides slots with null values and finishes by registering the ad and possibly
 * attaching a SearchForUsersVideoCallback.
 */
package flutter.nativead.layouts

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.mfkapps.picazing.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import t5.s_2

class SearchForUsersNativeAdFactory(private val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(nativeAd: NativeAd, customOptions: MutableMap<String, Any>?): NativeAdView {
        val nativeAdView = LayoutInflater.from(context)
            .inflate(R.layout.search_for_users_native_ad, null) as NativeAdView
        // Any colour entry that Color.parseColor cannot read throws IllegalArgumentException here.
        // That includes the text "null" that toString() yields for a missing key or a null map;
        // "#FF6200EE" is an accepted form.
        populateNativeAdView(nativeAd,nativeAdView, customOptions)
        nativeAdView.setNativeAd(nativeAd)
        return nativeAdView


    }


    private fun populateNativeAdView(
        nativeAd: NativeAd,
        nativeAdView: NativeAdView,
        customOptions: MutableMap<String, Any>?
    ) {

        // Every slot read below is cast or dereferenced directly, so each id must exist in the
        // layout and match its cast type, or the call fails with an exception.
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
        nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
        nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)
        (nativeAdView.headlineView as TextView).text = nativeAd.c()
        (nativeAdView.headlineView as TextView).setTextColor(Color.parseColor(customOptions?.get("mainColor")
            .toString()))
        // The attribution label is not an asset slot, so it is found by id directly and only takes
        // secondColor as its background.
        val attributionSmall: TextView = nativeAdView.findViewById(R.id.tv_download_upload_native_ad_attribution_small)
        attributionSmall.setBackgroundColor(Color.parseColor(customOptions?.get("secondColor")
            .toString()))
        nativeAdView.mediaView.mediaContent = nativeAd.e()
        (nativeAdView.advertiserView as TextView).text = nativeAd.a()
        // A null call-to-action value makes the button INVISIBLE rather than GONE, so it still
        // reserves its place; the price, store and advertiser views follow the same pattern.
        if (nativeAd.b() == null) {
            nativeAdView.callToActionView.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.b()
            (nativeAdView.callToActionView as Button).setTextColor(Color.parseColor(customOptions?.get("secondColor")
                .toString()))
        }
        // With a null icon value the view is GONE and takes no space; otherwise the icon image is
        // set first and the view is then shown.
        if (nativeAd.d() == null) {
            nativeAdView.iconView.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(
                nativeAd.d().a()
            )
            nativeAdView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.f() == null) {
            nativeAdView.priceView.visibility = View.INVISIBLE
        } else {
            nativeAdView.priceView.visibility = View.VISIBLE
            (nativeAdView.priceView as TextView).text = nativeAd.f()
            (nativeAdView.priceView as TextView).setTextColor(Color.parseColor(customOptions?.get("mainColor")
                .toString()))
        }
        if (nativeAd.h() == null) {
            nativeAdView.storeView.visibility = View.INVISIBLE
        } else {
            nativeAdView.storeView.visibility = View.VISIBLE
            (nativeAdView.storeView as TextView).text = nativeAd.h()
            (nativeAdView.storeView as TextView).setTextColor(Color.parseColor(customOptions?.get("mainColor")
                .toString()))

        }
        if (nativeAd.a() == null) {
            nativeAdView.advertiserView.visibility = View.INVISIBLE
        } else {
            (nativeAdView.advertiserView as TextView).text = nativeAd.a()
            (nativeAdView.advertiserView as TextView).setTextColor(Color.parseColor(customOptions?.get("mainColor").toString()))
            nativeAdView.advertiserView.visibility = View.VISIBLE
        }
        // Registration follows the slot setup so the ad is bound to views that are already filled;
        // createNativeAd calls setNativeAd again on the same view before returning it.
        nativeAdView.setNativeAd(nativeAd)
        val videoController = nativeAd.e().videoController
        // A new callback instance is attached per ad, only when videoController.a() is true.
        if (videoController.a()) {
            videoController.b(SearchForUsersVideoCallback())
        }
    }

    /**
     * The override of a() only delegates to super, so this callback keeps the superclass's
     * behaviour unchanged.
     */
    class SearchForUsersVideoCallback internal constructor() : s_2.a_2() {
        override fun a() {
            super.a()
        }
    }
}
