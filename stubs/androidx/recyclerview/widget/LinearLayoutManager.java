// Stand-in for the recycler-view library's LinearLayoutManager: the orientation of the rows.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here; the library lays rows out last-first when it is true.
        this.orientation = orientation;
    }
}
