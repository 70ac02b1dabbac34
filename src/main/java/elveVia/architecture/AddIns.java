package elveVia.architecture;

/**
 * Instruction to add the contents of the address 'address' to 
 * the accumulator.
 */
public class AddIns extends InstructionOne {
	
	/**
	 * Creates an add instruction with the given address field.
	 *
	 * @param address address to add the contents of
	 */
	public AddIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitAddIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 50 this gives "ADD 50".
  		 return new StringBuffer("ADD ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 3;
	
}
