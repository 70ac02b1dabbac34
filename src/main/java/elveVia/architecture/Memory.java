package elveVia.architecture;

/**
 * Memory represents the memory unit that holds instructions and data
 * required to execute a program.  A memory unit is composed of
 * words that can be loaded (fetched) and stored to based on their
 * location (aka addresses).
 */
public class Memory implements MemoryI
{
   //*********************
   //* Instance Variable *
   //*********************
   private Word[] memoryCells;
   /**
    * This matches memoryCells.length; valid addresses run from 0 to size - 1.
    */
   private int size;
   
   //*****************
   //* Instance/Type *
   //*****************
   public Memory() {
	   this(DEFAULT_SIZE);
   }
   
   public Memory(int s) {
	   // A negative size makes array creation throw NegativeArraySizeException, and size 0 gives a
	   // memory where every access throws MemoryE.
	   size = s;
	   memoryCells = new Word[size];
	   // initialize the memory to be empty
	   for (int cell = 0; cell < size; cell++) {
		   // initialize to new empty data
		   memoryCells[cell] = new Data(0);
	   }
   }

	/**
	 * Fetches the contents of address a from memory.
	 *
	 * @throws MemoryE if address is out of range.
	 */
	public Word fetch(Word a) throws MemoryE {
		int addrInt = a.toInt();
		try {
			// This returns the stored Word object itself; untouched cells hold Data(0).
			return memoryCells[addrInt];
		} catch (ArrayIndexOutOfBoundsException aioobe) {
			// Negative and too large addresses both end up here, for example as "Address 5000 is
			// out of range".
			throw new MemoryE(addrInt);
		}
	}

	/**
	 * Gets the size of the memory.
	 *
	 * @return the length of the memory as an int.
	 */
	public int getSize() {
		return size;
	}

	/**
	 * Stores the supplied word in memory at the specified address.
	 *
	 * @throws  MemoryE if address is out of range.
	 */
	public void store(Word a, Word w) throws MemoryE {
		int addrInt = a.toInt();
		try {
			// Any Word may be stored, including an Address or an Instruction.
			memoryCells[addrInt] = w;
		} catch (ArrayIndexOutOfBoundsException aioobe) {
			throw new MemoryE(addrInt);
		}
	}
}
