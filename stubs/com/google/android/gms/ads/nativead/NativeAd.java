// Stand-in for the Google Mobile Ads SDK's native ad (no registry serves the SDK here): it holds
// the assets that the caller playing the SDK built it with, under the one-letter names the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    /** An image asset; a() gives its drawable. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }

    private final String advertiser;
    private final String callToAction;
    private final String headline;
    private final Image icon;
    private final MediaContent mediaContent;
    private final String price;
    private final String store;

    public NativeAd(String advertiser, String callToAction, String headline, Image icon,
            MediaContent mediaContent, String price, String store) {
        this.advertiser = advertiser;
        this.callToAction = callToAction;
        this.headline = headline;
        this.icon = icon;
        this.mediaContent = mediaContent;
        this.price = price;
        this.store = store;
    }

    /** The advertiser, or null. */
    public String a() {
        return advertiser;
    }

    /** The call to action, or null. */
    public String b() {
        return callToAction;
    }

    /** The headline. */
    public String c() {
        return headline;
    }

    /** The icon, or null. */
    public Image d() {
        return icon;
    }

    /** The media content. */
    public MediaContent e() {
        return mediaContent;
    }

    /** The price, or null. */
    public String f() {
        return price;
    }

    /** The store, or null. */
    public String h() {
        return store;
    }
}
