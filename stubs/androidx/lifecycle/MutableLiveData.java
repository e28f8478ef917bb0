// Stand-in for the lifecycle library's MutableLiveData: holds the latest value set.
package androidx.lifecycle;

public class MutableLiveData<T> {
    private T value;

    public void setValue(T value) {
        // There are no observers or main-thread check here, unlike the library.
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
