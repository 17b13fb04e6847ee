package androidx.databinding;

/**
 * The app's binding component, as the binding compiler generates it: the app declares no binding
 * adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
