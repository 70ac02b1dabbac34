package elveVia.architecture;

/**
 * Instruction to store input into the address 'address'.
 */
public class InIns extends InstructionOne {
	
	/**
	 * Creates an IN instruction with the given address field.
	 *
	 * @param address address to store the input in
	 */
	public InIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitInIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 40 this gives "IN 40".
  		 return new StringBuffer("IN ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 13;
	
}
