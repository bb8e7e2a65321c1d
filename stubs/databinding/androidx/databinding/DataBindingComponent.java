// Stands in for the androidx.databinding.DataBindingComponent that the data-binding compiler
// generates into an app: the runtime (databinding-runtime 9.0.0) names it but does not ship it. The
// app has no instance binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
