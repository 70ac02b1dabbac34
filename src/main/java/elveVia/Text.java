package elveVia;

import elveVia.architecture.Machine;
import elveVia.operatingSystem.TextShell;

/**
 * Starts up a terminal-oriented version of the duck machine.
 * This gives the machine a text-based user-interface (in contrast
 * to a graphical user interface, or GUI).
 *
 *Syntax:<br>
 *<br>
 *&nbsp;&nbsp;&nbsp;java elveVia.Text
 */
public class Text {

    public static void main(String[] args) {

	try {
	    Machine mach = new Machine();

	    TextShell shell = new TextShell(mach);

	    // Execute user interactively
	    shell.loop();

	} catch (Throwable e) {

	    e.printStackTrace();
	    // Any failure, including one from the interactive loop, is printed and then rethrown as an
	    // Error.
	    throw new Error("Unexpected error");
	}
    }
}
