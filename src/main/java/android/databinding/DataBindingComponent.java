package android.databinding;

/** The binding component that the generated bindings pass around; the app declares no instance binding adapters. */
public interface DataBindingComponent {
}
