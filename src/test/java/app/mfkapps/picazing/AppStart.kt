package app.mfkapps.picazing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

val FACTORY_IDS = listOf("publishGallery", "searchForUsers", "squareCommon", "voteConsult")

/** An ad as the SDK would load it, every asset given and the media with video. */
fun sampleNativeAd() = NativeAd("Sample Studio", "Install", "Edit your photos",
    NativeAd.Image(ColorDrawable(Color.BLUE)), MediaContent(true), "Free", "Google Play")

/**
 * The start: launches MainActivity under Robolectric, then, as the SDK and the Dart side would,
 * asks the ads plugin for each factory's view of a sample ad, puts it on the activity's screen and
 * prints what it shows. Run: mvn -B test -Dtest=AppStart [-DmainColor=#RRGGBB] [-DsecondColor=#AARRGGBB]
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val customOptions = mutableMapOf<String, Any>(
            "mainColor" to System.getProperty("mainColor", "#212121"),
            "secondColor" to System.getProperty("secondColor", "#2E7D32"))
        val screen = LinearLayout(activity)
        screen.orientation = LinearLayout.VERTICAL
        activity.setContentView(screen)
        for (id in FACTORY_IDS) {
            val view = GoogleMobileAdsPlugin.createNativeAdView(activity.flutterEngine, id, sampleNativeAd(), customOptions)
            screen.addView(view)
            println("== $id $customOptions")
            listOf("headline" to view.headlineView, "advertiser" to view.advertiserView, "price" to view.priceView,
                "store" to view.storeView, "call to action" to view.callToActionView).forEach { (name, text) ->
                if (text is TextView) {
                    println("  $name: \"${text.text}\" colour #%08X %s".format(text.currentTextColor, visibility(text)))
                }
            }
            println("  icon: ${visibility(view.iconView)}")
            val label: TextView = view.findViewById(R.id.tv_download_upload_native_ad_attribution_small)
            println("  label: \"${label.text}\" background #%08X".format((label.background as ColorDrawable).color))
        }
    }

    private fun visibility(view: View) = when (view.visibility) {
        View.VISIBLE -> "VISIBLE"
        View.INVISIBLE -> "INVISIBLE"
        else -> "GONE"
    }
}
