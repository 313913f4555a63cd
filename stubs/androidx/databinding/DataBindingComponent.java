// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
// component that the bindings hand around; the app's layouts use no component-held adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
