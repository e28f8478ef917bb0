package dictionary.core.app.base.data.main;

import c.q.MutableLiveData;
import c.q.v;

public class ThemeViewModel extends v {
    // the theme colour
    public final MutableLiveData<Integer> colorData = new MutableLiveData<>();
}
