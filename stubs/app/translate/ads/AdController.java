// Stand-in for the interstitial ad flow: no ad can load here, so the flow ends at once and the
// callback runs.
package app.translate.ads;

public class AdController {
    public static String placement = "translate";
    private static final AdController instance = new AdController();

    public static AdController getInstance() {
        return instance;
    }

    public void show(AdCallback callback, String counterKey, String placement) {
        callback.onComplete();
    }
}
