package elveVia.architecture;

/**
 * Instruction to ... well, halt.
 */
public class HaltIns extends Instruction {
	
	/**
	 * Creates a halt instruction.
	 */
	public HaltIns() {
		super(OPCODE);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws HaltE {
    	// This declares only HaltE, the exception Machine.run treats as a normal stop.
    	visitor.visitHaltIns(this);
    }

	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 return "HALT";
  	}
    
    /**
     * HALT has no operand, so this opcode is the instruction's whole value.
     */
    public static final int OPCODE = 15;
	
}
