package elveVia.architecture;

/**
 * Data is used to represent data that an application
 * program might use.  Data is a word, and it cannot be
 * interpreted as an instruction.
 */
public class Data extends Word {
	
	/**
	 * Creates a piece of data with the given int
	 * as data.
	 */
	public Data(int value) {
		// Any int is allowed, including negatives; the class only marks the word's role.
		super(value);
	}
}
