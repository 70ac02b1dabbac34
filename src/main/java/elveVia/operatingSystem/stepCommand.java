package elveVia.operatingSystem;

import elveVia.architecture.HaltE;
import elveVia.architecture.MachineE;
import elveVia.architecture.MachineI;

/**
 * Subclass of the Shell command for making and stepping
 * a visitor
 **/

public class stepCommand extends ShellCommand {
    private String filename;
    private VisitorFile visFile;

    /**
     * Constructs the shell command.
     *
     * @param fName The filename to be used.
     * @throws VisitorFileE If the VisitorFileobject
     * cannot be used (e.g. class not in CLASSPATH).
     **/

    public stepCommand (String fName) throws VisitorFileE {
	super ("step");
	filename = fName;
	visFile = new VisitorFile(fName);
    }

    /** 
     * The execCommand method of the stepCommand creates
     * the visitor described by the command on the given 
     * machine and runs one Ins on it.
     *
     * @param DM The machine.
     **/
     
     public void execCommand (MachineI DM) throws ShellE {
         try {
	     // A new visitor is made for every step, so visitor instance state never carries over
	     // between steps. Reaching halt counts as a normal end and is swallowed.
	     DM.step(visFile.makeVisitor(DM));
	 } catch (HaltE e) {
	     // do nothing special because we halted
	 } catch (MachineE e) {
	     throw new ShellE ("\n"+e.toString());
	 }
     }
}
