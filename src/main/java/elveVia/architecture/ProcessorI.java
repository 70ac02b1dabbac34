package elveVia.architecture;

/**
 * The processor contains instruction state needed for 
 * fetching, decoding, and executing instructions.
 */
public interface ProcessorI
{


	/**
 	 * Returns the contents of the accumulator.
     */
	public Word fetchACC();

	/**
	 * This fetches the most recently loaded instruction.
	 */
	public Instruction fetchIR();
	
	/**
	 * Returns the current program counter.
	 */
	public Word fetchPC();

	/**
	 * Get the ALU.
	 */
	public ALUI getALU();

	/**
	 * Stores the contents of n into the accumulator
	 */
	public void storeACC(Word n);
	
	/**
	 * Stores the contents of i into the instruction register
	 */
	public void storeIR(Instruction i);

	/**
	 * Stores the contents of n into the program counter
	 */
	public void storePC(Word n);
}
