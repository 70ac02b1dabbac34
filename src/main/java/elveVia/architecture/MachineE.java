package elveVia.architecture;

/**
 * This exception is thrown by the duck machine when there are
 * problems executing an application program.
 */
public class MachineE extends Exception {
	/**
	 * This is the base of MemoryE, ioE and HaltE, so catching it covers all three.
	 */
	public MachineE() {}
	public MachineE(String message) {
		super(message);
	}
}
