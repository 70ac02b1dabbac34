package elveVia.architecture;

/**
 * Instruction to output the contents of 'address' 
 */
public class OutIns extends InstructionOne {
	
	/**
	 * Creates a OUT instruction with the given address field.
	 *
	 * @param address address to output the contents of
	 */
	public OutIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitOutIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 40 this gives "OUT 40".
  		 return new StringBuffer("OUT ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 14;
	
}
