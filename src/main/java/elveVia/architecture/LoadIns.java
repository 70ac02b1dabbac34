package elveVia.architecture;

/**
 * Instruction to load the contents of 'address' 
 * into the accumulator.
 */
public class LoadIns extends InstructionOne {
	
	/**
	 * Creates a load instruction with the given address field.
	 *
	 * @param address address to load the contents of
	 */
	public LoadIns(Address address) {
		super(OPCODE, address);
	}
	
	/**
 	 * Accepts an instruction visitor (a client) of the above
     * instructions via the method selection technique.
     */
    public void accept(final InsVisitor visitor) throws MachineE {
   		visitor.visitLoadIns(this);
   	}

    
	/**
	 * Returns a string representing opcode.
	 */
    public String toString(){
  		 // For address 50 this gives "LOAD 50".
  		 return new StringBuffer("LOAD ").
  		             append(super.toString()).toString();
  	}
  	
    /**
     * This is the value toInt returns for the instruction; the address is kept in a separate
     * field.
     */
    public static final int OPCODE = 0;
	
}
