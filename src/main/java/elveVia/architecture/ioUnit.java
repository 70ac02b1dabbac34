package elveVia.architecture;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StreamTokenizer;

/**
 * This is the IO unit for the Duck Machine.
 * 
 * It supports reading Data from stdin and writing
 * data to stdout.
 *
 */
public class ioUnit implements ioUnitI{
	private StreamTokenizer dataReader;
	private PrintWriter dataWriter;

	/**
	 * Creates an IO unit with default IO streams.
	 */
	public ioUnit() {
		this(ioUnitI.DEFAULT_ISTREAM, ioUnitI.DEFAULT_OSTREAM);
	}

	/**
	 * Creates an IO unit with given streams.
	 */
	public ioUnit(InputStream istream, OutputStream ostream) {
		BufferedReader input =
			new BufferedReader(new InputStreamReader(istream));

		// StreamTokenizer parses numbers by default, so plain integers arrive as TT_NUMBER.
		dataReader = new StreamTokenizer(input);
		BufferedWriter output =
			new BufferedWriter(new OutputStreamWriter(ostream));
		// Autoflush is on, so each println reaches the stream immediately.
		dataWriter = new PrintWriter(output, true);
	}

    /**
	 * Returns the stream tokenizer associated with the input
	 */
	public StreamTokenizer getReader() { return dataReader; }

    /**
	 * Returns the print writer associated with the output
	 */
	public PrintWriter getWriter() { return dataWriter; }

	/**
	 * Reads an int value (represented as Data).
	 *
	 * @throws ioE if input is not an integer.
	 */
	public Word readData() throws ioE {
		try {
			dataReader.nextToken();
			// End of input or a word token is not TT_NUMBER and is reported as "Illegal input".
			if (dataReader.ttype == StreamTokenizer.TT_NUMBER) {
				// nval is a double, and the cast truncates toward zero, so 3.7 becomes 3. Values
				// outside the int range clamp to the int limits.
				return new Data((int)dataReader.nval);
			} else throw new ioE("Illegal input");
		} catch (IOException ioe) {
			throw new ioE(new StringBuffer(
							  "IO exception occured while reading data\n").
						  append(ioe.toString()).toString());
		}
	}

	/**
	 * Writes w to output.
	 */
	public void writeData(Word w) {
		dataWriter.println(w);
	}
}
