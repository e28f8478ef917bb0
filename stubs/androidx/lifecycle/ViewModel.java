// Stand-in for the lifecycle library's ViewModel, which can't be had here.
package androidx.lifecycle;

public abstract class ViewModel {

    // called when the store replaces this model
    public void onCleared() {
    }
}
