package elveVia.architecture;

/**
 * Instruction to store the contents of the accumulator 
 * into the address 'address'.
 */
public class StoreIns extends InstructionOne {
	
	/**
	 * Creates a store instruction with the given address field.
	 *
	 * @param address address to store into
	 */
	public StoreIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitStoreIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 60 this gives "STORE 60".
  		 return new StringBuffer("STORE ").
  		             append(super.toString()).toString();
  	}
  	
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 1;
	
}
