// Stand-in for androidx.databinding (not served here): the component handed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
