// Stand-in for the lifecycle library's ViewModelProvider.Factory (shrunk name c.q.x): makes a view
// model with its no-argument constructor.
package c.q;

public class x {

    public <T extends v> T a(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
