package elveVia.architecture;

/**
 * This is the parent class of all of the one-operand instructions.
 * In other words, all of the instructions except Halt.
 * It contains an Address.
 *
 */

public abstract class InstructionOne extends Instruction {
    //*********************
    //* Instance Variable *
    //*********************
    private Address address;

    //*****************
    //* Instance/Type *
    //*****************
    /**
     *  Construct given the Integer used to construct the Instruction, and an
     *  Address used to represent the field for the operation.
     * 
     *  @param opcode the instruction opcode
     *  @param address the Address stored in the address field.
     */
    protected InstructionOne(int opcode, Address address){
       // The address is not checked here; a null address makes toString throw
       // NullPointerException.
       super(opcode);
       this.address = address;
    }
    
    /**
     *  Get the Address held by the address field.
     * 
     *  @return the Address that this instruction is using.
     */
    public Address getAddress() {
    	// This returns the same Address object the instruction was built with.
    	return address;
    }

    /**
     *  To String will return the toString() of the Address this Instruction is
     *  using.
     * 
     *  @return the String representing the Base classes output.
     */
    public String toString() {
        // Subclasses prefix a mnemonic to this text, giving output such as "ADD 50".
        return address.toString();
    }

}
