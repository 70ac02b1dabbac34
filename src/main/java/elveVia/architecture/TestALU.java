/*
 * Prints add, sub, inc and dec results on small Data values, then runs three compares and prints
 * the flags after each one.
 */
package elveVia.architecture;

/**
 * This class tests the ALU.
 *
 */
public class TestALU {
	/**
	 * Adds and subtracts.  For fun, increments and
	 * decrements.
	 */
	public static void main(String[] args) {
		ALUI alu = new ALU();
		
		Data eight = new Data(8);
		Data four = new Data(4);
		Data ten = new Data(10);
		Data one = new Data(1);
		Data nine = new Data(9);
		
		System.out.println("1+9 = " + alu.add(one, nine));
		System.out.println("9-4 = " + alu.sub(nine, four));
		System.out.println("inc 8 = " + alu.inc(eight));
		System.out.println("dec 8 = " + alu.dec(eight));
		
		System.out.println("compare 9 and 1");
		// 9 > 1, so GT is set; each compare rewrites all three flags, leaving exactly one true.
		alu.compare(nine, one);
		printFlags(alu);
		
		System.out.println("compare 9 and 9");
		alu.compare(nine, nine);
		printFlags(alu);
		
		// 9 < 10, so GT and EQ are cleared and only LT is set.
		System.out.println("compare 9 and 10");
		alu.compare(nine, ten);
		printFlags(alu);
	}
	
	private static void printFlags(ALUI alu) {
		System.out.println("\tGT flag = " + alu.fetchGT());
		System.out.println("\tEQ flag = " + alu.fetchEQ());
		System.out.println("\tLT flag = " + alu.fetchLT());
	}
	
}
