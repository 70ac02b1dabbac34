package elveVia.operatingSystem;

import elveVia.architecture.MachineE;
import elveVia.architecture.MachineI;

/**
 * Subclass of the Shell command for making and running
 * a visitor
 **/

public class runCommand extends ShellCommand {
    private String filename;
    private VisitorFile visFile;

    /**
     * Constructs the shell command.
     *
     * @param fName The filename to be used.
     * @throws VisitorFileE If the VisitorFileobject
     * cannot be used (e.g. class not in CLASSPATH).
     **/

    public runCommand (String fName) throws VisitorFileE {
	super ("run");
	filename = fName;
	// The visitor class is resolved when the command is read, so an unknown class is reported
	// before the machine is touched.
	visFile = new VisitorFile(fName);
    }

    /** 
     * The execCommand method of the runCommand creates
     * the visitor described by the command on the given 
     * machine and runs it to end.
     *
     * @param DM The machine.
     **/
     
     public void execCommand (MachineI DM) throws ShellE {
         try {
	     // Each execution builds a fresh visitor bound to the machine passed in, then runs until
	     // the machine stops.
	     DM.run(visFile.makeVisitor(DM));
	 } catch (MachineE e) {
	     throw new ShellE ("\n"+e.toString());
	 }
     }
}
