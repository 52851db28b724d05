// Stand-in for the Google Mobile Ads SDK's video controller, under the name the app calls it
// (no registry serves the SDK here). Nothing plays: it only keeps the callbacks it is given.
package t5;

public class s_2 {
    /** Video lifecycle callbacks; the SDK calls them, the base class does nothing. */
    public abstract static class a_2 {
        public void a() {
        }
    }

    private final boolean hasVideoContent;
    private a_2 videoLifecycleCallbacks;

    public s_2(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    /** Whether the media has video. */
    public boolean a() {
        return hasVideoContent;
    }

    /** Sets the video lifecycle callbacks. */
    public void b(a_2 callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    public a_2 getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }
}
