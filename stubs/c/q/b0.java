// Stand-in for the lifecycle library's ViewModelStore (shrunk name c.q.b0).
package c.q;

import java.util.HashMap;

public class b0 {
    public final HashMap<String, v> a = new HashMap<>();
}
