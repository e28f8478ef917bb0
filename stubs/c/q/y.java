// Stand-in for the lifecycle library's keyed factory (shrunk name c.q.y).
package c.q;

public abstract class y extends x {

    public abstract <T extends v> T c(String key, Class<T> modelClass);
}
