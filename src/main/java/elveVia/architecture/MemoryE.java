package elveVia.architecture;

/**
 * This exception is thrown from memory.
 */
public class MemoryE extends MachineE {
	/**
	 * The message reads, for example, "Address 5000 is out of range".
	 */
	public MemoryE(int badAddress) {
		super(new StringBuffer("Address ").
			  append(badAddress).
			  append(" is out of range").toString());
	}

	public MemoryE(String message) {
		super(message);
	}

}
