// Stand-in for the lifecycle library's on-requery factory (shrunk name c.q.a0).
package c.q;

public abstract class a0 extends x {

    public abstract void b(v model);
}
