package elveVia.architecture;

/**
 * Instruction to compare the contents of the address 'address' with
 * the accumulator.  Recall that the elveVia just remembers
 * the result of compares, and it's up to other instructions (such
 * as jump) to actually set the pc.
 */
public class CompIns extends InstructionOne {
	
	/**
	 * Creates a comp instruction with the given address field.
	 *
	 * @param address address whose contents are compared
	 */
	public CompIns(Address address) {
		// This only names the operand; the result lives in the ALU flags until a later jump reads
		// them.
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitCompIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 20 this gives "COMPARE 20".
  		 return new StringBuffer("COMPARE ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept separately.
     */
    public static final int OPCODE = 7;
	
}
