// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: the component handed through the binding classes. The app's bindings
// call no instance adapters on it, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
