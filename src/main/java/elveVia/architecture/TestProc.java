/*
 * Shows that PC and ACC start at 0, then both take the ALU sum 12.
 */
package elveVia.architecture;

/**
 * This class tests the processor.
 *
 */
public class TestProc {
	/**
	 * Exercises the processor's ALU and registers.
	 */
	public static void main(String[] args) {
		ProcessorI p = new Processor();

		ALUI a = p.getALU();
		Word w = a.add(new Data(8), new Data(4));

		System.out.println("There is an alu and 8+4 = " + w);
		System.out.println("PC = " + p.fetchPC());

		p.storePC(w);

		System.out.println("PC = " + p.fetchPC());
		System.out.println("ACC = " + p.fetchACC());

		p.storeACC(w);
		System.out.println("ACC = " + p.fetchACC());

		Instruction i = new AddIns(new Address(50));
		p.storeIR(i);
		// Prints "ADD 50", built by AddIns.toString from the address field.
		System.out.println("IR = " + p.fetchIR());
		
	}
	
}
