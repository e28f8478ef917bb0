// Stand-in for the lifecycle library's MutableLiveData: holds the latest value set.
package c.q;

public class MutableLiveData<T> {
    private T value;

    // set the value
    public void h(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
