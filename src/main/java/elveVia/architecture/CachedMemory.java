package elveVia.architecture;

/**
 * Memory with a cache.
 */
public class CachedMemory extends Memory {
	
	/**
	 * This is a direct-mapped cache: each address maps to exactly one slot, and the tag records
	 * which address now occupies that slot.
	 */
	private boolean[] valid;
	private Word[] cacheCells;
	private int[] tag;
	
	/**
	 * Creates a cached memory with the given cache size and total memory
	 * size.
	 */
	public CachedMemory(int cacheSize, int memorySize) {
		super(memorySize);
		cacheCells = new Word[cacheSize];
		valid = new boolean[cacheSize];
		tag = new int[cacheSize];
		// Slots start invalid, so the placeholder Data(0) and tag 0 are never returned as a hit.
		for (int index = 0; index < cacheSize; index++) {
			valid[index] = false;
			cacheCells[index] = new Data(0);
			tag[index] = 0;
		}
	}
	

	/**
	 * Fetches the contents of the given address from the memory cache.
	 * If not in the cache before this fetch, it will be now.
	 *
	 * @param address the address to load into the cache.
	 *
	 * @throws MemoryE if address is out of range.
	 */
	public Word fetch(Word address) throws MemoryE {
		int addressInt = address.toInt();
		// With cache size 10, address 34 gives tag 3 and slot 4, while address 14 gives tag 1 and
		// the same slot, so the two evict each other.
		int intTag = addressInt / cacheCells.length;
		int index = addressInt % cacheCells.length;
	
		// a negative address has no cache slot; memory reports it as out of range
		if (index >= 0 && valid[index] && tag[index] == intTag) {
			System.out.println("Reading from cache location " + index);
			return cacheCells[index];
		}

		// not cached yet
		Word contents = super.fetch(address);
		// This is reached only after memory accepted the address, so index is in range here.
		valid[index] = true;
		tag[index] = intTag;
		cacheCells[index] = contents;
		return contents;
	}


	/**
	 * Stores the given contents at the specified address.
	 *
	 * @param address the address to load into the cache.
	 * @param contents to store at the specified address.
	 *
	 * @throws MemoryE if address is out of range.
	 */
	public void store(Word address, Word contents) throws MemoryE {
		int addressInt = address.toInt();
		int intTag = addressInt / cacheCells.length;
		int index = addressInt % cacheCells.length;
	
		// store in memory first so an out of range address never reaches the cache
		super.store(address, contents);
		// This is write-through: memory and cache both end up holding the same contents.
		valid[index] = true;
		tag[index] = intTag;
		cacheCells[index] = contents;
	}
}
