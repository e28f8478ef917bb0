// Stand-in for the lifecycle library's ViewModelProvider: the kinds of factory that MainActivity
// tells apart, and one that makes a view model with its no-argument constructor.
package androidx.lifecycle;

public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    public static class NewInstanceFactory implements Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    public abstract static class OnRequeryFactory {

        public abstract void onRequery(ViewModel model);
    }

    /**
     * create(Class) stays abstract here; the library's KeyedFactory implements it to throw
     * UnsupportedOperationException and points callers to create(String, Class).
     */
    public abstract static class KeyedFactory extends OnRequeryFactory implements Factory {

        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);
    }
}
