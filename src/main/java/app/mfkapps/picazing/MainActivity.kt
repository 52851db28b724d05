/*
 * Ties the activity's Flutter engine to the ads plugin: when the engine is configured, it
 * registers one native ad factory per id, each built with this activity as its context. When the
 * engine is cleaned up, it removes the same ids. The id strings in both methods must match each
 * other and the ids the Dart side passes, because the plugin looks factories up per engine by id
 * and returns null for an unknown one.
 */
package app.mfkapps.picazing

import flutter.nativead.layouts.PublishGalleryNativeAdFactory
import flutter.nativead.layouts.SearchForUsersNativeAdFactory
import flutter.nativead.layouts.SquareCommonNativeAdFactory
import flutter.nativead.layouts.VoteConsultNativeAdFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * Registers the four native ad factories with the ads plugin under the ids that the Dart side
 * names, and unregisters them when the engine is cleaned up.
 */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // The plugin keeps one factory per id and engine, so registering an id twice replaces the
        // earlier factory.
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "publishGallery", PublishGalleryNativeAdFactory(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "searchForUsers", SearchForUsersNativeAdFactory(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "squareCommon", SquareCommonNativeAdFactory(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "voteConsult", VoteConsultNativeAdFactory(this))
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "publishGallery")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "searchForUsers")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "squareCommon")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "voteConsult")
        // Unregistering an id that was never registered, or on an engine with no factories, does
        // nothing.
        super.cleanUpFlutterEngine(flutterEngine)
    }
}
