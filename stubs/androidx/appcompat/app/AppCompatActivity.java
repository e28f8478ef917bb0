// Stand-in for the app-compat library's AppCompatActivity: a plain Activity with one view-model
// store and a factory.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class AppCompatActivity extends Activity {
    private final ViewModelStore store = new ViewModelStore();
    /**
     * This stub's factory is a NewInstanceFactory; the library's activity gives a
     * SavedStateViewModelFactory.
     */
    private final ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();

    public ViewModelStore getViewModelStore() {
        return store;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factory;
    }
}
