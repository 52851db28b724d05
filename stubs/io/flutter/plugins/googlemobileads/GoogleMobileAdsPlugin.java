// Stand-in for the Google Mobile Ads Flutter plugin (no registry serves it here): it keeps each
// engine's native ad factories by id and hands an ad to the factory that the Dart side names.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class GoogleMobileAdsPlugin {
    /** Turns a loaded ad and the customOptions that the Dart side gave into a view. */
    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    private static final Map<FlutterEngine, Map<String, NativeAdFactory>> factories =
            new WeakHashMap<>();

    public static void registerNativeAdFactory(
            FlutterEngine engine, String factoryId, NativeAdFactory factory) {
        factories.computeIfAbsent(engine, e -> new HashMap<>()).put(factoryId, factory);
    }

    public static void unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        Map<String, NativeAdFactory> byId = factories.get(engine);
        if (byId != null) {
            byId.remove(factoryId);
        }
    }

    /** The view that the factory registered under factoryId builds, or null when none is. */
    public static NativeAdView createNativeAdView(FlutterEngine engine, String factoryId,
            NativeAd nativeAd, Map<String, Object> customOptions) {
        NativeAdFactory factory = factories.getOrDefault(engine, Map.of()).get(factoryId);
        return factory == null ? null : factory.createNativeAd(nativeAd, customOptions);
    }
}
