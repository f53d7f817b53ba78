package android.databinding;

/**
 * Named by every binding; the app's binding adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}
