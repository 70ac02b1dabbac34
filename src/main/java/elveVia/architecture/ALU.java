package elveVia.architecture;

/**
 * This is a simple ALU that supports adding/subtracting of words
 * along with increment/decrement.
 */
public class ALU implements ALUI {
	
	/**
	 * After any compare exactly one of these three flags is true; before the first compare all
	 * three are false.
	 */
	private boolean GTflag;
	private boolean EQflag;
	private boolean LTflag;
	
	/**
	 * Creates an ALU ready to add and subtract.
	 */
	public ALU() {
		GTflag = false;
		EQflag = false;
		LTflag = false;
	}

	/**
	 * Returns arg1 + arg2.
	 */
	public Word add(Word arg1, Word arg2) {
		int num1 = arg1.toInt();	
		int num2 = arg2.toInt();	
		// Java int arithmetic wraps on overflow, and the result is always Data, even when an
		// argument is an Address.
		return new Data(num1 + num2);
		}
		
	/**
	 * Compares arg1 and arg2, updating the state of
	 * the ALU's flags.
	 */
	public void compare(Word arg1, Word arg2) {
		int num1 = arg1.toInt();
		int num2 = arg2.toInt();

		if (num1 > num2) {
			GTflag = true;
			EQflag = false;
			LTflag = false;
		} else if (num1 == num2) {
			GTflag = false;
			EQflag = true;
			LTflag = false;	
		} else {
			GTflag = false;
			EQflag = false;
			LTflag = true;
		}
	}
	
	/**
	 * Returns a Word one less than the given word.
	 */
	public Word dec(Word arg) {
		int num = arg.toInt();
		// Decrementing Integer.MIN_VALUE wraps around to Integer.MAX_VALUE.
		return new Data(num-1);

	}
	
	/**
	 * Fetches the current status of the equal
	 * to flag.
	 */
	public boolean fetchEQ() {
		return EQflag;
	}
	
	/**
	 * Fetches the current status of the greater
	 * than flag.
	 */
	public boolean fetchGT() {
		return GTflag;
	}
	
	/**
	 * Fetches the current status of the less
	 * than flag.
	 */
	public boolean fetchLT() {
		return LTflag;
	}
	
	/**
	 * Returns a Word one greater than the given word.
	 */
	public Word inc(Word arg) {
		int num = arg.toInt();
		// Incrementing Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
		return new Data(num+1);
	}
	
	/**
	 * Returns arg1 - arg2.
	 */
	public Word sub(Word arg1, Word arg2) {
		int num1 = arg1.toInt();	
		int num2 = arg2.toInt();	
		return new Data(num1-num2);
	}
	
}
