package elveVia.architecture;

/**
 * Instruction to jump if the gt flag is true.
 */
public class JgtIns extends InstructionOne {
	
	/**
	 * Creates a JUMPGT instruction with the given address field.
	 *
	 * @param address address to set the PC to when the gt flag is true
	 */
	public JgtIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitJgtIns(this);
    }
    
	
	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 30 this gives "JUMPGT 30".
  		 return new StringBuffer("JUMPGT ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the target address is kept separately.
     */
    public static final int OPCODE = 9;
	
}
