package android.databinding;

/**
 * The component passed to every binding. It is empty because all binding adapters in this app are
 * static methods, so no instance adapters have to be supplied.
 */
public interface DataBindingComponent {
}
