package elveVia.architecture;

/**
 * Instruction to increment (store contents + 1 into accumulator)
 * the contents of the given 'address'
 */
public class IncIns extends InstructionOne {
	
	/**
	 * Creates an increment instruction with the given address field.
	 *
	 * @param address address whose contents are incremented
	 */
	public IncIns(Address address) {
		super(OPCODE, address);
	}

	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitIncIns(this);
    }
    
	
	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 9 this gives "INCREMENT 9".
  		 return new StringBuffer("INCREMENT ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 4;
	
}
