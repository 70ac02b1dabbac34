package elveVia.architecture;

/**
 * LoadableWord represents an address, which is words in memory,
 * along with a word's contents.  It's used here because it's typed
 * differently from an Address.  It's used by a loader, but its type
 * becomes an Address once load is finished.
 */
public class LoadableWord extends Address {
	
	/**
	 * This is the word that Machine.load stores at this object's own int value, used as the
	 * address.
	 */
	private Word contents;
	
	/**
	 * Creates a loadable word.
	 *
	 * @param integerRep the address where the contents will be loaded.
	 * @param contents the word to load at that address.
	 */
	public LoadableWord(int integerRep, Word contents) {
		super(integerRep);
		// The contents are kept as given, and that same Word object is what ends up in memory.
		this.contents = contents;
	}
	
	/**
	 * Returns the address where the contents of this
	 * word will be loaded.
	 */
	public int getAddress() { return toInt(); }
	
	/**
	 * Returns the contents of this word.
	 */
	public Word getContents() { return contents; }

    /**
     *  Returns the address in brackets followed by the contents.
     * 
     *  @return the String in the form "[address]contents".
     */
    public String toString() {
		// For Data(17) at address 34 this gives "[34]17".
		return new StringBuffer( "[").
		    append(super.toString()).
			append("]").
			append(contents.toString()).toString();
	}
}
