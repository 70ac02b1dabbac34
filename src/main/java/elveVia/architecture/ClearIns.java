package elveVia.architecture;

/**
 * Instruction to clear (set to 0) the contents of the address 'address'.
 */
public class ClearIns extends InstructionOne {
	
	/**
	 * Creates a clear instruction with the given address field.
	 *
	 * @param address address to clear
	 */
	public ClearIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitClearIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 7 this gives "CLEAR 7".
  		 return new StringBuffer("CLEAR ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 2;
	
}
