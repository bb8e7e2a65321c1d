package dialogs;

/**
 * The InfoDialogComponent under the name the GDPR settings activity's component uses; its
 * Factory is InfoDialogComponent.Factory.
 */
public interface InfoDialogFragmentInjector extends InfoDialogComponent {
}
