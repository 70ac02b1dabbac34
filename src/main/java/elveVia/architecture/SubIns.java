package elveVia.architecture;

/**
 * Instruction to subtract the contents of the address 'address' from
 * the accumulator.
 */
public class SubIns extends InstructionOne {
	
	/**
	 * Creates a sub instruction with the given address field.
	 *
	 * @param address address to subtract the contents of
	 */
	public SubIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitSubIns(this);
    }
    
	
	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 50 this gives "SUBTRACT 50".
  		 return new StringBuffer("SUBTRACT ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 5;
	
}
