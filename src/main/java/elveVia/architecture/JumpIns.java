package elveVia.architecture;

/**
 * Instruction to set the pc to 'address'
 */
public class JumpIns extends InstructionOne {
	
	/**
	 * Creates a jump instruction with the given address field.
	 *
	 * @param address address to set the PC to.
	 */
	public JumpIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
    	visitor.visitJumpIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 30 this gives "JUMP 30".
  		 return new StringBuffer("JUMP ").
  		             append(super.toString()).toString();
  	}
    
    /**
     * This is the value toInt returns for the instruction; the target address is kept separately.
     */
    public static final int OPCODE = 8;
	
}
