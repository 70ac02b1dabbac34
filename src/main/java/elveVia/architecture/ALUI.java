package elveVia.architecture;

/**
 * This is the interface to an ALU that supports adding/subtracting
 * of words along with increment/decrement.
 */
public interface ALUI {
	
	/**
	 * Returns arg1 + arg2.
	 */
	public Word add(Word arg1, Word arg2);
	
	/**
	 * Compares arg1 and arg2, updating the state of
	 * the ALU's flags.
	 */
	public void compare(Word arg1, Word arg2);
	
	
	/**
	 * Returns a Word one less than the given word.
	 */
	public Word dec(Word arg);
	
	/**
	 * Returns true if arg1 was equal to arg2 during 
	 * the last call to compare(arg1, arg2).
	 */
	public boolean fetchEQ();
	
	/**
	 * Returns true if arg1 was greater than arg2 during
	 * the last call to compare(arg1, arg2).
	 */
	public boolean fetchGT();
	
	/**
	 * Returns true if arg1 was less than arg2 during
	 * the last call to compare(arg1, arg2).
	 */
	public boolean fetchLT();
	
	/**
	 * Returns a Word one greater than the given word.
	 */
	public Word inc(Word arg);
	
	/**
	 * Returns arg1 - arg2.
	 */
	public Word sub(Word arg1, Word arg2);
	
}
