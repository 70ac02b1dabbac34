package elveVia.operatingSystem;

import elveVia.architecture.Address;
import elveVia.architecture.MachineI;
import elveVia.architecture.Word;

/**
 * Subclass of the Shell command for setting the value
 * of the PC register.
 **/

public class setPCcommand extends ShellCommand {
    private Word address;

    /**
     * Constructs the shell command.
     *
     * @param location The address to which the PC should be set.
     **/
     
    public setPCcommand (int location) {
	super ("setPC");
	// The location is wrapped when the command is read. Executing only stores it into the PC and
	// runs nothing.
	address = new Address(location);
    }

    /** 
     * The execCommand method of the setPCcommand sets the value
     * of the PC register.
     *
     * @param DM The machine.
     **/
     
     public void execCommand (MachineI DM) {
	 DM.getProc().storePC(address);
     }
}
