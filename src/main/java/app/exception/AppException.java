package app.exception;

/**
 * Checked exception, so callers must catch it or declare it in their throws clause.
 */
public final class AppException extends Exception {

	/**
	 * Class constructor.
	 */
	public AppException() {
		super();
	}

	/**
	 * Class constructor.
	 * 
	 * @param message The exception message
	 */
	public AppException(final String message) {
		super(message);
	}
}
