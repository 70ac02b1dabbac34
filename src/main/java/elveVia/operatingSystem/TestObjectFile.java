package elveVia.operatingSystem;

import elveVia.architecture.Machine;
import elveVia.architecture.MachineI;

import java.io.FileInputStream;
import java.util.Enumeration;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * Does the same as TestObjFile, but builds the lexer and parser directly instead of going through
 * ObjectFile.
 */
public class TestObjectFile {

    public static void main(String [] args) {
	try {
	    // Get the name of the file to parse
	    String fileName;

	    if (args.length == 0) {
		System.out.println("Need a file name");
		// Error is not an Exception, so this escapes the catch below.
		throw new Error("Bye");
	    } else {
		fileName = args[0];
	    }
	    FileInputStream inStream = new FileInputStream(fileName);

	    // argh ... ugly, but it allows me to use the existing
	    // ObjectFileError
	    ObjectFileError err = new ObjectFileError(fileName);
	    // The lexer and the parser report to the same error object.
	    ObjectFileLexer aScanner = new ObjectFileLexer(inStream, err);
	    lr_parser aParser = new ObjectFileParser(aScanner, err);
	    Symbol result;

	    result = aParser.parse();

	    System.out.println("Parsed file " + fileName);

	    // Only an Enumeration result is loaded and run; any other parse result is reported and
	    // nothing executes.
	    if (result.value instanceof Enumeration) {
		// Just talking to the machine is probably not very
		// good style, even in toy OS...
		Enumeration code = (Enumeration) result.value;
		MachineI aMachine = new Machine();
		aMachine.load(code);
		aMachine.run(new PrintIns());
	    } else {
		System.out.println("Not an enumeration!!!!!!");
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }
}
