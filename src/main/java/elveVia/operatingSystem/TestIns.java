/*
 * Builds one instance of each of the sixteen instruction classes and visits them in array order
 * with a PrintIns visitor. Every instruction except the halt one gets the same operand, address
 * 50. The loop has no exit test, so it ends only when accept throws: HaltE prints "Done.", and any
 * other MachineE is turned into an Error.
 */
package elveVia.operatingSystem;

import elveVia.architecture.AddIns;
import elveVia.architecture.Address;
import elveVia.architecture.ClearIns;
import elveVia.architecture.CompIns;
import elveVia.architecture.DecIns;
import elveVia.architecture.HaltE;
import elveVia.architecture.HaltIns;
import elveVia.architecture.InIns;
import elveVia.architecture.IncIns;
import elveVia.architecture.Instruction;
import elveVia.architecture.JeqIns;
import elveVia.architecture.JgtIns;
import elveVia.architecture.JltIns;
import elveVia.architecture.JneqIns;
import elveVia.architecture.JumpIns;
import elveVia.architecture.LoadIns;
import elveVia.architecture.MachineE;
import elveVia.architecture.OutIns;
import elveVia.architecture.StoreIns;
import elveVia.architecture.SubIns;

public class TestIns {

    public static void main(String [] args) {
	try {
	    // Test the 16 instructions

	    Address arg = new Address(50);
	    // The size, 16, matches the slots 0 to 15 filled below.
	    Instruction [] aInsArray = new Instruction [16];

	    // Construct an instance of all instruction for test
	    aInsArray[0] = new LoadIns(arg);
	    aInsArray[1] = new StoreIns(arg);
	    aInsArray[2] = new ClearIns(arg);
	    aInsArray[3] = new AddIns(arg);
	    aInsArray[4] = new IncIns(arg);
	    aInsArray[5] = new SubIns(arg);
	    aInsArray[6] = new DecIns(arg);
	    aInsArray[7] = new CompIns(arg);
	    aInsArray[8] = new JumpIns(arg);
	    aInsArray[9] = new JgtIns(arg);
	    aInsArray[10] = new JeqIns(arg);
	    aInsArray[11] = new JltIns(arg);
	    aInsArray[12] = new JneqIns(arg);
	    aInsArray[13] = new InIns(arg);
	    aInsArray[14] = new OutIns(arg);
	    aInsArray[15] = new HaltIns();

	    // Get a visitor
	    PrintIns aVisitor = new PrintIns();

	    // Print all the instructions until the halt instruction stops the loop
	    for (int i = 0; true; ) {
		// The post-increment indexes first, so slots 0, 1, …, 15 are visited in order, and the
		// loop relies on an exception before i reaches 16.
		aInsArray[i++].accept(aVisitor);
	    }
	} catch (HaltE he) {
	    System.out.println("Done.");
	} catch (MachineE e) {
	    e.printStackTrace();
	    // The unchecked Error ends main abnormally after the stack trace is printed.
	    throw new Error("Internal bug");
	}
    }
}
