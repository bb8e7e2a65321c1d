package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates into the app and the
 * runtime (databinding-runtime) names without shipping. The app's binding adapters are all static,
 * so the component has no getters.
 */
public interface DataBindingComponent {
}
