package dialogs;

/**
 * The SelectDialogComponent under the name the GDPR settings activity's component uses; its
 * Factory is SelectDialogComponent.Factory.
 */
public interface SelectDialogFragmentInjector extends SelectDialogComponent {
}
