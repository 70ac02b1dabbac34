package elveVia.architecture;

/**
 * Instruction is the base class for instructions.  An instruction is
 * a special type of word that can be interepreted by the code harness.
 */
public abstract class Instruction extends Word {
	
	/**
	 * Creates an instruction with the given integer representation.
	 *
	 * @param integerRep the instruction opcode.
	 */
	protected Instruction(int integerRep) {
		// The opcode is the whole int value of this word, so toInt on any instruction returns its
		// opcode.
		super(integerRep);
	}

	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public abstract void accept(final InsVisitor visitor) throws MachineE;
   
	
}
