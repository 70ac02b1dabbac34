package elveVia.architecture;

/**
 * Instruction to jump if the lt flag is true.
 */
public class JltIns extends InstructionOne {
	
	/**
	 * Creates a JUMPLT instruction with the given address field.
	 *
	 * @param address address to set the PC to when the lt flag is true
	 */
	public JltIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitJltIns(this);
    }
    
	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 30 this gives "JUMPLT 30".
  		 return new StringBuffer("JUMPLT ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the target address is kept separately.
     */
    public static final int OPCODE = 11;
	
}
