// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry here does not serve in a form this build takes: the component handed through the
// binding classes. The app's bindings call no instance adapters on it, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
