package androidx.databinding;

/**
 * The app's binding component, the interface that the data-binding compiler writes for each app
 * (the binding classes in app/binding take it). The app binds no adapters through it.
 */
public interface DataBindingComponent {
}
