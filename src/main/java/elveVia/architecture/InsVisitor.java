/*
 * Declares one visit method per instruction class, and each instruction's accept calls the
 * matching method with itself, so an implementation picks its behavior by instruction type without
 * casts. Machine.step loads the instruction into the IR and calls accept with the visitor, and
 * Machine.run repeats step.
 */
package elveVia.architecture;

/**
 * This is the visitor used to visit this set of instructions.
 */ 
public interface InsVisitor {

    public void visitAddIns(final AddIns instruction) throws MachineE;
    
    public void visitClearIns(final ClearIns instruction) throws MachineE;
    
	public void visitCompIns(final CompIns instruction) throws MachineE;
    
    public void visitDecIns(final DecIns instruction) throws MachineE;

	/**
	 * Only HaltE may be thrown here; Machine.run catches it to end its loop, while other MachineE
	 * types from visitors propagate out of run.
	 */
	public void visitHaltIns(final HaltIns instruction) throws HaltE;
	
	public void visitInIns(final InIns instruction) throws MachineE;
    
	public void visitIncIns(final IncIns instruction) throws MachineE;
	
	public void visitJeqIns(final JeqIns instruction) throws MachineE;

	public void visitJgtIns(final JgtIns instruction) throws MachineE;

	public void visitJltIns(final JltIns instruction) throws MachineE;

	public void visitJneqIns(final JneqIns instruction) throws MachineE;

	public void visitJumpIns(final JumpIns instruction) throws MachineE;

	public void visitLoadIns(final LoadIns instruction) throws MachineE;
	
	public void visitOutIns(final OutIns instruction) throws MachineE;

    public void visitStoreIns(final StoreIns instruction) throws MachineE;
    
    public void visitSubIns(final SubIns instruction) throws MachineE;
}
