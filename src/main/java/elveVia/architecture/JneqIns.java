package elveVia.architecture;

/**
 * Instruction to jump if the eq flag is false.
 */
public class JneqIns extends InstructionOne {
	
	/**
	 * Creates a JUMPNEQ instruction with the given address field.
	 *
	 * @param address address to set the PC to when the eq flag is false
	 */
	public JneqIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitJneqIns(this);
    }
    

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 30 this gives "JUMPNEQ 30".
  		 return new StringBuffer("JUMPNEQ ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the target address is kept separately.
     */
    public static final int OPCODE = 12;
	
}
