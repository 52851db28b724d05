/*
 * Tests each native ad factory directly, with no activity or plugin, by building a view for a
 * hand-made NativeAd and reading back the asset views the factory set on it. assertBinds covers
 * the full case: text assets carry the ad's strings in colours parsed from customOptions, the
 * media view holds the ad's media content, and the icon shows the ad's drawable. It also checks
 * that the video callbacks come from the factory's own class. The remaining tests cover absent
 * assets, which must be hidden, and a missing colour, which must throw.
 */
package flutter.nativead.layouts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.mfkapps.picazing.R
import app.mfkapps.picazing.sampleNativeAd
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin.NativeAdFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdFactoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * secondColor is in #AARRGGBB form with alpha 0x80, so a factory that dropped the alpha would
     * fail the colour equality checks.
     */
    private val colours = mutableMapOf<String, Any>("mainColor" to "#FF3366", "secondColor" to "#80112233")
    /**
     * The loop tests share one instance of each factory, but every test builds fresh ads.
     */
    private val factories = listOf(PublishGalleryNativeAdFactory(context), SearchForUsersNativeAdFactory(context),
        SquareCommonNativeAdFactory(context), VoteConsultNativeAdFactory(context))

    @Test
    fun publishGalleryBindsTheAd() = assertBinds(PublishGalleryNativeAdFactory(context), hasAdvertiser = true)

    @Test
    fun searchForUsersBindsTheAd() = assertBinds(SearchForUsersNativeAdFactory(context), hasAdvertiser = true)

    @Test
    fun squareCommonBindsTheAd() = assertBinds(SquareCommonNativeAdFactory(context), hasAdvertiser = true)

    @Test
    fun voteConsultBindsTheAdWithoutAdvertiser() = assertBinds(VoteConsultNativeAdFactory(context), hasAdvertiser = false)

    @Test
    fun absentAssetsHideTheirViewsAndMediaWithoutVideoGetsNoCallback() {
        for (factory in factories) {
            // Only a headline and media are given, and the media has no video.
            val ad = NativeAd(null, null, "Headline", null, MediaContent(false), null, null)
            val view = factory.createNativeAd(ad, colours)
            for (asset in listOf(view.callToActionView, view.priceView, view.storeView)) {
                // Absent text assets must become INVISIBLE, which keeps their space, while the
                // absent icon below must become GONE.
                assertEquals(View.INVISIBLE, asset.visibility)
            }
            // The ?. yields null for VoteConsult, which has no advertiser view, so one assert
            // covers all four factories.
            assertEquals(if (factory is VoteConsultNativeAdFactory) null else View.INVISIBLE, view.advertiserView?.visibility)
            assertEquals(View.GONE, view.iconView.visibility)
            assertNull(ad.e().videoController.videoLifecycleCallbacks)
        }
    }

    @Test
    fun aMissingColourThrows() {
        for (factory in factories) {
            assertThrows(IllegalArgumentException::class.java) {
                // secondColor is left out, so each factory must throw here.
                factory.createNativeAd(sampleNativeAd(), mutableMapOf<String, Any>("mainColor" to "#FF3366"))
            }
        }
    }

    private fun assertBinds(factory: NativeAdFactory, hasAdvertiser: Boolean) {
        val ad = sampleNativeAd()
        val view = factory.createNativeAd(ad, colours)
        // The expected colours use the same Android parser; for example, #FF3366 gives 0xFFFF3366
        // with full alpha.
        val main = Color.parseColor("#FF3366")
        val second = Color.parseColor("#80112233")
        assertText(ad.c(), main, view.headlineView)
        assertText(ad.f(), main, view.priceView)
        assertText(ad.h(), main, view.storeView)
        // The call to action is the only text drawn in the second colour; every other text uses
        // the main colour.
        assertText(ad.b(), second, view.callToActionView)
        if (hasAdvertiser) assertText(ad.a(), main, view.advertiserView) else assertNull(view.advertiserView)
        val label: TextView = view.findViewById(R.id.tv_download_upload_native_ad_attribution_small)
        assertEquals(second, (label.background as ColorDrawable).color)
        // assertSame checks identity, so the views must hold the ad's own media content and
        // drawable.
        assertSame(ad.e(), view.mediaView.mediaContent)
        assertSame(ad.d().a(), (view.iconView as ImageView).drawable)
        assertEquals(View.VISIBLE, view.iconView.visibility)
        // The callback class is nested in the factory class, so its enclosing class identifies the
        // factory.
        assertEquals(factory.javaClass, ad.e().videoController.videoLifecycleCallbacks.javaClass.enclosingClass)
    }

    private fun assertText(expected: String, colour: Int, view: View) {
        // This cast fails the test if an asset view is not a TextView, and it smart-casts view for
        // the checks below.
        view as TextView
        assertEquals(expected, view.text.toString())
        assertEquals(colour, view.currentTextColor)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
