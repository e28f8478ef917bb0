// Stand-in for the app-compat library's AppCompatActivity (shrunk name c.b.k.i_2): a plain
// Activity with one view-model store and a factory.
package c.b.k;

import android.app.Activity;

import c.q.b0;
import c.q.x;

public class i_2 extends Activity {
    private final b0 store = new b0();
    private final x factory = new x();

    // the view-model store of this activity
    public b0 h() {
        return store;
    }

    // the default view-model factory
    public x f() {
        return factory;
    }
}
