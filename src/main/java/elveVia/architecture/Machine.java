package elveVia.architecture;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * The duck machine contains a processor and a memory unit.
 * This system is responsible for loading new memory, fetching words,
 * stepping through instructions, and running the machine
 * given an instruction visitor (the application client).
 */
public class Machine implements MachineI {
	private MemoryI mem;
	private ioUnitI io;
	private ProcessorI proc;
	
	/**
	 * Creates a machine with memory size s.
	 */
	public Machine(int s) {
		this(s, ioUnitI.DEFAULT_ISTREAM, ioUnitI.DEFAULT_OSTREAM);
	}
	

	/**
	 * Creates a machine with default memory size.
	 */
	public Machine() {
		this(MemoryI.DEFAULT_SIZE, ioUnitI.DEFAULT_ISTREAM, ioUnitI.DEFAULT_OSTREAM);
	}

	/**
	 * Creates a machine with size s and with the given
	 * input and output.
	 */
	public Machine(int s, InputStream input, OutputStream output) {
		// This is always a plain Memory, never a cached one, whatever size is given.
		mem = new Memory(s);
		proc = new Processor();
		io = new ioUnit(input, output);
	}

	/**
	 * Creates a machine with default memory size and with the given
	 * input and output.
	 */
	public Machine(InputStream input, OutputStream output) {
		this(MemoryI.DEFAULT_SIZE, input, output);
	}

	
	/**
	 * This fetches an instruction from memory.
	 * The instruction is loaded into the IR and the PC
	 * is updated to point to the next instruction, should
	 * one be there.
	 */
	private void fetchInstruction() throws MemoryE {
		Word pcVal = proc.fetchPC();
		ALUI alu = proc.getALU();
		// The PC advances before the fetch, so a later jump overwrites the incremented value. If
		// the fetch throws, the PC has already moved on; for example, PC 5 becomes 6 before cell 5
		// is read.
		Word nextPC = alu.inc(pcVal);
		proc.storePC(nextPC);

		Word toBeIns = mem.fetch(pcVal);
		// Unloaded cells hold Data(0), so stepping into them throws MemoryE instead of executing
		// data.
		if (toBeIns instanceof Instruction) {
			Instruction i = (Instruction)toBeIns;
			proc.storeIR(i);
		} else throw new MemoryE("Can only fetch instructions into the IR");
	}

	/**
	 * get IO unit
	 */
	public ioUnitI getIO() {
		return io;
	}


	
	/**
	 * get memory
	 */
	public MemoryI getMem() {
		return mem;
	}

	/**
	 * get proc
	 */
	public ProcessorI getProc() {
		return proc;
	}

	/**
	 * Loads the enumeration of loadable words into memory.  The first
	 * value in the enumeration should be the first Word to load.
	 * Initially, the pc will point to the first address loaded.
	 *
	 * @throws Error if enumeration as an illegal item in it (e.g.,
	 * contains an Instruction).
	 */
	public void load(Enumeration enumeration) throws MemoryE {
		// the first Word in the enumeration indicates where to start
		loadFirstWord(enumeration.nextElement());
		// The first element was already consumed above, so an empty enumeration throws
		// NoSuchElementException there. A later word at the same address overwrites an earlier
		// one.
		while (enumeration.hasMoreElements()) {
			loadWord(enumeration.nextElement());
		}
	}

	/**
	 * Only the first word sets the PC; later words just fill memory.
	 */
	private void loadFirstWord(Object firstWord) throws MemoryE {
		if (firstWord instanceof LoadableWord) {
			LoadableWord lw = (LoadableWord)firstWord;
			int loc = lw.getAddress();
			// The PC is set before the store, so a failed store still leaves the PC at that
			// address.
			proc.storePC(new Address(loc));
			Word contents = lw.getContents();
			mem.store(new Address(loc), contents);
		} else throw new Error("Internal bug");
	}

	private void loadWord(Object word) throws MemoryE {
		// Anything other than a LoadableWord stops loading with an Error, and words stored before
		// it stay in memory.
		if (word instanceof LoadableWord) {
			LoadableWord lw = (LoadableWord)word;
			int loc = lw.getAddress();
			Word contents = lw.getContents();
			mem.store(new Address(loc), contents);
		}  else throw new Error("Internal bug");
	}




	/**
	 * Runs the application program described by the given
	 * visitor.
	 *
	 * @param v the client instruction visitor
	 *
	 * @throws MachineE if the client visitor generates
	 * an illegal instruction.
	 */
	public void run(InsVisitor v) throws MachineE {
		boolean go = true;
		while (go) {
			// Only HaltE ends the loop normally; any other MachineE leaves run. Without a halt the
			// loop never ends.
			try{
				step(v);
			} catch (HaltE halt) {
				go = false;
			}
		}
	}

	/**
	 * Steps the machine by fetching the next instruction added to
	 * the IR, and then executes that.
	 */
	public void step(InsVisitor v) throws MachineE {
	  fetchInstruction();
	  Instruction ins = proc.fetchIR();
	  // The instruction is taken from the IR, after the PC has already moved past it.
	  ins.accept(v);
	}
}
