package elveVia.architecture;

/**
 * Instruction to decrement (store contents - 1 into accumulator)
 * the contents of the given 'address'
 */
public class DecIns extends InstructionOne {
	
	/**
	 * Creates a decrement instruction with the given address field.
	 *
	 * @param address address whose contents are decremented
	 */
	public DecIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitDecIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 9 this gives "DECREMENT 9".
  		 return new StringBuffer("DECREMENT ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 6;
	
}
