// Stand-in for the lifecycle library's ViewModel (shrunk name c.q.v), which can't be had here.
package c.q;

public abstract class v {

    // called when the store replaces this model
    public void a() {
    }
}
