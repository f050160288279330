package app.media.timeline;

/**
 * This class provides assertion methods that are always enabled even in release build as opposed to
 * the assert keyword.
 */
public class Assertions {

	/**
	 * Throws {@link AssertionError} if the {@code expression} is false.
	 *
	 * @param expression An expression that can be used to check the validity of an argument.
	 */
	public static void expression(boolean expression) {
		if (!expression) {
			// AssertionError is an Error, so catch (Exception) blocks will not intercept it.
			throw new AssertionError();
		}
	}

	/**
	 * Throws {@link AssertionError} if the {@code expression} is false.
	 *
	 * @param message     If throws assertion, attach this message to it.
	 * @param expression An expression that can be used to check the validity of an argument.
	 */
	public static void expression(boolean expression, String message) {
		if (!expression) {
			// A null message is accepted and yields the detail text "null".
			throw new AssertionError(message);
		}
	}
}
