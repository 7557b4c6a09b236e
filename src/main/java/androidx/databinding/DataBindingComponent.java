package androidx.databinding;

/**
 * The app's binding component; its layouts bind no adapters of their own.
 */
public interface DataBindingComponent {
}
