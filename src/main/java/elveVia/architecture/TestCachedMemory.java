/*
 * Exercises a cache of 10 slots over 1024 words with two addresses that map to the same slot.
 */
package elveVia.architecture;

/**
 * This class tests the cached memory.
 *
 */
public class TestCachedMemory {
	/**
	 * Tests the memory.
	 */
	public static void main(String[] args) {
		try {
			MemoryI m1 = new CachedMemory(10, 1024);

			// address
			Address a34 = new Address(34);
			Address a14 = new Address(14);

			// data
			Data d17 = new Data(17);

			System.out.println("Fetch from location 34 = " + m1.fetch(a34));
			System.out.println("Store Data(17) in location 34");
			m1.store(a34, d17);

			// Hit: the store put tag 3 in slot 4 (34 / 10, 34 % 10), so the cache message prints.
			System.out.println("Fetch from location 34 = " + m1.fetch(a34));
			// 14 also maps to slot 4 but with tag 1, so this misses and evicts 34.
			System.out.println("Fetch from location 14 = " + m1.fetch(a14));

		} catch (MachineE me) {
			System.err.println(me.toString());
		}
	}
	
}
