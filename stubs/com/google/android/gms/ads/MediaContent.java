// Stand-in for the Google Mobile Ads SDK's media content (no registry serves the SDK here): the
// ad's image or video, with the controller of its video.
package com.google.android.gms.ads;

import t5.s_2;

public class MediaContent {
    private final s_2 videoController;

    public MediaContent(boolean hasVideoContent) {
        videoController = new s_2(hasVideoContent);
    }

    public s_2 getVideoController() {
        return videoController;
    }
}
