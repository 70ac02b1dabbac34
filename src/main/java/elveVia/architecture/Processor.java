package elveVia.architecture;

/**
 * The processor contains instruction state needed for 
 * fetching, decoding, and executing instructions.
 */
public class Processor implements ProcessorI
{
	//*********************
	//* Instance Variable *
	//*********************
	private ALUI alu;
	/**
	 * The PC holds any Word; after a step it is the Data produced by ALU.inc rather than an
	 * Address.
	 */
	private Word pc;
	private Word acc;
	private Instruction ir;

	//*****************
	//* Instance/Type *
	//*****************
	public Processor() {
		alu = new ALU();
		// A new processor starts at address 0 with the accumulator at 0.
		pc = new Address(0);
		acc = new Data(0);
		// The IR starts as HALT rather than null, so fetchIR returns an instruction even before
		// the first fetch.
		ir = new HaltIns();
	}


	/**
 	 * Returns the contents of the accumulator.
     */
	public Word fetchACC() { return acc; }

	/**
	 * This fetches the most recently loaded instruction.
	 */
	public Instruction fetchIR() { return ir; }
	
	
	/**
	 * Returns the current program counter.
	 */
	public Word fetchPC() { return pc; }
	
	/**
	 * Get the ALU.
	 */
	public ALUI getALU() { return alu; }

	/**
	 * Stores the contents of w into the accumulator
	 */
	public void storeACC(Word w) { acc = w; }
	
	
	/**
	 * Stores the contents of i into the instruction register
	 */
	public void storeIR(Instruction i) { ir = i; }

	/**
	 * Stores the contents of w into the program counter
	 */
	public void storePC(Word w) { pc = w; }
}
