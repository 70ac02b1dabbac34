/*
 * Stores and fetches on a 1024-word memory and a default 100-word memory, then reads past the
 * smaller one.
 */
package elveVia.architecture;

/**
 * This class tests the memory.
 *
 */
public class TestMemory {
	/**
	 * Tests the memory.
	 */
	public static void main(String[] args) {
		try {
			// two memories of different sizes
			MemoryI m1 = new Memory(1024);
			MemoryI m2 = new Memory();

			// address
			Address a34 = new Address(34);
			Address a5000 = new Address(5000);
			Address a200 = new Address(200);

			// data
			Data d17 = new Data(17);

			System.out.println("Fetch from location 34 = " + m2.fetch(a34));
			System.out.println("Store Data(17) in location 34");
			m2.store(a34, d17);

			System.out.println("Store Address(5000) in location 200");
			// An Address may be stored as contents; fetching it back prints 5000.
			m1.store(a200, a5000);

			System.out.println("Fetch from location 34 = " + m2.fetch(a34));
			System.out.println("Fetch from location 200 = " + m1.fetch(a200));

			System.out.println("Fetching from bad address = ");
			// 5000 is beyond m2's 100 cells, so fetch throws MemoryE reading "Address 5000 is out
			// of range", which the catch prints.
			m2.fetch(a5000);

		} catch (MachineE me) {
			System.err.println(me.toString());
		}
	}
	
}
