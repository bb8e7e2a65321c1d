package app.di.repo;

/**
 * Single-method callback that carries an int position. It is suitable for a lambda.
 */
public interface PositionListener {
	public void onPosition(int position);

	/** The name the saved-card adapter calls. */
	default void onPositionSelected(int position) {
		onPosition(position);
	}
}
