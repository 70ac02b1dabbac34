/*
 * Parses the object file named by the first argument, loads the result into a new Machine and runs
 * it with a PrintIns visitor.
 */
package elveVia.operatingSystem;

import elveVia.architecture.Machine;
import elveVia.architecture.MachineI;

import java.util.Enumeration;

public class TestObjFile {

    public static void main(String [] args) {
	try {
	    // Get the name of the file to parse
	    String fileName;

	    if (args.length == 0) {
		System.out.println("Need a file name");
		// Error is not an Exception, so the catch below does not handle it and it leaves main.
		throw new Error("Bye");
	    } else {
		fileName = args[0];
	    }
	    MachineI aMachine = new Machine();

	    Enumeration result;

	    ObjectFile aObjFile = new ObjectFile(fileName);
	    result = aObjFile.parse();
	    System.out.println("Parsed file " + fileName);
	    aMachine.load(result);
	    aMachine.run(new PrintIns());

	} catch (Exception e) {
	    System.err.println(e.toString());
	}
    }
}
