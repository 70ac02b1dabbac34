package elveVia.architecture;

import java.util.Enumeration;

/**
 * The duck machine contains a processor and a memory unit.
 * This system is responsible for loading new memory, fetching words,
 * stepping through instructions, and running the machine
 * given an instruction visitor (the application client).
 */
public interface MachineI {

	/**
	 * get IO unit
	 */
	public ioUnitI getIO();
	
	/**
	 * get memory
	 */
	public MemoryI getMem();

	/**
	 * get proc
	 */
	public ProcessorI getProc();


	/**
	 * Loads the enumeration of loadable words into memory.  The first
	 * value in the enumeration should be the first Word to load.
	 * Initially, the pc will point to the first address loaded.
	 *
	 * @throws Error if enumeration as an illegal item in it (e.g.,
	 * contains an Instruction).
	 */
	public void load(Enumeration e) throws MemoryE;

	/**
	 * Runs the application program described by the given
	 * visitor.
	 *
	 * @param v the client instruction visitor
	 *
	 * @throws MachineE if the client visitor generates
	 * an illegal instruction.
	 */
	public void run(InsVisitor v) throws MachineE;


	/**
	 * Steps the machine by fetching the next instruction added to
	 * the IR, and then executes that.
	 */
	public void step(InsVisitor v) throws MachineE;

}
