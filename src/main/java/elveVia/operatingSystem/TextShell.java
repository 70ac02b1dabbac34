package elveVia.operatingSystem;

import elveVia.architecture.MachineI;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Class for a really simple text shell....
 **/

public class TextShell {
    private MachineI mach;
    private TextCommandReader commandReader;
    private PrintWriter outWriter;
    private PrintWriter errWriter;

    /**
     * The constructor of the TextShell class.
     *
     * @param DM The machine
     **/

    public TextShell(MachineI DM) {
	// The public constructor wires the shell to standard input, output and error.
	this(DM,
	     new TextCommandReader(System.in),
	     System.out,
	     System.err);
    }

    /**
     * Constructs a shell with the given command reader and output streams.
     *
     * @param DM The machine
     * @param r The reader the commands come from
     * @param out The stream for normal output
     * @param err The stream for error output
     **/
     
    private TextShell(MachineI DM,
		      TextCommandReader r,
		      OutputStream out,
		      OutputStream err) {
	mach = DM;
	commandReader = r;
	// Autoflush pushes each println out at once. print does not autoflush, which is why the prompt
	// is flushed by hand.
	outWriter = new PrintWriter(new OutputStreamWriter(out),true);
	errWriter = new PrintWriter(new OutputStreamWriter(err),true);
    }
    
    /** 
     * A loop which repeatedly reads commands from the TextCommandReader
     * and executes them until the Reader throws an EOF.
     **/

    public void loop() {
	try {
	    while (true) {
		outWriter.print ("DM>> ");
		// Without this flush the prompt would not appear before the read blocks.
		outWriter.flush();
		commandReader.getNextCommand().execCommand(mach);
	    }
	} catch (EOF eof) {
	    // Both end of input and quit arrive here, and the whole JVM exits with status 0.
	    System.exit (0);
	} catch (ShellE e) {
	    errWriter.println (e.toString());
	    // After an error the loop restarts by calling itself, so each failed command adds a stack
	    // frame.
	    this.loop();
	} catch (Throwable t) { // mainly to catch MachineE's
	    // Runtime failures from a command are reported as well, and the shell keeps going.
	    errWriter.println ("Unexpected error\n"+t.toString());
	    this.loop();
	}
    }
}
