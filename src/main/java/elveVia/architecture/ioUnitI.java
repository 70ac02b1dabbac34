package elveVia.architecture;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * This is the interface to the IO unit of the Duck Machine.
 * It reads Data from an input stream and writes words
 * to an output stream.
 */
public interface ioUnitI {

	/**
	 * The input stream an IO unit reads from by default.
	 */
	public static final InputStream DEFAULT_ISTREAM = System.in;

	/**
	 * The output stream an IO unit writes to by default.
	 */
	public static final OutputStream DEFAULT_OSTREAM = System.out;

	/**
	 * Reads an int value (represented as Data).
	 *
	 * @throws ioE if input is not an integer.
	 */
	public Word readData() throws ioE;

	/**
	 * Writes w to output.
	 */
	public void writeData(Word w);
}
