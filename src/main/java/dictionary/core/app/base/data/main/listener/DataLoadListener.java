/*
 * The callback UnzipTask calls after a successful unpack; UnzipListener implements it.
 */
package dictionary.core.app.base.data.main.listener;

public interface DataLoadListener {
    void onDictionaryLoaded();
}
