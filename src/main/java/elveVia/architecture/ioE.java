package elveVia.architecture;

/**
 * This exception is thrown from io.
 */
public class ioE extends MachineE {
	/**
	 * This covers both non-numeric input and IOException text passed on as the message.
	 */
	public ioE(String message) {
		super(message);
	}

}
