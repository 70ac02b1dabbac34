package elveVia.architecture;

/**
 * Memory represents the memory unit that holds instructions and data
 * required to execute a program.  A memory unit is composed of
 * words that can be loaded (fetched) and stored to based on their
 * location (aka addresses).
 */
public interface MemoryI
{
   /**
    * This size is used by Machine and Memory when none is given, making addresses 0 to 99 valid.
    */
   public static final int DEFAULT_SIZE = 100;
   
	/**
	 * Fetches the contents of address a from memory.
	 *
	 * @throws MemoryE if address is out of range.
	 */
	public Word fetch(Word a) throws MemoryE;

	/**
	 * Gets the size of the memory.
	 *
	 * @return the length of the memory as an int.
	 */
	public int getSize();

	/**
	 * Stores the supplied word in memory at the specified address.
	 *
	 * @throws  MemoryE if address is out of range.
	 */
	public void store(Word a, Word w) throws MemoryE;
}
