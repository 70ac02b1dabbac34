package elveVia.operatingSystem;

import elveVia.architecture.MachineE;
import elveVia.architecture.MachineI;

/**
 * Subclass of the Shell command for reading in an object file.
 **/

public class loadCommand extends ShellCommand {
    private String filename;
    private ObjectFile objFile;

    /**
     * Constructs the shell command.
     *
     * @param fName The filename to be loaded.
     * @throws ObjectFileE If the ObjectFile
     * cannot be used.
     **/

    public loadCommand (String fName) throws ObjectFileE {
	super ("load");
	filename = fName;
	// The ObjectFile is created when the command line is read, so its errors show before anything
	// runs. The file is parsed only in execCommand.
	objFile = new ObjectFile(fName);
    }

    /** 
     * The execCommand method of the loadCommand loads the
     * file described by the command into the machine.
     *
     * @param DM The machine.
     **/
     
     public void execCommand (MachineI DM) throws ShellE {
         try {
	     DM.load(objFile.parse());
	 } catch (MachineE e) {
	     // Wrapping the MachineE in a ShellE lets the shell print it and keep reading commands.
	     throw new ShellE ("\n"+e.toString());
	 }
     }
}
