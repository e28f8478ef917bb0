/*
 * Holds the theme colour as LiveData inside a ViewModel, so it outlives configuration changes. It
 * starts with no value, which TranslationAdapter checks for before tinting.
 */
package dictionary.core.app.base.data.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ThemeViewModel extends ViewModel {
    // the theme colour
    public final MutableLiveData<Integer> colorData = new MutableLiveData<>();
}
