/*
 * Checks that launching MainActivity under Robolectric registers a factory on the activity's
 * engine for every id in FACTORY_IDS, and that destroying the activity removes them all. The test
 * tells which factory built a view from the enclosing class of the video callbacks that factory
 * set on the ad's controller. The sample ad carries video media, so a callback is set.
 */
package app.mfkapps.picazing

import flutter.nativead.layouts.PublishGalleryNativeAdFactory
import flutter.nativead.layouts.SearchForUsersNativeAdFactory
import flutter.nativead.layouts.SquareCommonNativeAdFactory
import flutter.nativead.layouts.VoteConsultNativeAdFactory
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Both colours must be present, because a factory throws IllegalArgumentException when one is
     * missing.
     */
    private val colours = mutableMapOf<String, Any>("mainColor" to "#000000", "secondColor" to "#FFFFFF")

    @Test
    fun launchRegistersTheFourFactoriesAndDestroyUnregistersThem() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val engine = controller.get().flutterEngine
        val factories = listOf(PublishGalleryNativeAdFactory::class.java, SearchForUsersNativeAdFactory::class.java,
            SquareCommonNativeAdFactory::class.java, VoteConsultNativeAdFactory::class.java)
        // zip pairs ids and classes by position, so the two lists must stay in the same order.
        FACTORY_IDS.zip(factories).forEach { (id, factory) ->
            val ad = sampleNativeAd()
            assertNotNull(GoogleMobileAdsPlugin.createNativeAdView(engine, id, ad, colours))
            // Each factory attaches its own video callback class, which tells which one built the view.
            assertEquals(id, factory, ad.e().videoController.videoLifecycleCallbacks.javaClass.enclosingClass)
        }
        // destroy runs onDestroy, which hands this same engine to cleanUpFlutterEngine.
        controller.destroy()
        for (id in FACTORY_IDS) {
            // The plugin returns null when no factory is registered under the id on this engine.
            assertNull(GoogleMobileAdsPlugin.createNativeAdView(engine, id, sampleNativeAd(), colours))
        }
    }
}
