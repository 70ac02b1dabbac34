package elveVia.operatingSystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Class for reader that reads text commands from a given input stream.
 **/

public class TextCommandReader {
    private BufferedReader reader;
    /**
     * This is the visitor source used by run or step without an argument. Every run or step with
     * an argument replaces it, so later bare commands reuse the last visitor named.
     */
    private String default_visFile = "elveVia"+File.separatorChar
	            	+ "operatingSystem"+File.separatorChar
	                +"ExecIns.java";

    /**
     * The constructor of the TextCommandReader class.
     *
     * @param aIn The input stream from which the commands are read.
     **/

    public TextCommandReader(InputStream aIn) {
	reader = new BufferedReader(new InputStreamReader(aIn));
    }
    
    /**
     * Retrieves a command from the input stream.
     *
     * @return The command that has been read.
     **/
     
    public ShellCommand getNextCommand() throws ShellE {
	try {
	    // readLine returns null only at end of input.
	    String nextLine = reader.readLine();
	    if (nextLine == null) {
		// end of input behaves like quit
		throw new EOF();
	    }
	    StringTokenizer tokenizedNextLine = new StringTokenizer(nextLine);
	    if (tokenizedNextLine.countTokens() == 0) {
		// Blank and whitespace-only lines are skipped by reading again.
		return this.getNextCommand();
	    }
	    String start = tokenizedNextLine.nextToken();
	    // Tokens after the setPC number are ignored. A missing or non-numeric number surfaces as
	    // ShellE through the catch below.
	    if (start.equalsIgnoreCase("setPC")) {
		// the next line is a setPC call 
		int aLocation = Integer.parseInt(tokenizedNextLine.nextToken());
		return new setPCcommand(aLocation);
	    }
	    if (start.equalsIgnoreCase("load")) {
		// the next line is a load call 
		if (tokenizedNextLine.countTokens()==1) {
		    String aFilename = tokenizedNextLine.nextToken();
		    return new loadCommand(aFilename);
		} else {
		    // more or less than one token following load
		    throw new ShellE("load needs an object file argument");
		}
	    }
	    // run and step use only their first argument and ignore any extra tokens.
	    if (start.equalsIgnoreCase("run")) {
		// the next line is a run call 
		if (tokenizedNextLine.countTokens()>0) {
		    String aFilename = tokenizedNextLine.nextToken();
		    default_visFile = aFilename;
		    return new runCommand(aFilename);
		} else {
		    // run without arguments, take default visitor
		    return new runCommand(default_visFile);
		} 
	    }
	     if (start.equalsIgnoreCase("step")) {
		// the next line is a step call 
		if (tokenizedNextLine.countTokens()>0) {
		    String aFilename = tokenizedNextLine.nextToken();
		    default_visFile = aFilename;
		    return new stepCommand(aFilename);
		} else {
		    // step without arguments, take default visitor
		    return new stepCommand(default_visFile);
		} 
	    }
	    if (start.equalsIgnoreCase("quit")) {
		// the next line is a quit flag
		throw new EOF();
	    }
	    // All command names match case-insensitively; anything unmatched is rejected here.
	    throw new ShellE("Unknown Command "+start);
	} catch (NumberFormatException | NoSuchElementException | IOException e) {
	    // Bad numbers, missing tokens and read failures all become ShellE, so the shell reports
	    // them and keeps prompting.
	    throw new ShellE ("IO exception while reading command\n"
			+e.toString());
	}
	
    }
}
