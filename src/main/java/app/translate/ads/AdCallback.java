/*
 * A single no-argument callback, onComplete, used to signal that something has finished.
 */
package app.translate.ads;

public interface AdCallback {
    void onComplete();
}
