// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime, which no registry here serves).
// The build generates this interface with a getter per instance binding adapter; the app's adapters are all static,
// so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
